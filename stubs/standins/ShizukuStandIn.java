// Stand-in for the Shizuku app's server (moe.shizuku.server.IShizukuService): Shizuku is another
// program, which runs system-service calls and commands for the app with the shell user's rights.
// This one lets the app's code run: it hands the app its binder, answers the permission check and
// request, runs newProcess commands on this machine, and runs the system-service calls the app
// sends it (transactRemote) against the services registered in Robolectric's service manager
// (Robolectric's own, or stand-ins such as DisplayManagerStandIn and ActivityTaskManagerStandIn).
// `ime set ID` has no program here: it makes that input method the current one in the settings.
// Nor is there an app_process: `exec app_process DIR CLASS ARGS` runs CLASS's main on a thread of
// this process, its stdout a named pipe that the app reads as the process's output.
package standins;

import android.app.ActivityThread;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.InputEvent;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import moe.shizuku.server.IRemoteProcess;
import moe.shizuku.server.IShizukuApplication;
import moe.shizuku.server.IShizukuService;
import moe.shizuku.server.IShizukuServiceConnection;

import unnamed.ShizukuBridge;

public final class ShizukuStandIn extends IShizukuService.Stub {
    /** The shell user, whose rights Shizuku's calls carry. */
    public static final int SHELL_UID = 2000;

    /** Whether the user has let the app use Shizuku; requestPermission asks "the user", who allows. */
    public volatile boolean permissionGranted;
    /** The commands newProcess ran, in order. */
    public final List<String> commands = new CopyOnWriteArrayList<>();
    /** The system-service calls run through transactRemote, as "descriptor.method". */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    /** The input events handed to the input service's injectInputEvent, in order. */
    public final List<InputEvent> injected = new CopyOnWriteArrayList<>();
    private final List<IShizukuApplication> applications = new CopyOnWriteArrayList<>();

    /**
     * Sends the binder to the app as the Shizuku app does once it runs: a call on the app's main
     * thread that reaches the app's binder-received entry.
     */
    public void handOver() {
        new Handler(Looper.getMainLooper()).post(() -> ShizukuBridge.onBinderReceived(this));
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // transactRemote: the target service's binder, its call code and flags, then the call's data.
        data.enforceInterface("moe.shizuku.server.IShizukuService");
        IBinder target = data.readStrongBinder();
        int targetCode = data.readInt();
        int targetFlags = data.readInt();
        Parcel call = Parcel.obtain();
        try {
            call.appendFrom(data, data.dataPosition(), data.dataAvail());
            call.setDataPosition(0);
            String descriptor = target.getInterfaceDescriptor();
            IInterface local = descriptor != null ? target.queryLocalInterface(descriptor) : null;
            if (local == null) {
                return target.transact(targetCode, call, reply, targetFlags);
            }
            runCall(local, descriptor, targetCode, call, (targetFlags & IBinder.FLAG_ONEWAY) != 0 ? null : reply);
            return true;
        } finally {
            call.recycle();
        }
    }

