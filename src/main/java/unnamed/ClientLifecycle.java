package unnamed;

import android.content.res.Resources;
import android.util.Log;

/**
 * Merged one-argument lambdas, chosen by kind:
 * 0 asks Shizuku for its permission with the request code (request);
 * 4 is SystemBarStyle's detectDarkMode: whether the resources are in night mode (invoke);
 * 8 is the failure handler of the service's task runner: logs the failure (fail).
 */
public final class ClientLifecycle implements Converter {
    public final int kind;

    public ClientLifecycle(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                try {
                    ShizukuBridge.requestPermission((Integer) argument);
                } catch (android.os.RemoteException e) {
                    throw ErrorUtils.sneakyThrow(e);
                }
                return UnitObject.INSTANCE;
            case 4:
                return Boolean.valueOf((((Resources) argument).getConfiguration().uiMode & 48) == 32);
            case 8:
                Log.e("FenmeVan", "service task failed", (Throwable) argument);
                return UnitObject.INSTANCE;
            default:
                throw new IllegalStateException("no lambda of kind " + this.kind);
        }
    }

    public void request(int requestCode) {
        invoke(Integer.valueOf(requestCode));
    }

    public void fail(Throwable failure) {
        invoke(failure);
    }
}
