/*
 * Wires the basket pop-up screen for each Hilt activity component. The presenter is built from the
 * activity context and is the interactor's output. The interactor takes that output plus
 * repositories, the router wraps BaseRouter, and the basket repository wraps the singleton
 * BasketService. @ActivityScoped gives each activity one instance of each, shared by everything
 * injected into it.
 */
package com.dorvano.local.basket.di

import android.content.Context

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.analytics.OrderAnalytics
import com.dorvano.getirartisan.domain.usecase.ArtisanMinBasketLevelUseCase
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.local.basket.data.repository.BasketRepositoryImpl
import com.dorvano.local.basket.data.service.BasketService
import com.dorvano.local.basket.domain.repository.BasketRepository
import com.dorvano.local.basket.ui.ArtisanBasketPopUpActivity
import com.dorvano.local.basket.ui.ArtisanBasketPopUpInteractor
import com.dorvano.local.basket.ui.ArtisanBasketPopUpInteractorInput
import com.dorvano.local.basket.ui.ArtisanBasketPopUpInteractorOutput
import com.dorvano.local.basket.ui.ArtisanBasketPopUpPresenter
import com.dorvano.local.basket.ui.ArtisanBasketPopUpRouter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
object LocalBasketDataModule {

    @Provides
    @ActivityScoped
    fun provideInteractor(
        output: ArtisanBasketPopUpInteractorOutput,
        mainThread: MainThread,
        clientRepository: ClientRepository,
        artisanOrderRepository: ArtisanOrderRepository,
        basketRepository: BasketRepository,
        configurationRepository: ConfigurationRepository,
        addressRepository: AddressRepository,
        artisanOrderWorker: ArtisanOrderWorker,
        keyValueDataStore: KeyValueDataStore,
        orderAnalytics: OrderAnalytics,
        logger: Logger,
        artisanMinBasketLevelUseCase: ArtisanMinBasketLevelUseCase
    ): ArtisanBasketPopUpInteractorInput {
        // Arguments are passed in constructor order, not parameter order; for example,
        // configurationRepository comes before clientRepository. Keep this aligned with
        // ArtisanBasketPopUpInteractor's constructor when editing.
        return ArtisanBasketPopUpInteractor(
            output,
            mainThread,
            configurationRepository,
            artisanOrderRepository,
            basketRepository,
            clientRepository,
            addressRepository,
            artisanOrderWorker,
            keyValueDataStore,
            orderAnalytics,
            logger,
            artisanMinBasketLevelUseCase
        )
    }

    @Provides
    @ActivityScoped
    fun provideRouter(baseRouter: BaseRouter): ArtisanBasketPopUpRouter {
        // The router only delegates to the injected BaseRouter.
        return ArtisanBasketPopUpRouter(baseRouter)
    }

    @Provides
    @ActivityScoped
    fun provideInteractorOutput(
        @ActivityContext artisanBasketActivity: Context,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): ArtisanBasketPopUpInteractorOutput {
        // The as cast throws ClassCastException if another activity requests this binding. After
        // the cast, Kotlin smart-casts the variable, which is why getContextSelf and
        // promptCallback resolve below. The same activity is wrapped twice, once as the activity
        // type and once as Context. Weak references let the presenter and prompt factory avoid
        // keeping a destroyed activity reachable.
        return ArtisanBasketPopUpPresenter(
            mainThread,
            WeakReference(artisanBasketActivity as ArtisanBasketPopUpActivity),
            WeakReference(artisanBasketActivity),
            PromptFactoryImpl(WeakReference(artisanBasketActivity.getContextSelf()),
                WeakReference(artisanBasketActivity.promptCallback),
                configurationRepository),
            resourceHelper,
            logger)
    }

    @Provides
    @ActivityScoped
    fun provideBasketRepository(basketService: BasketService): BasketRepository {
        // The repository is scoped per activity while its service is app-wide, so each pop-up gets
        // a fresh repository over one shared Retrofit client.
        return BasketRepositoryImpl(basketService)
    }
}
