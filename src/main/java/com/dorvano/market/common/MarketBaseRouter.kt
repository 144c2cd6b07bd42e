/*
 * Resolves an integer page id to an activity class and starts it from the activity held in
 * activityRef, optionally expecting a result or finishing the caller. Subclasses supply
 * activityRef, and each method reads it at call time, so no activity is started or finished once
 * it is empty. In navigateToPage, the page id picks a class, some of them supplied by foodApi,
 * waterApi or localApi, and then requestCode and silent pick one of the start helpers. Each start
 * helper starts the activity and then calls a transition method on the caller. The finish helpers
 * end the caller in one of three ways: plainly, with a cancel result plus its affinity, or after
 * setting transitionDisabled.
 */
package com.dorvano.market.common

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
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsActivity
import com.dorvano.core.feature.invoiceoptions.InvoiceOptionsActivity
import com.dorvano.core.feature.landing.LandingActivity
import com.dorvano.core.feature.language.LanguagePopUpActivity
import com.dorvano.core.feature.locationpermission.LocationPermissionActivity
import com.dorvano.core.feature.masterpass.v2.MasterPassActivity
import com.dorvano.core.feature.onboarding.activities.OnboardingActivity
import com.dorvano.core.feature.ordersuccess.OrderSuccessActivity
import com.dorvano.core.feature.signin.SignInActivity
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.getirtaxi.feature.splash.TaxiSplashActivity
import com.dorvano.local.api.LocalApi
import com.dorvano.market.feature.basket.BasketActivity
import com.dorvano.market.feature.checkout.MarketCheckoutActivity
import com.dorvano.market.feature.checkoutmvvm.MarketCheckoutActivityNew
import com.dorvano.market.feature.favoriteproducts.FavoriteProductsActivity
import com.dorvano.market.feature.main.MarketMainActivity
import com.dorvano.market.feature.newbasket.BasketDetailActivity
import com.dorvano.market.feature.orderdetail.MarketOrderDetailActivity
import com.dorvano.market.feature.orderlist.OrdersActivity
import com.dorvano.market.feature.paymentoptions.MarketPaymentOptionsActivity
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.MarketPaymentOptionsActivityNew
import com.dorvano.market.feature.pochettelist.PochetteListPopUpActivity
import com.dorvano.market.feature.productdetail.MarketProductDetailPopUpActivity
import com.dorvano.market.feature.products.MarketProductsActivity
import com.dorvano.market.feature.promodetail.MarketCampaignActivity
import com.dorvano.market.feature.promoproductlist.PromoProductListActivity
import com.dorvano.market.feature.promoselection.MarketSelectPromoPopUpActivity
import com.dorvano.market.feature.promowalkthrough.PromoWalkthroughActivity
import com.dorvano.market.feature.rateorder.MarketRateOrderActivity
import com.dorvano.market.feature.suggestproduct.SuggestProductPopUpActivity
import com.dorvano.market.feature.tip.MarketTipPaymentActivity
import com.dorvano.market.feature.track.TrackOrderActivity
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

/**
 * The three APIs are constructor vals so that pages living in other modules can be resolved from
 * here without naming their classes.
 */
