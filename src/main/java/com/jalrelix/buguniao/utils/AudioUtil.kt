package com.jalrelix.buguniao.utils

import android.app.Activity
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.jalrelix.buguniao.databinding.VoicePlaybackLayoutBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/**
 * Records one voice memo at a time and plays one at a time.
 */
object AudioUtil {
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null

    fun startRecording(activity: Activity, path: String) {
        recorder?.release()
        recorder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(activity) else MediaRecorder()).apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(path)
            prepare()
            start()
        }
    }

    /**
     * A recording too short to hold any sound makes stop() fail; its file is then deleted.
     */
    fun stopRecording(path: String) {
        val r = recorder ?: return
        recorder = null
        try {
            r.stop()
        } catch (e: RuntimeException) {
            File(path).delete()
        }
        r.release()
    }

    /**
     * Shows the player for a local file or a URL: its length once loaded, then the time left while
     * it plays. play starts and pauses it.
     */
    fun audioPrepare(path: String, binding: VoicePlaybackLayoutBinding, scope: LifecycleCoroutineScope) {
        player?.release()
        val mp = MediaPlayer()
        player = mp
        binding.root.visibility = View.VISIBLE
        binding.play.setImageResource(android.R.drawable.ic_media_play)
        binding.play.setOnClickListener(null)
        binding.time.text = ""
        mp.setOnPreparedListener {
            binding.time.text = format(mp.duration)
            binding.play.setOnClickListener {
                if (mp.isPlaying) {
                    mp.pause()
                    binding.play.setImageResource(android.R.drawable.ic_media_play)
                    return@setOnClickListener
                }
                mp.start()
                binding.play.setImageResource(android.R.drawable.ic_media_pause)
                scope.launch {
                    while (player === mp && mp.isPlaying) {
                        binding.time.text = format(mp.duration - mp.currentPosition)
                        delay(200)
                    }
                }
            }
        }
        mp.setOnCompletionListener {
            binding.play.setImageResource(android.R.drawable.ic_media_play)
            binding.time.text = format(mp.duration)
        }
        // A file or URL that can't be played leaves the player without a time.
        mp.setOnErrorListener { _, _, _ -> true }
        mp.setDataSource(path)
        mp.prepareAsync()
    }

    fun audioPause() {
        player?.takeIf { it.isPlaying }?.pause()
    }

    private fun format(ms: Int) = "%d:%02d".format(ms / 60000, ms / 1000 % 60)
}
