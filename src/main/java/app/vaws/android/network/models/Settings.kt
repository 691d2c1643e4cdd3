/*
 * Top-level settings response; general1 is nullable, so readers walk it with safe calls.
 */
package app.vaws.android.network.models

class Settings(val general1: General?)
