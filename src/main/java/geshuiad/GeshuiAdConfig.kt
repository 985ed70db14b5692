/*
 * Keeps the interstitial switch name as a shared, mutable string with a default.
 */
package geshuiad

/** The ad switch of this tool module's interstitial; MyApplication sets it at start. */
object GeshuiAdConfig {
    var interSwitch = "geshui_inter"
}
