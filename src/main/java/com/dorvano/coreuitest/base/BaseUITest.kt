/*
 * Base class for UI tests that wraps each test in a mock web server rule and two
 * location-permission rules, then registers shared canned responses in setUpMocks and resets state
 * in tearDown. JUnit applies rules by ascending order, so the server wraps both permission grants,
 * and all three are active before setUpMocks runs. The constructor flags choose whether the
 * first-run flags are pre-set and whether location is granted up front.
 */
package com.dorvano.coreuitest.base

import android.Manifest
import androidx.test.rule.GrantPermissionRule
import com.dorvano.coreuitest.actions.Notification
import com.dorvano.coreuitest.utils.AndroidSystemUtils
import com.dorvano.coreuitest.utils.SharedPrefsUtils
import com.dorvano.coreuitest.utils.UITestConstants
import com.dorvano.coreuitest.utils.firebaseTestLab.FirebaseTestLabUtils
import com.dorvano.coreuitest.utils.network.MockRequest
import com.dorvano.coreuitest.utils.network.MockWebServerRule
import org.junit.After
import org.junit.Before
import org.junit.Rule

abstract class BaseUITest(val skipLogin: Boolean = true, val shouldGrantLocationPermission: Boolean = true) : BaseUITestHelper() {

    /**
     * Order 0 makes this the outermost rule, so the server starts before the permission rules
     * apply and stops after them.
     */
    @get:Rule(order = 0)
    val mockServerRule: MockWebServerRule by lazy {
        MockWebServerRule(8080)
    }

    @get:Rule(order = 1)
    val coarseLocationRule: GrantPermissionRule by lazy {
        if (shouldGrantLocationPermission) { // for some tests we don't want the access to be already granted
            GrantPermissionRule.grant(Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            // Calling grant() with no permissions still returns a rule object, so the getter never
            // yields null, but nothing is granted.
            GrantPermissionRule.grant()
        }
    }

    @get:Rule(order = 2)
    val fineLocationRule: GrantPermissionRule by lazy {
        if (shouldGrantLocationPermission) { // for some tests we don't want the access to be already granted
            GrantPermissionRule.grant(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            // Same choice as coarseLocationRule, applied to fine location.
            GrantPermissionRule.grant()
        }
    }

    @Before
    fun setUpMocks() {
        // Writes both first-run flags as false; a superclass @Before runs before any subclass
        // @Before, so subclass setup already sees them.
        if (skipLogin) {
            SharedPrefsUtils.putBoolean("is_first_time_open", false)
            SharedPrefsUtils.putBoolean("is_first_time", false)
        }

        // Mock Common Responses
        mockServerRule.apply {
            mock(MockRequest.GET_BASE_URL, filePath = "${UITestConstants.Mocks.Base.folder}/getBaseUrl.json")
            mock(MockRequest.INIT, filePath = "${UITestConstants.Mocks.Base.folder}/init.json")
            mock(MockRequest.CLIENT_ONBOARDING, filePath = "${UITestConstants.Mocks.Base.folder}/client-onboarding.json")
            mock(MockRequest.CLIENT_OTP, filePath = "${UITestConstants.Mocks.Login.folder}/client_otp.json")
            mock(MockRequest.CLIENT_OTP_CONFIRM, filePath = "${UITestConstants.Mocks.Login.folder}/client_otp_confirm.json")
            mock(MockRequest.MAIN, filePath = "${UITestConstants.Mocks.Base.folder}/main.json")
            mock(MockRequest.LANDING_MAIN, filePath = "${UITestConstants.Mocks.Base.folder}/landing_main.json")
            mock(MockRequest.LANDING_GRID, filePath = "${UITestConstants.Mocks.Base.folder}/landing_grid.json")
            mock(MockRequest.LANDING_ETA, filePath = "${UITestConstants.Mocks.Base.folder}/landing_eta.json")
            mock(MockRequest.LANDING_BANNER_AREA, filePath = "${UITestConstants.Mocks.Base.folder}/landing_banner-area.json")
            mock(MockRequest.BOTTOM_SHEETS, filePath = "${UITestConstants.Mocks.Base.folder}/bottom-sheets.json")
            // Search parameters and popular keywords are served from the same keywords.json file.
            mock(MockRequest.LANDING_SEARCH_PARAMETERS, filePath = "${UITestConstants.Mocks.Search.folder}/keywords.json")
            mock(MockRequest.POPULAR_KEYWORDS, filePath = "${UITestConstants.Mocks.Search.folder}/keywords.json")
            mock(MockRequest.PRODUCTS_CARD_CONFIGS, filePath = "${UITestConstants.Mocks.Base.folder}/products_card-configs.json")
            mock(MockRequest.BANNERS, filePath = "${UITestConstants.Mocks.Base.folder}/banners_v2.json")
            mock(MockRequest.POPUPS, filePath = "${UITestConstants.Mocks.Base.folder}/popups.json")
            mock(MockRequest.DISCOVER_BY_LIST, filePath = "${UITestConstants.Mocks.Base.folder}/discover_by_list.json")
        }

        // Location services are switched on only when running on Firebase Test Lab; elsewhere the
        // device setting is left as it is.
        if (FirebaseTestLabUtils.isFirebaseTestLab(context)) {
            AndroidSystemUtils.enableLocationServices()
        }
    }

    @After
    fun tearDown() {
        // Wipes every shared preference, including the first-run flags written in setUpMocks, so
        // they do not carry into the next test.
        SharedPrefsUtils.clearAll()
        Notification.sendCloseSystemDialogs(context)
    }
}
