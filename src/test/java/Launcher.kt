/*
 * Builds a Home, which starts the server and the home activity, waits until a screen past the
 * update prompt is shown, and prints the window's texts.
 */
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import screens.AppUpdateFragment
import screens.FragmentHost
import screens.Home

/** The start command: runs the app from its launcher activity on the stand-in server and prints its first screen. */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        val home = Home()
        home.waitFor { home.shown is FragmentHost && home.shown !is AppUpdateFragment }
        println("Screen: " + home.texts())
    }
}
