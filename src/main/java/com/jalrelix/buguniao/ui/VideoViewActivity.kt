/*
 * Plays a video whose relative path comes from the "path" intent extra, appended to Url.fileUrl. A
 * MediaController supplies playback controls, and playback starts only once the player reports it
 * is prepared.
 */
package com.jalrelix.buguniao.ui

import android.os.Bundle
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.databinding.ActivityVideoViewBinding
import com.jalrelix.buguniao.network.Url

class VideoViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideoViewBinding
    /**
     * Stays empty when the extra is missing, so the player is then given Url.fileUrl alone.
     */
    private var path: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_view)

        binding.appBar.back.setOnClickListener {
            finish()
        }
        binding.appBar.title.text = "视频播放"

        intent?.let {
            it.getStringExtra("path")?.let { it -> path = it }
        }

        val videoView = binding.videoView
        videoView.setVideoPath(Url.fileUrl + path)
        videoView.setMediaController(MediaController(this))
        videoView.setOnPreparedListener {
            // Positions playback at 100 ms instead of zero before starting.
            it.seekTo(100)
            videoView.start()
        }
    }
}
