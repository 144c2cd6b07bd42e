/*
 * Tells Hilt how the restaurant menu screen's router is built for each activity component. The
 * single provider takes the hosting activity and the injected feature navigation APIs and passes
 * them straight into the router constructor.
 */
package com.dorvano.food.feature.restaurantmenu

import android.app.Activity
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.neyesem.api.NeYesemApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

/**
 * Installed in ActivityComponent, so its bindings can use the Activity that component supplies and
 * last as long as that component.
 */
@Module
@InstallIn(ActivityComponent::class)
class RestaurantMenuModule {

  /**
   * Activity-scoped, so every injection within one activity gets the same router. The activity is
   * cast to FoodBaseActivity, which throws ClassCastException for any other host, and is held
   * through a WeakReference so the router does not keep it from being garbage collected.
   */
  @ActivityScoped
  @Provides
  fun provideRouter(
    activity: @JvmSuppressWildcards Activity,
    foodApi: @JvmSuppressWildcards FoodApi,
    marketApi: @JvmSuppressWildcards MarketApi,
    subscriptionApi: @JvmSuppressWildcards SubscriptionApi,
    donationNavigationApi: @JvmSuppressWildcards DonationNavigationApi,
    waterApi: @JvmSuppressWildcards WaterApi,
    financeNavigationApi: @JvmSuppressWildcards FinanceNavigationApi,
    customerSupportApi: @JvmSuppressWildcards CustomerSupportApi,
    localApi: @JvmSuppressWildcards LocalApi,
    shouldUseComposeAddressListScenario: @JvmSuppressWildcards ShouldRouteComposeAddressListScenario,
    neYesemApi: @JvmSuppressWildcards NeYesemApi,
  ): RestaurantMenuRouter = RestaurantMenuRouter(
    mActivity = WeakReference(activity as FoodBaseActivity),
    foodApi = foodApi,
    marketApi = marketApi,
    subscriptionApi = subscriptionApi,
    donationNavigationApi = donationNavigationApi,
    waterApi = waterApi,
    financeNavigationApi = financeNavigationApi,
    customerSupportApi = customerSupportApi,
    localApi = localApi,
    shouldUseComposeAddressList = shouldUseComposeAddressListScenario,
    neYesemApi = neYesemApi
  )
}
