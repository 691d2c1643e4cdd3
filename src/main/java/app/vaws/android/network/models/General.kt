/*
 * Settings section whose login_settings may be absent; Gson fills the fields by their JSON key
 * names.
 */
package app.vaws.android.network.models

class General(val login_settings: LoginSettings?)
