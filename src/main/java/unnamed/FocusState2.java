/*
 * Keeps one canFocus flag in a static field, so every instance shares it. Null means the flag was
 * never set, and reading it then throws a state error instead of returning a default.
 */
package unnamed;

public final class FocusState2 implements FocusProperties {

    public static final FocusState2 INSTANCE = new FocusState2();

    public static Boolean canFocusValue = null;

    @Override
    public boolean getCanFocus() {
        Boolean value = canFocusValue;
        if (value == null) {
            throw RenderUtils.stateError("canFocus is read before it is written");
        }
        return value;
    }

    @Override
    public void setCanFocus(boolean value) {
        canFocusValue = value;
    }
}
