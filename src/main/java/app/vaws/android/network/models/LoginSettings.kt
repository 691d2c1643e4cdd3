/*
 * Guest-browsing flag read by HomeActivity.showHome and LandingFragment, which treat only the
 * value 1 as allowed.
 */
package app.vaws.android.network.models

class LoginSettings(val guest_browsing_allowed_bool: Int)
