/*
 * Base for screens that share a single back-press kind given to FragmentHost.
 */
package screens

open class ExitFragment : FragmentHost(7)
