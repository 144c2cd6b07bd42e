/*
 * Hilt module bound to each activity's component that wires the products screen. It builds the
 * presenter from the hosting activity, hands that presenter to the interactor as its output, and
 * wraps the shared base router. The basket repository, store repository and order worker are
 * resolved for the service active when the interactor is first requested. @ActivityScoped then
 * keeps those instances for the activity's lifetime, so a later change of active service is not
 * reflected in them.
 */
package com.dorvano.market.feature.products

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@StabilityInferred(parameters = 1)
@InstallIn(ActivityComponent::class)
class ProductsModule {

    @Provides
    @ActivityScoped
    fun provideProductsInteractor(
        output: ProductsInteractorOutput,
        mainThread: MainThread,
        clientRepository: ClientRepository,
        marketRepositoryProvider: MarketRepositoryProvider,
        configurationRepository: ConfigurationRepository,
        marketOrderWorkerProvider: MarketOrderWorkerProvider,
        logger: Logger
    ): ProductsInteractorInput {
        // The basket repository, store repository and worker are each looked up by
        // configurationRepository.currentActiveService at this moment.
        return ProductsInteractor(
            output,
            mainThread,
            clientRepository,
            marketRepositoryProvider.getBasketRepository(configurationRepository.currentActiveService),
            marketRepositoryProvider.getStoreRepository(configurationRepository.currentActiveService),
            configurationRepository,
            marketOrderWorkerProvider.getWorkerForService(configurationRepository.currentActiveService),
            logger
        )
    }

    @Provides
    @ActivityScoped
    fun provideProductsInteractorOutput(
        productsActivity: Activity,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        resourceHelper: ResourceHelper,
        logger: Logger
    ): ProductsInteractorOutput {
        // This cast throws ClassCastException unless the Activity in this component is a
        // MarketProductsActivity.
        val activity = productsActivity as MarketProductsActivity
        // The activity and the prompt dependencies are passed as WeakReference, so the
        // activity-scoped presenter does not by itself keep the activity reachable. The same
        // activity is wrapped twice, once as the concrete type and once as a plain Activity.
        return ProductsPresenter(
            mainThread, WeakReference(activity), WeakReference(productsActivity),
            PromptFactoryImpl(
                WeakReference(activity.contextSelf),
                WeakReference(activity.promptCallback), configurationRepository
            ),
            resourceHelper, logger
        )
    }

    @Provides
    @ActivityScoped
    fun provideMarketProductsRouter(baseRouter: BaseRouter): MarketProductsRouter {
        return MarketProductsRouter(baseRouter)
    }
}
