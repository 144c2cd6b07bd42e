package com.dorvano.app

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.test.core.app.ApplicationProvider
import com.dorvano.donation.presentation.landing.DonationBottomSheetDialog
import com.dorvano.donation.presentation.landing.DonationBottomSheetDialog_GeneratedInjector
import com.dorvano.donation.presentation.landing.DonationLandingActivity_GeneratedInjector
import com.dorvano.donation.presentation.payment.DonationPaymentActivity
import com.dorvano.donation.presentation.payment.DonationPaymentActivity_GeneratedInjector
import com.dorvano.food.feature.criteria.FoodCriteriaViewModel
import com.dorvano.food.feature.foodorderdetail.FoodOrderDetailViewModel
import com.dorvano.food.productdetail.FoodProductDetailViewModel
import com.dorvano.getirartisan.feature.loyalty.ui.ArtisanLoyaltyDetailActivity_GeneratedInjector
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionActivity_GeneratedInjector
import com.dorvano.getirtaxi.feature.address.fast.TaxiFastAddressesFragment_GeneratedInjector
import com.dorvano.getirtaxi.feature.address.search.TaxiAddressSearchFragment_GeneratedInjector
import com.dorvano.getirtaxi.feature.home.taximain.TaxiHomeActivity_GeneratedInjector
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.detail.TaxiPreviousTripHistoryTripDetailViewModel
import com.dorvano.getirtaxi.feature.splash.TaxiSplashActivity_GeneratedInjector
import com.dorvano.local.features.promotion.viewmodel.LocalsPromoItemsViewModel
import com.dorvano.local.promoshoplist.ui.fragments.ArtisanPromoShopDetailViewModel
import com.dorvano.local.rateorder.ui.RateOrderActivity_GeneratedInjector
import com.dorvano.local.rateorder.ui.RateOrderViewModel
import com.dorvano.subscription.ui.checkout.SubscriptionCheckoutActivity
import com.dorvano.subscription.ui.checkout.SubscriptionCheckoutActivity_GeneratedInjector
import com.dorvano.subscription.ui.managemember.SubscriptionManageMemberActivity
import com.dorvano.subscription.ui.managemember.SubscriptionManageMemberActivity_GeneratedInjector
import com.dorvano.subscription.ui.payment.SubscriptionInvoicesActivity_GeneratedInjector
import com.dorvano.subscription.ui.payment.SubscriptionInvoicesViewModel
import com.dorvano.water.temp.features.basket.viewmodels.WaterBasketViewModel
import com.dorvano.water.temp.features.globalsearch.WaterGlobalSearchFragment_GeneratedInjector
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetirApplicationStartTest {

    // what Hilt_GetirApplication's component supplier builds when the application starts
    private fun applicationComponent() = DaggerGetirApplication_HiltComponents_SingletonC.builder()
        .applicationContextModule(ApplicationContextModule(ApplicationProvider.getApplicationContext()))
        .build()

    @Test
    fun hiltGraphThatTheApplicationBuildsGivesItsHelpers() {
        val languageHelper = applicationComponent().languageHelper
        assertTrue(languageHelper.isSupportedLanguage(languageHelper.getCurrentLanguage()))
    }

    @Test
    fun screensFindTheirInjectorsAndViewModelsInTheGraph() {
        // what a Hilt activity's component manager builds: the retained component (its holder has no creation
        // extras, as for an activity outside ComponentActivity's factory), then the activity's
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(null)
        val retained = applicationComponent().retainedComponentBuilder().savedStateHandleHolder(holder).build()
            as GetirApplication_HiltComponents.ActivityRetainedC
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).get()
        val activityComponent = retained.activityComponentBuilder().activity(activity).build()
            as GetirApplication_HiltComponents.ActivityC
        // what each screen's Hilt base class casts the component to when it injects itself
        assertTrue(activityComponent is RateOrderActivity_GeneratedInjector)
        assertTrue(activityComponent is ArtisanLoyaltyDetailActivity_GeneratedInjector)
        assertTrue(activityComponent is SubscriptionInvoicesActivity_GeneratedInjector)
        assertTrue(activityComponent is DonationLandingActivity_GeneratedInjector)
        assertTrue(activityComponent is TaxiSplashActivity_GeneratedInjector)
        assertTrue(activityComponent is TaxiHomeActivity_GeneratedInjector)
        assertTrue(activityComponent is TaxiAddressSelectionActivity_GeneratedInjector)
        // the address selection layout's two fragments, as their Hilt base injects them from the activity's component
        val fragmentComponent = activityComponent.fragmentComponentBuilder().fragment(Fragment()).build()
        assertTrue(fragmentComponent is TaxiAddressSearchFragment_GeneratedInjector)
        assertTrue(fragmentComponent is TaxiFastAddressesFragment_GeneratedInjector)
        // water's global search results (its interactor takes the client repository, which needs the started app)
        assertTrue(fragmentComponent is WaterGlobalSearchFragment_GeneratedInjector)
        // the donation payment screen and the sheet that DonationNavigationApiImpl opens, injected as their Hilt
        // bases do it
        val payment = DonationPaymentActivity()
        (activityComponent as DonationPaymentActivity_GeneratedInjector).inject(payment)
        assertNotNull(payment.paymentViewModelFactory)
        assertNotNull(payment.exceptionHandler)
        val sheet = DonationBottomSheetDialog()
        (fragmentComponent as DonationBottomSheetDialog_GeneratedInjector).inject(sheet)
        assertNotNull(sheet.exceptionHandler)
        // the subscription checkout that the landing screen opens, and the member screen of the subscription deeplinks
        val checkout = SubscriptionCheckoutActivity()
        (activityComponent as SubscriptionCheckoutActivity_GeneratedInjector).injectActivity(checkout)
        assertNotNull(checkout.subscriptionCheckoutViewModelFactory)
        val manageMember = SubscriptionManageMemberActivity()
        (activityComponent as SubscriptionManageMemberActivity_GeneratedInjector).inject(manageMember)
        assertNotNull(manageMember.subscriptionManageMemberViewModelFactory)
        // the keys HiltViewModelFactory checks before it asks the view model component
        val keys = activityComponent.viewModelKeys
        listOf(
            RateOrderViewModel::class.java,
            SubscriptionInvoicesViewModel::class.java,
            TaxiPreviousTripHistoryTripDetailViewModel::class.java,
            FoodCriteriaViewModel::class.java,
            FoodOrderDetailViewModel::class.java,
            FoodProductDetailViewModel::class.java,
            LocalsPromoItemsViewModel::class.java,
            ArtisanPromoShopDetailViewModel::class.java,
            WaterBasketViewModel::class.java
        ).forEach { assertTrue(it.name, keys.containsKey(it)) }
    }
}
