/*
 * Wires the payment options screen together for one activity: Hilt builds an interactor, a
 * presenter and a router, each scoped to the activity, so there is one instance of each per
 * screen. The presenter is provided as the interactor's output type, so the interactor made by
 * provideInteractor reports back to that same presenter. Activity references are held through
 * WeakReference, so these objects do not keep a finished activity alive.
 */
package com.dorvano.market.feature.paymentoptions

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
import com.dorvano.market.repository.MarketRepositoryProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
internal class MarketPaymentOptionsModule {

    @ActivityScoped
    @Provides
    fun provideInteractor(
        output: MarketPaymentOptionsInteractorOutput,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        paymentRepository: PaymentRepository,
        keyValueDataStore: KeyValueDataStore,
        marketRepositoryProvider: MarketRepositoryProvider,
        @CorePaymentHelper paymentHelper: PaymentHelper,
        paymentWorker: PaymentWorker,
        logger: Logger
    ): MarketPaymentOptionsInteractorInput {
        // The order and basket repositories are picked once, from the service that is active when
        // the interactor is created; a later change of service does not swap them for this
        // activity's interactor.
        return MarketPaymentOptionsInteractor(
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
            logger
        )
    }

    @ActivityScoped
    @Provides
    fun providePresenter(
        paymentOptionsActivity: Activity,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): MarketPaymentOptionsInteractorOutput {
        // The injected Activity must be a MarketPaymentOptionsActivity, or the cast fails. The
        // same activity is passed twice, once typed as the screen and once plainly, and the prompt
        // factory takes its context and prompt callback from it.
        return MarketPaymentOptionsPresenter(
            mainThread,
            WeakReference(paymentOptionsActivity as MarketPaymentOptionsActivity),
            WeakReference(paymentOptionsActivity),
            PromptFactoryImpl(
                WeakReference((paymentOptionsActivity as MarketPaymentOptionsActivity).getContextSelf()),
                WeakReference(paymentOptionsActivity.getPromptCallback()),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }

    @ActivityScoped
    @Provides
    fun provideRouter(
        paymentOptionsActivity: Activity,
        baseRouter: BaseRouter
    ): MarketPaymentOptionsRouter {
        // This also needs the activity to be a MarketPaymentOptionsActivity; it is held weakly
        // alongside the shared base router.
        return MarketPaymentOptionsRouter(
            WeakReference(paymentOptionsActivity as MarketPaymentOptionsActivity),
            baseRouter
        )
    }
}
