/*
 * Launches SplashActivity with and without a mobile stored under user_mobile and checks where it
 * goes. With no mobile, it goes to sign-in after two seconds. With a mobile that logs in, it opens
 * Home with version and code extras. If the login fails, it returns to sign-in and the stored
 * mobile is removed.
 */
package com.jalrelix.buguniao

import android.widget.TextView
import com.jalrelix.buguniao.bean.AppVersionBean
import com.jalrelix.buguniao.ui.SignInActivity
import com.jalrelix.buguniao.ui.SplashActivity
import com.jalrelix.buguniao.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A1: the app starts as Android starts it: sign-in for a new user, Home for a stored mobile. */
class StartTest : Host() {
    /**
     * The preferences named "default" in private mode (0), read afresh on each use.
     */
    private val prefs get() = app.getSharedPreferences("default", 0)

    /**
     * commit() writes synchronously, so the mobile is stored before the splash starts.
     */
    private fun remember(mobile: String) = prefs.edit().putString("user_mobile", mobile).commit()

    @Test
    fun newUserReachesSignInAfterTwoSeconds() {
        assertTrue(app is MyApplication)
        launch(SplashActivity::class.java)
        // Nothing has started at 1.5 s and sign-in has started by 2.1 s, which brackets the
        // two-second delay.
        pass(1500)
        assertNull(shadowOf(app).nextStartedActivity)
        pass(600)
        assertEquals(SignInActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun storedMobileLogsInAndOpensHomeWithItsExtras() {
        val mobile = newMobile()
        val rcNo = backend.addUser(mobile, "晨光农场").get("rcNo").asString
        remember(mobile)
        launch(SplashActivity::class.java)
        val intent = nextIntent()
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        assertEquals(10L, intent.getParcelableExtra<AppVersionBean>("version")!!.value)
        // The code extra carries the rcNo the backend gave the new user.
        assertEquals(rcNo, intent.getStringExtra("code"))
        val home = launch(HomeActivity::class.java, intent).also { idle() }
        assertEquals("晨光农场", home.findViewById<TextView>(R.id.title)!!.text.toString())
    }

    @Test
    fun failedAutoLoginGoesToSignInAndForgetsTheMobile() {
        remember(newMobile())
        launch(SplashActivity::class.java)
        assertEquals(SignInActivity::class.java.name, nextIntent().component!!.className)
        assertTrue("用户不存在" in tips())
        // A failed login must clear the stored mobile, so the next launch goes straight to
        // sign-in.
        assertNull(prefs.getString("user_mobile", null))
    }
}
