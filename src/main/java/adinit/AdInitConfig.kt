package adinit

/** The app's ad set-up; no ad network runs in this build, so it holds nothing. */
class AdInitConfig
