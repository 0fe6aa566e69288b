/*
 * Static helpers for several parts of the program. One group does geometry tests and transforms on
 * values packed into longs, with the first component in the high 32 bits and the second in the low
 * 32 bits. Another group walks throwable cause and suppressed graphs without looping, to find a
 * root cause and to gather failures, and runCollectingFailures chains findRootCause,
 * addSuppressedIfNew and containsThrowable, with a caller-owned holder and pending list carrying
 * state between calls. Compose-style helpers keep state, tasks and dialog actions in composer
 * slots, reading rememberedValue in a fixed order that must stay the same on every composition.
 * The rest copies semantics properties into an autofill ViewStructure and checks coroutine
 * contexts; shared state lives in three public static fields and a per-thread observer vector.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import io.github.fenmevan.FenmeVanService;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.logging.Logger;

public abstract class MiscHelpersKt {

    public static RenderContext2 sessionMonitor;
    public static SessionRegistry sessionRegistry;
    public static RenderTarget renderTarget;

    /** Tests whether a tiny square around the point intersects the given path. */
    public static final boolean hitTestPath(float pointX, float pointY, PathBuffer target) {
        // The probe square is the point widened by 0.005 on each side, so (1, 2) becomes the
        // rectangle 0.995..1.005 by 1.995..2.005. A NaN coordinate makes its edges NaN and goes to
        // PathPool.throwIllegalArgument before the rect is set.
        float left = pointX - 0.005F;
        float top = pointY - 0.005F;
        float right = pointX + 0.005F;
        float bottom = pointY + 0.005F;
        // Both buffers come from PathPool and are handed back with release() only after the
        // emptiness result has been read, so the probe stays alive until op has consumed it.
        PathBuffer probe = PathPool.obtain();
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathPool.throwIllegalArgument("Invalid rectangle, make sure no value is NaN");
        }
        // The pooled buffer's RectF is created lazily and then reused, so a recycled probe keeps
        // its rect object.
        if (probe.rect == null) {
            probe.rect = new RectF();
        }
        RectF rect = probe.rect;
        rect.set(left, top, right, bottom);
        Path path = probe.path;
        RectF probeRect = probe.rect;
        path.addRect(probeRect, Path.Direction.CCW);
        PathBuffer intersection = PathPool.obtain();
        // Op mode 1 combines target with the probe into intersection; an empty result path means
        // the square touches none of the target's area.
        intersection.op(target, probe, 1);
        boolean empty = intersection.path.isEmpty();
        intersection.release();
        probe.release();
        return !empty;
    }

    /**
     * Corner radii are packed with x in the high 32 bits and y in the low 32 bits. The first test
     * requires the x and y bits to match, then the same packed value is required at all four
     * corners. The comparison is on raw bits, so 0.0 and -0.0 count as different.
     */
    public static final boolean hasUniformCornerRadius(RoundRectData rect) {
        long radius = rect.topLeftRadius;
        return radius >>> 32 == (0xffffffffL & radius) && radius == rect.topRightRadius
                && radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius;
    }

    /**
     * Evaluates (dx/rx)² + (dy/ry)² ≤ 1 with rx from the high half and ry from the low half.
     * Example: center (0, 0), radii (2, 1), point (1, 0.5) gives 0.25 + 0.25 = 0.5, so it is
     * inside. A zero radius divides by zero and yields infinity or NaN, so the test is false.
     */
    public static final boolean isPointInEllipse(float pointX, float pointY, float centerX, float centerY, long radius) {
        float dx = pointX - centerX;
        float dy = pointY - centerY;
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 0xffffffffL));
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
    }

    /**
     * Returns the first CancellationException in the cause chain; otherwise the first
     * throwable that is neither an Exception nor a LinkageError, or null.
     */
    public static final Throwable findRootCause(Throwable error) {
        // First pass looks for a CancellationException anywhere in the cause chain. It ends with
        // current set to null at the end of the chain, at a throwable that is its own cause, or
        // when a cycle is found.
        Throwable current = error;
        Throwable slowPointer = current;
        int cycleCheckSteps = 0;
        // slowPointer is re-anchored each time the step count reaches the boundary, which doubles
        // each time, and a cycle is reported when a cause equals the anchor. Example A→B→A: step 1
        // re-anchors at B, step 2 moves to A, step 3 finds cause B equal to the anchor and stops.
        int cycleCheckBoundary = 1;
        // cause chains may loop, so walk them with a doubling cycle check
        while (true) {
            if (current != null) {
                if (current instanceof CancellationException) {
                    break;
                }
                Throwable cause = current.getCause();
                if (cause != current) {
                    cycleCheckSteps++;
                    if (cause != slowPointer) {
                        if (cycleCheckSteps == cycleCheckBoundary) {
                            // Doubling stops once the boundary reaches 2^30, so it never overflows
                            // int; longer chains keep re-anchoring at that interval.
                            if (cycleCheckBoundary <= 1073741823) {
                                cycleCheckBoundary *= 2;
                            }
                            cycleCheckSteps = 0;
                            current = cause;
                            slowPointer = current;
                            continue;
                        }
                        current = cause;
                        continue;
                    }
                }
            }
            current = null;
            break;
        }
        if (current != null) {
            return current;
        }
        // Second pass runs only when no cancellation was found and uses the same cycle check.
        // Example: an IllegalStateException caused by an OutOfMemoryError yields the
        // OutOfMemoryError, while a chain of only Exceptions and LinkageErrors yields null.
        Throwable next = error;
        Throwable slowPointer2 = next;
        int cycleCheckSteps2 = 0;
        int cycleCheckBoundary2 = 1;
        while (next != null) {
            if (!(next instanceof LinkageError)) {
                if (next instanceof Error) {
                    return next;
                }
                if (!(next instanceof Exception)) {
                    return next;
                }
            }
            Throwable cause = next.getCause();
            if (cause == next) {
                break;
            }
            cycleCheckSteps2++;
            if (cause == slowPointer2) {
                break;
            }
            if (cycleCheckSteps2 == cycleCheckBoundary2) {
                if (cycleCheckBoundary2 <= 1073741823) {
                    cycleCheckBoundary2 *= 2;
                }
                cycleCheckSteps2 = 0;
                next = cause;
                slowPointer2 = next;
                continue;
            }
            next = cause;
        }
        return null;
    }

    /**
     * A notification is treated as media only if its category is "transport" or its extras carry a
     * media-session entry, and only with a non-blank title; otherwise the result is null. Title,
     * text and subtext are trimmed, and missing text or subtext becomes an empty string rather
     * than null.
     */
    public static final MediaNotificationFallback parseMediaNotification(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        if (extras == null) {
            return null;
        }
        boolean transportCategory = NullSafeEquals.equal(notification.category, "transport");
        boolean mediaSessionKey = extras.containsKey("android.mediaSession");
        if (!transportCategory && !mediaSessionKey) {
            return null;
        }
        CharSequence titleText = extras.getCharSequence("android.title");
        String titleRaw = titleText != null ? titleText.toString() : null;
        // A missing title becomes "" and a whitespace-only title trims to "", so both reach the
        // length check and return null.
        String title = titleRaw != null ? StringUtils.trim(titleRaw).toString() : null;
        if (title == null) {
            title = "";
        }
        if (title.length() == 0) {
            return null;
        }
        CharSequence charSequence = extras.getCharSequence("android.text");
        String textRaw = charSequence != null ? charSequence.toString() : null;
        String text = textRaw != null ? StringUtils.trim(textRaw).toString() : null;
        if (text == null) {
            text = "";
        }
        CharSequence charSequence2 = extras.getCharSequence("android.subText");
        String sourceRaw = charSequence2 != null ? charSequence2.toString() : null;
        String source = sourceRaw != null ? StringUtils.trim(sourceRaw).toString() : null;
        if (source == null) {
            source = "";
        }
        String key = sbn.getKey();
        String packageName = sbn.getPackageName();
        // Post time, key and package come straight from the StatusBarNotification, so callers can
        // tie the result back to the posted notification.
        return new MediaNotificationFallback(sbn.getPostTime(), key, packageName, title, text, source);
    }

    /**
     * Works in two stages: entries whose TrackedEntry value is marked excluded are dropped while
     * copying into an insertion-ordered map, then the surviving keys are tested with predicate.
     * The result follows the source map's iteration order. Keys must be Strings and values
     * TrackedEntry, or the casts throw, and a null predicate result fails on unboxing.
     */
    public static final ArrayList filterKeys(Map map, Converter predicate) {
        LinkedHashMap destination = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            TrackedEntry value = (TrackedEntry) entry.getValue();
            if (!value.excluded) {
                destination.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable keys = (Iterable) destination.keySet();
        ArrayList result = new ArrayList<>();
        for (Object key : keys) {
            if ((Boolean) predicate.apply((String) key)) {
                result.add(key);
            }
        }
        return result;
    }

    public static ObservableState createState(Object value) {
        return new ObservableState(value, EqualityPolicy.STRUCTURAL);
    }

    /** Keeps only the digits of the input and returns at most the first 8 of them. */
    public static final String digitsPrefix(String input) {
        // Character.isDigit also accepts non-ASCII digits. Example: "a1-2b345678 9" yields
        // "12345678"; the ninth digit is dropped by the take of 8.
        StringBuilder builder = new StringBuilder();
        int length = input.length();
        for (int i = 0; i < length; i++) {
            char ch = input.charAt(i);
            if (Character.isDigit(ch)) {
                builder.append(ch);
            }
        }
        return StringUtils.take(8, builder.toString());
    }

    /**
     * size holds the horizontal extent in the high 32 bits and the vertical extent in the low 32
     * bits; Vertical reads the low half, any other orientation the high half.
     */
    public static final int getAxisSize(LayoutItem item, AxisOrientation orientation) {
        return (int) (orientation == AxisOrientation.Vertical ? item.size & 0xffffffffL : item.size >> 32);
    }

    /**
     * Copies a semantics node into an autofill ViewStructure in four stages: scan the node's own
     * properties, build a merged config over its descendants, scan the merged properties, then
     * apply id, type, value, hints, checked state, sensitivity, visibility, text and class name.
     * Description, focus and the click and focus actions are written during the first scan. The
     * other properties are first kept in locals because their effect depends on one another.
     */
    public static final void populateAutofillStructure(ViewStructure structure, UiNode node, AutofillId id, String field, AutofillSession session) {
        SemanticsConfig config = node.getSemanticsConfig();
        // sensitiveData starts true, so data is marked sensitive unless the node sets
        // IS_SENSITIVE_DATA to false.
        boolean sensitiveData = true;
        AutofillTypeHolder typeHolder = null;
        boolean isTextField = false;
        ToggleState toggleState = null;
        Chunk editableText = null;
        AutofillValueHolder autofillValue = null;
        AutofillKey hints = null;
        Boolean selected = null;
        RoleHolder role = null;
        boolean isPassword = false;
        Number maxLength = null;
        PropertyMap props;
        if (config != null && (props = config.props) != null) {
            Object[] keys = props.keys;
            Object[] values = props.values;
            long[] metadata = props.metadata;
            // Keys, values and metadata are parallel arrays of an open-addressed table. lastGroup
            // is the index of the last metadata word scanned, and a metadata array shorter than
            // two words means nothing is scanned.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // each metadata word holds 8 slot bytes; a byte below 0x80 marks a used slot
                while (true) {
                    long slots = metadata[group];
                    // The mask test skips a whole group when none of its eight control bytes marks
                    // a used slot.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group before the last scans 8 slots. For the last, group -
                        // lastGroup is 0, ~0 >>> 31 is 1, and only 7 slots are scanned. Example
                        // with lastGroup 2: groups 0 and 1 give 8, group 2 gives 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                // Slot i of group g maps to entry g * 8 + i in keys and values.
                                int index = (group << 3) + slot;
                                SemanticsKey key = (SemanticsKey) keys[index];
                                Object value = values[index];
                                if (NullSafeEquals.equal(key, SemanticsKeys.CONTENT_DATA_TYPE)) {
                                    typeHolder = (AutofillTypeHolder) value;
                                } else if (NullSafeEquals.equal(key, SemanticsKeys.CONTENT_DESCRIPTION)) {
                                    // Only the first description in the list is used, and an empty
                                    // list sets none.
                                    String description = (String) CollectionUtils.firstOrNull((List) value);
                                    if (description != null) {
                                        structure.setContentDescription(description);
                                    }
                                } else if (NullSafeEquals.equal(key, SemanticsKeys.CONTENT_TYPE)) {
                                    hints = (AutofillKey) value;
                                } else if (NullSafeEquals.equal(key, SemanticsKeys.FILLABLE_DATA)) {
                                    autofillValue = (AutofillValueHolder) value;
                                } else if (NullSafeEquals.equal(key, SemanticsKeys.EDITABLE_TEXT)) {
                                    editableText = (Chunk) value;
                                } else if (NullSafeEquals.equal(key, SemanticsKeys.FOCUSED)) {
                                    structure.setFocused((Boolean) value);
                                } else if (NullSafeEquals.equal(key, SemanticsKeys.MAX_TEXT_LENGTH)) {
                                    maxLength = (Integer) value;
                                } else if (NullSafeEquals.equal(key, SemanticsKeys.PASSWORD)) {
                                    isPassword = true;
                                } else if (NullSafeEquals.equal(key, SemanticsKeys.IS_SENSITIVE_DATA)) {
                                    sensitiveData = (Boolean) value;
                                } else if (NullSafeEquals.equal(key, SemanticsKeys.ROLE)) {
                                    role = (RoleHolder) value;
                                } else if (NullSafeEquals.equal(key, SemanticsKeys.SELECTED)) {
                                    selected = (Boolean) value;
                                } else if (NullSafeEquals.equal(key, SemanticsKeys.TOGGLEABLE_STATE)) {
                                    toggleState = (ToggleState) value;
                                } else if (NullSafeEquals.equal(key, AccessibilityKeys.ON_CLICK)) {
                                    structure.setClickable(true);
                                } else if (NullSafeEquals.equal(key, AccessibilityKeys.ON_LONG_CLICK)) {
                                    structure.setLongClickable(true);
                                } else if (NullSafeEquals.equal(key, AccessibilityKeys.REQUEST_FOCUS)) {
                                    structure.setFocusable(true);
                                } else if (NullSafeEquals.equal(key, AccessibilityKeys.SET_TEXT)) {
                                    isTextField = true;
                                }
                            }
                            // The shift moves the next slot's control byte into the low 8 bits for
                            // the test above.
                            slots >>= 8;
                        }
                        // A count below 8 happens only on the last group, so this ends the scan
                        // once that group is done.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        SemanticsConfig merged = node.getSemanticsConfig();
        // Merging happens only when this node merges its descendants and does not clear its
        // children; the copy leaves the node's own config unchanged.
        if (merged != null && merged.mergeDescendants && !merged.clearsChildren) {
            merged = merged.copy();
            // Depth-first walk with an explicit stack, popping from the end. A child is merged
            // only when it has a config that does not merge its own descendants, and its children
            // are pushed only if it does not clear them. A child with no config, or one that
            // merges its own subtree, is skipped together with its whole subtree.
            NodeStack stack = new NodeStack(((ChildList) node.getChildren()).vector.size);
            stack.addAll(node.getChildren());
            while (stack.isNotEmpty()) {
                UiNode child = (UiNode) stack.removeAt(stack.size - 1);
                SemanticsConfig childConfig = child.getSemanticsConfig();
                if (childConfig != null && !childConfig.mergeDescendants) {
                    merged.mergeChild(childConfig);
                    if (!childConfig.clearsChildren) {
                        stack.addAll(child.getChildren());
                    }
                }
            }
        }
        // Second scan of the merged config, with the same group layout, reads only the disabled
        // flag and the text lines. These two reflect merged descendants, while the first scan saw
        // the node alone.
        List textLines = null;
        if (merged != null) {
            PropertyMap mergedProps = merged.props;
            if (mergedProps != null) {
                Object[] keys = mergedProps.keys;
                Object[] values = mergedProps.values;
                long[] metadata = mergedProps.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    SemanticsKey key = (SemanticsKey) keys[index];
                                    Object value = values[index];
                                    if (NullSafeEquals.equal(key, SemanticsKeys.DISABLED)) {
                                        structure.setEnabled(false);
                                    } else if (NullSafeEquals.equal(key, SemanticsKeys.TEXT)) {
                                        textLines = (List) value;
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            }
        }
        Integer semanticsId = node.semanticsId;
        // A node without an owner gets view id -1 in the structure, but the session map below is
        // still keyed by node.semanticsId.
        if (node.getOwner() == null) {
            semanticsId = null;
        }
        int viewId = semanticsId != null ? semanticsId : -1;
        structure.setAutofillId(id, viewId);
        structure.setId(viewId, field, null, null);
        Number androidType;
        // An explicit content data type wins. Otherwise a node with a set-text action gets type 1
        // and one with a toggle state gets type 2; with none of these, no type is set.
        if (typeHolder != null) {
            androidType = typeHolder.type;
        } else if (isTextField) {
            androidType = 1;
        } else if (toggleState != null) {
            androidType = 2;
        } else {
            androidType = null;
        }
        if (androidType != null) {
            structure.setAutofillType(androidType.intValue());
        }
        if (editableText != null) {
            String truncated = editableText.text;
            // Text of 5000 chars or more is cut to 5000, or to 4999 when chars 4999 and 5000 form
            // a surrogate pair. Example: a 6000-char text with an emoji starting at index 4999
            // keeps 4999 chars.
            if (truncated.length() >= 5000) {
                // avoid cutting a surrogate pair in half
                if (Character.isHighSurrogate(truncated.charAt(4999)) && Character.isLowSurrogate(truncated.charAt(5000))) {
                    truncated = StringUtils.take(4999, truncated);
                } else {
                    truncated = StringUtils.take(5000, truncated);
                }
            }
            structure.setAutofillValue(AutofillValue.forText(truncated));
        }
        // Explicit fillable data is set after the editable text, so it replaces that value.
        if (autofillValue != null) {
            structure.setAutofillValue(autofillValue.value);
        }
        if (hints != null) {
            String[] hintArray = ArrayUtils.hintsOf(hints);
            if (hintArray != null) {
                structure.setAutofillHints(hintArray);
            }
        }
        // The structure is registered in the session keyed by node.semanticsId before the checked,
        // sensitivity, visibility and text fields are filled in.
        session.structures.set(node.semanticsId, new AutofillStructureWrapper(structure));
        if (selected != null) {
            structure.setSelected(selected);
        }
        int invisible = 4;
        // A toggle state makes the node checkable, checked only when the state is ToggleState.On.
        // Without one, a selected flag does the same unless the role value is 4.
        if (toggleState != null) {
            structure.setCheckable(true);
            structure.setChecked(toggleState == ToggleState.On);
        } else if (selected != null && (role == null || role.value != 4)) {
            structure.setCheckable(true);
            structure.setChecked(selected);
        }
        // The password hint list must be non-empty; its first entry is what the node's own hints
        // are searched for. An empty list skips the remaining fields and reaches
        // ErrorUtils.noSuchElement.
        String[] passwordHints = ArrayUtils.hintsOf(HintTypes.PASSWORD);
        if (passwordHints.length != 0) {
            String passwordHint = passwordHints[0];
            String[] ownHints;
            boolean hasPasswordHint = hints != null && (ownHints = ArrayUtils.hintsOf(hints)) != null
                    && ByteArrayUtils.indexOf(ownHints, passwordHint) >= 0;
            boolean sensitive = isPassword || hasPasswordHint;
            // Data counts as sensitive if the node is a password, carries the password hint, or
            // did not set IS_SENSITIVE_DATA to false.
            structure.setDataIsSensitive(sensitive || sensitiveData);
            // Visibility is 0 unless the outer coordinator is transparent, in which case it is 4.
            structure.setVisibility(!node.nodes.outerCoordinator.isTransparent() ? 0 : invisible);
            // Text lines from the merged config are joined in order, each with a newline passed to
            // FormatUtils.concat, and the node is then reported as a TextView.
            if (textLines != null) {
                int size = textLines.size();
                String text = "";
                for (int i = 0; i < size; i++) {
                    Chunk line = (Chunk) textLines.get(i);
                    text = FormatUtils.concat(new StringBuilder().append(text), line.text, '\n');
                }
                structure.setText(text);
                structure.setClassName("android.widget.TextView");
            }
            // Class name precedence: TextView for text, replaced by a role class name on leaf
            // nodes, replaced in turn by EditText for text fields.
            if (((ChildList) node.getChildren()).isEmpty() && role != null) {
                String roleName = TaskInfoUtils.roleClassName(role.value);
                if (roleName != null) {
                    structure.setClassName(roleName);
                }
            }
            if (isTextField) {
                structure.setClassName("android.widget.EditText");
                // setMaxTextLength exists only from API 28, so the length is dropped on older
                // devices.
                if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
                    structure.setMaxTextLength(maxLength.intValue());
                }
                if (sensitive) {
                    // Input type 129 is set only for text fields that are sensitive by password
                    // flag or hint; sensitiveData alone does not set it.
                    structure.setInputType(129);
                }
            }
            return;
        }
        ErrorUtils.noSuchElement("Array is empty.");
    }

    /**
     * Relies on the composer's positional slots: the first rememberedValue call holds the state
     * and the second the producer task, so the calls must keep this order on every composition.
     * The state is created once from initialValue. The task is rebuilt when producer is a
     * different instance and is handed to Effects.launchedEffect with key1 and key2.
     */
    public static final StateHolder rememberProducedState(Object initialValue, Object key1, Object key2, SuspendBlock producer, UiComposer composer, int changed) {
        Object state = composer.rememberedValue();
        EmptyMarker empty = ComposerMarkers.EMPTY;
        if (state == empty) {
            state = createState(initialValue);
            composer.updateRememberedValue(state);
        }
        StateHolder holder = (StateHolder) state;
        boolean producerChanged = composer.changedInstance(producer);
        Object task = composer.rememberedValue();
        if (producerChanged || task == empty) {
            task = new ProduceStateTask(producer, holder, null, 1);
            composer.updateRememberedValue(task);
        }
        Effects.launchedEffect(key1, key2, (SuspendBlock) task, composer);
        return holder;
    }

    /**
     * The holder is created once and then overwritten with value on every call, so readers see the
     * latest argument without a new state object.
     */
    public static final StateHolder rememberLatest(Object value, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerMarkers.EMPTY) {
            state = createState(value);
            composer.updateRememberedValue(state);
        }
        StateHolder holder = (StateHolder) state;
        holder.setValue(value);
        return holder;
    }

    public static final FlowWrapper createFlowFromBlock(ConditionSupplier block) {
        return new FlowWrapper(new FlowBlockCollector(block, null));
    }

    /**
     * Carriage returns and newlines become spaces so the report stays on one line, and the message
     * is clipped to 16384 chars. Example: sdk 30, message "bad\r\nsize" and no error give
     * "server.display.create.failed sdk=30 error=none message=bad  size".
     */
    public static final String formatDisplayCreateFailure(int sdk, String message, Throwable error) {
        String noReturns = message.replace('\r', ' ');
        String singleLine = noReturns.replace('\n', ' ');
        String clipped = StringUtils.take(16384, singleLine);
        return "server.display.create.failed sdk=" + sdk + " error=" + (error != null ? error.getClass().getName() : "none")
                + " message=" + clipped;
    }

    /** Multiplies two packed float pairs component-wise. */
    public static final long scaleSize(long size, long scale) {
        // Example: size (2, 3) scaled by (0.5, 2) gives (1, 6), repacked with width high and
        // height low.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float scaledWidth = Float.intBitsToFloat((int) (scale >> 32)) * width;
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        float scaledHeight = Float.intBitsToFloat((int) (scale & 0xffffffffL)) * height;
        long widthBits = Float.floatToRawIntBits(scaledWidth);
        return Float.floatToRawIntBits(scaledHeight) & 0xffffffffL | widthBits << 32;
    }

    public static final void buildPath(List commands, PathBuffer target) {
        // The fill type is reset to WINDING unless it was already EVEN_ODD, and rewind clears the
        // old contours.
        Path path = target.path;
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        boolean keepEvenOdd = path.getFillType() == evenOdd;
        path.rewind();
        path.setFillType(!keepEvenOdd ? Path.FillType.WINDING : evenOdd);
        if (!commands.isEmpty()) {
            PathCommand first = (PathCommand) commands.get(0);
        }
        int size = commands.size();
        // Only y is tracked, because horizontal line commands need the current y for lineTo; a
        // close returns y to the start of its subpath.
        float subPathStartY = 0.0F;
        float currentY = 0.0F;
        for (int i = 0; i < size; i++) {
            PathCommand command = (PathCommand) commands.get(i);
            if (command instanceof EmptyDataHolder) {
                path.close();
                currentY = subPathStartY;
            } else if (command instanceof MoveToCommand) {
                currentY = 11.0F;
                path.moveTo(20.0F, 11.0F);
                subPathStartY = 11.0F;
            } else if (command instanceof RelativeLineTo) {
                RelativeLineTo relativeLine = (RelativeLineTo) command;
                float dy = relativeLine.dy;
                path.rLineTo(relativeLine.dx, dy);
                currentY += dy;
            } else if (command instanceof LineToCommand) {
                LineToCommand line = (LineToCommand) command;
                currentY = line.y;
                path.lineTo(line.x, currentY);
            } else if (command instanceof HorizontalLineToCommand) {
                path.lineTo(((HorizontalLineToCommand) command).x, currentY);
            } else {
                // Any command type not matched above goes to Failures.noWhenBranch, and the rest
                // of the list is not drawn.
                if (!(command instanceof RelativeVerticalLineToCommand)) {
                    Failures.noWhenBranch();
                    return;
                }
                path.rLineTo(0.0F, -2.0F);
                currentY += -2.0F;
            }
        }
    }

    /** Folds the paired change bits of every 3-bit group. */
    public static final int foldChangedBits(int bits) {
        // For each 3-bit group (b2 b1 b0), b0 is kept, b1 becomes b1 OR b2, and b2 becomes b1 AND
        // b2. Example: group 100 becomes 010, 110 stays 110, and 010 stays 010. The third mask
        // also passes bits 30 and 31 through unchanged.
        int lowBits = 0x12492492 & bits;
        int highBits = 0x24924924 & bits;
        return bits & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }

    public static void checkMainThread() {
        // Passes only when this thread's looper is the main looper; a thread with no looper gets
        // null from myLooper and fails too.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return;
        }
        Failures.illegalState("Must be called from the main thread.");
    }

    /**
     * Composable that shows a dialog driven by the service's network state flow and two saveable
     * states, and shows a second dialog host while the visibility state is true.
     */
    public static final void showConnectBrowserDialog(ConditionSupplier onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-115189975);
        // The low dirty bits mark onDismiss as changed (4) or unchanged (2); when they say
        // unchanged and the composer allows skipping, the body is skipped.
        int dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            StateHolder networkState = rememberFlowState(FenmeVanService.networkStateFlow, composer);
            Object[] inputKeys = new Object[0];
            Object inputFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (inputFactory == empty) {
                inputFactory = new DefaultStateFactory(20);
                composer.updateRememberedValue(inputFactory);
            }
            // The factory objects are remembered, so rememberSaveable gets the same factory
            // instance on each composition.
            StateHolder inputState = (StateHolder) SaveableState.rememberSaveable(inputKeys, (ConditionSupplier) inputFactory, composer);
            Object[] visibleKeys = new Object[0];
            Object visibleFactory = composer.rememberedValue();
            if (visibleFactory == empty) {
                visibleFactory = new DefaultStateFactory(21);
                composer.updateRememberedValue(visibleFactory);
            }
            StateHolder dialogVisible = (StateHolder) SaveableState.rememberSaveable(visibleKeys, (ConditionSupplier) visibleFactory, composer);
            // strip trailing slashes from the server base URL
            char[] trimChars = {'/'};
            // Index 26 is the last index of the 27-char literal. The loop walks backward past
            // trailing '/' chars and keeps the prefix up to the first other char, or "" if every
            // char is '/'. This literal has no trailing slash, so it is kept whole and "/connect/"
            // is appended.
            int index = 26;
            CharSequence trimmed;
            while (true) {
                int previous = index - 1;
                char ch = "https://remote-host.example".charAt(index);
                int match = 0;
                while (true) {
                    if (match >= 1) {
                        match = -1;
                        break;
                    }
                    if (ch == trimChars[match]) {
                        break;
                    }
                    match++;
                }
                if (match < 0) {
                    trimmed = "https://remote-host.example".subSequence(0, index + 1);
                    break;
                }
                if (previous < 0) {
                    trimmed = "";
                    break;
                }
                index = previous;
            }
            String serverUrl = trimmed.toString() + "/connect/";
            Object step = networkState.getValue();
            // The dialog content is marked busy while validating, claiming, connecting or in the
            // error state.
            boolean busy = step instanceof ValidatingCode
                    || step instanceof ClaimingState
                    || step instanceof ConnectingState
                    || step instanceof ErrorState;
            boolean contextChanged = composer.changedInstance(context);
            Object launcher = composer.rememberedValue();
            // The effect object is rebuilt when the context instance changes, and the disposable
            // effect is keyed on the same context.
            if (contextChanged || launcher == empty) {
                launcher = new DialogResetEffect(context);
                composer.updateRememberedValue(launcher);
            }
            Effects.disposableEffect(context, (Converter) launcher, composer);
            NullSafeEquals.showDialog("\u8fde\u63a5\u65b0\u6d4f\u89c8\u5668", onDismiss, null, false,
                    MathUtils.composableLambda(1419585227, new HostSetupContent(serverUrl, context, busy, networkState, inputState, dialogVisible), composer),
                    composer, dirty << 3 & 0x70 | 0x6006, 12);
            // Separate replace groups for the shown and hidden branches keep their slot layouts
            // apart, so remembered actions are never read by the wrong branch.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(58561485);
                // Each action is rebuilt only when a state or the context it captures has changed;
                // otherwise the remembered instance is reused.
                boolean statesChanged = composer.changed(inputState) | composer.changed(dialogVisible);
                Object confirm = composer.rememberedValue();
                if (statesChanged || confirm == empty) {
                    confirm = new ClaimActionLambda(2, inputState, dialogVisible);
                    composer.updateRememberedValue(confirm);
                }
                Converter confirmAction = (Converter) confirm;
                boolean contextOrVisibleChanged = composer.changed(dialogVisible) | composer.changedInstance(context);
                Object contextAction = composer.rememberedValue();
                if (contextOrVisibleChanged || contextAction == empty) {
                    contextAction = new DialogContextAction(context, dialogVisible, 1);
                    composer.updateRememberedValue(contextAction);
                }
                ConditionSupplier secondaryAction = (ConditionSupplier) contextAction;
                boolean visibleChanged = composer.changed(dialogVisible);
                Object close = composer.rememberedValue();
                if (visibleChanged || close == empty) {
                    close = new ScreenSettingToggle(dialogVisible, 11);
                    composer.updateRememberedValue(close);
                }
                DialogHost.show(confirmAction, secondaryAction, (ConditionSupplier) close, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(59034297);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block calls this function again with the same onDismiss and changed flags
        // when this scope has to recompose.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambda2(onDismiss, changed, 1);
        }
    }

    public static final LoaderResult createLoader(LoaderProvider provider, String name) {
        return new LoaderResult(name, new DelegatingModifierHolder(provider));
    }

    /**
     * The radius is unpacked and repacked without change and then used for all four corners, so
     * hasUniformCornerRadius on the result holds exactly when its x and y halves match.
     */
    public static final RoundRectData createRoundRect(float left, float top, float right, float bottom, long cornerRadius) {
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
        long radius = (long) Float.floatToRawIntBits(radiusX) << 32
                | 0xffffffffL & Float.floatToRawIntBits(radiusY);
        return new RoundRectData(left, top, right, bottom, radius, radius, radius, radius);
    }

    public static final long packTextRange(int start, int end) {
        // Example: (3, 7) packs to 0x0000000300000007, with start in the high half and end in the
        // low half. Negative inputs go to Preconditions.throwIllegalArgument, and start greater
        // than end is allowed.
        if (start < 0 || end < 0) {
            Preconditions.throwIllegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return end & 0xffffffffL | (long) start << 32;
    }

    public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
        // Example: [a, b, c, d] with index 2 becomes [a, b, key, value, c, d]; the tail moves
        // right by two, and index must lie between 0 and the length.
        Object[] result = new Object[array.length + 2];
        ByteArrayUtils.copyIntoDefault(array, result, 0, index, 6);
        ByteArrayUtils.copyInto(array, result, index + 2, index, array.length);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    public static final void logEvent(Logger logger, JobSignal event, LogRecord record, String tag) {
        // The tag is left-justified in a 22-char column so event names line up across lines, and
        // the line is logged at FINE level.
        logger.fine(record.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{tag}, 1)) + ": " + event.name);
    }

    public static final Object[] removePair(int index, Object[] array) {
        // Example: [a, b, k, v, c, d] with index 2 becomes [a, b, c, d]; the array needs at least
        // two entries from index on.
        Object[] result = new Object[array.length - 2];
        ByteArrayUtils.copyIntoDefault(array, result, 0, index, 6);
        ByteArrayUtils.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    public static final Object[] removeEntry(int index, Object[] array) {
        // Same shift as removePair, but by one: [a, b, c] with index 1 becomes [a, c].
        Object[] result = new Object[array.length - 1];
        ByteArrayUtils.copyIntoDefault(array, result, 0, index, 6);
        ByteArrayUtils.copyInto(array, result, index, index + 1, array.length);
        return result;
    }

    public static final void addSuppressedIfNew(Throwable error, Throwable other) {
        // The add is skipped when both are the same object, or when either is already reachable
        // from the other through causes or suppressed lists, so no loop forms in the graph.
        if (error != other && !containsThrowable(error, other) && !containsThrowable(other, error)) {
            ThrowableUtils.addSuppressed(error, other);
        }
    }

    public static GridLayoutInfo computeGridLayout(int availableWidth) {
        // Example: width 600 gives padding 32, grid 536, floor(552 / 136) = 4 columns, spacing 48,
        // cell (536 - 48) / 4 = 122 and offset 32. Width 150 gives padding 15, grid 120, one
        // column, cell 120 and offset 15. Below 120 the cell stays 120 and can be wider than the
        // grid.
        float width = availableWidth;
        float sidePadding = width >= 184.0F ? 32.0F : Math.max(0.0F, (width - 120.0F) / 2.0F);
        float gridWidth = Math.max(1.0F, width - sidePadding * 2.0F);
        // Adding one 16 gap before dividing by 136 counts how many 120-wide columns with 16
        // spacing fit; a narrow grid can give 0, which is raised to 1.
        int columnCount = (int) Math.floor((gridWidth + 16.0F) / 136.0F);
        if (columnCount < 1) {
            columnCount = 1;
        }
        float totalSpacing = (columnCount - 1) * 16.0F;
        float columns = columnCount;
        float cellWidth = Math.min(176.0F, Math.max(120.0F, (gridWidth - totalSpacing) / columns));
        float startOffset = Math.max(0.0F, (gridWidth - (columns * cellWidth + totalSpacing)) / 2.0F) + sidePadding;
        return new GridLayoutInfo(cellWidth, sidePadding, sidePadding, startOffset, columnCount);
    }

    /**
     * Only values below 1 reach Failures.illegalArgument, with the value added to the message.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        Failures.illegalArgument(FormatUtils.concatInt(parallelism, "Expected positive parallelism level, but got "));
    }

    public static final void runCollectingFailures(FailureHolder holder, ArrayList pending, CallbackOwner owner, ConditionSupplier block) {
        // Gathers failures across several blocks. The first failure with a root cause becomes
        // holder.value, failures without one wait in pending until then, and every later failure
        // is added to the first as suppressed.
        try {
            block.invoke();
            return;
        } catch (Throwable e) {
            Throwable rootCause = findRootCause(e);
            Object firstFailure = holder.value;
            if (firstFailure != null) {
                addSuppressedIfNew((Throwable) firstFailure, rootCause != null ? rootCause : e);
            } else if (rootCause != null) {
                holder.value = rootCause;
                int size = pending.size();
                int i = 0;
                while (i < size) {
                    Object failure = pending.get(i);
                    i++;
                    addSuppressedIfNew(rootCause, ((PendingFailure) failure).error);
                }
                pending.clear();
            } else {
                // With no root cause yet, the raw throwable is kept together with its owner.
                pending.add(new PendingFailure(owner, e));
            }
            return;
        }
    }

    /** Clamps both ends of a packed range into [0, max]. */
    public static final long coerceRange(int max, long range) {
        // Example with max 5: range (-2, 9) becomes (0, 5), and range (1, 4) is returned as is,
        // without repacking.
        int start = (int) (range >> 32);
        int clampedStart = start < 0 ? 0 : start;
        if (clampedStart > max) {
            clampedStart = max;
        }
        int end = (int) (0xffffffffL & range);
        int clampedEnd = end >= 0 ? end : 0;
        if (clampedEnd > max) {
            clampedEnd = max;
        }
        if (clampedStart == start && clampedEnd == end) {
            return range;
        }
        return packTextRange(clampedStart, clampedEnd);
    }

    public static final StateHolder rememberFlowState(ValueFlow flow, UiComposer composer) {
        // The produced state starts at the flow's current value. The collector task sits in the
        // slot before the two that rememberProducedState uses, and it is rebuilt when the context
        // or flow instance changes.
        Object initialValue = flow.getValue();
        NoContext context = NoContext.INSTANCE;
        boolean inputsChanged = composer.changedInstance(context) | composer.changedInstance(flow);
        Object collector = composer.rememberedValue();
        if (inputsChanged || collector == ComposerMarkers.EMPTY) {
            collector = new FlowCollectTask(context, flow, null, 18);
            composer.updateRememberedValue(collector);
        }
        return rememberProducedState(initialValue, flow, context, (SuspendBlock) collector, composer, 0);
    }

    /** Searches the cause and suppressed graph of root for target. */
    public static final boolean containsThrowable(Throwable root, Throwable target) {
        // Breadth-first over causes and suppressed throwables. The identity-based visited set
        // stops at cycles and ignores any overridden equals, and target is matched by identity.
        Set visited = Collections.newSetFromMap(new IdentityHashMap<>());
        ArrayDeque queue = new ArrayDeque<>();
        queue.addLast(root);
        while (true) {
            if (queue.isEmpty()) {
                return false;
            }
            Throwable current = (Throwable) queue.removeFirst();
            if (visited.add(current)) {
                if (current == target) {
                    return true;
                }
                Throwable cause = current.getCause();
                if (cause != null) {
                    queue.addLast(cause);
                }
                Throwable[] suppressed = current.getSuppressed();
                for (int i = 0; i < suppressed.length; i++) {
                    queue.addLast(suppressed[i]);
                }
            }
        }
    }

    public static final ObserverVector currentObserverVector() {
        // The vector is created lazily for each thread and stored in the thread-local slot, so
        // later calls on that thread get the same vector.
        ThreadLocalSlot slot = SnapshotThreadLocals.observerStack;
        ObserverVector vector = (ObserverVector) slot.get();
        if (vector == null) {
            vector = new ObserverVector(new ObserverEntry[0]);
            slot.set(vector);
        }
        return vector;
    }

    public static final DerivedValue createCoroutineScope(ConditionSupplier block) {
        return new DerivedValue(block, null);
    }

    public static final void ensureActive(TaskContext context) {
        // Throws the job's own cancellation exception once the job is no longer active; a context
        // without a job never throws here.
        JobHandle job = (JobHandle) context.get(ContextKeys.JOB);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static final String formatDuration(long nanos) {
        // Picks the unit by magnitude and rounds half away from zero, subtracting half a unit for
        // negatives. The 999500 thresholds move values that would round to 1000 into the next
        // unit, so 999600 ns prints as "1 ms", not "1000 µs". Example: 1500000 ns gives (1500000 +
        // 500000) / 1000000 = 2, padded to "  2 ms". The seconds suffix has a trailing space so
        // each unit is three chars wide.
        return String.format("%6s",
                Arrays.copyOf(new Object[]{nanos <= -999500000L ? (nanos - 500000000L) / 1000000000L + " s "
                : nanos <= -999500L ? (nanos - 500000L) / 1000000L + " ms"
                : nanos <= 0L ? (nanos - 500L) / 1000L + " \u00b5s"
                : nanos < 999500L ? (nanos + 500L) / 1000L + " \u00b5s"
                : nanos < 999500000L ? (nanos + 500000L) / 1000000L + " ms" : (nanos + 500000000L) / 1000000000L + " s "}, 1));
    }

    /** Walks up the view hierarchy until a view carries a ViewTreeOwner tag. */
    public static final ViewTreeOwner findViewTreeOwner(View view) {
        // The walk ends at the first ancestor with an owner tag, or when a parent is not a View,
        // such as at the top of the hierarchy.
        while (view != null) {
            Object tag = view.getTag(2131034233);
            ViewTreeOwner owner = tag instanceof ViewTreeOwner ? (ViewTreeOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewUtils.getParentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    public static final JobHandle requireJob(TaskContext context) {
        // A context without a job goes to Failures.illegalStateWith, with the context added to the
        // message.
        JobHandle job = (JobHandle) context.get(ContextKeys.JOB);
        if (job != null) {
            return job;
        }
        Failures.illegalStateWith(context, "Current context doesn't contain Job in it: ");
        return null;
    }

    public static final Object getOrNull(SemanticsConfig config, SemanticsKey key) {
        Object value = config.props.get(key);
        return value == null ? null : value;
    }

    /** Maps a single-bit insets type to its index. */
    public static int insetsTypeIndex(int type) {
        // Maps each single-bit type 1 << n to n for n from 0 to 9, so 16 gives 4. A zero, a
        // combined value or a higher bit goes to Failures.invalidArgument.
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            case 512:
                return 9;
            default:
                Failures.invalidArgument(FormatUtils.concatInt(type, "type needs to be >= FIRST and <= LAST, type="));
                return 0;
        }
    }

    public static final int segmentIndex(int hash, int shift) {
        // Takes 5 bits starting at shift, giving an index from 0 to 31. Example: hash 320 with
        // shift 5 gives 10. The mask drops any sign bits brought in by the arithmetic shift.
        return hash >> shift & 0x1f;
    }

    public static final CompletionHandle invokeOnJobCompletion(JobHandle job, boolean invokeImmediately, CompletionCallback handler) {
        // The internal job type is called directly. Other jobs get the handler wrapped in a
        // SessionListener that forwards to its invoke method, and the handler's cancelling flag is
        // passed along.
        if (job instanceof JobHandleImpl) {
            return ((JobHandleImpl) job).invokeOnCompletionInternal(invokeImmediately, handler);
        }
        return job.invokeOnCompletion(handler.getOnCancelling(), invokeImmediately,
                new SessionListener(1, handler, CompletionCallback.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 0, 2));
    }

    public static final boolean isContextActive(TaskContext context) {
        // A context without a job counts as active.
        JobHandle job = (JobHandle) context.get(ContextKeys.JOB);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /** Compose's mutableStateOf(value) with structural equality. */
    public static ObservableState mutableStateOf(Object value) {
        return new ObservableState(value);
    }

    /** collectAsState of a StateFlow (or app flow) in a composable. */
    public static ObservableState collectAsState(Object flow, Object composer) {
        return qg0.n(flow, xe0.of(composer));
    }

    /** Throwable.addSuppressed (kotlin's addSuppressed: ignores adding a throwable to itself). */
    public static void addSuppressed(Throwable error, Throwable other) {
        if (error != other) {
            error.addSuppressed(other);
        }
    }

    /** Compose's updateChangedFlags. */
    public static int spreadBits(int flags) {
        return qg0.Q(flags);
    }

    /** ComposableLambda's bitsForSlot: the change bits of parameter slot. */
    public static int slotBits(int bits, int slot) {
        // Example: slot 2 shifts by 7, because each slot takes three bits above bit 0.
        return bits << (slot * 3 + 1);
    }

    /**
     * One step of a staged release: runs action; a failure is recorded as a StageError of step and, if
     * an error is already pending in holder, added to it as suppressed.
     */
    public static void runAndCollectFailure(ErrorHolder holder, ArrayList failures, Enum step, ConditionSupplier action) {
        // Every failure is recorded with its step's enum name, even the first. An error already in
        // holder also gets it as suppressed, which addSuppressed skips when both are the same
        // object.
        try {
            action.invoke();
        } catch (Throwable t) {
            failures.add(new StageError(step.name(), t));
            if (holder.error instanceof Throwable) {
                addSuppressed((Throwable) holder.error, t);
            }
        }
    }

    /** kotlinx's checkParallelism: a dispatcher's parallelism limit must be positive. */
    public static void requirePositiveParallelism(int parallelism) {
        // Zero and negative values are rejected, with the value in the message.
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
