/*
 * Wires the order detail feature for Hilt at activity scope, so each activity component gets one
 * interactor, one presenter and one router. The interactor is built from market repositories
 * chosen for the currently active service. The presenter implements the interactor's output, so
 * data flows from the repositories through the interactor into the presenter and on to
 * MarketOrderDetailActivity. The activity is held only through weak references, so these objects
 * do not keep it alive.
 */
package com.dorvano.market.feature.orderdetail

import android.app.Activity
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.usecase.orderdetail.GetOrderTimelineUseCase
import com.dorvano.market.repository.MarketRepositoryProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.CoroutineDispatcher
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class OrderDetailModule {

    @Provides
    @ActivityScoped
    fun provideOrderDetailInteractor(
        output: OrderDetailInteractorOutput,
        marketRepositoryProvider: MarketRepositoryProvider,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        addressRepository: AddressRepository,
        promoBadgeScenario: PromoBadgeScenario,
        keyValueDataStore: KeyValueDataStore,
        getOrderTimelineUseCase: GetOrderTimelineUseCase,
        @GetirMainDispatcher mainDispatcher: CoroutineDispatcher
    ): OrderDetailInteractorInput {
        // Each repository is looked up with its own getCurrentActiveService call. All four
        // therefore match only if the active service does not change while this provider runs. The
        // argument order must follow the MarketOrderDetailInteractor constructor.
        return MarketOrderDetailInteractor(
            output,
            marketRepositoryProvider.getOrderRepository(
                configurationRepository.getCurrentActiveService()
            ),
            marketRepositoryProvider.getBasketRepository(
                configurationRepository.getCurrentActiveService()
            ),
            marketRepositoryProvider.getStoreRepository(
                configurationRepository.getCurrentActiveService()
            ),
            configurationRepository,
            marketRepositoryProvider.getInvoiceRepository(
                configurationRepository.getCurrentActiveService()
            ),
            clientRepository, addressRepository, promoBadgeScenario, keyValueDataStore,
            getOrderTimelineUseCase, mainDispatcher
        )
    }

    @Provides
    @ActivityScoped
    fun provideOrderDetailOutput(
        orderDetailActivity: Activity,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        resourceHelper: ResourceHelper,
        logger: Logger
    ): OrderDetailInteractorOutput {
        // The cast throws ClassCastException if this module is installed for any activity other
        // than MarketOrderDetailActivity. The same activity is passed twice, once as the
        // screen-specific output and once as the base output.
        return OrderDetailPresenter(
            mainThread,
            WeakReference(orderDetailActivity as MarketOrderDetailActivity),
            WeakReference(orderDetailActivity),
            PromptFactoryImpl(
                WeakReference(orderDetailActivity.contextSelf),
                WeakReference(orderDetailActivity.promptCallback),
                configurationRepository
            ),
            resourceHelper, logger
        )
    }

    @Provides
    @ActivityScoped
    fun provideMarketOrderDetailRouter(
        orderDetailActivity: Activity,
        baseRouter: BaseRouter
    ): MarketOrderDetailRouter {
        // This has the same cast precondition as the presenter provider, and the router also holds
        // the activity weakly.
        return MarketOrderDetailRouter(
            WeakReference(orderDetailActivity as MarketOrderDetailActivity),
            baseRouter
        )
    }
}
