/*
 * Reads and drives a window's Compose UI in Robolectric tests through its semantics tree. Each
 * lookup first searches the view hierarchy depth-first for the Compose root, then walks its
 * unmerged semantics tree parent-before-children. Clicks and the enabled check start at a node
 * whose text matches exactly and climb through its parents to the nearest node with a click
 * action. Typing idles the main looper afterwards so the change recomposes before the next read.
 */
package io.github.fenmevan;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

/** The texts of a window's Compose content, read from its semantics tree. */
final class ComposeTexts {
    static List<String> of(View root) {
        List<String> texts = new ArrayList<>();
        RootForTest compose = find(root);
        // With no Compose root in the view tree the list stays empty rather than failing.
        if (compose != null) {
            collect(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        return texts;
    }

    /** The texts of the activity's window, then of each dialog window showing. */
    static List<String> withDialogs(android.app.Activity activity) {
        List<String> texts = of(activity.getWindow().getDecorView());
        // Texts come in order: the activity's first, then each showing dialog's in the order
        // Robolectric lists them.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) texts.addAll(of(dialog.getWindow().getDecorView()));
        }
        return texts;
    }

    /** The root view of the newest dialog showing, or of the activity when none is. */
    static View top(android.app.Activity activity) {
        View top = activity.getWindow().getDecorView();
        // A later showing dialog in the list replaces an earlier one, so the last showing dialog
        // wins.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) top = dialog.getWindow().getDecorView();
        }
        return top;
    }

    /** Types text into the index-th editable field (its SetText action) and lets the screen recompose. */
    static void type(View root, int index, String text) {
        List<SemanticsNode> found = new ArrayList<>();
        // With no Compose root, or an index past the editable fields found, this throws.
        editable(find(root).getSemanticsOwner().getUnmergedRootSemanticsNode(), found);
        // The text goes in as a plain AnnotatedString with no span or paragraph styles; the
        // action's return value is ignored.
        found.get(index).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        // Advances the main looper's clock by 100 ms, running any tasks that fall due.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static void editable(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) out.add(node);
        // Recursion continues below an editable node, so nested editable fields are counted too.
        for (SemanticsNode child : node.getChildren()) editable(child, out);
    }

    /** Clicks the clickable node nearest above the index-th node showing this text. */
    static void click(View root, String text, int index) {
        List<SemanticsNode> found = new ArrayList<>();
        withText(find(root).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, found);
        // The climb starts at the matched node itself, so a node that is itself clickable is used;
        // past the root, getParent gives null and the error below is thrown.
        for (SemanticsNode node = found.get(index); node != null; node = node.getParent()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        throw new AssertionError("nothing clickable shows " + text);
    }

    /** Whether the clickable node nearest above the first node showing this text is enabled. */
    static boolean enabled(View root, String text) {
        List<SemanticsNode> found = new ArrayList<>();
        withText(find(root).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, found);
        // Only the first match is checked; no match at all throws IndexOutOfBoundsException.
        for (SemanticsNode node = found.get(0); node != null; node = node.getParent()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                // Enabled means the clickable node carries no Disabled property.
                return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
            }
        }
        throw new AssertionError("nothing clickable shows " + text);
    }

    private static void withText(SemanticsNode node, String text, List<SemanticsNode> out) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : config.get(SemanticsProperties.INSTANCE.getText())) {
                // A node is added once per matching text, so a node listing "OK" twice fills
                // indices 0 and 1.
                if (shown.getText().equals(text)) out.add(node);
            }
        }
        for (SemanticsNode child : node.getChildren()) withText(child, text, out);
    }

    private static RootForTest find(View view) {
        // Checked before the group case, so a Compose root is returned rather than searched
        // through.
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) out.add(text.getText());
        }
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }
}
