/*
 * Writes debug messages under one tag; JvmStatic lets Java code call LogTags.log directly.
 */
package logging

import android.util.Log

object LogTags {
    const val TAG = "App"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
