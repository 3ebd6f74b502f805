/*
 * Drives the sign-in and account screens end to end under Robolectric against Host's backend. It
 * covers the splash and privacy dialog, then captcha, SMS and sign-in, then Home's farm-center tab
 * with its about, phone-change, deletion and log-out paths. The helpers build on each other:
 * signInScreen agrees to the dialog and waits for a captcha, sendSms reads the captcha the backend
 * last issued, and farmCenter and about reach the later screens. Most checks read both the UI and
 * the backend rows or the shared preferences the app writes, found again by the mobile number the
 * test chose.
 */
package com.jalrelix.buguniao

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.jalrelix.buguniao.ui.SignInActivity
import com.jalrelix.buguniao.ui.SplashActivity
import com.jalrelix.buguniao.ui.farm.CreateFarmActivity
import com.jalrelix.buguniao.ui.home.AboutActivity
import com.jalrelix.buguniao.ui.home.HomeActivity
import com.jalrelix.buguniao.ui.home.MineFragment
import com.jalrelix.buguniao.ui.home.UpDateMobileActivity
import com.jalrelix.buguniao.ui.mine.BaseInfoActivity
import com.jalrelix.buguniao.utils.Utils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A2-A7: privacy consent, captcha, SMS, sign-in, creating a farm and the account screens. */
class AccountTest : Host() {
    /**
     * A getter, not a cached value, so each assertion reads the current "default" preferences,
     * where a signed-in user's mobile sits under user_mobile.
     */
    private val prefs get() = app.getSharedPreferences("default", 0)

    /**
     * The !! fails at once if the id is not in the view tree, so a missing view shows up at its
     * lookup and not at a later use.
     */
    private fun <V : View> Activity.v(id: Int): V = findViewById<V>(id)!!

    /**
     * The same lookup inside one view's subtree, used for fragment views and dialog views.
     */
    private fun <V : View> View.v(id: Int): V = findViewById<V>(id)!!

    /**
     * The captcha image arrives asynchronously, and its ImageView has no drawable until then. That
     * is the readiness signal used before typing the captcha.
     */
    private fun waitForCaptcha(a: Activity) = waitFor("the captcha") { a.v<ImageView>(R.id.sendCheckCode).drawable != null }

    /** The sign-in screen a new user reaches from the splash, the privacy dialog agreed to. */
    private fun signInScreen(): SignInActivity {
        launch(SplashActivity::class.java)
        // Lets the splash delay elapse so the splash starts its next screen; follow() then brings
        // that screen up.
        pass(2100)
        // The dialog is agreed to first, then the captcha is awaited, so callers can read
        // backend.lastCaptcha right away.
        return (follow() as SignInActivity).also { press("同意"); waitForCaptcha(it) }
    }

    /** Types [mobile] and the captcha shown, asks for the SMS and waits for it. */
    private fun sendSms(a: Activity, mobile: String) {
        type(a.v(R.id.phone), mobile)
        // lastCaptcha is the code the backend issued for the image shown, so this must come after
        // a captcha wait; before any captcha it is null and the !! fails.
        type(a.v(R.id.checkCode), backend.lastCaptcha!!)
        click(a.v(R.id.sendCode))
        // The SMS request is asynchronous, so success is read from the tips shown and not from the
        // button state.
        waitFor("the SMS") { "短信验证码发送成功" in tips() }
    }

    /** Follows the start of a page screen and returns the page its WebView was asked for. */
    private fun page() = shadowOf(follow().v<WebView>(R.id.webView)).lastLoadedUrl

    /** The farm-center tab of a signed-in user's Home. */
    private fun farmCenter(mobile: String = newMobile()) = (signedIn(mobile = mobile) as HomeActivity).let { it to tab(it, 3)!! }

    /**
     * Clicks tab [i], lets a second pass and returns the MineFragment's view. The result is null
     * when no such fragment is attached, as on tab 0, and singleOrNull also gives null if more
     * than one is.
     */
    private fun tab(home: HomeActivity, i: Int): View? {
        click(home.binding.tabLayout.getTabAt(i)!!.view)
        pass(1000)
        return home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().singleOrNull()?.view
    }

    /**
     * The intent is returned with the launched screen so a test can later hand Home a result for
     * that same request.
     */
    private fun about(mine: View): Pair<Intent, AboutActivity> {
        click(mine.v(R.id.about))
        val intent = nextIntent()
        return intent to launch(AboutActivity::class.java, intent)
    }

