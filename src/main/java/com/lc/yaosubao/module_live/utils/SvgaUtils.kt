package com.lc.yaosubao.module_live.utils

import android.content.Context
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import java.util.LinkedList

/**
 * Plays gift animations on one SVGAImageView, one after another: each startAnimator call queues
 * a file (an http(s) address or an assets name), and the next one starts when the current one
 * finishes or fails to load.
 */
class SvgaUtils(private val context: Context?, private val svgaImage: SVGAImageView) {

    private val queue = LinkedList<String>()
    private var parser: SVGAParser? = null
    private var playing = false

    // Bumped by clearstopSVGA, so a load that finishes afterwards is dropped.
    private var generation = 0

    fun initAnimator() {
        parser = SVGAParser(context ?: svgaImage.context)
        svgaImage.loops = 1
        svgaImage.clearsAfterStop = true
        svgaImage.callback = object : SVGACallback {
            override fun onPause() {}

            override fun onFinished() {
                playing = false
                playNext()
            }

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        }
    }

    fun startAnimator(svgaName: String?) {
        if (svgaName.isNullOrBlank()) return
        queue.add(svgaName)
        if (!playing) playNext()
    }

    private fun playNext() {
        val p = parser ?: return
        val name = queue.poll() ?: return
        playing = true
        val gen = generation
        val completion = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (gen != generation) return
                svgaImage.setVideoItem(videoItem)
                svgaImage.startAnimation()
            }

            override fun onError() {
                if (gen != generation) return
                playing = false
                playNext()
            }
        }
        try {
            if (name.startsWith("http://") || name.startsWith("https://")) {
                p.decodeFromURL(URL(name), completion)
            } else {
                p.decodeFromAssets(name, completion)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            playing = false
            playNext()
        }
    }

    /**
     * Drops the queue and stops the current animation; nothing plays after this.
     */
    fun clearstopSVGA() {
        generation++
        queue.clear()
        playing = false
        svgaImage.callback = null
        svgaImage.stopAnimation(true)
    }
}
