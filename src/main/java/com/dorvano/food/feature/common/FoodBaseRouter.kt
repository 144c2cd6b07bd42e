/*
 * Abstract navigation helper that turns numeric page ids into activity launches for a
 * FoodBaseActivity that it holds only through a weak reference. openPage builds a GAIntent with
 * page-specific extras or flags and passes it to routePage. routePage resolves the id to an
 * activity class, either fixed here or supplied by one of the injected feature APIs. It then picks
 * one of four launch helpers from the intent's requestCode and silent fields. Every launch and
 * finish helper first dereferences activityReference, so once that activity is collected all calls
 * do nothing. Subclasses supply the reference and the APIs.
 */
package com.dorvano.food.feature.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.dorvano.common.feature.bottomsheet.BottomSheetActivity
import com.dorvano.common.feature.profilepaymentoptions.ProfilePaymentOptionsActivity
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.feature.activation.ActivationActivity
import com.dorvano.core.feature.address.AddressActivity
import com.dorvano.core.feature.addresslist.AddressListActivity
import com.dorvano.core.feature.addresslist.AddressListComposeActivity
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsActivity
import com.dorvano.core.feature.invoiceoptions.InvoiceOptionsActivity
import com.dorvano.core.feature.landing.LandingActivity
import com.dorvano.core.feature.language.LanguagePopUpActivity
import com.dorvano.core.feature.locationpermission.LocationPermissionActivity
import com.dorvano.core.feature.loginsettings.LoginSettingsActivity
import com.dorvano.core.feature.masterpass.v2.MasterPassActivity
import com.dorvano.core.feature.onboarding.activities.OnboardingActivity
import com.dorvano.core.feature.signin.SignInActivity
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.core.feature.trackorderdetail.TrackOrderDetailActivity
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.getirfood.feature.checkout.FoodCheckoutActivity
import com.dorvano.getirfood.feature.foodorderdetail.FoodOrderDetailActivity
import com.dorvano.food.feature.foodorderlist.FoodOrderListActivity
import com.dorvano.food.feature.foodrateorder.FoodRateOrderActivity
import com.dorvano.food.feature.invoice.FoodInvoiceActivity
import com.dorvano.food.feature.main.FoodMainActivity
import com.dorvano.food.feature.paymentoptions.FoodPaymentOptionsActivity
import com.dorvano.food.feature.promodetail.FoodCampaignActivity
import com.dorvano.food.feature.selectpromo.FoodSelectPromoActivityNew
import com.dorvano.food.feature.sodexo.SodexoWebViewActivity
import com.dorvano.food.feature.tip.FoodTipPaymentActivity
import com.dorvano.getirfood.feature.track.FoodTrackOrderActivity
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.getirfinance.util.FinanceActivityProviderHelper
import com.dorvano.getirtaxi.feature.splash.TaxiSplashActivity
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.neyesem.api.NeYesemApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi
import com.zaltario.extensions.ignoreException
import java.lang.ref.WeakReference

abstract class FoodBaseRouter {

    companion object

    /**
     * Launches without finishing the current activity and passes true to applyEnterTransition,
     * unlike startActivityKeepingCurrent which passes false; routePage uses this for silent
     * intents whose request code is -1.
     */
    fun startActivityWithOptions(intent: Intent?, options: Bundle?) {
        activityReference.get()?.run {
            startActivity(intent, options)
            applyEnterTransition(true)
        }
    }

    /**
     * Result-returning counterpart of startActivityWithOptions; a null intent skips the launch,
     * but applyEnterTransition(true) still runs on the live activity.
     */
    fun startActivityForResultWithOptions(intent: Intent?, requestCode: Int, options: Bundle?) {
        activityReference.get()?.run {
            intent?.let { startActivityForResult(it, requestCode, options) }
            applyEnterTransition(true)
        }
    }

    fun finishActivity() {
        activityReference.get()?.finish()
    }

    /**
     * RESULT_CANCELED is set before finishAffinity, so a caller waiting on this activity sees a
     * cancel; finishAffinity then also finishes the activities below it in the task that share its
     * affinity.
     */
    fun finishCancelled() {
        activityReference.get()?.run {
            setResult(Activity.RESULT_CANCELED)
            ActivityCompat.finishAffinity(this)
        }
    }

