/*
 * Each play makes a new MediaPlayer from an asset's file descriptor and releases it once playback
 * completes. runCatching swallows a missing asset or any media error.
 */
package com.dalviren.opencalculator

import android.content.Context
import android.media.MediaPlayer

/** Plays a key's sound from the app's assets; a sound the assets lack plays nothing. */
open class SoundPlayer(private val context: Context) {
    open fun play(name: String) {
        runCatching {
            // The player no longer needs the descriptor once setDataSource returns, so closing it
            // when use ends does not stop playback.
            context.assets.openFd(name).use {
                MediaPlayer().apply {
                    setDataSource(it.fileDescriptor, it.startOffset, it.length)
                    setOnCompletionListener(MediaPlayer::release)
                    prepare()
                    start()
                }
            }
        }
    }
}
