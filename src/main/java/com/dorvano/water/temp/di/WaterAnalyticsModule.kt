/*
 * Maps each of the six water analytics event-helper interfaces to its concrete implementation, so
 * consumers such as the checkout interactor depend only on the interface. The module lives in the
 * singleton component and every binding is also marked @Singleton. Hilt therefore creates each
 * helper once, on first request, and hands that same instance to every activity, fragment and
 * interactor in the app.
 */
package com.dorvano.water.temp.di

import com.dorvano.water.temp.analytics.eventhelper.WaterBasketEventHelper
import com.dorvano.water.temp.analytics.eventhelper.WaterCheckoutEventHelper
import com.dorvano.water.temp.analytics.eventhelper.WaterCommonEventHelper
import com.dorvano.water.temp.analytics.eventhelper.WaterHomeEventHelper
import com.dorvano.water.temp.analytics.eventhelper.WaterPaymentEventHelper
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper
import com.dorvano.water.temp.analytics.eventhelper.impl.WaterBasketEventHelperImpl
import com.dorvano.water.temp.analytics.eventhelper.impl.WaterCheckoutEventHelperImpl
import com.dorvano.water.temp.analytics.eventhelper.impl.WaterCommonEventHelperImpl
import com.dorvano.water.temp.analytics.eventhelper.impl.WaterHomeEventHelperImpl
import com.dorvano.water.temp.analytics.eventhelper.impl.WaterPaymentEventHelperImpl
import com.dorvano.water.temp.analytics.eventhelper.impl.WaterProductEventHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WaterAnalyticsModule {

    @Binds
    @Singleton
    fun bindCheckoutEventHelper(eventHelper: WaterCheckoutEventHelperImpl): WaterCheckoutEventHelper

    @Binds
    @Singleton
    fun bindProductEventHelper(waterProductEventHelperImpl: WaterProductEventHelperImpl): WaterProductEventHelper

    @Binds
    @Singleton
    fun bindCommonEventHelper(commonEventHelper: WaterCommonEventHelperImpl): WaterCommonEventHelper

    @Binds
    @Singleton
    fun bindHomeEventHelper(waterHomeEventHelperImpl: WaterHomeEventHelperImpl): WaterHomeEventHelper

    @Binds
    @Singleton
    fun bindBasketEventHelper(eventHelper: WaterBasketEventHelperImpl): WaterBasketEventHelper

    @Binds
    @Singleton
    fun bindPaymentEventHelper(eventHelper: WaterPaymentEventHelperImpl): WaterPaymentEventHelper
}
