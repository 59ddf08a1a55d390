/*
 * Receives the Play in-app update check from the home activity's update manager and starts the
 * flexible flow only when an update is available and the flexible type is allowed; immediate
 * updates are never requested.
 */
package support;

import android.util.Log;

import androidx.annotation.NonNull;

import com.classic.analog.clock.whiteclock.watchface.wear.ClassicAnalogHomeApp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * An available flexible update starts the update flow with request code 89; onActivityResult
 * completes it. A failed check is only logged.
 */
public final class UpdateInfoListener implements OnCompleteListener<AppUpdateInfo> {
    public final int                  kind;
    public final ClassicAnalogHomeApp activity;

    public UpdateInfoListener(ClassicAnalogHomeApp activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete(@NonNull Task<AppUpdateInfo> task) {
        // Return on failure, because getResult on a failed task throws.
        if (!task.isSuccessful()) {
            Log.e("Update", "Update check failed: " + task.getException());
            return;
        }
        AppUpdateInfo info = task.getResult();
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            // startUpdateFlowForResult can throw IntentSender.SendIntentException when the flow
            // cannot launch; it is logged so the screen keeps running.
            try {
                // 89 comes back as the requestCode in the activity's onActivityResult; both places
                // must use the same value.
                activity.updateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 89);
            } catch (Exception e) {
                Log.e("Update", "Update flow not started: " + e);
            }
        }
    }
}
