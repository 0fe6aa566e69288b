package unnamed;

import android.graphics.Typeface;
import android.os.Build;

/** Resolves system fonts: the family by name, then the weight and italic style (API 28+ exact weight). */
public final class FontResolverImpl implements FontResolver {

    @Override
    public ResolvedTypeface resolve(FontFamilyRef family, FontWeightSpec weight, int style, int synthesis) {
        boolean italic = style == 1;
        int fontWeight = weight != null ? weight.weight : 400;
        Typeface base = family == null || family.name == null ? Typeface.DEFAULT : Typeface.create(family.name, Typeface.NORMAL);
        Typeface typeface;
        if (Build.VERSION.SDK_INT >= 28) {
            typeface = Typeface.create(base, fontWeight, italic);
        } else {
            boolean bold = fontWeight >= 600;
            typeface = Typeface.create(base, bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL));
        }
        return new ResolvedTypeface(typeface);
    }
}
