/*
 * Lets an implementation name an expected pair of enum values and tests whether a given pair
 * equals it, position by position; a null first argument throws NullPointerException.
 */
package unnamed;

public interface EnumPairMatcher {

    // 期望的第一个枚举值。
    public abstract Object expectedFirst();

    // 期望的第二个枚举值。
    public abstract Object expectedSecond();



    public default boolean matches(final Enum first, final Enum second) {

        // 第一个参数必须等于期望的第一个枚举值，且第二个参数必须等于期望的第二个枚举值。

        return first.equals(expectedFirst()) && second.equals(expectedSecond());

    }

}
