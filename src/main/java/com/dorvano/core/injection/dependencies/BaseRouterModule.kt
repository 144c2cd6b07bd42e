/*
 * Builds the activity-scoped BaseRouter. It joins the current activity with the food,
 * subscription, market, water, customer support and local APIs, the logger, a routing scenario and
 * a BNPL manager factory. The router gets the activity only through a WeakReference.
 */
package com.dorvano.core.injection.dependencies

import android.content.Context
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory
import com.dorvano.subscription.api.feature.SubscriptionApi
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
class BaseRouterModule {

    @ActivityScoped
    @Provides
    fun provideBaseRouter(
        @ActivityContext context: Context,
        foodApi: FoodApi,
        subscriptionApi: SubscriptionApi,
        marketApi: MarketApi,
        waterApi: WaterApi,
        customerSupportApi: CustomerSupportApi,
        logger: Logger,
        localApi: LocalApi,
        shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario,
        bnplManagerFactory: BNPLManagerFactory
    ): BaseRouter {
        // The cast to GABaseActivity? still throws ClassCastException for a non-null context of
        // any other type, so this binding works only in activities extending GABaseActivity. The
        // WeakReference stops the router from keeping the activity alive.
        return BaseRouter(
            WeakReference(context as GABaseActivity?),
            foodApi,
            subscriptionApi,
            marketApi,
            waterApi,
            customerSupportApi,
            logger,
            localApi,
            shouldRouteComposeAddressListScenario,
            bnplManagerFactory
        )
    }
}
