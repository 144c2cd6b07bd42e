/*
 * Supplies Hilt with the campaign screen's interactor, presenter and router for each activity. The
 * interactor receives the presenter as its output, and the active service from
 * ConfigurationRepository selects its order worker, store repository and basket repository. The
 * presenter and router take the host activity cast to MarketCampaignActivity and hold it only
 * through weak references, so they do not keep it alive. Providing them from any other activity
 * fails with a ClassCastException.
 */
package com.dorvano.market.feature.promodetail

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.market.domain.usecase.basket.StarDealsUseCaseManager
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.market.repository.MarketCampaignRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

/**
 * Every binding is activity scoped, so each activity gets one interactor, one presenter and one
 * router, shared by all of its injection points.
 */
@Module
@InstallIn(ActivityComponent::class)
@StabilityInferred(parameters = 1)
class MarketCampaignModule {

    @Provides
    @ActivityScoped
    fun provideCampaignInteractor(
        output: MarketCampaignInteractorOutput,
        configurationRepository: ConfigurationRepository,
        keyValueDataStore: KeyValueDataStore,
        paymentRepository: PaymentRepository,
        clientRepository: ClientRepository,
        marketCampaignRepository: MarketCampaignRepository,
        addressRepository: AddressRepository,
        environmentRepository: EnvironmentRepository,
        marketOrderWorkerProvider: MarketOrderWorkerProvider,
        marketRepositoryProvider: MarketRepositoryProvider,
        starDealsFlowScenario: StarDealsFlowScenario,
        starDealsWidgetScenario: StarDealsWidgetScenario,
        starDealsSingletonManagerUseCase: StarDealsUseCaseManager,
        marketPaymentManager: MarketPaymentManager,
        resourceHelper: ResourceHelper
    ): MarketCampaignInteractorInput {
        // Each service-specific dependency is looked up by currentActiveService when the
        // interactor is built. The three lookups follow the service active at that moment and are
        // not rebound later within the activity scope.
        return MarketCampaignInteractor(
            output,
            configurationRepository,
            keyValueDataStore,
            paymentRepository,
            clientRepository,
            marketCampaignRepository,
            addressRepository,
            environmentRepository,
            marketOrderWorkerProvider.getWorkerForService(configurationRepository.currentActiveService),
            marketRepositoryProvider.getStoreRepository(configurationRepository.currentActiveService),
            starDealsFlowScenario,
            starDealsWidgetScenario,
            marketRepositoryProvider.getBasketRepository(configurationRepository.currentActiveService),
            resourceHelper,
            marketPaymentManager
        )
    }

    @Provides
    @ActivityScoped
    fun provideCampaignPresenter(
        marketCampaignActivity: Activity,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): MarketCampaignInteractorOutput {
        // The cast throws if the activity is not a MarketCampaignActivity.
        val castedActivity = marketCampaignActivity as MarketCampaignActivity
        // The activity is passed twice, once typed and once as a plain Activity, each in its own
        // weak reference. The prompt factory likewise gets weak references to the activity's
        // context and prompt callback, plus the configuration repository.
        return MarketCampaignPresenter(
            mainThread,
            WeakReference(castedActivity),
            WeakReference(marketCampaignActivity),
            PromptFactoryImpl(
                WeakReference(castedActivity.contextSelf),
                WeakReference(castedActivity.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }

    @Provides
    @ActivityScoped
    fun provideCampaignRouter(
        marketCampaignActivity: Activity,
        baseRouter: BaseRouter
    ): MarketCampaignRouter {
        // The router holds the typed activity weakly and delegates shared navigation to the
        // injected BaseRouter.
        return MarketCampaignRouter(WeakReference(marketCampaignActivity as MarketCampaignActivity), baseRouter)
    }
}