    /** Unpacks one AIDL call as its generated stub does and runs it on the service's interface. */
    private void runCall(IInterface service, String descriptor, int code, Parcel data, Parcel reply) {
        Method method;
        try {
            method = method(Class.forName(descriptor), code);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no call " + code + " in " + descriptor, e);
        }
        calls.add(descriptor + "." + method.getName());
        data.enforceInterface(descriptor);
        Object result;
        try {
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = read(data, types[i]);
            }
            if (method.getName().equals("injectInputEvent")) {
                injected.add((InputEvent) args[0]);
            }
            result = method.invoke(service, args);
        } catch (InvocationTargetException e) {
            if (reply != null) {
                reply.writeException(e.getCause() instanceof Exception ? (Exception) e.getCause() : new IllegalStateException(e.getCause()));
            }
            return;
        } catch (ReflectiveOperationException | RuntimeException e) {
            if (reply != null) {
                reply.writeException(e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e));
            }
            return;
        }
        if (reply != null) {
            reply.writeNoException();
            write(reply, method.getReturnType(), result);
        }
    }

    /** The interface method of a transaction code, by the stub's TRANSACTION_ constants. */
    private static Method method(Class<?> aidl, int code) throws ReflectiveOperationException {
        for (Field field : Class.forName(aidl.getName() + "$Stub").getDeclaredFields()) {
            if (field.getName().startsWith("TRANSACTION_") && field.getType() == int.class) {
                field.setAccessible(true);
                if (field.getInt(null) == code) {
                    String name = field.getName().substring("TRANSACTION_".length());
                    for (Method method : aidl.getMethods()) {
                        if (method.getName().equals(name)) {
                            return method;
                        }
                    }
                }
            }
        }
        throw new NoSuchMethodException(aidl.getName() + " code " + code);
    }

    private static Object read(Parcel data, Class<?> type) throws ReflectiveOperationException {
        if (type == int.class) {
            return data.readInt();
        } else if (type == long.class) {
            return data.readLong();
        } else if (type == boolean.class) {
            return data.readInt() != 0;
        } else if (type == float.class) {
            return data.readFloat();
        } else if (type == String.class) {
            return data.readString();
        } else if (type == String[].class) {
            return data.createStringArray();
        } else if (type == int[].class) {
            return data.createIntArray();
        } else if (type == IBinder.class) {
            return data.readStrongBinder();
        } else if (IInterface.class.isAssignableFrom(type)) {
            IBinder binder = data.readStrongBinder();
            return Class.forName(type.getName() + "$Stub").getMethod("asInterface", IBinder.class).invoke(null, binder);
        } else if (Parcelable.class.isAssignableFrom(type)) {
            return data.readTypedObject((Parcelable.Creator<?>) type.getField("CREATOR").get(null));
        }
        throw new UnsupportedOperationException("argument type " + type.getName());
    }

    private static void write(Parcel reply, Class<?> type, Object value) {
        if (type == void.class) {
            return;
        } else if (type == int.class) {
            reply.writeInt((Integer) value);
        } else if (type == long.class) {
            reply.writeLong((Long) value);
        } else if (type == boolean.class) {
            reply.writeInt((Boolean) value ? 1 : 0);
        } else if (type == String.class) {
            reply.writeString((String) value);
        } else if (type == int[].class) {
            reply.writeIntArray((int[]) value);
        } else if (IInterface.class.isAssignableFrom(type)) {
            reply.writeStrongBinder(value != null ? ((IInterface) value).asBinder() : null);
        } else if (Parcelable.class.isAssignableFrom(type)) {
            reply.writeTypedObject((Parcelable) value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        } else if (List.class.isAssignableFrom(type)) {
            reply.writeTypedList((List<Parcelable>) value);
        } else {
            throw new UnsupportedOperationException("result type " + type.getName());
        }
    }

    @Override
    public int getVersion() {
        return 13;
    }

    @Override
    public int getUid() {
        return SHELL_UID;
    }

    @Override
    public int checkPermission(String permission) {
        return 0;
    }

    /** Runs the command on this machine; its streams come back as pipes. */
    @Override
    public IRemoteProcess newProcess(String[] command, String[] env, String dir) throws RemoteException {
        commands.add(String.join(" ", command));
        Matcher app = Pattern.compile("exec app_process \\S+ (\\S+)(.*)").matcher(command.length == 3 ? command[2] : "");
        if (command[0].equals("sh") && app.find()) {
            // The arguments come shell-quoted ('name'); none holds a space.
            String[] args = app.group(2).trim().isEmpty() ? new String[0] : app.group(2).trim().split(" +");
            for (int i = 0; i < args.length; i++) {
                args[i] = args[i].replaceAll("^'|'$", "");
            }
            try {
                return new MainProcess(app.group(1), args);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        if (command.length == 3 && command[0].equals("ime") && command[1].equals("set")) {
            // No ime program here: the input method becomes the current one in the settings, and
            // the command ends with 0 as the system's does.
            Settings.Secure.putString(ActivityThread.currentApplication().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, command[2]);
            command = new String[] {"true"};
        }
        ProcessBuilder builder = new ProcessBuilder(command);
        if (dir != null && new File(dir).isDirectory()) {
            builder.directory(new File(dir));
        }
        try {
            return new RemoteProcess(builder.start());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getSELinuxContext() {
        return "u:r:shell:s0";
    }

    @Override
    public String getSystemProperty(String name, String defaultValue) {
        return System.getProperty(name, defaultValue);
    }

    @Override
    public void setSystemProperty(String name, String value) {
        System.setProperty(name, value);
    }

    @Override
    public int addUserService(IShizukuServiceConnection connection, Bundle args) {
        return -1;
    }

    @Override
    public int removeUserService(IShizukuServiceConnection connection, Bundle args) {
        return -1;
    }

    @Override
    public void requestPermission(int requestCode) throws RemoteException {
        permissionGranted = true;
        Bundle result = new Bundle();
        result.putBoolean("shizuku:request-permission-reply-allowed", true);
        for (IShizukuApplication application : applications) {
            application.dispatchRequestPermissionResult(requestCode, result);
        }
    }

    @Override
    public boolean checkSelfPermission() {
        return permissionGranted;
    }

    @Override
    public boolean shouldShowRequestPermissionRationale() {
        return false;
    }

    /** The API's first call after it got the binder: it learns the server and the permission. */
    @Override
    public void attachApplication(IShizukuApplication application, Bundle args) throws RemoteException {
        applications.add(application);
        Bundle reply = new Bundle();
        reply.putInt("shizuku:attach-reply-version", 13);
        reply.putInt("shizuku:attach-reply-patch-version", 5);
        reply.putInt("shizuku:attach-reply-uid", SHELL_UID);
        reply.putString("shizuku:attach-reply-secontext", getSELinuxContext());
        reply.putBoolean("shizuku:attach-reply-permission-granted", permissionGranted);
        reply.putBoolean("shizuku:attach-reply-should-show-request-permission-rationale", false);
        application.bindApplication(reply);
    }

    @Override
    public void exit() {
    }

    @Override
    public void attachUserService(IBinder binder, Bundle options) {
    }

    @Override
    public void dispatchPackageChanged(Intent intent) {
    }

    @Override
    public boolean isHidden(int uid) {
        return false;
    }

    @Override
    public void dispatchPermissionConfirmationResult(int requestUid, int requestPid, int requestCode, Bundle data) {
    }

    @Override
    public int getFlagsForUid(int uid, int mask) {
        return 0;
    }

    @Override
    public void updateFlagsForUid(int uid, int mask, int value) {
    }

    /** A process started by newProcess, its stdin/stdout/stderr behind pipes. */
    static final class RemoteProcess extends IRemoteProcess.Stub {
        private final Process process;
        private final ParcelFileDescriptor stdout;
        private final ParcelFileDescriptor stderr;
        private final ParcelFileDescriptor stdin;

        RemoteProcess(Process process) throws IOException {
            this.process = process;
            stdout = pipeFrom(process.getInputStream());
            stderr = pipeFrom(process.getErrorStream());
            ParcelFileDescriptor[] in = ParcelFileDescriptor.createPipe();
            stdin = in[1];
            pump(new ParcelFileDescriptor.AutoCloseInputStream(in[0]), process.getOutputStream());
        }

        private static ParcelFileDescriptor pipeFrom(InputStream source) throws IOException {
            ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
            pump(source, new FileOutputStream(pipe[1].getFileDescriptor()) {
                @Override
                public void close() throws IOException {
                    super.close();
                    pipe[1].close();
                }
            });
            return pipe[0];
        }

        private static void pump(InputStream from, OutputStream to) {
            Thread thread = new Thread(() -> {
                byte[] buffer = new byte[8192];
                try (InputStream in = from; OutputStream out = to) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        out.flush();
                    }
                } catch (IOException ignored) {
                    // the process or the reader went away
                }
            }, "shizuku-process-pipe");
            thread.setDaemon(true);
            thread.start();
        }

        @Override
        public ParcelFileDescriptor getOutputStream() {
            return stdin;
        }

        @Override
        public ParcelFileDescriptor getInputStream() {
            return stdout;
        }

        @Override
        public ParcelFileDescriptor getErrorStream() {
            return stderr;
        }

        @Override
        public int waitFor() {
            try {
                return process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return -1;
            }
        }

        @Override
        public int exitValue() {
            return process.exitValue();
        }

        /** Ends the process and closes this side's ends of its pipes. */
        @Override
        public void destroy() {
            process.destroy();
            for (ParcelFileDescriptor pipe : new ParcelFileDescriptor[] {stdin, stdout, stderr}) {
                try {
                    pipe.close();
                } catch (IOException ignored) {
                    // already closed when handed over
                }
            }
        }

        @Override
        public boolean alive() {
            return process.isAlive();
        }

        @Override
        public boolean waitForTimeout(long timeout, String unit) {
            try {
                return process.waitFor(timeout, TimeUnit.valueOf(unit));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * A class's main run as an app_process would run it, on its own thread. Its stdout is a named
     * pipe: the app's end reopens descriptors by their file, which an anonymous pipe has not. This
     * side holds the pipe open for reading and writing until destroy, so no open of it blocks and
     * what main wrote stays readable after it returned. main writes to FileDescriptor.out, so for its
     * run that field names PROCESS_OUT, which holds the pipe's descriptor; streams made before
     * (System.out) keep the real stdout. Compiled code may keep the field's first value, so each
     * run reuses PROCESS_OUT rather than a new descriptor.
     */
    static final class MainProcess extends IRemoteProcess.Stub {
        private static final FileDescriptor STDOUT = FileDescriptor.out;
        private static final FileDescriptor PROCESS_OUT = new FileDescriptor();
        private final File fifo;
        private final RandomAccessFile held;
        private final FileOutputStream stdout;
        private final ParcelFileDescriptor output;
        private final Thread thread;
        private volatile int exit = -1;

        MainProcess(String className, String[] args) throws Exception {
            Method main = Class.forName(className, true, ShizukuStandIn.class.getClassLoader()).getMethod("main", String[].class);
            fifo = File.createTempFile("process", ".out");
            fifo.delete();
            if (new ProcessBuilder("mkfifo", fifo.getPath()).start().waitFor() != 0) {
                throw new IOException("mkfifo " + fifo);
            }
            held = new RandomAccessFile(fifo, "rw");
            stdout = new FileOutputStream(fifo);
            output = ParcelFileDescriptor.open(fifo, ParcelFileDescriptor.MODE_READ_ONLY);
            thread = new Thread(() -> {
                try {
                    main.invoke(null, (Object) args);
                    exit = 0;
                } catch (ReflectiveOperationException e) {
                    exit = 1;
                } finally {
                    setStdout(STDOUT);
                    setFd(PROCESS_OUT, -1);
                    try {
                        stdout.close();
                    } catch (IOException ignored) {
                        // already closed
                    }
                }
            }, className);
            thread.setDaemon(true);
            setFd(PROCESS_OUT, fdOf(stdout.getFD()));
            setStdout(PROCESS_OUT);
            thread.start();
        }

        private static int fdOf(FileDescriptor fd) throws ReflectiveOperationException {
            Field field = FileDescriptor.class.getDeclaredField("fd");
            field.setAccessible(true);
            return field.getInt(fd);
        }

        private static void setFd(FileDescriptor fd, int value) {
            try {
                Field field = FileDescriptor.class.getDeclaredField("fd");
                field.setAccessible(true);
                field.setInt(fd, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void setStdout(FileDescriptor fd) {
            try {
                Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
                field.setAccessible(true);
                sun.misc.Unsafe unsafe = (sun.misc.Unsafe) field.get(null);
                Field out = FileDescriptor.class.getField("out");
                unsafe.putObjectVolatile(unsafe.staticFieldBase(out), unsafe.staticFieldOffset(out), fd);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public ParcelFileDescriptor getOutputStream() {
            return null;
        }

        @Override
        public ParcelFileDescriptor getInputStream() {
            return output;
        }

        @Override
        public ParcelFileDescriptor getErrorStream() {
            return null;
        }

        @Override
        public int waitFor() {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return exit;
        }

        @Override
        public int exitValue() {
            return exit;
        }

        /** Closes this side's ends: the app's reader sees the end once main's stdout is closed too. */
        @Override
        public void destroy() {
            setStdout(STDOUT);
            try {
                held.close();
                output.close();
            } catch (IOException ignored) {
                // already closed
            }
            fifo.delete();
        }

        @Override
        public boolean alive() {
            return thread.isAlive();
        }

        @Override
        public boolean waitForTimeout(long timeout, String unit) {
            try {
                thread.join(TimeUnit.valueOf(unit).toMillis(timeout));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return !thread.isAlive();
        }
    }
}
