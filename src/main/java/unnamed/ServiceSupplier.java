/*
 * Supplies one object or action for the held service, picked by selector. Selectors 0, 1, 3, 4, 5
 * and 6 build helpers such as the display manager, a media session tracker, the redirect
 * controller and an input method tracker. Selector 2 resets the virtual display state. Any other
 * value handles an input injection by looking up the current task and launching a redirect job.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.util.Log;

import io.github.fenmevan.RemoteInputMethodService;
import io.github.fenmevan.FenmeVanService;

public final class ServiceSupplier implements Action {
    public final int selector;
    public final FenmeVanService service;

    public ServiceSupplier(FenmeVanService fenmeVanService, int i) {
        this.selector = i;
        this.service = fenmeVanService;
    }

    @Override
    public final Object execute() {
        FenmeVanService fenmeVanService = service;
        switch (selector) {
            case 0: {
                long[] delays = FenmeVanService.reconnectDelaysMs;
                Object systemService = fenmeVanService.getSystemService("display");
                // getClass throws NullPointerException before the cast if the display service is
                // unavailable.
                systemService.getClass();
                return (DisplayManager) systemService;
            }
            case 1: {
                long[] delays = FenmeVanService.reconnectDelaysMs;
                // The tracker posts to the service's main handler and reports snapshots through a
                // callback bound to onMediaSessionSnapshot.
                return new MediaSessionTracker(fenmeVanService, fenmeVanService.mainHandler, new ServiceCommandLambda(1, fenmeVanService, FenmeVanService.class, "onMediaSessionSnapshot", "onMediaSessionSnapshot(Lio/github/fenmevan/MediaSessionSnapshot;)V", 0, 0, 7));
            }
            case 2: {
                long[] delays = FenmeVanService.reconnectDelaysMs;
                // The generation counter is bumped first. Then the display, encoder and owner
                // references are cleared, displayId goes back to -1 and the wake lock registry is
                // reset.
                fenmeVanService.sessionGeneration += 1L;
                fenmeVanService.virtualDisplayOwner = null;
                fenmeVanService.encoder = null;
                fenmeVanService.displayId = -1;
                fenmeVanService.virtualDisplay = null;
                fenmeVanService.wakeLockRegistry.reset();
                return UnitObject.INSTANCE;
            }
            case 3: {
                long[] delays = FenmeVanService.reconnectDelaysMs;
                return new ApprovalIntentFactory(fenmeVanService);
            }
            case 4: {
                long[] delays = FenmeVanService.reconnectDelaysMs;
                ServiceProvider provider = new ServiceProvider(12);
                SessionRegistry registry = VirtualDisplaySessions.REGISTRY;
                RedirectFinder finder = RedirectFinder.INSTANCE;
                ToggleHandler findRedirect = new ToggleHandler(2, finder, RedirectFinder.class, "findRedirect", "findRedirect(ILjava/util/List;)Lio/github/fenmevan/RedirectTarget;", 0, 0, 3);
                ToggleHandler applyOrientation = new ToggleHandler(2, fenmeVanService, FenmeVanService.class, "applyOrientationBeforeRedirect", "applyOrientationBeforeRedirect(Lio/github/fenmevan/VirtualDisplaySessionToken;Lio/github/fenmevan/RedirectTarget;)Lio/github/fenmevan/OrientationApplyResult;", 0, 0, 4);
                registry.getClass();
                // The dispatcher uses the shared session registry and calls findRedirect and the
                // service's applyOrientationBeforeRedirect through the two handlers.
                RedirectDispatcher dispatcher = new RedirectDispatcher(registry, findRedirect, applyOrientation);
                return new RedirectController(provider, dispatcher);
            }
            case 5: {
                long[] delays = FenmeVanService.reconnectDelaysMs;
                String packageName = fenmeVanService.getPackageName();
                packageName.getClass();
                return new LauncherStarter(VirtualDisplaySessions.REGISTRY, packageName);
            }
            case 6: {
                long[] delays = FenmeVanService.reconnectDelaysMs;
                // The tracked input method id has the form package name, a slash, then the fully
                // qualified RemoteInputMethodService class name.
                return new InputMethodTracker(new InputMethodInitializer(fenmeVanService, false), fenmeVanService.getPackageName() + "/" + RemoteInputMethodService.class.getName());
            }
            default: {
                Log.i("FenmeVan", "input injected on display " + fenmeVanService.displayId);
                RedirectController controller = (RedirectController) fenmeVanService.taskHolder.getValue();
                int displayIndex = controller.displayIndex;
                // Nothing beyond the log happens when displayIndex is negative, when the registry
                // finds no task for it, or when the match carries no task.
                if (displayIndex >= 0) {
                    SessionRegistry registry = (SessionRegistry) controller.dispatcher.registry;
                    RecentTask found = registry.findTask(displayIndex);
                    TaskMatch match;
                    if (found == null) {
                        match = null;
                    } else {
                        match = registry.lookup(found);
                    }
                    if (match != null) {
                        RecentTask recentTask = (RecentTask) match.task;
                        if (recentTask != null) {
                            TaskScope scope = ScopeFactory.newScope();
                            WorkDispatcher defaultDispatcher = DispatcherRefs.DEFAULT;
                            // A RedirectJob for the controller, task and display index is started
                            // in a fresh scope from ScopeFactory.
                            NullSafeEquals.launch(scope, TaskContext.EMPTY, new RedirectJob(controller, recentTask, displayIndex, null), 6);
                        }
                    }
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}
