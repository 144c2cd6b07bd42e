/*
 * Wires the campaign tab shown inside the water main screen: a fragment-scoped interactor and
 * presenter for each WaterCampaignTabFragment. Unlike the standalone campaign screen, both are
 * chained to the main screen's own interactor and presenter. This module takes those in but does
 * not bind them, so they must come from a parent component that FragmentComponent can see. The
 * interactor gets the tab presenter as its output, so requesting the interactor builds the
 * presenter first, and fragment scope makes both share it.
 */
package com.dorvano.water.temp.di

import androidx.fragment.app.Fragment
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository
import com.dorvano.water.temp.domain.usecases.WaterCampaignsUseCase
import com.dorvano.water.temp.features.main.WaterMainInteractorInput
import com.dorvano.water.temp.features.main.WaterMainInteractorOutput
import com.dorvano.water.temp.features.promotab.WaterCampaignTabFragment
import com.dorvano.water.temp.features.promotab.WaterCampaignTabInteractor
import com.dorvano.water.temp.features.promotab.WaterCampaignTabInteractorInput
import com.dorvano.water.temp.features.promotab.WaterCampaignTabInteractorOutput
import com.dorvano.water.temp.features.promotab.WaterCampaignTabPresenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import kotlinx.coroutines.CoroutineDispatcher
import java.lang.ref.WeakReference

@InstallIn(FragmentComponent::class)
@Module
class WaterCampaignTabModule {

    @FragmentScoped
    @Provides
    fun provideCampaignTabInteractorInput(
        mainInteractorInput: WaterMainInteractorInput,
        output: WaterCampaignTabInteractorOutput,
        @GetirMainDispatcher mainDispatcher: CoroutineDispatcher,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        campaignRepository: WaterCampaignRepository,
        addressRepository: AddressRepository,
        resourceHelper: ResourceHelper,
        notificationSettingsHelper: NotificationSettingsHelper,
        campaignsUseCase: WaterCampaignsUseCase
    ): WaterCampaignTabInteractorInput {
        return WaterCampaignTabInteractor(
            mainInteractorInput,
            output,
            mainDispatcher,
            configurationRepository,
            clientRepository,
            campaignRepository,
            addressRepository,
            resourceHelper,
            notificationSettingsHelper,
            campaignsUseCase
        )
    }

    /**
     * Hilt supplies the bare Fragment in a fragment component. The cast below means only
     * WaterCampaignTabFragment may request this output; any other fragment would fail with a
     * ClassCastException.
     */
    @FragmentScoped
    @Provides
    fun provideCampaignTabInteractorOutput(
        waterCampaignTabFragment: Fragment,
        mainThread: MainThread,
        mainInteractorOutput: WaterMainInteractorOutput,
        resourceHelper: ResourceHelper,
        logger: Logger
    ): WaterCampaignTabInteractorOutput {
        // Only the fragment is wrapped in a WeakReference. The main screen's presenter and the
        // other dependencies are passed as plain references.
        return WaterCampaignTabPresenter(
            mainThread,
            mainInteractorOutput,
            WeakReference(waterCampaignTabFragment as WaterCampaignTabFragment),
            resourceHelper,
            logger
        )
    }
}
