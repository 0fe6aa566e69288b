/*
 * Runs one of several unrelated actions chosen by modeFlag, each casting the inherited receiver to
 * the type its mode needs. The actions are: content-capture setup for a View, loading or creating
 * an EC key pair in the Android keystore, flushing pending focus invalidations, requesting a
 * relaunch of the launcher activity, resetting or reading shared orientation state, and creating a
 * random value with its SHA-256 digest. If the receiver does not match the mode, the cast throws
 * ClassCastException. Every throwable, checked ones included, leaves invoke unwrapped through
 * sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

import android.os.Build;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import io.github.fenmevan.VirtualLauncherActivity;

import java.lang.ref.Reference;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiModeTask extends FunctionRef implements ConditionSupplier, OrientationSource {
    /**
     * Chooses the branch in invoke: values 0 to 6 have their own cases, and any other value
     * reaches the default, which reads the orientation mode.
     */
    public final int modeFlag;

    /**
     * The first seven arguments go unchanged to FunctionRef; only the last is kept here, as
     * modeFlag.
     */
    public MultiModeTask(int i, Object obj, Class klass, String str, String str2, int i3, int i4, int i5) {
        super(i, obj, klass, str, str2, i3, i4);
        this.modeFlag = i5;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.modeFlag) {
                case 0: {
                    Object result = null;
                    View view = (View) this.receiver;
                    // From SDK 30 capture is enabled before the session lookup, on SDK 29 only the
                    // lookup runs, and below 29 the result stays null.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 30) {
                        ContentCaptureApi30.enableContentCapture(view);
                    }
                    if (sdk >= 29) {
                        ContentCaptureSession session = ContentCaptureApi29.getContentCaptureSession(view);
                        if (session != null) {
                            // A null session also leaves the result null, so null can come back at
                            // any SDK level.
                            result = new ContentCaptureWrapper(7, session, view, false);
                        }
                    }
                    return result;
                }
                case 1: {
                    KeyPairProvider provider = (KeyPairProvider) this.receiver;
                    KeyStore.PrivateKeyEntry entry = null;
                    KeyPair pair;
                    // Holding KeyPairProvider.LOCK makes lookup-then-generate one step among
                    // callers taking this lock, so two of them cannot both miss the alias and both
                    // generate.
                    synchronized (KeyPairProvider.LOCK) {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // load(null) initialises the Android keystore without a stream or password
                        // and must come before getEntry.
                        keyStore.load(null);
                        KeyStore.Entry storedEntry = keyStore.getEntry(provider.alias, null);
                        // An entry of any other type, or none, counts as missing and leads to
                        // generation under the same alias.
                        if (storedEntry instanceof KeyStore.PrivateKeyEntry) {
                            entry = (KeyStore.PrivateKeyEntry) storedEntry;
                        }
                        if (entry != null) {
                            // An existing key is rebuilt from its certificate's public key and the
                            // stored private key, so repeated calls return the same key material.
                            PublicKey publicKey = entry.getCertificate().getPublicKey();
                            PrivateKey privateKey = entry.getPrivateKey();
                            pair = new KeyPair(publicKey, privateKey);
                        } else {
                            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
                            // Purpose 12 is PURPOSE_SIGN (4) plus PURPOSE_VERIFY (8); the key is a
                            // secp256r1 EC key with SHA-256 digest, needs no user authentication
                            // and is kept under provider.alias.
                            generator.initialize(new KeyGenParameterSpec.Builder(provider.alias, 12)
                                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                                    .setDigests("SHA-256").setUserAuthenticationRequired(false).build());
                            pair = generator.generateKeyPair();
                        }
                    }
                    return pair;
                }
                case 2: {
                    FocusStateImpl inactive = FocusStateImpl.Inactive;
                    // Flushes focus work collected in focusTargets and focusEvents: pending event
                    // nodes are sent a state, then both sets are emptied and scheduled is reset so
                    // that a later invalidation can schedule a new flush.
                    FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
                    ScatterSet targets = invalidator.focusTargets;
                    ScatterSet events = invalidator.focusEvents;
                    FocusOwner owner = invalidator.owner;
                    FocusTargetNode active = owner.findActiveTarget();
                    if (active == null) {
                        // no active target: every pending event node becomes inactive
                        Object[] elements = events.elements;
                        long[] metadata = events.metadata;
                        // Metadata holds one byte per slot, eight slots per long; last is the
                        // final group scanned, and an array shorter than two longs leaves nothing
                        // to visit.
                        int last = metadata.length - 2;
                        if (last >= 0) {
                            int group = 0;
                            while (true) {
                                long slot = metadata[group];
                                // A group is skipped when every byte has its high bit set and its
                                // lowest bit clear; otherwise each byte is examined.
                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    // count is 8 before the last group and 7 at it: with last 3,
                                    // group 1 gives ~(-2) = 1, unsigned shift by 31 gives 0; group
                                    // 3 gives ~0 = -1, which shifts to 1.
                                    int count = 8 - (~(group - last) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        // Only bytes with the high bit clear are dispatched; the
                                        // element index is group * 8 + j, and shifting by 8 brings
                                        // the next slot's byte down.
                                        if ((slot & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(group << 3) + j]).onFocusEvent(inactive);
                                        }
                                        slot >>= 8;
                                    }
                                    // A group of fewer than eight slots can only be the last, so
                                    // the loop ends there as well as at group == last.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == last) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (active.isAttached) {
                        // Only a target recorded as invalidated has its focus recomputed before
                        // its state is read.
                        if (targets.contains(active)) {
                            active.invalidateFocus();
                        }
                        FocusStateImpl activeState = active.getFocusState();
                        // active.node is checked separately from active.isAttached, and
                        // Preconditions.fail is reached when the modifier node is detached.
                        if (!active.node.isAttached) {
                            Preconditions.fail("visitAncestors called on an unattached node");
                        }
                        ModifierNode node = active.node;
                        LayoutNode layoutNode = LayoutNodes.requireLayoutNode(active);
                        // Counts nodes carrying bit 0x400 from the active node upward. An event
                        // node met while the count is at most 1 gets the active state itself, and
                        // after a second such node it gets ActiveParent.
                        int targetCount = 0;
                        // walk the ancestors and dispatch the new state to pending event nodes
                        while (layoutNode != null) {
                            // When the head's aggregateChildKindSet shares no bit with 0x1400, the
                            // modifier chain of this layout node is not scanned.
                            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x1400) != 0) {
                                for (; node != null; node = node.parent) {
                                    int kindSet = node.kindSet;
                                    if ((kindSet & 0x1400) != 0) {
                                        if ((kindSet & 0x400) != 0) {
                                            targetCount++;
                                        }
                                        if (node instanceof FocusEventNode && events.contains(node)) {
                                            if (targetCount <= 1) {
                                                ((FocusEventNode) node).onFocusEvent(activeState);
                                            } else {
                                                ((FocusEventNode) node).onFocusEvent(FocusStateImpl.ActiveParent);
                                            }
                                            // Removing each node once it is dispatched keeps the
                                            // sweep below from also sending it Inactive.
                                            events.remove(node);
                                        }
                                    }
                                }
                            }
                            // The walk continues from the parent layout node's tail through parent
                            // links; a parent without a chain leaves node null, so that level is
                            // passed over until layoutNode itself becomes null.
                            layoutNode = layoutNode.getParent();
                            if (layoutNode != null) {
                                NodeChain nodes = layoutNode.nodes;
                                if (nodes != null) {
                                    node = nodes.tail;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // remaining event nodes are not ancestors of the active target
                        Object[] elements = events.elements;
                        long[] metadata = events.metadata;
                        int last = metadata.length - 2;
                        if (last >= 0) {
                            int group = 0;
                            while (true) {
                                long slot = metadata[group];
                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - last) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        if ((slot & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(group << 3) + j]).onFocusEvent(inactive);
                                        }
                                        slot >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == last) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // The owner is queried again after dispatch; focus is reset when no target is
                    // active or the root focus node is Inactive.
                    if (owner.findActiveTarget() == null || owner.rootFocusNode.getFocusState() == inactive) {
                        owner.resetFocus();
                    }
                    // Both sets are cleared on every path of this mode, the detached-target one
                    // included, so each pending item is handled once.
                    targets.clear();
                    events.clear();
                    invalidator.scheduled = false;
                    return UnitObject.INSTANCE;
                }
                case 3: {
                    // Deferred is the default answer; Immediate is returned only when this call
                    // itself started the launch.
                    PrefetchState prefetchState = PrefetchState.Deferred;
                    ((RelaunchScheduler) this.receiver).getClass();
                    // The pending flag is set first, so it stays set when no live activity is
                    // found.
                    ValueHolder holder = VirtualLauncherActivity.pendingRelaunch;
                    ((AtomicBoolean) holder.value).set(true);
                    Reference activityRef = VirtualLauncherActivity.activityRef;
                    if (activityRef != null) {
                        VirtualLauncherActivity virtualLauncherActivity = (VirtualLauncherActivity) activityRef.get();
                        if (virtualLauncherActivity != null) {
                            // Off the main thread, IndexedRunnable(5) is posted to the main
                            // handler, the flag is left set and no launch starts in this call.
                            if (!NullSafeEquals.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                                VirtualLauncherActivity.mainHandler.post(new IndexedRunnable(5));
                                return prefetchState;
                            }
                            // compareAndSet consumes the flag, so only one caller that sees it
                            // true runs startLaunch, even if another thread touched it in between.
                            if (((AtomicBoolean) holder.value).compareAndSet(true, false)) {
                                virtualLauncherActivity.startLaunch();
                                return PrefetchState.Immediate;
                            }
                        }
                    }
                    return prefetchState;
                }
                case 4: {
                    ((OrientationController) this.receiver).getClass();
                    // Clears the pending request and returns to FOLLOW_DISPLAY while holding the
                    // state's monitor, so readers that lock the same object see both writes
                    // together.
                    OrientationState orientationState = OrientationController.state;
                    synchronized (orientationState) {
                        orientationState.pendingRequest = null;
                        orientationState.mode = OrientationMode.FOLLOW_DISPLAY;
                    }
                    return UnitObject.INSTANCE;
                }
                case 5: {
                    ((OrientationController) this.receiver).getClass();
                    // Performs the same reset as mode 4.
                    OrientationState orientationState = OrientationController.state;
                    synchronized (orientationState) {
                        orientationState.pendingRequest = null;
                        orientationState.mode = OrientationMode.FOLLOW_DISPLAY;
                    }
                    return UnitObject.INSTANCE;
                }
                case 6: {
                    ((DeviceCredentialCompanion) this.receiver).getClass();
                    // Fills 32 bytes from DeviceCredential.secureRandom and encodes them with
                    // urlEncoder. That string's bytes in TextCharsets.DEFAULT are hashed with
                    // SHA-256, the 32-byte digest is encoded the same way, and both strings go
                    // into the DeviceCredential.
                    byte[] randomBytes = new byte[32];
                    DeviceCredential.secureRandom.nextBytes(randomBytes);
                    Base64.Encoder encoder = DeviceCredential.urlEncoder;
                    String encoded = encoder.encodeToString(randomBytes);
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = encoded.getBytes(TextCharsets.DEFAULT);
                    byte[] digest = messageDigest.digest(bytes);
                    String encodedDigest = encoder.encodeToString(digest);
                    return new DeviceCredential(encoded, encodedDigest);
                }
                default: {
                    ((OrientationController) this.receiver).getClass();
                    // Reads the mode under the same monitor that modes 4 and 5 write under, so the
                    // read is ordered against those resets.
                    OrientationState orientationState = OrientationController.state;
                    OrientationMode mode;
                    synchronized (orientationState) {
                        mode = (OrientationMode) orientationState.mode;
                    }
                    return mode;
                }
            }
        } catch (Throwable thrown) {
            // Callers see the original exception, such as a KeyStoreException or
            // NoSuchAlgorithmException, rather than a wrapping RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
