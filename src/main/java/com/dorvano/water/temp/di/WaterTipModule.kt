/*
 * Builds the objects behind the water tip payment screen for Hilt: a presenter, a router and an
 * interactor, each kept once per activity. Hilt supplies the current Activity, and the presenter
 * and router cast it to WaterTipPaymentActivity, so these bindings only work inside that activity.
 * The interactor asks for WaterTipPaymentInteractorOutput, which is the presenter made here, so
 * within one activity the interactor reports to that same presenter.
 */
package com.dorvano.water.temp.di

import android.app.Activity

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.injection.dependencies.CorePaymentHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.repository.PrioritisedCardRepository
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository
import com.dorvano.water.temp.domain.usecases.WaterCheckoutTipOrderUseCase
import com.dorvano.water.temp.features.tip.WaterTipPaymentActivity
import com.dorvano.water.temp.features.tip.WaterTipPaymentInteractor
import com.dorvano.water.temp.features.tip.WaterTipPaymentInteractorInput
import com.dorvano.water.temp.features.tip.WaterTipPaymentInteractorOutput
import com.dorvano.water.temp.features.tip.WaterTipPaymentPresenter
import com.dorvano.water.temp.features.tip.WaterTipPaymentRouter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(ActivityComponent::class)
class WaterTipModule {

    /**
     * Returned as the output interface, so any request for WaterTipPaymentInteractorOutput,
     * including the interactor provider below, gets this one presenter.
     */
    @Provides
    @ActivityScoped
    fun provideWaterTipPaymentPresenter(
        waterTipActivity: Activity,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): WaterTipPaymentInteractorOutput {
        // Throws ClassCastException if the injecting activity is not a WaterTipPaymentActivity;
        // the typed reference is needed for contextSelf and promptCallback.
        val paymentActivity = waterTipActivity as WaterTipPaymentActivity
        // The activity goes in twice, typed and as plain Activity, and each activity-derived
        // argument is wrapped in WeakReference so it is not held strongly. The prompt factory is
        // built here, not injected, so it uses this activity's context and callback.
        return WaterTipPaymentPresenter(
            mainThread,
            WeakReference(paymentActivity),
            WeakReference(waterTipActivity),
            PromptFactoryImpl(
                WeakReference(paymentActivity.contextSelf),
                WeakReference(paymentActivity.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }

    @Provides
    @ActivityScoped
    fun provideWaterTipPaymentRouter(
        waterTipActivity: Activity,
        baseRouter: BaseRouter
    ): WaterTipPaymentRouter {
        // Same cast as the presenter; the router keeps only a weak reference to the activity plus
        // the shared BaseRouter.
        return WaterTipPaymentRouter(
            WeakReference(waterTipActivity as WaterTipPaymentActivity),
            baseRouter
        )
    }

    @Provides
    @ActivityScoped
    fun provideWaterTipPaymentInteractor(
        output: WaterTipPaymentInteractorOutput,
        mainThread: MainThread,
        @GetirMainDispatcher mainDispatcher: CoroutineDispatcher,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        paymentRepository: PaymentRepository,
        keyValueDataStore: KeyValueDataStore,
        waterRateOrderRepository: WaterRateOrderRepository,
        @CorePaymentHelper paymentHelper: PaymentHelper,
        paymentWorker: PaymentWorker,
        prioritisedCardRepository: PrioritisedCardRepository,
        resourceHelper: ResourceHelper,
        checkoutTipOrderUseCase: WaterCheckoutTipOrderUseCase
    ): WaterTipPaymentInteractorInput {
        // Arguments are positional, so their order must match WaterTipPaymentInteractor's
        // constructor, not just this parameter list.
        return WaterTipPaymentInteractor(
            output,
            mainThread,
            mainDispatcher,
            configurationRepository,
            clientRepository,
            paymentRepository,
            keyValueDataStore,
            waterRateOrderRepository,
            paymentHelper,
            paymentWorker,
            prioritisedCardRepository,
            resourceHelper,
            checkoutTipOrderUseCase
        )
    }
}
