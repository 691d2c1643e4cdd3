/*
 * Runs the update check both when its view is created and on every resume, passing each result to
 * AppUpdateResultHandler; when no update is available it opens the home screen.
 */
package screens

import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

/**
 * The first screen: checks for an app update before the home screen opens.
 */
class AppUpdateFragment : StartFragment() {
    @JvmField
    val updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {}

    override fun content() = label("Checking for updates")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = checkUpdate(0)

    override fun onResume() {
        super.onResume()
        checkUpdate(1)
    }

    private fun checkUpdate(kind: Int) {
        val manager = home.appUpdateManager
        manager.appUpdateInfo.addOnSuccessListener { AppUpdateResultHandler(manager, this, kind).invoke(it) }
    }

    fun onUpdateNotAvailable() = home.showHome()
}