    @Test
    fun privacyDialogIsAgreedOnceOrQuitsAndItsPagesOpen() {
        launch(SplashActivity::class.java)
        pass(2100)
        // follow() brings up what the splash started, the screen that holds the privacy dialog.
        val refused = follow()
        press("拒绝并退出")
        assertTrue(refused.isFinishing)
        // After a refusal, a new sign-in screen shows the dialog again and it is agreed to there.
        val s = launch(SignInActivity::class.java)
        press("同意")
        assertTrue(s.binding.checkBox.isChecked)
        val again = launch(SignInActivity::class.java)
        // Once agreed, a later sign-in screen opens without the dialog: no running MessageDialog
        // belongs to it.
        assertTrue(BaseDialog.getRunningDialogList().none { it is MessageDialog && it.ownActivity === again })
        val text = s.binding.privacy.text as Spanned
        // The spans are sorted by start offset so the destructuring gets the privacy link first
        // and the agreement link second, whatever order getSpans returns.
        val (privacy, agreement) = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        privacy.onClick(s.binding.privacy)
        assertEquals("http://privacy-host.example:6080/privacy.html", page())
        agreement.onClick(s.binding.privacy)
        assertEquals("http://terms.example:6080/userAgreement.html", page())
    }

    @Test
    fun captchaLoadsAndATapLoadsANewOne() {
        val s = signInScreen()
        val first = s.binding.sendCheckCode.drawable
        click(s.binding.sendCheckCode)
        // A new captcha is recognised by drawable identity, not content, so the ImageView must get
        // a new Drawable object.
        waitFor("a new captcha") { s.binding.sendCheckCode.drawable.let { it != null && it !== first } }
    }

    @Test
    fun smsIsSentAfterThePhoneAndCaptchaChecksThenCountsDown() {
        val s = signInScreen()
        val mobile = newMobile()
        // Ten digits, one short of a full number, trip the phone check before any request is sent.
        type(s.binding.phone, mobile.take(10))
        type(s.binding.checkCode, backend.lastCaptcha!!)
        click(s.binding.sendCode)
        assertEquals(listOf("请输入正确手机号"), tips())
        pass(3000)
        sendSms(s, mobile)
        // The button stays unclickable while the countdown runs.
        assertFalse(s.binding.sendCode.isClickable)
        pass(30000)
        // Halfway through, the label reads 29s or 30s; either is accepted, so the check does not
        // depend on the exact tick at which the label changes.
        assertTrue(s.binding.sendCode.text.matches(Regex("(29|30)s")))
        pass(30000)
        // After another 30 seconds the countdown is over, and the label and clickability are back.
        assertEquals("发送验证码", s.binding.sendCode.text.toString())
        assertTrue(s.binding.sendCode.isClickable)
    }

    @Test
    fun signInWithTheIssuedCodesOpensHomeAndAWrongCodeStays() {
        val mobile = newMobile()
        backend.addUser(mobile, "南山农场")
        val s = signInScreen()
        sendSms(s, mobile)
        val code = backend.smsCode(mobile)!!
        // A wrong code is the issued one plus one, wrapped at 10000 and kept at four digits: 0427
        // becomes 0428, 9999 becomes 0000.
        type(s.binding.code, "%04d".format((code.toInt() + 1) % 10000))
        click(s.binding.singIn)
        waitFor("the server's message") { "验证码错误" in tips() }
        assertFalse(s.isFinishing)
        // The refused attempt started no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        type(s.binding.code, code)
        click(s.binding.singIn)
        // Home is checked only by the intent that was started; the sign-in screen finishes itself.
        assertEquals(HomeActivity::class.java.name, nextIntent().component!!.className)
        assertTrue(s.isFinishing)
        assertEquals(mobile, prefs.getString("user_mobile", null))
    }

    /** A new user signs in with [mobile], names a farm and reaches Home. */
    private fun createFarm(mobile: String): HomeActivity {
        val s = signInScreen()
        sendSms(s, mobile)
        type(s.binding.code, backend.smsCode(mobile)!!)
        click(s.binding.singIn)
        // After sign-in, a user without a farm is sent to farm creation, not to Home.
        val create = follow() as CreateFarmActivity
        type(create.v(R.id.name), "东坡农场")
        click(create.v(R.id.save))
        // idle() runs the work Home queued on start before Home is returned.
        return (follow() as HomeActivity).also { idle() }
    }

