/*
 * Handles the system back press for one screen. The integer type decides which class target is
 * cast to and what follows. Most branches either navigate inside HomeActivity through
 * showFragment, goBack, selectTab or resetTabs, or close the activity or its whole task.
 * Exceptions inside the wrapped branches are printed rather than rethrown.
 */
package j

import androidx.activity.OnBackPressedCallback

import app.vaws.android.ui.activities.HomeActivity

import screens.ChildFragment
import screens.ChatFragment
import screens.DetailFragment
import screens.ExitFragment
import screens.GuestBrowsingFragment
import screens.LandingFragment
import screens.StartFragment
import screens.SubFragment

class BackPressCallback(
    val target: Any,
    val type: Int // 0: Refreshable, 1: HomeActivity, 2: StartFragment, 3: ChatFragment, 4: DetailFragment, 5: SubFragment, 6: ChildFragment, 7: ExitFragment, 8: GuestBrowsingFragment, else: LandingFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (type) {
            // This case has no try/catch, so a failing cast or an exception from refresh reaches
            // the caller.
            0 -> (target as Refreshable).refresh()
            1 -> try { (target as HomeActivity).goBack() } catch (e: Exception) { e.printStackTrace() }
            2 -> try { (target as StartFragment).requireActivity().finishAffinity() } catch (e: Exception) { e.printStackTrace() }
            // The chat view gets the back press first. A non-guest then switches to tab 0 and
            // shows this fragment, while a guest goes back through HomeActivity.
            3 -> try { (target as ChatFragment).apply { chatView?.onBackPressed()
                if(!isGuest) { (requireActivity() as HomeActivity).selectTab(0); (requireActivity() as HomeActivity).showFragment(this) } else { (requireActivity() as HomeActivity).goBack() }
            } } catch (e: Exception) { e.printStackTrace() }
            4 -> try { (target as DetailFragment).requireActivity().finish() } catch (e: Exception) { e.printStackTrace() }
            // Inside HomeActivity the fragment is shown there; in any other activity the top back
            // stack entry is popped instead.
            5 -> try { (target as SubFragment).apply { if (requireActivity() is HomeActivity) { (requireActivity() as HomeActivity).showFragment(this) } else requireActivity().supportFragmentManager.popBackStack() } } catch (e: Exception) { e.printStackTrace() }
            // Same as type 5, except HomeActivity's tabs are reset before the fragment is shown.
            6 -> try { (target as ChildFragment).apply { if (requireActivity() is HomeActivity) { (requireActivity() as HomeActivity).resetTabs(); (requireActivity() as HomeActivity).showFragment(this); } else requireActivity().supportFragmentManager.popBackStack() } } catch (e: Exception) { e.printStackTrace() }
            7 -> try { (target as ExitFragment).requireActivity().finishAffinity() } catch (e: Exception) { e.printStackTrace() }
            // In guest mode, login opens while the fragment is attached, and otherwise the task
            // closes. Outside guest mode, HomeActivity with guest_browsing_allowed_bool equal to 1
            // shows this fragment, or does nothing if already at home. Every other case closes the
            // task.
            8 -> try { (target as GuestBrowsingFragment).apply { if(isGuestMode) { if(isAdded) openLogin() else requireActivity().finishAffinity() } else if((requireActivity() is HomeActivity) && settings?.general1?.login_settings?.guest_browsing_allowed_bool == 1) { if(!isAtHome()) (requireActivity() as HomeActivity).showFragment(this) } else { requireActivity().finishAffinity() } } } catch (e: Exception) { e.printStackTrace()  }
            else -> { (target as LandingFragment).run {
                // The shouldExit flag picks exitApp over finishing the task.
                if (shouldExit) { exitApp() } else try { requireActivity().finishAffinity() } catch (e: Exception) { e.printStackTrace() }
            }
            }
        }
    }

}
