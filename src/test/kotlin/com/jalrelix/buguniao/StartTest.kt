package com.jalrelix.buguniao

import com.jalrelix.buguniao.ui.SignInActivity
import com.jalrelix.buguniao.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A1: the app starts as Android starts it and sends a new user to sign-in after the splash. */
class StartTest : Host() {
    @Test
    fun newUserReachesSignInAfterTwoSeconds() {
        assertTrue(app is MyApplication)
        launch(SplashActivity::class.java)
        pass(1500)
        assertNull(shadowOf(app).nextStartedActivity)
        pass(600)
        assertEquals(SignInActivity::class.java.name, nextIntent().component!!.className)
    }
}