    @Test
    fun aUserWithoutAFarmCreatesOneThenReachesHome() {
        val mobile = newMobile()
        val home = createFarm(mobile)
        assertEquals("东坡农场", home.v<TextView>(R.id.title).text.toString())
        // The unit id is read from the user's row and then looked up in the unit table, so the
        // farm name is proven stored on the backend and not only shown as the title.
        val unit = backend.rows("user").single { it.get("mobile").asString == mobile }.get("unit").asString
        assertEquals("东坡农场", backend.rows("unit").single { it.get("id").asString == unit }.get("name").asString)
    }

    @Test
    fun aNewFarmsLineOpensItsBasicInfoAsAfterSignIn() {
        // Tab 3 is the farm-center tab; on a newly created farm its farm line must still open
        // basic info.
        click(tab(createFarm(newMobile()), 3)!!.v(R.id.farm))
        assertEquals(BaseInfoActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun aboutShowsVersionContactUsAndPages() {
        val about = about(farmCenter().second).second
        assertEquals("V 3.0.9", about.v<TextView>(R.id.version).text.toString())
        click(about.v(R.id.privacy))
        assertEquals("http://privacy-host.example:6080/privacy.html", page())
        click(about.v(R.id.userAgreement))
        assertEquals("http://terms.example:6080/userAgreement.html", page())
        // sheet clicks a view in the most recently shown BottomDialog, the contact sheet that the
        // contact row just opened.
        fun sheet(id: Int) = click(BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().last().dialogView.v(id))
        click(about.v(R.id.contact))
        sheet(R.id.wx)
        // The WeChat option copies the contact id to the clipboard and then shows a dialog naming
        // what was copied.
        assertEquals("10000000000", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertTrue(BaseDialog.getRunningDialogList().any { it is MessageDialog && it.message == "客服微信号已复制请到微信粘贴添加好友" })
        press("好的")
        click(about.v(R.id.contact))
        sheet(R.id.phone)
        // The phone option starts a dial intent; action and number are compared as one pair.
        nextIntent().let { assertEquals(Intent.ACTION_DIAL to "tel:10000000000", it.action to it.data.toString()) }
    }

    @Test
    fun changePhoneByCaptchaAndSmsShowsTheNewMobile() {
        val mobile = newMobile()
        val (home, mine) = farmCenter()
        val (_, about) = about(mine)
        click(about.v(R.id.updateMobile))
        val up = follow() as UpDateMobileActivity
        // The phone-change screen loads its own captcha, which sendSms needs.
        waitForCaptcha(up)
        sendSms(up, mobile)
        click(up.v(R.id.save))
        waitFor("the change") { "更换手机号码成功" in tips() }
        // The signed-in user's backend row, found by Utils.userBean.id, now holds the new number.
        assertEquals(mobile, backend.rows("user").single { it.get("id").asString == Utils.userBean.id }.get("mobile").asString)
        pass(1000)
        assertTrue(up.isFinishing)
        // Leaving for tab 0 and coming back to tab 3 makes the tab show the number again after the
        // change.
        tab(home, 0)
        assertEquals(mobile, tab(home, 3)!!.v<TextView>(R.id.phone).text.toString())
    }

    @Test
    fun deleteAccountClearsItsDataAndClosesHome() {
        val mobile = newMobile()
        val (home, mine) = farmCenter(mobile)
        // Read before the deletion so the unit row can be looked for afterwards.
        val unit = Utils.userBean.unit
        val (intent, about) = about(mine)
        click(about.v(R.id.cancel))
        press("确认")
        waitFor("the deletion") { "注销成功" in tips() }
        pass(1000)
        assertTrue(about.isFinishing)
        // About closes with RESULT_OK, the signal Home acts on.
        assertEquals(Activity.RESULT_OK, shadowOf(about).resultCode)
        assertNull(prefs.getString("user_mobile", null))
        assertTrue(backend.rows("unit").none { it.get("id").asString == unit })
        assertTrue(backend.rows("user").none { it.get("mobile").asString == mobile })
        // The test hands Home the OK result for the request about was launched with, and Home then
        // finishes.
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, null)
        assertTrue(home.isFinishing)
    }

    @Test
    fun logOutFromTheFarmCenterTab() {
        val (home, mine) = farmCenter()
        // Log-out asks for confirmation, then closes Home and removes the stored mobile.
        click(mine.v(R.id.quit))
        press("确认")
        assertTrue(home.isFinishing)
        assertNull(prefs.getString("user_mobile", null))
    }
}
