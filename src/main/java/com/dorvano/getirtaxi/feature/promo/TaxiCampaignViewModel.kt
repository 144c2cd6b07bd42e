package com.dorvano.getirtaxi.feature.promo

import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.domain.usecase.campaign.GetAllCampaignsAndAnnouncementsUseCase
import com.dorvano.getirtaxi.domain.usecase.campaign.GetAllCampaignsFromRemoteUseCase
import com.dorvano.getirtaxi.domain.usecase.campaign.RemoveSelectedCampaignUseCase
import com.dorvano.getirtaxi.domain.usecase.campaign.SelectCampaignUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the taxi campaign screen; TaxiCampaignViewModel_Factory builds it with these five
 * dependencies and then sets the TaxiBaseViewModel fields.
 */
@HiltViewModel
class TaxiCampaignViewModel @Inject constructor(
    private val campaignsFromRemoteUseCase: GetAllCampaignsFromRemoteUseCase,
    private val selectCampaignUseCase: SelectCampaignUseCase,
    private val removeSelectedCampaignUseCase: RemoveSelectedCampaignUseCase,
    private val allCampaignsAndAnnouncementsUseCase: GetAllCampaignsAndAnnouncementsUseCase,
    private val resourceHelper: ResourceHelper
) : TaxiBaseViewModel()
