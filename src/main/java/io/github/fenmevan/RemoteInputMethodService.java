/*
 * Makes the app's input method a remote text target. Each editable field it binds opens a
 * RemoteInputSession in RemoteInputRegistry. handleClientMessage parses browser messages into
 * commit, action or edit commands. Each command is checked against the registry's active binding
 * and session id, then run against the current InputConnection on the main thread through
 * callOnMain, which waits at most two seconds. errorOf maps the outcome (true, false, null or a
 * RemoteTextError) to success or an error, and a DeviceOperationTask sends the reply. The
 * lifecycle callbacks share the session field and change it only through closeSession and
 * onStartInput.
 */
package io.github.fenmevan;

import android.inputmethodservice.InputMethodService;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import org.json.JSONObject;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.ActiveInputBinding;
import unnamed.DeviceOperationTask;
import unnamed.DispatchTask;
import unnamed.RemoteEditOperation;
import unnamed.RemoteInputRegistry;
import unnamed.RemoteInputSession;
import unnamed.RemoteTextEditCommand;
import unnamed.RemoteTextError;
import unnamed.TextActionCommand;
import unnamed.TextActionFailure;
import unnamed.TextActionResult;
import unnamed.TextActionSuccess;
import unnamed.TextCommitCommand;
import unnamed.TextCommitFailure;
import unnamed.TextCommitResult;
import unnamed.TextCommitSuccess;
import unnamed.TextEditFailure;
import unnamed.TextEditResult;
import unnamed.TextEditSuccess;

/**
 * The app's own input method. It shows no keyboard: while it is the current input method, every
 * focused text field becomes a remote input session that the paired browsers type into
 * (text-commit, text-action and text-edit messages on the control channel).
 */
public final class RemoteInputMethodService extends InputMethodService {
    /** newCursorPosition for commitText: 1 puts the cursor just after the committed text. */
    public static final int DEFAULT_VALUE = 1;

    /**
     * How long a caller off the main thread waits for a posted input-connection call before
     * answering TIMEOUT.
     */
    private static final long CALL_TIMEOUT_MS = 2000L;

    /**
     * Carries input-connection calls onto the main looper when a command arrives on another
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The session opened for the bound field, or null when no editable field is bound; it is set
     * only in onStartInput and cleared only in closeSession.
     */
    private RemoteInputSession session;

    @Override
    public boolean onEvaluateFullscreenMode() {
        // Returning false keeps the input method out of fullscreen mode, so no extract view covers
        // the app.
        return false;
    }

    @Override
    public boolean onEvaluateInputViewShown() {
        // Typing happens in the browser; no keyboard is drawn on the (virtual) display.
        return false;
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // A missing EditorInfo or a TYPE_NULL input type means the field takes no text, so any
        // open session is closed and none is opened.
        boolean editable = attribute != null && attribute.inputType != InputType.TYPE_NULL;
        if (!editable) {
            closeSession();
            return;
        }
        // A null package name becomes an empty string, so the equality check below and the
        // registry never see null.
        String packageName = attribute.packageName != null ? attribute.packageName : "";
        // A restart of the same field keeps the session, so the browser's pending text stays valid.
        if (restarting && this.session != null && this.session.packageName.equals(packageName)) {
            return;
        }
        // The old session is closed before the new one opens, so this service never holds two
        // sessions at once.
        closeSession();
        this.session = RemoteInputRegistry.open(this, packageName);
        Log.i("FenmeVan", "remote input session started id=" + this.session.id + " package=" + packageName);
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        closeSession();
    }

    @Override
    public void onDestroy() {
        closeSession();
        super.onDestroy();
    }

    private void closeSession() {
        // The field is cleared before the registry call, so a second call (onFinishInput then
        // onDestroy) finds null and closes nothing twice.
        RemoteInputSession current = this.session;
        if (current != null) {
            this.session = null;
            RemoteInputRegistry.close(current);
            Log.i("FenmeVan", "remote input session finished id=" + current.id);
        }
    }

