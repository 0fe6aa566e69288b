package unnamed;

/** Turns a family, weight, style and synthesis into a typeface. */
public interface FontResolver {
    ResolvedTypeface resolve(FontFamilyRef family, FontWeightSpec weight, int style, int synthesis);
}
