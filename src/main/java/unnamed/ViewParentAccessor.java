/*
 * Function reference to ViewParent.getParent, exposed as a one-argument Converter through one
 * shared instance. invoke throws NullPointerException for a null parent and otherwise returns that
 * parent's own parent.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewParentAccessor extends FunctionRef implements Converter {
    public static final ViewParentAccessor INSTANCE = new ViewParentAccessor(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object obj) {
        ViewParent viewParent = (ViewParent) obj;
        viewParent.getClass();
        return viewParent.getParent();
    }

    public ViewParentAccessor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
