/*
 * The default q computes a key with b from three zb values and passes that key, along with the
 * same three values, to l.
 */
package unnamed;

public interface wl2 {

    default zb q(zb left, zb middle, zb right) {
        return l(b(left, middle, right), left, middle, right);
    }

    boolean a();

    long b(zb left, zb middle, zb right);

    zb l(long key, zb left, zb middle, zb right);

    zb p(long key, zb left, zb middle, zb right);
}
