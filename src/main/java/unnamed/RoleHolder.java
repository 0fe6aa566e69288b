package unnamed;

/** Compose's Role value class: its int value (4 = Tab, see TaskInfoUtils.roleClassName). */
public final class RoleHolder {
    public final int value;

    public RoleHolder(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoleHolder && ((RoleHolder) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
