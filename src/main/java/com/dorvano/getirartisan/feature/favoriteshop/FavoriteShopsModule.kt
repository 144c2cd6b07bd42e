/*
 * A Hilt module for the activity component that builds the favorite-shops interactor, presenter
 * and router, each scoped to one activity. The presenter from provideOutput is the
 * FavoriteShopInteractorOutput that provideInteractor receives, so one activity's interactor and
 * presenter share a single instance. FavoriteShopsActivity gets the interactor and the router
 * injected. The presenter reaches back to that activity only through weak references.
 */
package com.dorvano.getirartisan.feature.favoriteshop

import android.content.Context
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.domain.worker.FavoriteShopWorker
import com.dorvano.getirartisan.feature.home.abTest.DiscountedPriceWidgetScenario
import com.dorvano.getirartisan.repository.ShopRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class FavoriteShopsModule {
    @ActivityScoped
    @Provides
    fun provideInteractor(
        output: FavoriteShopInteractorOutput,
        mainThread: MainThread,
        addressRepository: AddressRepository,
        clientRepository: ClientRepository,
        shopRepository: ShopRepository,
        configurationRepository: ConfigurationRepository,
        favoriteShopWorker: FavoriteShopWorker,
        logger: Logger,
        discountedPriceWidgetScenario: DiscountedPriceWidgetScenario
    ): FavoriteShopInteractorInput {
        // The repositories are passed in a different order from the parameter list (client,
        // configuration, shop, address), following FavoriteShopInteractor's constructor positions.
        return FavoriteShopInteractor(
            output,
            mainThread,
            clientRepository,
            configurationRepository,
            shopRepository,
            addressRepository,
            favoriteShopWorker,
            logger,
            discountedPriceWidgetScenario
        )
    }

    @ActivityScoped
    @Provides
    fun provideOutput(
        @ActivityContext favoriteShopsActivity: Context,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): FavoriteShopInteractorOutput {
        // An unchecked cast: it throws ClassCastException if an activity other than
        // FavoriteShopsActivity requests this binding.
        val activity = (favoriteShopsActivity as FavoriteShopsActivity)

        // The same activity is passed twice in weak references, once as the view and once as a
        // Context. The prompt factory likewise holds contextSelf and promptCallback only weakly.
        return FavoriteShopPresenter(
            mainThread,
            WeakReference(activity),
            WeakReference(favoriteShopsActivity),
            PromptFactoryImpl(
                WeakReference(activity.contextSelf),
                WeakReference(activity.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }

    @ActivityScoped
    @Provides
    fun provideRouter(baseRouter: BaseRouter): FavoriteShopsRouter = FavoriteShopsRouter(baseRouter)
}
