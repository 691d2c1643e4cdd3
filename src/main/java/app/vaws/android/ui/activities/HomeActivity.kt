/*
 * Single activity that hosts every screen in one container above a row of tab buttons and swaps
 * screens through showFragment and the back stack. On start it builds the Retrofit client, loads
 * the site settings and then opens AppUpdateFragment, which leads on to showHome. Screens read and
 * write its adminInterface, settings, isLoggedIn and appUpdateManager as shared state.
 */
package app.vaws.android.ui.activities

import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.vaws.android.R
import app.vaws.android.network.AdminInterface
import app.vaws.android.network.models.Settings

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import j.BackPressCallback

import kotlinx.coroutines.launch

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import screens.AppUpdateFragment
import screens.ChatFragment
import screens.GuestBrowsingFragment
import screens.LandingFragment
import screens.MainFragment
import screens.PagesListFragment
import screens.PostTagsComposeFragment

class HomeActivity : FragmentActivity() {
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var adminInterface: AdminInterface
    var settings: Settings? = null
    var isLoggedIn = false
    private lateinit var tabs: List<Button>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit check keeps a manager that was assigned before onCreate runs.
        if (!::appUpdateManager.isInitialized) appUpdateManager = AppUpdateManagerFactory.create(this)
        adminInterface = Retrofit.Builder().baseUrl(getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create()).build().create(AdminInterface::class.java)
        val screens = listOf(::MainFragment, ::PagesListFragment, ::PostTagsComposeFragment, ::ChatFragment)
        // Tab i pairs label i with screens[i]; each click highlights that tab and shows a freshly
        // built fragment, so the identity check in showFragment never skips a tab click.
        tabs = listOf("Home", "Pages", "Tags", "Chat").mapIndexed { i, name ->
            Button(this).apply { text = name; setOnClickListener { selectTab(i); showFragment(screens[i]()) } }
        }
        val bar = LinearLayout(this).apply { tabs.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // The container has height 0 and weight 1, so it fills the space above the tab bar;
            // showFragment and shown look it up by this id.
            addView(FrameLayout(context).apply { id = R.id.container }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar)
        })
        resetTabs()
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 1))
        // Settings are assigned before AppUpdateFragment appears, so when that screen calls
        // showHome the guest-browsing flag is already loaded.
        lifecycleScope.launch {
            settings = adminInterface.getSettings()
            showFragment(AppUpdateFragment())
        }
    }

    fun shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.container)

    fun showFragment(fragment: Fragment) {
        // Every shown fragment is pushed onto the back stack, including the first one.
        if (shown() !== fragment) supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()
    }

    fun goBack() {
        // With one entry left, popping would empty the container, so the activity finishes
        // instead.
        if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack() else finish()
    }

    fun selectTab(index: Int) = tabs.forEachIndexed { i, tab ->
        tab.isSelected = i == index
        tab.setBackgroundColor(if (i == index) Color.rgb(255, 193, 7) else Color.LTGRAY)
    }

    /**
     * An index of -1 matches no tab, so every tab is deselected and grey.
     */
    fun resetTabs() = selectTab(-1)

    /**
     * Logged-in users get MainFragment; otherwise a guest flag of exactly 1 gives
     * GuestBrowsingFragment, and a null at any level of settings falls through to LandingFragment.
     */
    fun showHome() = showFragment(when {
        isLoggedIn -> MainFragment()
        settings?.general1?.login_settings?.guest_browsing_allowed_bool == 1 -> GuestBrowsingFragment()
        else -> LandingFragment()
    })
}
