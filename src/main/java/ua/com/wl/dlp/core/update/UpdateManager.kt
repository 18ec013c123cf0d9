/*
 * Shows or hides an update button depending on whether Play Core reports an available update.
 * Tapping the button opens the app's market listing through an ACTION_VIEW intent. A private
 * Task.await extension turns the Play Core task into a suspending call, so checkAppUpdateAvailable
 * must be called from a coroutine.
 */
package ua.com.wl.dlp.core.update

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class UpdateManager(
    private val activity: Activity,
    private val appUpdateManager: AppUpdateManager
) {

    suspend fun checkAppUpdateAvailable(button: MaterialButton?) {
        // Wrap the Play Core Task with a suspending await()
        val appUpdateInfo = try {
            appUpdateManager.appUpdateInfo.await()
        } catch (exception: Throwable) {
            // Any failure while fetching update info ends the check silently, leaving the button's
            // visibility and listener unchanged.
            return
        }
        // With a null button the update info is still fetched, then discarded.
        if (button == null) return
        // Check if an update is available
        button.visibility = if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) View.VISIBLE else View.GONE

        // The listener is attached whether the button ends up visible or gone.
        button.setOnClickListener {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
            )
        }
    }
}

// Suspends until the Play Core task completes, rethrowing its failure
private suspend fun <T> Task<T>.await(): T {
    // A task that has already finished is unwrapped immediately, without registering a listener.
    if (isComplete) {
        val failure = exception
        if (failure != null) throw failure
        return result
    }
    return suspendCoroutine { continuation ->
        addOnCompleteListener {
            // The continuation resumes with the result on success, or rethrows the task's
            // exception in the awaiting caller.
            val failure = exception
            if (failure == null) {
                continuation.resume(result)
            } else {
                continuation.resumeWithException(failure)
            }
        }
    }
}
