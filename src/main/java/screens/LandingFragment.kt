/*
 * shouldExit is true unless the guest flag is exactly 1, including when the settings have not
 * loaded.
 */
package screens

/**
 * The login screen. Signing in is a plain stand-in: the button logs the user in.
 */
class LandingFragment : FragmentHost(9) {
    val shouldExit get() = home.settings?.general1?.login_settings?.guest_browsing_allowed_bool != 1

    fun exitApp() = requireActivity().finishAndRemoveTask()

    override fun content() = column(label("Welcome"), button("Log in") {
        // Set before showHome so that showHome picks MainFragment.
        home.isLoggedIn = true
        home.showHome()
    })
}
