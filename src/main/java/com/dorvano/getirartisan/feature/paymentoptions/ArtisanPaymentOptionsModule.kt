/*
 * Hilt module that builds the payment-options interactor, presenter and router once per activity
 * component. The presenter is provided as the interactor's output type, so the interactor built
 * here reports to it. Each provider casts the activity context to ArtisanPaymentOptionsActivity
 * and holds it through WeakReference so the built objects do not keep the activity alive.
 */
package com.dorvano.getirartisan.feature.paymentoptions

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
class ArtisanPaymentOptionsModule {

    /**
     * Its output parameter is filled by providePresenterOutput below, so the presenter receives
     * every interactor result.
     */
    @Provides
    @ActivityScoped
    fun provideInteractor(
        output: ArtisanPaymentOptionsInteractorOutput,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        paymentRepository: PaymentRepository,
        keyValueDataStore: KeyValueDataStore,
        artisanOrderRepository: ArtisanOrderRepository,
        @CorePaymentHelper paymentHelper: PaymentHelper,
        paymentWorker: PaymentWorker,
        logger: Logger
    ): ArtisanPaymentOptionsInteractorInput {
        // All arguments are non-null here, although the interactor constructor accepts nulls for
        // most of them.
        return ArtisanPaymentOptionsInteractor(
            output,
            mainThread,
            configurationRepository,
            clientRepository,
            paymentRepository,
            keyValueDataStore,
            artisanOrderRepository,
            paymentHelper,
            paymentWorker,
            logger
        )
    }

    /**
     * Returns the presenter under the interactor-output type, the binding that provideInteractor
     * consumes.
     */
    @Provides
    @ActivityScoped
    fun providePresenterOutput(
        @ActivityContext paymentOptionsActivity: Context,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): ArtisanPaymentOptionsInteractorOutput {
        // Throws ClassCastException if this module is installed for any other activity, because
        // the presenter and prompt factory need that concrete type.
        val activity = paymentOptionsActivity as ArtisanPaymentOptionsActivity

        // The same activity is passed twice, once as the base presenter output and once as the
        // payment-options output, so it must implement both. The prompt factory gets its own weak
        // references to the activity's context and prompt callback.
        return ArtisanPaymentOptionsPresenter(
            mainThread,
            WeakReference(activity),
            WeakReference(paymentOptionsActivity),
            PromptFactoryImpl(WeakReference(activity.getContextSelf()), WeakReference(activity.promptCallback), configurationRepository),
            resourceHelper,
            logger
        )
    }

    /**
     * Builds the router that the option list adapter calls back on item clicks.
     */
    @Provides
    @ActivityScoped
    fun provideRouter(
        @ActivityContext paymentOptionsActivity: Context,
        baseRouter: BaseRouter
    ): ArtisanPaymentOptionsRouter {
        // The same cast as above; the router holds the activity weakly and navigates through the
        // shared base router.
        val artisanPaymentOptionsActivity = paymentOptionsActivity as ArtisanPaymentOptionsActivity
        return ArtisanPaymentOptionsRouter(WeakReference(artisanPaymentOptionsActivity), baseRouter)
    }
}
