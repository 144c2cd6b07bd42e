/*
 * Supplies the shop-detail screen's presenter, interactor and router to Hilt's activity component,
 * with one instance of each per activity because all are ActivityScoped. The presenter is bound as
 * ShopDetailInteractorOutput and injected back into the interactor as its output, so Dagger builds
 * the presenter first. The router is independent of both. Each provider holds the activity only
 * through WeakReference, so these objects do not by themselves keep the activity reachable.
 */
package com.dorvano.getirartisan.feature.shopdetail.di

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
import com.dorvano.getirartisan.domain.worker.FavoriteShopWorker
import com.dorvano.getirartisan.feature.shopdetail.ShopDetailRouter
import com.dorvano.getirartisan.feature.shopdetail.common.worker.ShopDetailWorker
import com.dorvano.getirartisan.feature.shopdetail.domain.usecase.ArtisanProductDetailUseCase
import com.dorvano.getirartisan.feature.shopdetail.domain.usecase.ShowShopSwitchConfirmationUseCase
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailActivity
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailInteractor
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailInteractorInput
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailInteractorOutput
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailPresenter
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.repository.ShopRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

/**
 * Installed in ActivityComponent, so the activity's Context can be injected with the
 * ActivityContext qualifier.
 */
@Module
@InstallIn(ActivityComponent::class)
class ShopDetailModule {

    /**
     * Casting the injected Context to ShopDetailActivity requires the injecting activity to be
     * one, otherwise a ClassCastException is thrown. After the cast, Kotlin smart-casts the
     * parameter, which is why contextSelf and promptCallback resolve below. The activity is passed
     * twice, once typed as ShopDetailActivity and once as a plain Context. PromptFactoryImpl gets
     * its own weak references plus the configuration repository.
     */
    @Provides
    @ActivityScoped
    fun providePresenter(
        @ActivityContext shopDetailActivity: Context,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): ShopDetailInteractorOutput = ShopDetailPresenter(
        mainThread,
        WeakReference(shopDetailActivity as ShopDetailActivity),
        WeakReference(shopDetailActivity),
        PromptFactoryImpl(
            WeakReference(shopDetailActivity.contextSelf),
            WeakReference(shopDetailActivity.promptCallback),
            configurationRepository
        ),
        resourceHelper,
        logger
    )

    /**
     * Receives the presenter through its ShopDetailInteractorOutput binding. Arguments go to the
     * constructor positionally in the constructor's own order, which differs from this method's
     * parameter order (configurationRepository before clientRepository, orderAnalytics before
     * resourceHelper). Edits must therefore follow the constructor signature.
     */
    @Provides
    @ActivityScoped
    fun provideInteractor(
        output: ShopDetailInteractorOutput,
        mainThread: MainThread,
        clientRepository: ClientRepository,
        shopRepository: ShopRepository,
        artisanOrderRepository: ArtisanOrderRepository,
        configurationRepository: ConfigurationRepository,
        addressRepository: AddressRepository,
        keyValueDataStore: KeyValueDataStore,
        favoriteShopWorker: FavoriteShopWorker,
        artisanOrderWorker: ArtisanOrderWorker,
        shopDetailWorker: ShopDetailWorker,
        showShopSwitchConfirmationUseCase: ShowShopSwitchConfirmationUseCase,
        artisanProductDetailUseCase: ArtisanProductDetailUseCase,
        artisanMinBasketLevelUseCase: ArtisanMinBasketLevelUseCase,
        resourceHelper: ResourceHelper,
        orderAnalytics: OrderAnalytics,
        logger: Logger
    ): ShopDetailInteractorInput = ShopDetailInteractor(
        output,
        mainThread,
        configurationRepository,
        clientRepository,
        shopRepository,
        artisanOrderRepository,
        addressRepository,
        keyValueDataStore,
        favoriteShopWorker,
        artisanOrderWorker,
        shopDetailWorker,
        showShopSwitchConfirmationUseCase,
        artisanProductDetailUseCase,
        artisanMinBasketLevelUseCase,
        orderAnalytics,
        resourceHelper,
        logger
    )

    /**
     * Pairs the activity, held weakly after the same ShopDetailActivity cast, with the shared
     * BaseRouter.
     */
    @Provides
    @ActivityScoped
    fun provideRouter(
        @ActivityContext shopDetailActivity: Context,
        baseRouter: BaseRouter
    ): ShopDetailRouter = ShopDetailRouter(WeakReference(shopDetailActivity as ShopDetailActivity), baseRouter)
}
