/*
 * Base for screens that share one back-press kind passed to FragmentHost.
 */
package screens

open class StartFragment : FragmentHost(2)
