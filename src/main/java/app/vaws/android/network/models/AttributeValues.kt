/*
 * Attribute names from the server; PostsFragment turns each one into a filter checkbox.
 */
package app.vaws.android.network.models

class AttributeValues(val values: List<String>)
