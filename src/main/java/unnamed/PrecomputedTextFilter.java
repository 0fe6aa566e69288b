/*
 * Treats a text as sensitive exactly when it is a PrecomputedText, whatever its content; the int
 * goes unchanged to the PairingController constructor.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextFilter extends PairingController {

    @Override
    public final boolean containsSensitive(CharSequence text){
        // 只处理 PrecomputedText 类型；不是这个类型就返回 false。
        if(!(text instanceof PrecomputedText)) return false;
        return true;
    }

    public PrecomputedTextFilter(int value) {
        super(value);
    }
}
