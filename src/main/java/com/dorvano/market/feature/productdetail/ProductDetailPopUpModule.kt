/*
 * Hilt module that gives each activity one MarketProductDetailPopUpRouter, built from the activity
 * context and three feature APIs.
 */
package com.dorvano.market.feature.productdetail

import android.content.Context
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.water.api.WaterApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class ProductDetailPopUpModule {
  /**
   * The context is cast with as?, so a host that is not a MarketProductDetailPopUpActivity yields
   * a WeakReference to null; the weak reference lets the activity be collected while the router
   * still exists.
   */
  @Provides
  @ActivityScoped
  fun provideMarketProductDetailPopUpRouter(
    @ActivityContext productDetailActivity: Context,
    foodApi: FoodApi,
    waterApi: WaterApi,
    localApi: LocalApi
  ): MarketProductDetailPopUpRouter = MarketProductDetailPopUpRouter(
    WeakReference(productDetailActivity as? MarketProductDetailPopUpActivity), foodApi, waterApi, localApi
  )
}
