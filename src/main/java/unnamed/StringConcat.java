package unnamed;

/**
 * An outlined string concatenation: prefix, first number, infix, second number.
 */
public abstract class StringConcat {

    public static String of(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }
}
