/*
 * Plain help label; with the default backType, no back-press callback is registered.
 */
package screens

class HelpFragment : FragmentHost() {
    override fun content() = label("Help")
}
