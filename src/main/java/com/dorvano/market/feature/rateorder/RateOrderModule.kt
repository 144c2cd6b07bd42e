/*
 * Wires the rate-order feature into Hilt at activity scope, so each activity gets one presenter,
 * one interactor and one router. The presenter is provided as the RateOrderInteractorOutput and
 * injected into the interactor, which is how results travel from interactor to presenter. The
 * presenter reaches the activity and the LottieHelper only through WeakReference, which does not
 * keep them from being garbage-collected.
 */
package com.dorvano.market.feature.rateorder

import android.app.Activity
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.LottieHelper
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class RateOrderModule {
    @Provides
    @ActivityScoped
    fun provideRateOrderInteractor(
        output: RateOrderInteractorOutput,
        marketRepositoryProvider: MarketRepositoryProvider,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        marketOrderWorkerProvider: MarketOrderWorkerProvider
    ): RateOrderInteractorInput {
        // Both repositories are chosen by the active service read from ConfigurationRepository at
        // the moment the interactor is created. These two references therefore stay fixed for the
        // activity's lifetime even if the active service changes later.
        return RateOrderInteractor(
            output,
            marketRepositoryProvider.getOrderRepository(configurationRepository.getCurrentActiveService()),
            marketRepositoryProvider.getBasketRepository(configurationRepository.getCurrentActiveService()),
            configurationRepository,
            clientRepository,
            marketOrderWorkerProvider
        )
    }

    @Provides
    @ActivityScoped
    fun provideRateOrderPresenter(
        rateOrderActivity: Activity,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        resourceHelper: ResourceHelper,
        lottieHelper: LottieHelper,
        logger: Logger
    ): RateOrderInteractorOutput {
        // The cast throws ClassCastException unless the bound Activity is a
        // MarketRateOrderActivity. After it, rateOrderActivity is smart-cast, so the second
        // WeakReference, getContextSelf and getPromptCallback all use it as
        // MarketRateOrderActivity. That one activity thus serves as both the BasePresenterOutput
        // and the RateOrderPresenterOutput.
        return RateOrderPresenter(
            mainThread,
            WeakReference(rateOrderActivity as MarketRateOrderActivity),
            WeakReference(rateOrderActivity),
            PromptFactoryImpl(
                WeakReference(rateOrderActivity.getContextSelf()),
                WeakReference(rateOrderActivity.getPromptCallback()),
                configurationRepository
            ),
            resourceHelper,
            WeakReference(lottieHelper),
            logger
        )
    }

    @Provides
    @ActivityScoped
    fun provideMarketRateOrderRouter(baseRouter: BaseRouter): MarketRateOrderRouter {
        return MarketRateOrderRouter(baseRouter)
    }
}
