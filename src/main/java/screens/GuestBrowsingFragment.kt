/*
 * Menu for visitors who are not logged in: the Pages and Chat buttons go through
 * OpenFragmentAction, and Log in opens LandingFragment.
 */
package screens

/**
 * What a visitor who has not logged in may open.
 */
class GuestBrowsingFragment : FragmentHost(8) {
    val isGuestMode get() = !home.isLoggedIn

    val settings get() = home.settings

    fun isAtHome() = home.shown() === this

    fun openLogin() = openFragment(LandingFragment())

    override fun content() = column(label("Browsing as a guest"), button("Pages", OpenFragmentAction(this, 0)),
        button("Chat", OpenFragmentAction(this, 1)), button("Log in", ::openLogin))
}