    /**
     * Handles a control-channel message if it is a text-commit, text-action or text-edit request
     * and replies to clientId (the socket id). Returns false for any other message.
     */
    public static boolean handleClientMessage(FenmeVanService service, String clientId, String text) {
        JSONObject message;
        try {
            // Text that isn't a JSON object isn't a message for this handler, so false lets other
            // handlers try it.
            message = new JSONObject(text);
        } catch (Exception e) {
            return false;
        }
        // A missing protocolVersion yields null and fails this check, like any other version.
        if (!"lan-datachannel-v1".equals(message.optString("protocolVersion", null))) {
            return false;
        }
        String type = message.optString("type", "");
        if (!type.equals("text-commit") && !type.equals("text-action") && !type.equals("text-edit")) {
            return false;
        }
        String requestId = message.optString("requestId", null);
        long sessionId = message.optLong("sessionId", -1L);
        // From here the message has a text type, so it counts as handled (true) even when invalid.
        // A missing requestId, or a sessionId that is absent (-1), zero or negative, is logged and
        // dropped without a reply.
        if (requestId == null || sessionId <= 0L) {
            Log.w("FenmeVan", "remote text message without requestId or sessionId type=" + type);
            return true;
        }
        switch (type) {
            case "text-commit": {
                String commitText = message.optString("text", null);
                // A message with no text field is dropped without a reply; an empty string is
                // still committed.
                if (commitText == null) {
                    return true;
                }
                TextCommitCommand command = new TextCommitCommand(sessionId, requestId, commitText);
                // The result is computed here on the calling thread, then handed with the command
                // and clientId to DeviceOperationTask for the reply. The last argument differs per
                // type: 5 for commit, 4 for action, 3 for edit.
                new DeviceOperationTask(command, commit(command), service, clientId, 5).execute();
                return true;
            }
            case "text-action": {
                String action = message.optString("action", null);
                if (action == null) {
                    return true;
                }
                TextActionCommand command = new TextActionCommand(sessionId, requestId, action);
                new DeviceOperationTask(command, perform(command), service, clientId, 4).execute();
                return true;
            }
            default: {
                RemoteEditOperation operation = RemoteEditOperation.fromWireName(message.optString("command", ""));
                RemoteTextEditCommand command = new RemoteTextEditCommand(sessionId, requestId, operation);
                // An unrecognised command name is answered UNSUPPORTED without touching the input
                // connection.
                TextEditResult result = operation == RemoteEditOperation.UNKNOWN ? new TextEditFailure(RemoteTextError.UNSUPPORTED) : edit(command);
                new DeviceOperationTask(command, result, service, clientId, 3).execute();
                return true;
            }
        }
    }

    /** Inserts the command's text into the focused field of its session. */
    public static TextCommitResult commit(TextCommitCommand command) {
        // refusal checks the registry's active binding. No binding gives NO_ACTIVE_SESSION, and a
        // different session id gives SESSION_MISMATCH. Otherwise the binding's service runs the
        // call.
        ActiveInputBinding binding = RemoteInputRegistry.active();
        RemoteTextError refusal = refusal(binding, command.sessionId);
        if (refusal != null) {
            return new TextCommitFailure(refusal);
        }
        RemoteInputMethodService service = binding.service;
        Object result = service.callOnMain(() -> {
            InputConnection connection = service.getCurrentInputConnection();
            // No connection returns null, which errorOf turns into INPUT_UNAVAILABLE; otherwise
            // DispatchTask's result is mapped by errorOf.
            return connection == null ? null : new DispatchTask(service, connection, command.text).execute();
        });
        RemoteTextError error = errorOf(result);
        return error == null ? TextCommitSuccess.INSTANCE : new TextCommitFailure(error);
    }

    /** Runs the command's editor action in the focused field of its session. */
    public static TextActionResult perform(TextActionCommand command) {
        ActiveInputBinding binding = RemoteInputRegistry.active();
        RemoteTextError refusal = refusal(binding, command.sessionId);
        if (refusal != null) {
            return new TextActionFailure(refusal);
        }
        // An unknown action name (-1) is UNSUPPORTED before anything reaches the main thread. For
        // example, "send" gives IME_ACTION_SEND, and "enter" gives IME_ACTION_UNSPECIFIED, which
        // is sent below as a key press.
        int editorAction = editorActionOf(command.action);
        if (editorAction < 0) {
            return new TextActionFailure(RemoteTextError.UNSUPPORTED);
        }
        RemoteInputMethodService service = binding.service;
        Object result = service.callOnMain(() -> {
            InputConnection connection = service.getCurrentInputConnection();
            if (connection == null) {
                return null;
            }
            // The up event is sent only when the down event was accepted; either one being refused
            // makes the result false, which maps to REJECTED.
            if (editorAction == EditorInfo.IME_ACTION_UNSPECIFIED) {
                // "enter" is a key press, so multi-line fields get a new line.
                return connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
                        && connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            }
            // Every other action goes through performEditorAction, and its boolean becomes success
            // or REJECTED.
            return connection.performEditorAction(editorAction);
        });
        RemoteTextError error = errorOf(result);
        return error == null ? TextActionSuccess.INSTANCE : new TextActionFailure(error);
    }

    /** Runs the command's editing operation in the focused field of its session. */
    public static TextEditResult edit(RemoteTextEditCommand command) {
        ActiveInputBinding binding = RemoteInputRegistry.active();
        RemoteTextError refusal = refusal(binding, command.sessionId);
        if (refusal != null) {
            return new TextEditFailure(refusal);
        }
        RemoteInputMethodService service = binding.service;
        Object result = service.callOnMain(() -> {
            InputConnection connection = service.getCurrentInputConnection();
            // applyEdit runs on the main thread with the connection fetched there, in the same
            // call.
            return connection == null ? null : applyEdit(connection, command.command);
        });
        RemoteTextError error = errorOf(result);
        return error == null ? TextEditSuccess.INSTANCE : new TextEditFailure(error);
    }

