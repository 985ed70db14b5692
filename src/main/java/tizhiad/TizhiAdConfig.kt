package tizhiad

/** The ad switch of this tool module's interstitial; MyApplication sets it at start. */
object TizhiAdConfig {
    var interSwitch = "tizhi_inter"
}
