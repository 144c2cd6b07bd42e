/*
 * Wires the tip payment screen for Hilt at activity scope, so each activity gets one interactor,
 * one presenter and one router. The interactor reports to the presenter through
 * ArtisanTipPaymentInteractorOutput. The presenter forwards those results to the activity and
 * holds it only through weak references. The router also reaches the activity only weakly. Both
 * activity-facing providers cast the injected activity context to ArtisanTipPaymentActivity, so
 * this module only works from that activity.
 */
package com.dorvano.getirartisan.feature.tip

import android.content.Context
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
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class ArtisanTipModule {
    /**
     * Builds the interactor with the presenter as its output. Because the presenter provider is
     * also activity-scoped, the interactor shares the same presenter instance as everything else
     * in this activity. The PaymentHelper it gets is the one bound under the CorePaymentHelper
     * qualifier.
     */
    @ActivityScoped
    @Provides
    fun provideArtisanTipInteractor(
        output: ArtisanTipPaymentInteractorOutput,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        paymentRepository: PaymentRepository,
        keyValueDataStore: KeyValueDataStore,
        artisanOrderRepository: ArtisanOrderRepository,
        @CorePaymentHelper
        paymentHelper: PaymentHelper,
        paymentWorker: PaymentWorker,
        logger: Logger,
        prioritisedCardRepository: PrioritisedCardRepository
    ): ArtisanTipPaymentInteractorInput {
        return ArtisanTipPaymentInteractor(
            mOutput = output,
            mainThread = mainThread,
            configurationRepository = configurationRepository,
            clientRepository = clientRepository,
            paymentRepository = paymentRepository,
            keyValueDataStore = keyValueDataStore,
            artisanOrderRepository = artisanOrderRepository,
            paymentHelper = paymentHelper,
            paymentWorker = paymentWorker,
            logger = logger,
            prioritisedCardRepository = prioritisedCardRepository
        )
    }

    @ActivityScoped
    @Provides
    fun provideArtisanTipPresenter(
        @ActivityContext artisanTipActivity: Context,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): ArtisanTipPaymentInteractorOutput {
        // Throws ClassCastException if the activity context is not an ArtisanTipPaymentActivity.
        val activity = artisanTipActivity as ArtisanTipPaymentActivity
        // The same activity is passed twice, once as the base presenter output and once as the tip
        // output, so it must implement both. The prompt factory gets weak references to the
        // activity's context and prompt callback.
        return ArtisanTipPaymentPresenter(
            mainThread,
            WeakReference(activity),
            WeakReference(activity),
            PromptFactoryImpl(
                WeakReference(activity.getContextSelf()),
                WeakReference(activity.getPromptCallback()),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }

    @ActivityScoped
    @Provides
    fun provideArtisanTipRouter(
        @ActivityContext artisanTipActivity: Context,
        baseRouter: BaseRouter
    ): ArtisanTipPaymentRouter {
        // The router gets only a weak reference, so the activity can be gone by the time a route
        // is taken.
        return ArtisanTipPaymentRouter(
            mPaymentOptionsActivity = WeakReference(artisanTipActivity as ArtisanTipPaymentActivity),
            baseRouter = baseRouter
        )
    }
}
