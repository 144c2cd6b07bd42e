/*
 * Wires the checkout screen's interactor, presenter and router into the activity component, with
 * one instance of each per activity because all three are @ActivityScoped. Requesting the
 * interactor input makes Dagger first build its output, the presenter, from the activity context.
 * The presenter and its prompt factory get the activity only wrapped in WeakReference. The
 * interactor receives the PaymentHelper qualified with TaxiPaymentHelper rather than an
 * unqualified one.
 */
package com.dorvano.getirtaxi.di.module

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.domain.usecase.checkout.CheckoutConfirmPaymentUseCase
import com.dorvano.getirtaxi.domain.usecase.checkout.GetCheckoutAmountsAndGenerateTranIdUseCase
import com.dorvano.getirtaxi.domain.usecase.checkout.GetTripCancelFeeUseCase
import com.dorvano.getirtaxi.domain.usecase.checkout.GetTripCancelWaitingPaymentUseCase
import com.dorvano.getirtaxi.domain.usecase.pendingpayment.GetPendingPaymentDetailUseCase
import com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutActivity
import com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutInteractor
import com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutInteractorInput
import com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutInteractorOutput
import com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutPresenter
import com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutRouter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@StabilityInferred(parameters = 1)
@InstallIn(ActivityComponent::class)
class TaxiCheckoutModule {

    @Provides
    @ActivityScoped
    fun provideTaxiCheckoutInteractorInput(
        output: TaxiCheckoutInteractorOutput,
        mainThread: MainThread,
        clientRepository: ClientRepository,
        configurationRepository: ConfigurationRepository,
        keyValueDataStore: KeyValueDataStore,
        @TaxiPaymentHelper paymentHelper: PaymentHelper,
        paymentWorker: PaymentWorker,
        getCheckoutAmountsAndGenerateTranIdUseCase: GetCheckoutAmountsAndGenerateTranIdUseCase,
        checkoutConfirmPaymentUseCase: CheckoutConfirmPaymentUseCase,
        getTripCancelFeeUseCase: GetTripCancelFeeUseCase,
        getTripCancelWaitingPaymentUseCase: GetTripCancelWaitingPaymentUseCase,
        getPendingPaymentDetailUseCase: GetPendingPaymentDetailUseCase
    ): TaxiCheckoutInteractorInput {
        // Arguments are positional, so their order must follow the TaxiCheckoutInteractor
        // constructor rather than the parameter list above; the same clientRepository fills two of
        // its parameters.
        return TaxiCheckoutInteractor(
            output,
            configurationRepository,
            clientRepository,
            mainThread,
            paymentHelper,
            paymentWorker,
            clientRepository,
            keyValueDataStore,
            getCheckoutAmountsAndGenerateTranIdUseCase,
            checkoutConfirmPaymentUseCase,
            getTripCancelFeeUseCase,
            getTripCancelWaitingPaymentUseCase,
            getPendingPaymentDetailUseCase
        )
    }

    @Provides
    @ActivityScoped
    fun provideTaxiCheckoutInteractorOutput(
        @ActivityContext taxiCheckoutActivity: Context,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): TaxiCheckoutInteractorOutput {
        // The cast to TaxiCheckoutActivity throws ClassCastException if any other activity
        // requests this binding. After that cast, Kotlin smart-casts the parameter, which is why
        // the next lines can call getContextSelf and getPromptCallback on it. The same activity
        // goes in twice under two separate weak references. The PromptFactoryImpl is created
        // inline rather than injected, so no other binding shares it.
        return TaxiCheckoutPresenter(
            mainThread,
            WeakReference(taxiCheckoutActivity as TaxiCheckoutActivity),
            WeakReference(taxiCheckoutActivity),
            PromptFactoryImpl(WeakReference(taxiCheckoutActivity.getContextSelf()), WeakReference(taxiCheckoutActivity.getPromptCallback()), configurationRepository),
            resourceHelper,
            logger
        )
    }

    /**
     * The router needs only the shared BaseRouter and holds no reference to the activity.
     */
    @Provides
    @ActivityScoped
    fun provideTaxiCheckoutRouter(
        baseRouter: BaseRouter,
    ): TaxiCheckoutRouter {
        return TaxiCheckoutRouter(baseRouter)
    }
}
