package unnamed;

import kotlinx.serialization.json.internal.JsonDecodingException;

/**
 * The reader of a JSON text (kotlinx-json's StringJsonLexer) as far as the codec uses it: the text,
 * the position, the class of the next token, and failing with the position in the message.
 */
public final class TokenReader {
    /** kotlinx's token classes: 0 another character, 10 the end of the input. */
    public static final int TC_OTHER = 0;
    public static final int TC_EOF = 10;

    public final Object source;
    public int position;

    public TokenReader(String source) {
        this.source = source;
    }

    /** The class of the next token after white space, without consuming it. */
    public int peekNextToken() {
        String text = (String) source;
        int index = position;
        while (index < text.length() && " \n\r\t".indexOf(text.charAt(index)) >= 0) {
            index++;
        }
        if (index >= text.length()) {
            return TC_EOF;
        }
        switch (text.charAt(index)) {
            case '"': return 1;
            case ',': return 4;
            case ':': return 5;
            case '{': return 6;
            case '}': return 7;
            case '[': return 8;
            case ']': return 9;
            default: return TC_OTHER;
        }
    }

    /** Throws kotlinx's JsonDecodingException for message at position, with the input. */
    public void fail(String message, int at) {
        throw new JsonDecodingException(MeasureHelper.withMessage(at, message, (String) source, null, null));
    }

    /** fail with Kotlin's defaults: mask bit 2 leaves the position at the reader's. */
    public static void fail$default(TokenReader reader, String message, int at, Object hint, int mask) {
        reader.fail(message, (mask & 2) != 0 ? reader.position : at);
    }
}
