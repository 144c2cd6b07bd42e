/*
 * Hilt module that builds the campaign tab's interactor, presenter and router once per fragment
 * component. The interactor's output parameter is satisfied by the presenter provided here, so the
 * interactor reports results straight to that presenter. The presenter in turn reaches the
 * fragment's view only through a weak reference. Because all three are fragment-scoped, every
 * injection site inside the same fragment shares one instance of each.
 */
package com.dorvano.local.features.promotion.di

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorInput
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorOutput
import com.dorvano.getirartisan.feature.promotab.ArtisanCampaignTabInteractor
import com.dorvano.getirartisan.feature.promotab.ArtisanCampaignTabInteractorInput
import com.dorvano.getirartisan.feature.promotab.ArtisanCampaignTabInteractorOutput
import com.dorvano.getirartisan.feature.promotab.ArtisanCampaignTabPresenter
import com.dorvano.getirartisan.repository.ArtisanCampaignRepository
import com.dorvano.local.features.promotion.navigation.LocalsPromotionRouter
import com.dorvano.local.features.promotion.ui.ArtisanCampaignTabFragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import java.lang.ref.WeakReference

@Module
@StabilityInferred(parameters = 1)
@InstallIn(FragmentComponent::class)
class ArtisanCampaignTabModule {

    /**
     * Each collaborator is handed to the constructor unchanged and in the order shown. The output
     * argument resolves to the presenter from createCampaignTabPresenter, which wires interactor
     * results back into the presenter. Scoping to the fragment means a recreated fragment gets a
     * fresh interactor instead of reusing the old one.
     */
    @Provides
    @FragmentScoped
    fun createCampaignTabInteractor(
        mainInteractorInput: ArtisanMainInteractorInput,
        output: ArtisanCampaignTabInteractorOutput,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        campaignRepository: ArtisanCampaignRepository,
        addressRepository: AddressRepository,
        notificationSettingsHelper: NotificationSettingsHelper,
        memoryDataStore: GetirApplicationTemp
    ): ArtisanCampaignTabInteractorInput = ArtisanCampaignTabInteractor(
        mainInteractorInput,
        output,
        configurationRepository,
        clientRepository,
        campaignRepository,
        addressRepository,
        notificationSettingsHelper,
        memoryDataStore
    )

    /**
     * The injected Fragment is cast to ArtisanCampaignTabFragment, so this provider only works
     * when the hosting fragment is that class; any other fragment makes the cast throw
     * ClassCastException at injection time. Wrapping it in a WeakReference keeps the presenter
     * from holding the fragment alive after it is destroyed.
     */
    @FragmentScoped
    @Provides
    fun createCampaignTabPresenter(
        artisanCampaignTabFragment: Fragment,
        mainThread: MainThread,
        mainInteractorOutput: ArtisanMainInteractorOutput,
        resourceHelper: ResourceHelper,
        logger: Logger
    ): ArtisanCampaignTabInteractorOutput = ArtisanCampaignTabPresenter(
        mainThread,
        mainInteractorOutput,
        WeakReference(artisanCampaignTabFragment as ArtisanCampaignTabFragment),
        resourceHelper,
        logger
    )

    /**
     * Builds the promotion router around the shared BaseRouter, giving one router per fragment
     * component.
     */
    @Provides
    @FragmentScoped
    fun createLocalsPromotionRouter(
        baseRouter: BaseRouter
    ): LocalsPromotionRouter = LocalsPromotionRouter(baseRouter)
}
