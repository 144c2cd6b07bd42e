/*
 * Wires the water checkout screen for each WaterCheckoutActivity: an interactor, a presenter that
 * acts as its output, and a router. The interactor gathers repositories and use cases for delivery
 * types, schedule options, payment methods, amounts and ordering. It also takes platform helpers
 * such as NFC, location and notification settings, and reports to the presenter, which Dagger
 * builds first because the interactor needs it. Activity scoping gives one of each per activity,
 * so interactor and activity share one presenter. The two analytics helpers it receives are the
 * app-wide singletons bound in WaterAnalyticsModule.
 */
package com.dorvano.water.temp.di

import android.content.Context
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.NFCHelper
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.injection.dependencies.CorePaymentHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.repository.PrioritisedCardRepository
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.water.temp.analytics.eventhelper.WaterCheckoutEventHelper
import com.dorvano.water.temp.analytics.eventhelper.WaterCommonEventHelper
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase
import com.dorvano.water.temp.domain.usecases.WaterCheckoutAmountsUseCase
import com.dorvano.water.temp.domain.usecases.WaterCheckoutOrderUseCase
import com.dorvano.water.temp.domain.usecases.WaterDeliveryTypesUseCase
import com.dorvano.water.temp.domain.usecases.WaterPaymentMethodsUseCase
import com.dorvano.water.temp.domain.usecases.WaterPreCheckoutUseCase
import com.dorvano.water.temp.domain.usecases.WaterScheduleOptionsUseCase
import com.dorvano.water.temp.features.checkout.WaterCheckoutActivity
import com.dorvano.water.temp.features.checkout.WaterCheckoutInteractor
import com.dorvano.water.temp.features.checkout.WaterCheckoutInteractorInput
import com.dorvano.water.temp.features.checkout.WaterCheckoutInteractorOutput
import com.dorvano.water.temp.features.checkout.WaterCheckoutPresenter
import com.dorvano.water.temp.features.checkout.WaterCheckoutRouter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.CoroutineDispatcher
import java.lang.ref.WeakReference

/**
 * This module is installed for every activity, but the output provider casts the activity context
 * to WaterCheckoutActivity. Only that activity may request the output or the interactor that
 * depends on it.
 */
@InstallIn(ActivityComponent::class)
@Module
class WaterCheckoutModule {

    /**
     * Every argument arrives from the graph and is passed on positionally in the same order.
     * Adding a dependency to WaterCheckoutInteractor means adding it both to this parameter list
     * and to the call below, in matching position.
     */
    @ActivityScoped
    @Provides
    fun provideCheckoutInteractorInput(
        output: WaterCheckoutInteractorOutput,
        mainThread: MainThread,
        clientRepository: ClientRepository,
        addressRepository: AddressRepository,
        paymentRepository: PaymentRepository,
        configurationRepository: ConfigurationRepository,
        keyValueDataStore: KeyValueDataStore,
        resourceHelper: ResourceHelper,
        checkoutEventHelper: WaterCheckoutEventHelper,
        commonEventHelper: WaterCommonEventHelper,
        environmentRepository: EnvironmentRepository,
        waterOrderRepository: WaterOrderRepository,
        @GetirMainDispatcher mainDispatcher: CoroutineDispatcher,
        basketUpdateEventUseCase: WaterBasketUpdateEventUseCase,
        waterDeliveryTypesUseCase: WaterDeliveryTypesUseCase,
        waterScheduleOptionsUseCase: WaterScheduleOptionsUseCase,
        waterPaymentMethodsUseCase: WaterPaymentMethodsUseCase,
        waterPreCheckoutUseCase: WaterPreCheckoutUseCase,
        waterCheckoutAmountsUseCase: WaterCheckoutAmountsUseCase,
        waterCheckoutOrderUseCase: WaterCheckoutOrderUseCase,
        @CorePaymentHelper paymentHelper: PaymentHelper,
        notificationSettingsHelper: NotificationSettingsHelper,
        nfcHelper: NFCHelper,
        locationHelper: LocationHelper,
        prioritisedCardRepository: PrioritisedCardRepository
    ): WaterCheckoutInteractorInput {
        // The interactor receives both MainThread and the main CoroutineDispatcher selected by
        // @GetirMainDispatcher, plus the PaymentHelper selected by @CorePaymentHelper. Without
        // these qualifiers Dagger would look for unqualified bindings of those types instead.
        return WaterCheckoutInteractor(
            output,
            mainThread,
            clientRepository,
            addressRepository,
            paymentRepository,
            configurationRepository,
            keyValueDataStore,
            resourceHelper,
            checkoutEventHelper,
            commonEventHelper,
            environmentRepository,
            waterOrderRepository,
            mainDispatcher,
            basketUpdateEventUseCase,
            waterDeliveryTypesUseCase,
            waterScheduleOptionsUseCase,
            waterPaymentMethodsUseCase,
            waterPreCheckoutUseCase,
            waterCheckoutAmountsUseCase,
            waterCheckoutOrderUseCase,
            paymentHelper,
            notificationSettingsHelper,
            nfcHelper,
            locationHelper,
            prioritisedCardRepository
        )
    }

    @ActivityScoped
    @Provides
    fun provideCheckoutInteractorOutput(
        @ActivityContext waterCheckoutActivity: Context,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): WaterCheckoutInteractorOutput {
        // This follows the same presenter wiring as the campaign detail screen. The first
        // argument's cast smart-casts the context, letting getContextSelf() and promptCallback be
        // read, and the activity, its context and its prompt callback are all held weakly.
        return WaterCheckoutPresenter(
            mainThread,
            WeakReference(waterCheckoutActivity as WaterCheckoutActivity),
            WeakReference(waterCheckoutActivity),
            PromptFactoryImpl(
                WeakReference(waterCheckoutActivity.getContextSelf()),
                WeakReference(waterCheckoutActivity.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }

    /**
     * Unlike the campaign router, this one wraps the shared BaseRouter rather than holding the
     * activity, so it takes no activity context and needs no cast.
     */
    @ActivityScoped
    @Provides
    fun provideCheckoutRouter(baseRouter: BaseRouter): WaterCheckoutRouter {
        return WaterCheckoutRouter(baseRouter)
    }
}
