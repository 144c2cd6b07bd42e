/*
 * Hilt module for the activity component that wires the profile payment options screen.
 * providePresenter's result is the ProfilePaymentOptionsInteractorOutput that provideInteractor
 * receives, so the interactor reports to the presenter. All three providers are activity scoped,
 * which gives one shared instance per activity component. The presenter and router providers cast
 * the injected Activity to ProfilePaymentOptionsActivity, so the module only works in that
 * activity; any other activity makes the cast throw ClassCastException when these types are
 * injected.
 */
package com.dorvano.common.feature.profilepaymentoptions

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
import com.dorvano.foodapi.feature.FoodApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class ProfilePaymentOptionsModule {

    /**
     * The output parameter is the scoped presenter built by providePresenter, so the interactor
     * and anything else asking for the output get the same instance.
     */
    @Provides
    @ActivityScoped
    fun provideInteractor(
        output: ProfilePaymentOptionsInteractorOutput,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        paymentRepository: PaymentRepository,
        keyValueDataStore: KeyValueDataStore,
        @CorePaymentHelper paymentHelper: PaymentHelper,
        paymentWorker: PaymentWorker,
        logger: Logger,
        resourceHelper: ResourceHelper,
    ): ProfilePaymentOptionsInteractorInput =
        ProfilePaymentOptionsInteractor(
            output,
            mainThread,
            configurationRepository,
            clientRepository,
            paymentRepository,
            keyValueDataStore,
            paymentHelper,
            paymentWorker,
            resourceHelper,
            logger
        )

    @Provides
    @ActivityScoped
    fun providePresenter(
        paymentOptionsActivity: Activity,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger,
    ): ProfilePaymentOptionsInteractorOutput {
        val activity = paymentOptionsActivity as ProfilePaymentOptionsActivity
        // The presenter gets the same activity twice, once typed as the screen activity and once
        // as a plain Activity, each in its own WeakReference. These references do not keep the
        // activity reachable, so get() can return null once it is collected.
        return ProfilePaymentOptionsPresenter(
            mainThread,
            WeakReference(activity),
            WeakReference(paymentOptionsActivity),
            PromptFactoryImpl(
                WeakReference(activity.getContextSelf()),
                WeakReference(activity.getPromptCallback()),
                configurationRepository,
            ),
            resourceHelper,
            logger,
        )
    }

    /**
     * With no declared return type, the binding is the concrete ProfilePaymentOptionsRouter, and
     * injection points must ask for that class.
     */
    @Provides
    @ActivityScoped
    fun provideRouter(
        paymentOptionsActivity: Activity,
        baseRouter: BaseRouter,
        foodApi: FoodApi
    ) = ProfilePaymentOptionsRouter(
        WeakReference(paymentOptionsActivity as ProfilePaymentOptionsActivity),
        baseRouter,
        foodApi,
    )

}
