/*
 * Shows a Settings label under ChildFragment's back-press kind.
 */
package screens

class SettingsFragment : ChildFragment() {
    override fun content() = label("Settings")
}