    /**
     * Raises noTransition before calling finish, so the flag is already set when the activity
     * finishes.
     */
    fun finishSilently() {
        activityReference.get()?.run {
            noTransition = true
            finish()
        }
    }

    /**
     * Held weakly so the router does not keep a destroyed activity alive; every helper here does
     * nothing when get() returns null.
     */
    abstract val activityReference: WeakReference<out FoodBaseActivity?>

    /**
     * The feature APIs below supply activity classes for page ids that routePage does not name
     * directly; foodApi also provides the extra key read for page 101 and the request code used
     * for pages 107 and 120.
     */
    abstract val foodApi: FoodApi

    abstract val marketApi: MarketApi

    abstract val waterApi: WaterApi

    abstract val localApi: LocalApi

    abstract val subscriptionApi: SubscriptionApi

    abstract val neYesemApi: NeYesemApi

    abstract val customerSupportApi: CustomerSupportApi

    abstract val financeNavigationApi: FinanceNavigationApi

    abstract val donationNavigationApi: DonationNavigationApi

    /**
     * Consulted for page 19 on every routing of that page, so the choice between the compose and
     * classic address list can change between calls.
     */
    abstract val shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario

    /**
     * Only the ids listed here reach routePage; any other id yields null, and the call returns
     * without launching anything.
     */
    fun openPage(pageId: Int) {
        val intent = when (pageId) {
            1 -> {
                GAIntent().apply {
                    // Example: openPage(1) sends a GAIntent carrying paymentOptionsSourcePageId -1
                    // to routePage, which maps id 1 to ProfilePaymentOptionsActivity.
                    putExtra("paymentOptionsSourcePageId", -1)
                }
            }
            6 -> {
                GAIntent().apply {
                    // Page 6 resolves to MasterPassActivity in routePage, opened with screenReason
                    // 0 and an empty screenAlias.
                    putExtra("screenReason", 0)
                    putExtra("screenAlias", "")
                }
            }
            24,
            31,
            37,
            49,
            103,
            111,
            112,
            128,
            302,
            603,
            719,
            816,
            900,
            1203,
            1204,
            1387,
            1500 -> GAIntent()
            47 -> {
                GAIntent().apply {
                    // silent makes routePage open page 47 through startActivityWithOptions, or its
                    // for-result form, so the current activity stays open instead of going through
                    // startActivityWithFinish.
                    silent = true
                }
            }
            107,
            120 -> {
                GAIntent().apply {
                    // Setting requestCode sends these pages down routePage's for-result branch,
                    // provided the value differs from -1, which routePage reads as no result
                    // wanted.
                    requestCode = foodApi.columnCount
                }
            }

            else -> {
                null
            }
        }

        if (intent != null) {
            routePage(pageId, intent)
        }
    }

    fun goBack() {
        // Hands off to the activity's own back handling, so it behaves like a back press.
        activityReference.get()?.onBackPressed()
    }

    fun restartApp() {
        val intent = GAIntent()
        // Page 21 is SplashActivity; CLEAR_TASK together with NEW_TASK replaces the whole task
        // with it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // When routePage takes the non-silent branch without a request code, tracked becomes
        // finishItself in startActivityWithFinish, so the current activity is finished as well.
        intent.tracked = true
        routePage(21, intent)
    }

    /**
     * If the extras of the current activity should be passed to the next page
     * this function could be used
     */

    fun openPageWithCurrentExtras(pageId: Int) {
        val intent = GAIntent()
        try {
            // Copies every extra of the current activity's launching intent; a cleared reference
            // or missing extras leave the new intent empty, and a NullPointerException during the
            // copy is swallowed so routing still goes ahead.
            activityReference.get()?.intent?.extras?.run { intent.putExtras(this) }
        } catch (e: NullPointerException) {
            ignoreException(e)
        }
        // NO_ANIMATION suppresses the system transition into the next activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // tracked true leads startActivityWithFinish to finish the current page after the launch,
        // on the non-silent path without a request code.
        intent.tracked = true
        routePage(pageId, intent)
    }

