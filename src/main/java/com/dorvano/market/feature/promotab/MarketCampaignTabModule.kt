/*
 * Hilt module that wires the promo tab's interactor and presenter for a fragment. Both providers
 * are FragmentScoped, so each fragment component gets one instance of each. The presenter built
 * here also serves as the interactor's output, which links the two halves.
 */
package com.dorvano.market.feature.promotab

import androidx.fragment.app.Fragment
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.market.domain.usecase.promotab.PromoItemsListedEventUseCase
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.main.MarketMainInteractorInput
import com.dorvano.market.feature.main.MarketMainInteractorOutput
import com.dorvano.market.repository.MarketCampaignRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(FragmentComponent::class)
class MarketCampaignTabModule {

    @Provides
    @FragmentScoped
    fun provideInteractor(
        mainInteractorInput: MarketMainInteractorInput,
        output: MarketCampaignTabInteractorOutput,
        @GetirMainDispatcher
        mainDispatcher: CoroutineDispatcher,
        promoItemsListedEventUseCase: PromoItemsListedEventUseCase,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        marketCampaignRepository: MarketCampaignRepository,
        addressRepository: AddressRepository,
        notificationSettingsHelper: NotificationSettingsHelper,
        starDealsFlowScenario: StarDealsFlowScenario
    ): MarketCampaignTabInteractorInput {
        // Arguments are passed by position in the constructor's order. In that order
        // starDealsFlowScenario comes before notificationSettingsHelper, unlike this method's
        // parameters, so swapping them would break the call.
        return MarketCampaignTabInteractor(
            mainInteractorInput,
            output,
            mainDispatcher,
            promoItemsListedEventUseCase,
            configurationRepository,
            clientRepository,
            marketCampaignRepository,
            addressRepository,
            starDealsFlowScenario,
            notificationSettingsHelper
        )
    }

    @Provides
    @FragmentScoped
    fun providePresenter(
        marketCampaignTabFragment: Fragment,
        mainThread: MainThread,
        mainInteractorOutput: MarketMainInteractorOutput,
        resourceHelper: ResourceHelper,
        logger: Logger
    ): MarketCampaignTabInteractorOutput {
        // The cast requires the injected Fragment to be a MarketCampaignTabFragment, and fails
        // with a ClassCastException otherwise. Wrapping it in a WeakReference lets the presenter
        // hold the view without keeping it alive.
        return MarketCampaignTabPresenter(
            mainThread,
            mainInteractorOutput,
            WeakReference(marketCampaignTabFragment as MarketCampaignTabFragment),
            resourceHelper,
            logger
        )
    }
}