abstract class MarketBaseRouter
constructor(val foodApi: FoodApi, val waterApi: WaterApi, val localApi: LocalApi) {
    // Being weak, this reference does not keep the activity alive, and get() may return null, so
    // every method checks it before use.
    abstract val activityRef: WeakReference<out MarketBaseActivity?>

    fun finishActivity() {
        activityRef.get()?.finish()
    }

    // RESULT_CANCELED is set first, so it is already in place when finishAffinity runs.
    fun finishWithCancel() {
        activityRef.get()?.let {
            it.setResult(Activity.RESULT_CANCELED)
            // finishAffinity finishes this activity and the ones below it in the task that share
            // its affinity.
            ActivityCompat.finishAffinity(it)
        }
    }

    // transitionDisabled is set before finish() so that the flag is already in place while the
    // activity finishes.
    fun finishQuietly() {
        activityRef.get()?.let {
            it.transitionDisabled = true
            it.finish()
        }
    }

    // Only launchAndFinish calls this; it passes false to applyEnterTransition, where
    // startWithOptions passes true.
    private fun launchActivity(intent: Intent?, options: Bundle?) {
        activityRef.get()?.let {
            it.startActivity(intent, options)
            it.applyEnterTransition(false)
        }
    }

    // The target is started first, and the caller is finished afterwards only if finishItself is
    // true. With clearStack set it ends with a cancel result and its affinity; otherwise
    // finishActivity runs. navigateToPage passes gaIntent.tracked as finishItself and
    // gaIntent.reportable as clearStack.
    fun launchAndFinish(intent: Intent?, finishItself: Boolean, clearStack: Boolean, options: Bundle?) {
        launchActivity(intent, options)
        // The reference is read again here because it may have been cleared after the launch; when
        // it has, the caller is left as is.
        if (activityRef.get() != null && finishItself) {
            // transitionDisabled is set before either finish path, the same way finishQuietly does
            // it.
            activityRef.get()?.transitionDisabled = true
            if (clearStack) {
                finishWithCancel()
            } else {
                finishActivity()
            }
        }
    }

    fun navigateBack() {
        // Going through onBackPressed lets the activity's own back handling decide what happens.
        activityRef.get()?.onBackPressed()
    }

    // NEW_TASK together with CLEAR_TASK clears the existing task before the target starts.
    fun openHomeClearingStack() {
        val intent = GAIntent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // tracked = true means that when this intent takes the launchAndFinish path, the caller is
        // finished as well.
        intent.tracked = true
        // Page 21 resolves to SplashActivity below.
        navigateToPage(21, intent)
    }

    fun openNotificationSettings(requestCode: Int) {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // If the activity is gone, this extra is null, but startForResult then starts nothing
        // either.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activityRef.get()?.packageName)
        startForResult(intent, requestCode)
    }

    // The call ends quietly, with nothing launched, when the activity is gone or the page id has
    // no class.
    fun navigateToPage(pageId: Int, gaIntent: GAIntent) {
        val activity = activityRef.get() ?: return

        // Maps the page id to the activity class that shows it
        val clazz: Class<*>? = when (pageId) {
            1 -> ProfilePaymentOptionsActivity::class.java
            6 -> MasterPassActivity::class.java
            // analyticsEnabled picks the New checkout activity; page 302 picks the basket screen the same
            // way.
            7 -> if (gaIntent.analyticsEnabled) {
                MarketCheckoutActivityNew::class.java
            } else {
                MarketCheckoutActivity::class.java
            }
            8 -> OrderSuccessActivity::class.java
            13 -> LandingActivity::class.java
            15 -> MarketCampaignActivity::class.java
            18 -> OnboardingActivity::class.java
            19 -> AddressListActivity::class.java
            21 -> SplashActivity::class.java
            22 -> SignInActivity::class.java
            24 -> OrdersActivity::class.java
            26 -> ActivationActivity::class.java
            28 -> GAWebViewActivity::class.java
            29 -> AddressActivity::class.java
            33 -> SuggestProductPopUpActivity::class.java
            34 -> LanguagePopUpActivity::class.java
            36 -> MarketSelectPromoPopUpActivity::class.java
            // Two ids, 37 and 49, open the same favorites screen.
            37, 49 -> FavoriteProductsActivity::class.java
            39 -> PochetteListPopUpActivity::class.java
            41 -> InvoiceOptionsActivity::class.java
            46 -> BottomSheetActivity::class.java
            47 -> CommunicationPermissionsActivity::class.java
            51 -> MarketTipPaymentActivity::class.java
            52 -> LocationPermissionActivity::class.java
            61 -> PromoWalkthroughActivity::class.java
            64 -> PromoProductListActivity::class.java
            // These classes come from the injected APIs. If one of them returns null, the null
            // check below ends the call.
            103 -> foodApi.searchClass
            119 -> foodApi.historyClass
            125 -> TrackOrderActivity::class.java
            301 -> MarketProductDetailPopUpActivity::class.java
            302 -> if (gaIntent.analyticsEnabled) {
                BasketDetailActivity::class.java
            } else {
                BasketActivity::class.java
            }
            303 -> MarketOrderDetailActivity::class.java
            304 -> MarketRateOrderActivity::class.java
            305 -> MarketProductsActivity::class.java
            // Payment options are chosen by page id (306 or 308), not by analyticsEnabled as
            // checkout and basket are.
            306 -> MarketPaymentOptionsActivity::class.java
            308 -> MarketPaymentOptionsActivityNew::class.java
            603 -> localApi.getBasketPopUpActivity()
            719 -> TaxiSplashActivity::class.java
            816 -> waterApi.getBasketPopupActivity()
            1000 -> foodApi.homeClass
            2000 -> localApi.getMainActivity()
            3000 -> waterApi.getMainActivity()
            4000 -> MarketMainActivity::class.java
            else -> null
        }

        if (clazz == null)
            return

        // extraBundle is passed on as the start options Bundle, not added as intent extras.
        val bundle = gaIntent.extraBundle
        // setClass replaces any component already set, so the intent always targets the class
        // resolved above.
        gaIntent.setClass(activity, clazz)

        // A request code of -1 means no result is expected
        if (gaIntent.requestCode == -1) {
            if (gaIntent.silent)
                // On the silent path the caller is never finished, whatever tracked says.
                startWithOptions(gaIntent, bundle)
            else
                launchAndFinish(gaIntent, gaIntent.tracked, gaIntent.reportable, bundle)
        } else {
            // Here too, silent only changes the transition flag: true with options, false
            // without.
            if (gaIntent.silent)
                startForResultWithOptionsFinish(gaIntent, gaIntent.requestCode, bundle)
            else
                startForResultWithOptions(gaIntent, gaIntent.requestCode, bundle)
        }
    }

    // This delegates to startForResult with nothing added.
    fun forwardForResult(intent: Intent?, requestCode: Int) {
        startForResult(intent, requestCode)
    }

    // This is the only start helper that passes no options Bundle.
    fun startForResult(intent: Intent?, requestCode: Int) {
        activityRef.get()?.let {
            if (intent != null)
                it.startActivityForResult(intent, requestCode)

            // The transition call runs even when intent is null and nothing was started.
            it.applyFilterTransition()
        }
    }

    // The caller keeps running, and on a null intent only the transition call runs.
    fun startForResultWithOptions(intent: Intent?, requestCode: Int, options: Bundle?) {
        activityRef.get()?.let {
            if (intent != null)
                it.startActivityForResult(intent, requestCode, options)

            it.applyEnterTransition(false)
        }
    }

    // The intent is non-null here, since the only caller passes a GAIntent that has just had its
    // class set.
    private fun startWithOptions(intent: Intent, options: Bundle?) {
        activityRef.get()?.let {
            it.startActivity(intent, options)
            it.applyEnterTransition(true)
        }
    }

    // Like startForResultWithOptions, this leaves the caller running; the only difference is that
    // it passes true to applyEnterTransition.
    fun startForResultWithOptionsFinish(intent: Intent?, requestCode: Int, options: Bundle?) {
        activityRef.get()?.let {
            if (intent != null)
                it.startActivityForResult(intent, requestCode, options)

            it.applyEnterTransition(true)
        }
    }

    companion object

}