    /**
     * This method returns an intent that opens the notification settings of the app
     *
     */

    fun createNotificationSettingsIntent(): Intent {
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // The package name comes from the live activity; if the reference is already cleared,
            // the extra is stored as null.
            putExtra(Settings.EXTRA_APP_PACKAGE, activityReference.get()?.packageName)
        }
        return intent
    }

    fun startForResult(intent: Intent?, requestCode: Int) {
        // Thin alias, so callers of startForResult get applyFilterEnterTransition rather than
        // applyEnterTransition.
        startActivityForResultAndNotify(intent, requestCode)
    }

    /**
     * Resolves pageId to a class and launches gaIntent. A requestCode other than -1 means a result
     * is wanted, and silent keeps the current activity with applyEnterTransition(true). Example:
     * requestCode 5 with silent false goes to startActivityForResultKeepingCurrent; requestCode -1
     * with silent false goes to startActivityWithFinish, with tracked as finishItself and
     * reportable as clearStack.
     */
    fun routePage(pageId: Int, gaIntent: GAIntent) {
        activityReference.get()?.let { activityContext ->

            var activityClazz: Class<*>? = null
            // An id with no branch leaves activityClazz null, and the method ends without
            // launching; ids 1500 and 1501 share one class.
            when (pageId) {
                1 -> activityClazz = ProfilePaymentOptionsActivity::class.java
                6 -> activityClazz = MasterPassActivity::class.java
                13 -> activityClazz = LandingActivity::class.java
                18 -> activityClazz = OnboardingActivity::class.java
                19 -> {
                    // Asked at routing time, so the same page id can open different activities
                    // between calls.
                    activityClazz = if (shouldRouteComposeAddressListScenario.shouldRouteComposeAddressList()) {
                        AddressListComposeActivity::class.java
                    } else {
                        AddressListActivity::class.java
                    }
                }
                21 -> activityClazz = SplashActivity::class.java
                22 -> activityClazz = SignInActivity::class.java
                26 -> activityClazz = ActivationActivity::class.java
                28 -> activityClazz = GAWebViewActivity::class.java
                29 -> activityClazz = AddressActivity::class.java
                34 -> activityClazz = LanguagePopUpActivity::class.java
                39 -> activityClazz = marketApi.couponClass
                41 -> activityClazz = InvoiceOptionsActivity::class.java
                46 -> activityClazz = BottomSheetActivity::class.java
                47 -> activityClazz = CommunicationPermissionsActivity::class.java
                48 -> activityClazz = LoginSettingsActivity::class.java
                52 -> activityClazz = LocationPermissionActivity::class.java
                101 -> {
                    // The string extra keyed by foodApi.channelId decides the detail class; if
                    // that extra is missing, null is passed to foodDetailClass.
                    val categoryId = gaIntent.extras?.getString(foodApi.channelId)
                    activityClazz = foodApi.foodDetailClass(categoryId)
                }
                102 -> activityClazz = foodApi.cartActivityClass
                103 -> activityClazz = foodApi.reviewClass
                104 -> activityClazz = FoodOrderDetailActivity::class.java
                105 -> activityClazz = foodApi.addressClass
                106 -> activityClazz = FoodRateOrderActivity::class.java
                107 -> activityClazz = foodApi.paymentClass
                109 -> activityClazz = foodApi.favoritesClass
                110 -> activityClazz = foodApi.trackingClass
                111 -> activityClazz = foodApi.basketClass
                112 -> activityClazz = FoodOrderListActivity::class.java
                113 -> activityClazz = FoodCheckoutActivity::class.java
                114 -> activityClazz = FoodTrackOrderActivity::class.java
                115 -> activityClazz = FoodCampaignActivity::class.java
                117 -> activityClazz = FoodTipPaymentActivity::class.java
                118 -> activityClazz = FoodPaymentOptionsActivity::class.java
                119 -> activityClazz = SodexoWebViewActivity::class.java
                120 -> activityClazz = foodApi.couponClass
                121 -> activityClazz = foodApi.orderActivityClass
                124 -> activityClazz = FoodInvoiceActivity::class.java
                127 -> activityClazz = TrackOrderDetailActivity::class.java
                128 -> activityClazz = neYesemApi.mainActivityClass
                129 -> activityClazz = FoodSelectPromoActivityNew::class.java
                307 -> activityClazz = customerSupportApi.customerSupportActivityClass
                719 -> activityClazz = TaxiSplashActivity::class.java
                1000 -> activityClazz = FoodMainActivity::class.java
                1203 -> activityClazz = FinanceActivityProviderHelper.getAlternateActivityClass()
                1204 -> activityClazz = FinanceActivityProviderHelper.getActivityClass()
                1387 -> activityClazz = foodApi.supportClass
                1500, 1501 -> activityClazz = subscriptionApi.serviceClass
                1700 -> activityClazz = donationNavigationApi.getDetailScreenClass()
                2000 -> activityClazz = localApi.getMainActivity()
                3000 -> activityClazz = waterApi.getMainActivity()
                4000 -> activityClazz = marketApi.invoiceClass
            }

            if (activityClazz != null) {
                // The extra bundle is passed as the options argument of whichever start call
                // follows.
                val options = gaIntent.extraBundle
                // setClass makes the intent explicit against the live activity, replacing any
                // component set earlier.
                gaIntent.setClass(activityContext, activityClazz)
                if (gaIntent.requestCode != -1) {
                    if (gaIntent.silent) {
                        startActivityForResultWithOptions(gaIntent, gaIntent.requestCode, options)
                    } else {
                        startActivityForResultKeepingCurrent(gaIntent, gaIntent.requestCode, options)
                    }
                } else {
                    if (gaIntent.silent) {
                        startActivityWithOptions(gaIntent, options)
                    } else {
                        startActivityWithFinish(gaIntent, gaIntent.tracked, gaIntent.reportable, options)
                    }
                }
            }
        }
    }

    /**
     * Same as startActivityForResultWithOptions except that applyEnterTransition receives false;
     * routePage uses it for non-silent intents that want a result.
     */
    fun startActivityForResultKeepingCurrent(intent: Intent?, requestCode: Int, options: Bundle?) {
        activityReference.get()?.run {
            intent?.let { startActivityForResult(it, requestCode, options) }
            applyEnterTransition(false)
        }
    }

    /**
     * Triggers start activity with options and keeps current activity
     */

    fun startActivityKeepingCurrent(intent: Intent?, options: Bundle?) {
        activityReference.get()?.run {
            startActivity(intent, options)
            // Passing false here instead of true is the only difference from
            // startActivityWithOptions.
            applyEnterTransition(false)
        }
    }

    /**
     * Triggers while starting an activity this method could select to kill the current activity
     * by using finishItself flag
     */

    fun startActivityOptionalFinish(intent: Intent?, finishItself: Boolean, options: Bundle?) {
        // clearStack is fixed to false, so when finishItself is true the finish always goes
        // through finishActivity.
        startActivityWithFinish(intent, finishItself, false, options)
    }

    /**
     * Launches first and finishes second, so the next activity is already started when the current
     * one closes. With finishItself false nothing is finished; with clearStack true the finish
     * goes through finishCancelled, which cancels the result and calls finishAffinity.
     */
    fun startActivityWithFinish(intent: Intent?, finishItself: Boolean, clearStack: Boolean, options: Bundle?) {
        startActivityKeepingCurrent(intent, options)
        if (activityReference.get() != null && finishItself) {
            // noTransition is raised before either finish path runs.
            activityReference.get()?.noTransition = true
            if (clearStack) {
                finishCancelled()
            } else {
                finishActivity()
            }
        }
    }

    /**
     * Starts the intent for a result, if there is one, and applies the filter enter transition
     */

    fun startActivityForResultAndNotify(intent: Intent?, requestCode: Int) {
        // Unlike the other for-result helpers, no options bundle is passed;
        // applyFilterEnterTransition runs even when the intent is null.
        activityReference.get()?.run {
            intent?.let { startActivityForResult(it, requestCode) }
            applyFilterEnterTransition()
        }
    }
}
