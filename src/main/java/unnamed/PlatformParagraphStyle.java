/*
 * Value object holding two paragraph settings, includeFontPadding and emojiSupportMatch; equality,
 * hashing and text form all use exactly these two fields.
 */
package unnamed;

public final class PlatformParagraphStyle implements ParagraphStyleSettings {
   /**
    * Shared instance with the same values as the no-argument constructor, so it equals any style
    * built that way.
    */
   public static final PlatformParagraphStyle c = new PlatformParagraphStyle(0, false);
   public final boolean includeFontPadding;
   public final int emojiSupportMatch;

   public PlatformParagraphStyle() {
      this.includeFontPadding = false;
      this.emojiSupportMatch = 0;
   }

   public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
      this.includeFontPadding = includeFontPadding;
      this.emojiSupportMatch = emojiSupportMatch;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof PlatformParagraphStyle) {
            PlatformParagraphStyle style = (PlatformParagraphStyle)other;
            boolean otherIncludeFontPadding = style.includeFontPadding;
            // Padding is checked first, and a mismatch returns false before the emoji value is
            // read.
            if (this.includeFontPadding != otherIncludeFontPadding) {
               return false;
            }

            if (this.emojiSupportMatch == style.emojiSupportMatch) {
               return true;
            }
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so (0, false) hashes to 0 + 1237
      // * 31 = 38347.
      return Integer.hashCode(this.emojiSupportMatch) + Boolean.hashCode(this.includeFontPadding) * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PlatformParagraphStyle(includeFontPadding=");
      builder.append(this.includeFontPadding);
      builder.append(", emojiSupportMatch=");
      builder.append(o60.a(this.emojiSupportMatch));
      builder.append(")");
      return builder.toString();
   }
}
