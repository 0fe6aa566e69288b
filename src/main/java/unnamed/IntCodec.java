/*
 * Declares a pair of int-to-int operations, encode and decode.
 */
package unnamed;

public interface IntCodec {

    int encode(int input);

    int decode(int input);
}
