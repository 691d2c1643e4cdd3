/*
 * Base for screens that use a common back-press kind from FragmentHost.
 */
package screens

open class SubFragment : FragmentHost(5)
