/*
 * Keeps the interstitial switch name as a shared, mutable string with a default.
 */
package roomad

/** The ad switch of this tool module's interstitial; MyApplication sets it at start. */
object RoomAdConfig {
    var interSwitch = "room_inter"
}
