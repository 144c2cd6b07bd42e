/*
 * Hilt module installed in the activity component. It builds one TrackOrderDetailRouter for each
 * activity scope from the feature navigation APIs and the Compose address list scenario.
 */
package com.dorvano.core.feature.trackorderdetail

import android.app.Activity
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class TrackOrderDetailModule {
  @Provides
  @ActivityScoped
  fun provideTrackOrderDetailRouter(
      trackOrderDetailActivity: Activity,
      foodApi: FoodApi,
      subscriptionApi: SubscriptionApi,
      localApi: LocalApi,
      waterApi: WaterApi,
      marketApi: MarketApi,
      donationNavigationApi: DonationNavigationApi,
      financeNavigationApi: FinanceNavigationApi,
      shouldUseComposeAddressListScenario: ShouldRouteComposeAddressListScenario,
  ): TrackOrderDetailRouter {
    // The injected Activity is cast to TrackOrderDetailActivity, which throws ClassCastException
    // when another activity type hosts this component. It is held through a WeakReference, so the
    // router keeps no strong reference to it.
    return TrackOrderDetailRouter(
        WeakReference(trackOrderDetailActivity as TrackOrderDetailActivity),
        foodApi,
        subscriptionApi,
        localApi,
        waterApi,
        marketApi,
        donationNavigationApi,
        financeNavigationApi,
        shouldUseComposeAddressListScenario,
    )
  }
}
