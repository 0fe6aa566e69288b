package unnamed;

public final class um extends x71 {
    public final yu0 a;

    public um(yu0 a) {
        this.a = a;
    }

    /**
     * Equal only when both hold the very same a. That agrees with hashCode, since identical
     * objects hash alike.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof um) {
                yu0 other = ((um) object).a;
                if (this.a == other) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final q71 g() {
        tm node = new tm();
        node.t = a;
        return node;
    }

    /**
     * Updates an existing node in place instead of building a new one, then calls tg0.z on it.
     */
    @Override
    public final void h(q71 node) {
        tm target = (tm) node;
        target.t = a;
        tg0.z(target);
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }
}
