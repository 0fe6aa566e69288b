/*
 * Converter with two behaviours picked by mode: mode 0 writes name, or value when name is null, to
 * a ConfigTarget and returns UnitObject.INSTANCE; any other mode returns whether a DisplayEntry's
 * package name equals name and its activity name equals value, the latter compared null-safely.
 */
package unnamed;

public final class ConfigAction implements Converter {
    public final int mode;
    public final String name;
    public final String value;

    public ConfigAction(int mode, String name, String value) {
        this.mode = mode;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object accept(Object obj) {
        switch (this.mode) {
            case 0: {
                String key = this.name;
                var configTarget = (ConfigTarget) obj;
                if (key == null) {
                    key = this.value;
                }
                configTarget.write(key);
                return UnitObject.INSTANCE;
            }
            default: {
                String name = this.name;
                var configEntry = (DisplayEntry) obj;
                return configEntry.packageName.equals(name) && NullSafeEquals.areEqual(configEntry.activityName, this.value);
            }
        }
    }
}
