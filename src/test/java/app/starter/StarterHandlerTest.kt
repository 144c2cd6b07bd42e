package app.starter

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.enums.ErrorCode
import app.net.ApiProvider
import com.lantefen.bexandroidsdk.R
import com.lantefen.bexandroidsdk.core.BEXPaymentListener
import com.lantefen.bexandroidsdk.core.BEXStarter
import com.lantefen.bexandroidsdk.en.Environment
import com.lantefen.bexandroidsdk.n.bexdomain.PosResult
import com.lantefen.bexandroidsdk.n.bexrequests.CheckBinWithTicket
import com.lantefen.bexandroidsdk.ui.activities.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StarterHandlerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val failures = mutableListOf<Pair<Int, String>>()
    private val listener = object : BEXPaymentListener {
        override fun onSuccess(posResult: PosResult) = Unit
        override fun onFailure(failureCode: Int, failureMessage: String) {
            failures += failureCode to failureMessage
        }
        override fun onCancelled() = Unit
    }

    @Test
    fun paymentOpensTheLoginScreenWithTheTokenAndReportsFailuresToItsListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BEXStarter.startSDKForPayment(activity, Environment.TEST, "token-1", listener)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertEquals("token-1", started.getStringExtra(app.getString(R.string.bxsdk_token_key)))
        assertEquals(Environment.TEST, SessionManager2.getInstance().environment)

        StarterHandler.notifyFailure(ErrorCode.SESSION_EXPIRED.code, ErrorCode.SESSION_EXPIRED.description)
        assertEquals(listOf(ErrorCode.SESSION_EXPIRED.code to ErrorCode.SESSION_EXPIRED.description), failures)
    }

    @Test
    fun paymentWithoutTokenOpensNothing() {
        BEXStarter.startSDKForPayment(app, Environment.TEST, "", listener)

        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("Token empty olamaz!!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun requestsGoToTheEnvironmentsServerWithTheSessionToken() {
        SessionManager2.getInstance().environment = Environment.TEST
        val testRequest = ApiProvider.getRetrofitManager().requestCheckBinWithTicket("tok", CheckBinWithTicket("545454", "ticket-1", "tr"), "checkBin").request()
        assertEquals("tok", testRequest.header("Authorization"))
        assertEquals("/new/mobile/checkBin", testRequest.url.encodedPath)

        SessionManager2.getInstance().environment = Environment.PROD
        val prodRequest = ApiProvider.getRetrofitManager().requestCheckBin("checkBin").request()
        assertEquals("/BKMExpress/mobile/checkBin", prodRequest.url.encodedPath)
        assertNotEquals(testRequest.url.host, prodRequest.url.host)
    }
}
