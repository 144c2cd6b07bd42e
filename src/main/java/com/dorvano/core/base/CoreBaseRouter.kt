/*
 * Turns numeric page ids into activity launches from a single activity, which the router holds
 * only through a weak reference so that it does not keep that activity alive. navigateToPage looks
 * up the target class, either as a direct activity class or from one of the injected feature APIs.
 * It then picks one of four start paths from the intent's request code and silent flag. Every
 * start path launches first and then sets the transition on the current activity: pop-ups rise
 * from the bottom, and other pages slide in from the right. finish and cancelAndFinish close the
 * current activity, and each step does nothing once the weak reference has been cleared.
 */
package com.dorvano.core.base

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.app.ActivityCompat

import com.dorvano.R
import com.dorvano.common.feature.bottomsheet.BottomSheetActivity
import com.dorvano.common.feature.profilepaymentoptions.ProfilePaymentOptionsActivity
import com.dorvano.commonfeatures.utils.BrandNameHelper
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.feature.activation.ActivationActivity
import com.dorvano.core.feature.address.AddressActivity
import com.dorvano.core.feature.addresslist.AddressListActivity
import com.dorvano.core.feature.addresslist.AddressListComposeActivity
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsActivity
import com.dorvano.core.feature.countrycode.CountryCodePopUpActivity
import com.dorvano.core.feature.datamanagement.DataManagementActivity
import com.dorvano.core.feature.globalsearch.GlobalSearchActivity
import com.dorvano.core.feature.invoiceadd.InvoiceAddActivity
import com.dorvano.core.feature.invoicecountryoptions.InvoiceCountryPopUpActivity
import com.dorvano.core.feature.invoiceoptions.InvoiceOptionsActivity
import com.dorvano.core.feature.landing.LandingActivity
import com.dorvano.core.feature.language.LanguagePopUpActivity
import com.dorvano.core.feature.locationpermission.LocationPermissionActivity
import com.dorvano.core.feature.loginsettings.LoginSettingsActivity
import com.dorvano.core.feature.masterpass.v2.MasterPassActivity
import com.dorvano.core.feature.notificationpermission.NotificationPermissionActivity
import com.dorvano.core.feature.notificationpermission.NotificationPermissionNewActivity
import com.dorvano.core.feature.onboarding.activities.OnboardingActivity
import com.dorvano.core.feature.ordersuccess.OrderSuccessActivity
import com.dorvano.core.feature.signin.SignInActivity
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.finance.getirfinance.bridge.api.GetirFinanceBridge
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.getirartisan.feature.artisancheckout.ArtisanCheckoutActivity
import com.dorvano.getirartisan.feature.artisansearch.ArtisanSearchActivity
import com.dorvano.getirartisan.feature.favoriteshop.FavoriteShopsActivity
import com.dorvano.getirartisan.feature.paymentoptions.ArtisanPaymentOptionsActivity
import com.dorvano.getirartisan.feature.productdetail.activity.bottomsheet.ArtisanProductBottomSheetActivity
import com.dorvano.getirartisan.feature.productdetail.activity.product.ArtisanProductDetailActivity
import com.dorvano.getirartisan.feature.promodetail.ArtisanCampaignActivity
import com.dorvano.getirartisan.feature.promoselection.ArtisanSelectPromoPopUpActivity
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailActivity
import com.dorvano.getirartisan.feature.shoplist.ShopListActivity
import com.dorvano.getirartisan.feature.tip.ArtisanTipPaymentActivity
import com.dorvano.getirartisan.feature.track.ArtisanTrackOrderActivity
import com.dorvano.getirartisan.feature.verticals.ArtisanVerticalDetailListActivity
import com.dorvano.getirartisan.feature.verticals.category.CategoryListActivity
import com.dorvano.getirartisan.feature.walkthrough.ArtisanWalkthroughActivity
import com.dorvano.getirmoov.feature.splash.MoovSplashActivity
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsActivity
import com.dorvano.getirtaxi.feature.promo.TaxiCampaignActivity
import com.dorvano.getirtaxi.feature.rate.TaxiRateActivity
import com.dorvano.getirtaxi.feature.splash.TaxiSplashActivity
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi

import java.lang.ref.WeakReference

/**
 * Open so that subclasses can add their own routes. The feature APIs and the address-list scenario
 * are injected so that the id table can ask them for classes at call time instead of importing
 * those activities directly.
 */
open class CoreBaseRouter(
    private val activity: WeakReference<Activity>,
    private val foodApi: FoodApi,
    private val subscriptionApi: SubscriptionApi,
    private val localApi: LocalApi,
    private val waterApi: WaterApi,
    private val marketApi: MarketApi,
    private val donationNavigationApi: DonationNavigationApi,
    private val financeNavigationApi: FinanceNavigationApi,
    private val shouldUseComposeAddressList: ShouldRouteComposeAddressListScenario
) {

    /**
     * On API 34 and above, the per-activity overrideActivityTransition with the CLOSE type is
     * used; older releases use overridePendingTransition. Passing 0 for both resources turns the
     * animation off. The transition must be set before finish() is called.
     */
    fun finish(shouldAnimate: Boolean = true) {
        if (shouldAnimate) {
            if (Build.VERSION.SDK_INT >= 34) {
                activity.get()?.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.gaactivity_enter_from_left,
                    R.anim.gaactivity_exit_to_right,
                )
            } else {
                activity.get()?.overridePendingTransition(
                    R.anim.gaactivity_enter_from_left,
                    R.anim.gaactivity_exit_to_right,
                )
            }
        } else {
            if (Build.VERSION.SDK_INT >= 34) {
                activity.get()?.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
            } else {
                activity.get()?.overridePendingTransition(0, 0)
            }
        }
        // Each activity.get() reads the weak reference again, so if the activity has been
        // collected in between, the finish is skipped without any error.
        activity.get()?.finish()
    }

    /**
     * Activity.finishAffinity throws while a non-cancelled result is pending.
     * setResult(RESULT_CANCELED) also clears any result data, so the call that follows can
     * proceed. It then finishes this activity and those below it in the task that share its
     * affinity.
     */
    fun cancelAndFinish() {
        activity.get()?.let {
            it.setResult(Activity.RESULT_CANCELED)
            ActivityCompat.finishAffinity(it)
        }
    }

    /**
     * Only four of the seven injected feature APIs have getters: donation, finance, food and
     * market. The subscription, local and water APIs are reachable only through navigateToPage.
     */
    fun getDonationNavigationApi(): DonationNavigationApi {
        return donationNavigationApi
    }

    fun getFinanceNavigationApi(): FinanceNavigationApi {
        return financeNavigationApi
    }

    fun getFoodApi(): FoodApi {
        return foodApi
    }

    fun getMarketApi(): MarketApi {
        return marketApi
    }

    /**
     * Applied to the calling activity right after a start call, which is when the platform picks
     * up the transition. Pop-ups enter from the bottom while the caller stays still, and the
     * slower bottom variant is chosen when BrandNameHelper.isSony is true. Full pages enter from
     * the right while the caller exits to the left.
     */
    private fun playEnterAnimation(isStartingPopUp: Boolean) {
        if (isStartingPopUp) {
            if (Build.VERSION.SDK_INT >= 34) {
                activity.get()?.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    if (BrandNameHelper.isSony) R.anim.gaactivity_enter_from_bottom_slow else R.anim.gaactivity_enter_from_bottom,
                    R.anim.gaactivity_stay_still
                )
            } else {
                activity.get()?.overridePendingTransition(
                    if (BrandNameHelper.isSony) R.anim.gaactivity_enter_from_bottom_slow else R.anim.gaactivity_enter_from_bottom,
                    R.anim.gaactivity_stay_still
                )
            }
        } else {
            if (Build.VERSION.SDK_INT >= 34) {
                activity.get()?.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.gaactivity_enter_from_right,
                    R.anim.gaactivity_exit_to_left
                )
            } else {
                activity.get()?.overridePendingTransition(
                    R.anim.gaactivity_enter_from_right,
                    R.anim.gaactivity_exit_to_left
                )
            }
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK discards the whole current task, so the splash page
     * becomes the new root. Page id 21 resolves to SplashActivity below. The tracked flag is what
     * navigateToPage passes as finishItself when it takes the startAndFinish path.
     */
    fun openSplash() {
        val intent = GAIntent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.setTracked(true)
        navigateToPage(21, intent)
    }

    /**
     * Worked example: pageId 22 with requestCode -1 and silent false resolves to SignInActivity.
     * It is then started through startAndFinish, with gaIntent.tracked as finishItself and
     * gaIntent.reportable as clearStack. The early null check only guards the lookup; the launch
     * re-reads the reference below.
     */
    fun navigateToPage(pageId: Int, gaIntent: GAIntent) {
        if (activity.get() != null) {
            var nextActivity: Class<*>? = null
            // Resolves the activity class registered for the page id; unknown ids resolve to nothing.
            when (pageId) {
                1 -> nextActivity = ProfilePaymentOptionsActivity::class.java
                6 -> nextActivity = MasterPassActivity::class.java
                // The same id leads to two different market classes depending on the intent's
                // analyticsEnabled flag. Id 302 follows the same pattern.
                7 -> nextActivity = if (gaIntent.analyticsEnabled) marketApi.addressClass else marketApi.aboutClass
                8 -> nextActivity = OrderSuccessActivity::class.java
                13 -> nextActivity = LandingActivity::class.java
                15 -> nextActivity = marketApi.favoritesClass
                18 -> nextActivity = OnboardingActivity::class.java
                // The scenario object is asked on every call, so the choice between the Compose
                // and the older address list can differ from one navigation to the next.
                19 -> nextActivity = if (shouldUseComposeAddressList.shouldRouteComposeAddressList()) AddressListComposeActivity::class.java else AddressListActivity::class.java
                21 -> nextActivity = SplashActivity::class.java
                22 -> nextActivity = SignInActivity::class.java
                24 -> nextActivity = marketApi.reviewClass
                26 -> nextActivity = ActivationActivity::class.java
                27 -> nextActivity = CountryCodePopUpActivity::class.java
                28 -> nextActivity = GAWebViewActivity::class.java
                29 -> nextActivity = AddressActivity::class.java
                32 -> nextActivity = GlobalSearchActivity::class.java
                33 -> nextActivity = marketApi.checkoutClass
                34 -> nextActivity = LanguagePopUpActivity::class.java
                36 -> nextActivity = marketApi.profileClass
                // Ids 37 and 49 open the same favorites class. Ids 601 and 619, and ids 1500 and 1501,
                // likewise share a target.
                37,
                49 -> nextActivity = marketApi.basketClass
                39 -> nextActivity = marketApi.couponClass
                41 -> nextActivity = InvoiceOptionsActivity::class.java
                42 -> nextActivity = InvoiceAddActivity::class.java
                46 -> nextActivity = BottomSheetActivity::class.java
                47 -> nextActivity = CommunicationPermissionsActivity::class.java
                48 -> nextActivity = LoginSettingsActivity::class.java
                51 -> nextActivity = marketApi.orderDetailClass
                52 -> nextActivity = LocationPermissionActivity::class.java
                55 -> nextActivity = InvoiceCountryPopUpActivity::class.java
                56 -> nextActivity = marketApi.referAFriendClass
                58 -> nextActivity = NotificationPermissionActivity::class.java
                59 -> nextActivity = DataManagementActivity::class.java
                60 -> nextActivity = NotificationPermissionNewActivity::class.java
                61 -> nextActivity = marketApi.notificationClass
                63 -> nextActivity = ArtisanWalkthroughActivity::class.java
                64 -> nextActivity = marketApi.walletClass
                // The food detail class is chosen from a string extra stored under the key
                // foodApi.channelId. If that extra is absent, getStringExtra yields null, and that
                // null is what foodApi receives.
                101 -> nextActivity = foodApi.foodDetailClass(gaIntent.getStringExtra(foodApi.channelId))
                102 -> nextActivity = foodApi.cartActivityClass
                103 -> nextActivity = foodApi.reviewClass
                104 -> nextActivity = foodApi.ratingClass
                105 -> nextActivity = foodApi.addressClass
                106 -> nextActivity = foodApi.notificationClass
                107 -> nextActivity = foodApi.paymentClass
                109 -> nextActivity = foodApi.favoritesClass
                110 -> nextActivity = foodApi.trackingClass
                111 -> nextActivity = foodApi.basketClass
                112 -> nextActivity = foodApi.profileClass
                113 -> nextActivity = foodApi.locationClass
                114 -> nextActivity = foodApi.caashnearClass
                115 -> nextActivity = foodApi.offersClass
                116 -> nextActivity = foodApi.walletClass
                117 -> nextActivity = foodApi.loginActivityClass
                118 -> nextActivity = foodApi.inviteClass
                119 -> nextActivity = foodApi.historyClass
                120 -> nextActivity = foodApi.couponClass
                121 -> nextActivity = foodApi.orderActivityClass
                124 -> nextActivity = foodApi.settingsClass
                125 -> nextActivity = marketApi.trackingClass
                126 -> nextActivity = foodApi.onboardingClass
                127 -> nextActivity = marketApi.productDetailClass
                301 -> nextActivity = marketApi.settingsClass
                302 -> nextActivity = if (gaIntent.analyticsEnabled) marketApi.campaignClass else marketApi.categoryClass
                303 -> nextActivity = marketApi.receiptClass
                304 -> nextActivity = marketApi.loginClass
                305 -> nextActivity = marketApi.helpClass
                306 -> nextActivity = marketApi.paymentClass
                308 -> nextActivity = marketApi.searchClass
                601,
                619 -> nextActivity = ShopDetailActivity::class.java
                602 -> nextActivity = ArtisanProductDetailActivity::class.java
                // Classes from localApi, waterApi and the finance bridge come from method calls,
                // so each lookup happens only when its id is matched.
                603 -> nextActivity = localApi.getBasketPopUpActivity()
                604 -> nextActivity = localApi.getOrderDetailActivity()
                605 -> nextActivity = ArtisanVerticalDetailListActivity::class.java
                606 -> nextActivity = localApi.getRateOrderActivity()
                607 -> nextActivity = FavoriteShopsActivity::class.java
                609 -> nextActivity = ShopListActivity::class.java
                612 -> nextActivity = localApi.getLocalsOrderListActivity()
                613 -> nextActivity = ArtisanCheckoutActivity::class.java
                614 -> nextActivity = ArtisanTrackOrderActivity::class.java
                615 -> nextActivity = ArtisanCampaignActivity::class.java
                616 -> nextActivity = ArtisanSelectPromoPopUpActivity::class.java
                617 -> nextActivity = ArtisanTipPaymentActivity::class.java
                618 -> nextActivity = ArtisanPaymentOptionsActivity::class.java
                620 -> nextActivity = ArtisanProductBottomSheetActivity::class.java
                622 -> nextActivity = localApi.getReturnActivity()
                623 -> nextActivity = ArtisanSearchActivity::class.java
                625 -> nextActivity = CategoryListActivity::class.java
                719 -> nextActivity = TaxiSplashActivity::class.java
                720 -> nextActivity = TaxiPaymentOptionsActivity::class.java
                721 -> nextActivity = TaxiRateActivity::class.java
                722 -> nextActivity = TaxiCampaignActivity::class.java
                803 -> nextActivity = waterApi.getProductDetailPopupActivity()
                804 -> nextActivity = waterApi.getProductListActivity()
                812 -> nextActivity = waterApi.getPreviousOrdersActivity()
                813 -> nextActivity = waterApi.getCheckoutActivity()
                815 -> nextActivity = waterApi.getCampaignActivity()
                816 -> nextActivity = waterApi.getBasketPopupActivity()
                817 -> nextActivity = waterApi.getOrderDetailActivity()
                818 -> nextActivity = waterApi.getPaymentOptionsActivity()
                819 -> nextActivity = waterApi.getRateOrderActivity()
                820 -> nextActivity = waterApi.getSelectPromoActivity()
                821 -> nextActivity = waterApi.getCarboyInfoActivity()
                822 -> nextActivity = waterApi.getTrackOrderActivity()
                900 -> nextActivity = MoovSplashActivity::class.java
                1000 -> nextActivity = foodApi.searchClass
                1203 -> nextActivity = GetirFinanceBridge.getSplashActivity()
                1204 -> nextActivity = GetirFinanceBridge.getMainDashboardActivity()
                1387 -> nextActivity = foodApi.supportClass
                1500,
                1501 -> nextActivity = subscriptionApi.serviceClass
                2000 -> nextActivity = localApi.getMainActivity()
                3000 -> nextActivity = waterApi.getMainActivity()
                4000 -> nextActivity = marketApi.invoiceClass
                else -> {
                }
            }
            // Both the activity and the resolved class must be non-null. An unmatched id therefore
            // starts nothing, plays no animation and reports nothing.
            activity.get()?.let { activity ->
                nextActivity?.let {
                    // The bundle returned by getExtraBundle is passed as the options argument of
                    // startActivity or startActivityForResult, not as intent extras. It is read
                    // before setClass changes the intent.
                    val extras = gaIntent.getExtraBundle()
                    // Setting the class against the live activity makes the intent explicit, so it
                    // starts exactly the resolved class.
                    gaIntent.setClass(activity, it)
                    // A request code of -1 means that no result is expected. Any other value
                    // routes to a for-result start, and the silent flag then picks the pop-up or
                    // the full-page variant.
                    if (gaIntent.requestCode != -1) {
                        if (gaIntent.silent) {
                            startPopUpForResult(gaIntent, gaIntent.requestCode, extras)
                        } else {
                            startForResult(gaIntent, gaIntent.requestCode, extras)
                        }
                    } else {
                        if (gaIntent.silent) {
                            startPopUp(gaIntent, extras)
                        } else {
                            // In this path, tracked decides whether the current activity finishes,
                            // and reportable decides whether the whole affinity is cleared with a
                            // cancelled result.
                            startAndFinish(gaIntent, gaIntent.tracked, gaIntent.reportable, extras)
                        }
                    }
                }
            }
        }
    }

    /**
     * Always uses the full-page slide, never the pop-up animation.
     */
    private fun startIntent(intent: Intent, options: Bundle?) {
        activity.get()?.startActivity(intent, options)
        playEnterAnimation(false)
    }

    /**
     * A public entry for callers that build their own Intent. clearStack is fixed to false, so
     * finishItself can at most close this one activity with finish().
     */
    fun launchIntent(intent: Intent, finishItself: Boolean, options: Bundle?) {
        startAndFinish(intent, finishItself, false, options)
    }

    /**
     * Starts and animates first, and only afterwards closes the caller when finishItself is true,
     * so the new activity is already requested before the old one goes away.
     */
    fun startAndFinish(intent: Intent, finishItself: Boolean, clearStack: Boolean, options: Bundle?) {
        startIntent(intent, options)
        activity.get()?.let {
            if (finishItself) {
                // The zero-resource override comes before the close step. When clearStack is
                // false, finish() runs next with its default shouldAnimate of true and sets its
                // own slide transition. When clearStack is true, cancelAndFinish sets no
                // transition of its own.
                if (Build.VERSION.SDK_INT >= 34) {
                    activity.get()?.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
                } else {
                    activity.get()?.overridePendingTransition(0, 0)
                }
                if (clearStack) {
                    cancelAndFinish()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * The result comes back to the held activity's onActivityResult with this requestCode. If the
     * activity has been collected, nothing is started, but the animation call that follows is
     * still made and also does nothing.
     */
    fun startForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        activity.get()?.startActivityForResult(intent, requestCode, options)
        playEnterAnimation(false)
    }

    /**
     * Used only from navigateToPage for silent intents without a request code.
     */
    private fun startPopUp(intent: Intent, options: Bundle?) {
        activity.get()?.startActivity(intent, options)
        playEnterAnimation(true)
    }

    /**
     * The for-result counterpart of startPopUp. It differs from startForResult only in playing the
     * bottom-entry animation.
     */
    private fun startPopUpForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        activity.get()?.startActivityForResult(intent, requestCode, options)
        playEnterAnimation(true)
    }
}
