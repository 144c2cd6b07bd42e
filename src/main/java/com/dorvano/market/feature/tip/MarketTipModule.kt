/*
 * Supplies the tip payment screen's interactor, presenter and router for Hilt, one instance each
 * per activity. The presenter is registered as MarketTipPaymentInteractorOutput and injected into
 * the interactor, so Hilt must build the presenter before the interactor. The router and presenter
 * reach the activity only through weak references, while the interactor receives repositories,
 * payment helpers and a payment worker.
 */
package com.dorvano.market.feature.tip

import android.app.Activity

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.injection.dependencies.CorePaymentHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.repository.PrioritisedCardRepository
import com.dorvano.market.repository.MarketRepositoryProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class MarketTipModule {

    @Provides
    @ActivityScoped
    fun provideInteractor(
        output: MarketTipPaymentInteractorOutput,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        paymentRepository: PaymentRepository,
        keyValueDataStore: KeyValueDataStore,
        marketRepositoryProvider: MarketRepositoryProvider,
        @CorePaymentHelper paymentHelper: PaymentHelper,
        paymentWorker: PaymentWorker,
        logger: Logger,
        prioritisedCardRepository: PrioritisedCardRepository
    ): MarketTipPaymentInteractorInput =
        MarketTipPaymentInteractor(
            output,
            mainThread,
            configurationRepository,
            clientRepository,
            paymentRepository,
            keyValueDataStore,
            marketRepositoryProvider.getOrderRepository(configurationRepository.currentActiveService),
            marketRepositoryProvider.getBasketRepository(configurationRepository.currentActiveService),
            paymentHelper,
            paymentWorker,
            logger,
            prioritisedCardRepository
        )

    /**
     * The activity must be a MarketTipPaymentActivity, or the cast throws, and the earlier cast
     * lets getPromptCallback compile on the smart-cast parameter. Two weak references to the same
     * activity are passed: one typed to the concrete activity and one as plain Activity.
     */
    @Provides
    @ActivityScoped
    fun providePresenter(
        marketTipActivity: Activity,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): MarketTipPaymentInteractorOutput =
        MarketTipPaymentPresenter(
            mainThread,
            WeakReference(marketTipActivity as MarketTipPaymentActivity),
            WeakReference(marketTipActivity),
            PromptFactoryImpl(
                WeakReference((marketTipActivity as MarketTipPaymentActivity).getContextSelf()),
                WeakReference(marketTipActivity.getPromptCallback()),
                configurationRepository
            ),
            resourceHelper,
            logger
        )

    /**
     * Pairs a weak reference to the tip activity with the shared BaseRouter. It throws
     * ClassCastException if the bound activity is of another type.
     */
    @Provides
    @ActivityScoped
    fun provideRouter(
        marketTipActivity: Activity,
        baseRouter: BaseRouter
    ): MarketTipPaymentRouter = MarketTipPaymentRouter(WeakReference((marketTipActivity as MarketTipPaymentActivity)), baseRouter)
}
