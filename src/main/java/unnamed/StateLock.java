/*
 * Holds a lock object with ready and closed flags, both starting false.
 */
package unnamed;

public final class StateLock {
    public final Object lock = new Object();
    public boolean ready;
    public boolean closed;
}
