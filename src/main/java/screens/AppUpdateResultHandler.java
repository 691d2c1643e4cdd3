/*
 * Handles the AppUpdateInfo that an update check delivers, and decides whether to launch an
 * immediate in-app update through the Play Core AppUpdateManager. The kind chosen at construction
 * picks one of two policies. Kind 0 logs the check, starts the flow when an immediate update is
 * available and allowed, and otherwise calls the fragment's onUpdateNotAvailable. Any other kind
 * only resumes an update reported as developer-triggered and in progress. Both paths pass the
 * fragment's updateLauncher to the manager, so the flow's result goes back to that fragment.
 */
package screens;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import logging.LogTags;

public final class AppUpdateResultHandler implements Function1 {

    /**
     * A value of 0 takes the first-check branch; every other value takes the resume branch.
     */
    public final int kind;
    public final AppUpdateManager appUpdateManager;
    public final AppUpdateFragment fragment;

    public AppUpdateResultHandler(AppUpdateManager appUpdateManager, AppUpdateFragment appUpdateFragment, int i) {
        this.kind = i;
        this.appUpdateManager = appUpdateManager;
        this.fragment = appUpdateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo it = (AppUpdateInfo) obj;
        switch (kind) {
            case 0:
                LogTags.log("Update " + it.updateAvailability());
                LogTags.log("Update code " + it.availableVersionCode());
                LogTags.log("Update Allowed " + it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE));
                // The flow starts only when an update is available and the immediate update type it
                // launches is allowed; otherwise the fragment is told no update exists.
                if (it.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    LogTags.log("No Update available");
                    this.fragment.onUpdateNotAvailable();
                } else {
                    LogTags.log("Update available");
                    // Asset pack deletion is allowed only on this path, so the immediate update
                    // may remove asset packs to make room on the device.
                    this.appUpdateManager.startUpdateFlowForResult(it, this.fragment.updateLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(true).build());
                }
                return Unit.INSTANCE;
            default:
                // Any other availability state returns without logging and without calling
                // onUpdateNotAvailable.
                if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    this.appUpdateManager.startUpdateFlowForResult(it, this.fragment.updateLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
                }
                return Unit.INSTANCE;
        }
    }
}
