package com.jalrelix.buguniao

import android.app.Activity
import android.widget.TextView
import com.jalrelix.buguniao.ui.SplashActivity
import org.junit.Test

/**
 * The README's start command: the host's part only. Starts the backend stand-in, points the app at
 * it, launches the launcher activity as Android would (MyApplication first), follows the screens the
 * app opens and prints where it arrives. Not run by `mvn test` (its name is no test's).
 */
class AppLauncher : Host() {
    @Test
    fun start() {
        println("backend stand-in at ${backend.baseUrl}")
        var screen: Activity = launch(SplashActivity::class.java)
        println("screen: ${screen.javaClass.simpleName}")
        pass(2100)
        screen = follow()
        idle()
        val texts = ArrayList<String>()
        fun collect(v: android.view.View) {
            if (v is TextView && v.isShown && v.text.isNotBlank()) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(screen.window.decorView)
        println("screen reached: ${screen.javaClass.simpleName}  ${texts.joinToString(" | ")}")
        backend.stop()
    }
}
