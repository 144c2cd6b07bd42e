/*
 * Assembles the payment options screen per activity, with the interactor, presenter and router all
 * @ActivityScoped. Requesting the interactor input pulls in the presenter as its output, and the
 * presenter is built from the activity context cast to TaxiPaymentOptionsActivity. Compared with
 * checkout, this interactor also gets PaymentRepository, EnvironmentRepository and Logger. The
 * router keeps a weak reference to the activity alongside BaseRouter. The qualified PaymentHelper
 * from TaxiPaymentHelperModule serves the interactor here as well.
 */
package com.dorvano.getirtaxi.di.module

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.getirtaxi.domain.usecase.checkout.ChangePaymentMethodUseCase
import com.dorvano.getirtaxi.domain.usecase.checkout.CheckoutConfirmPaymentUseCase
import com.dorvano.getirtaxi.domain.usecase.checkout.GetCheckoutAmountsAndGenerateTranIdUseCase
import com.dorvano.getirtaxi.domain.usecase.dialog.GetPreTipCardToCashMessageUseCase
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsActivity
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsInteractor
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsInteractorInput
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsInteractorOutput
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsPresenter
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsRouter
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
class TaxiPaymentOptionsModule {

    @Provides
    @ActivityScoped
    fun provideTaxiPaymentOptionsInteractorInput(
        output: TaxiPaymentOptionsInteractorOutput,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        paymentRepository: PaymentRepository,
        environmentRepository: EnvironmentRepository,
        keyValueDataStore: KeyValueDataStore,
        @TaxiPaymentHelper paymentHelper: PaymentHelper,
        paymentWorker: PaymentWorker,
        logger: Logger,
        getCheckoutAmountsAndGenerateTranIdUseCase: GetCheckoutAmountsAndGenerateTranIdUseCase,
        checkoutConfirmPaymentUseCase: CheckoutConfirmPaymentUseCase,
        changePaymentMethodUseCase: ChangePaymentMethodUseCase,
        getPreTipCardToCashMessageUseCase: GetPreTipCardToCashMessageUseCase
    ): TaxiPaymentOptionsInteractorInput {
        // Arguments are positional, and their order differs from the parameter list above
        // (mainThread, for example, moves after environmentRepository). Any change must therefore
        // follow the TaxiPaymentOptionsInteractor constructor rather than this list.
        return TaxiPaymentOptionsInteractor(
            output,
            configurationRepository,
            clientRepository,
            environmentRepository,
            mainThread,
            paymentRepository,
            paymentHelper,
            paymentWorker,
            logger,
            keyValueDataStore,
            getCheckoutAmountsAndGenerateTranIdUseCase,
            checkoutConfirmPaymentUseCase,
            changePaymentMethodUseCase,
            getPreTipCardToCashMessageUseCase
        )
    }

    @Provides
    @ActivityScoped
    fun provideTaxiPaymentOptionsInteractorOutput(
        @ActivityContext taxiPaymentOptionsActivity: Context,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): TaxiPaymentOptionsInteractorOutput {
        // The cast throws ClassCastException in any other activity. After it, Kotlin smart-casts
        // the parameter, so the same activity is passed under three separate weak references. Its
        // getContextSelf and getPromptCallback results feed a PromptFactoryImpl created only for
        // this presenter.
        return TaxiPaymentOptionsPresenter(
            mainThread,
            WeakReference(taxiPaymentOptionsActivity as TaxiPaymentOptionsActivity),
            WeakReference(taxiPaymentOptionsActivity),
            WeakReference(taxiPaymentOptionsActivity),
            PromptFactoryImpl(WeakReference(taxiPaymentOptionsActivity.getContextSelf()), WeakReference(taxiPaymentOptionsActivity.getPromptCallback()), configurationRepository),
            resourceHelper,
            logger
        )
    }

    /**
     * The router casts the same context again, so it too can only be provided inside
     * TaxiPaymentOptionsActivity.
     */
    @Provides
    @ActivityScoped
    fun provideTaxiPaymentOptionsRouter(
        @ActivityContext taxiPaymentOptionsActivity: Context,
        baseRouter: BaseRouter,
    ): TaxiPaymentOptionsRouter {
        // Because the router holds the activity only weakly, get() on that reference can return
        // null once the activity is collected; BaseRouter comes from the wider graph.
        return TaxiPaymentOptionsRouter(WeakReference(taxiPaymentOptionsActivity as TaxiPaymentOptionsActivity), baseRouter)
    }
}