    /**
     * Returns the connection's boolean for the operation, or FALSE for an operation with no case,
     * which errorOf reports as REJECTED.
     */
    private static Boolean applyEdit(InputConnection connection, RemoteEditOperation operation) {
        switch (operation) {
            case DELETE_BACKWARD: {
                // With a selection, committing an empty string replaces it, so a backspace removes
                // the selected text rather than one character before it.
                CharSequence selected = connection.getSelectedText(0);
                if (selected != null && selected.length() > 0) {
                    return connection.commitText("", 1);
                }
                // Two chars before the cursor are read to tell whether the last code point is a
                // surrogate pair. An emoji stored as high plus low surrogate gives length 2 and a
                // valid pair, so 2 chars go; a plain letter, or only one char before the cursor,
                // gives 1.
                CharSequence before = connection.getTextBeforeCursor(2, 0);
                // A surrogate pair is deleted whole.
                int count = before != null && before.length() == 2 && Character.isSurrogatePair(before.charAt(0), before.charAt(1)) ? 2 : 1;
                return connection.deleteSurroundingText(count, 0);
            }
            case DELETE_FORWARD: {
                CharSequence selected = connection.getSelectedText(0);
                if (selected != null && selected.length() > 0) {
                    return connection.commitText("", 1);
                }
                // The same check as the backward delete, made on the two chars after the cursor,
                // and the count applies after it.
                CharSequence after = connection.getTextAfterCursor(2, 0);
                int count = after != null && after.length() == 2 && Character.isSurrogatePair(after.charAt(0), after.charAt(1)) ? 2 : 1;
                return connection.deleteSurroundingText(0, count);
            }
            case SELECT_ALL:
                return connection.performContextMenuAction(android.R.id.selectAll);
            case CUT:
                return connection.performContextMenuAction(android.R.id.cut);
            case COPY:
                return connection.performContextMenuAction(android.R.id.copy);
            case PASTE:
                return connection.performContextMenuAction(android.R.id.paste);
            case CLEAR: {
                // Length of the whole field as extracted. No extracted text or null text gives 0,
                // and then only an empty selection at the start is replaced.
                ExtractedText extracted = connection.getExtractedText(new ExtractedTextRequest(), 0);
                int length = extracted != null && extracted.text != null ? extracted.text.length() : 0;
                // Selecting everything and committing empty text form one batch, so the field sees
                // a single change. The finally ends the batch even if a call throws, and
                // commitText runs only if setSelection succeeded.
                connection.beginBatchEdit();
                try {
                    return connection.setSelection(0, length) && connection.commitText("", 1);
                } finally {
                    connection.endBatchEdit();
                }
            }
            default:
                return Boolean.FALSE;
        }
    }

    private static RemoteTextError refusal(ActiveInputBinding binding, long sessionId) {
        if (binding == null) {
            return RemoteTextError.NO_ACTIVE_SESSION;
        }
        // A command for an earlier session is refused rather than typed into whatever field is
        // focused now.
        if (binding.session.id != sessionId) {
            return RemoteTextError.SESSION_MISMATCH;
        }
        return null;
    }

    private static int editorActionOf(String action) {
        switch (action) {
            case "enter":
                return EditorInfo.IME_ACTION_UNSPECIFIED;
            case "done":
                return EditorInfo.IME_ACTION_DONE;
            case "go":
                return EditorInfo.IME_ACTION_GO;
            case "search":
                return EditorInfo.IME_ACTION_SEARCH;
            case "send":
                return EditorInfo.IME_ACTION_SEND;
            case "next":
                return EditorInfo.IME_ACTION_NEXT;
            case "previous":
                return EditorInfo.IME_ACTION_PREVIOUS;
            default:
                return -1;
        }
    }

    // Maps what a main-thread call gave back: true is success, false a refused call, null no
    // input connection, a RemoteTextError (timeout) itself.
    private static RemoteTextError errorOf(Object result) {
        if (result instanceof RemoteTextError) {
            return (RemoteTextError) result;
        }
        if (result == null) {
            return RemoteTextError.INPUT_UNAVAILABLE;
        }
        return Boolean.TRUE.equals(result) ? null : RemoteTextError.REJECTED;
    }

    // Input connection calls belong on the input method's main thread; callers on other threads
    // wait for them up to CALL_TIMEOUT_MS.
    private Object callOnMain(Callable<Object> call) {
        // Already on the main thread, the call runs inline. Posting it and waiting here would
        // block the very thread that must run it until the timeout.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                return call.call();
            } catch (Exception e) {
                Log.w("FenmeVan", "remote input call failed", e);
                return RemoteTextError.REJECTED;
            }
        }
        FutureTask<Object> task = new FutureTask<>(call);
        this.mainHandler.post(task);
        try {
            return task.get(CALL_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // cancel(false) keeps the task from running if it hasn't started yet, but doesn't
            // interrupt one already running.
            task.cancel(false);
            return RemoteTextError.TIMEOUT;
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; the interrupted wait is reported as
            // TIMEOUT.
            Thread.currentThread().interrupt();
            return RemoteTextError.TIMEOUT;
        } catch (ExecutionException e) {
            Log.w("FenmeVan", "remote input call failed", e.getCause());
            return RemoteTextError.REJECTED;
        }
    }
}
