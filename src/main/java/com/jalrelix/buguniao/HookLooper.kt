package com.jalrelix.buguniao

import android.os.Looper
import android.util.Log

/**
 * Crash guard for the main thread: when an exception escapes the main looper, it is logged and the
 * looper is entered again, so the app keeps handling messages. Other threads keep the handler that
 * was there before.
 */
object HookLooper {
    fun hook() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        if (previous is Guard) return
        Thread.setDefaultUncaughtExceptionHandler(Guard(previous))
    }

    private class Guard(val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) {
            if (t !== Looper.getMainLooper().thread) {
                previous?.uncaughtException(t, e)
                return
            }
            Log.e("HookLooper", "main looper", e)
            while (true) {
                try {
                    Looper.loop()
                } catch (x: Throwable) {
                    Log.e("HookLooper", "main looper", x)
                }
            }
        }
    }
}
