/*
 * Holds three constant integer id arrays of four, five and one entries as public static fields.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] PrimaryAttrIds = {2130772045, 2130772046, 2130772048, 2130772051};
    public static final int[] SecondaryAttrIds = {2130772047, 2130772049, 2130772052, 2130772053, 2130772054};
    public static final int[] TertiaryAttrIds = {2130772050};
}
