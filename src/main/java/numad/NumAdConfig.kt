/*
 * Keeps the interstitial switch name as a shared, mutable string with a default.
 */
package numad

/** The ad switch of this tool module's interstitial; MyApplication sets it at start. */
object NumAdConfig {
    var interSwitch = "num_inter"
}
