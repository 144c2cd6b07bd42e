/*
 * Loads donation campaigns for the landing screen and relays them to the UI.
 * fetchDonationCampaigns passes the current country, active service and intent data to the use
 * case, collects its flow in the injected default scope rather than viewModelScope, and
 * republishes each model on campaignsFlow.
 */
package com.dorvano.donation.presentation.landing

import androidx.lifecycle.viewModelScope
import com.dorvano.common.feature.donation.DonationLandingIntentData
import com.dorvano.donation.common.di.DefaultCoroutineScope
import com.dorvano.donation.domain.DonationCampaignsUseCase
import com.dorvano.donation.domain.data.DonationCampaignsModel
import com.dorvano.donation.presentation.base.DonationBaseViewModel
import com.dorvano.donation.presentation.base.DonationRepositoryProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class DonationLandingViewModel @Inject constructor(
    @DefaultCoroutineScope private val defaultScope: CoroutineScope,
    override val repositoryProvider: DonationRepositoryProvider,
    private val donationCampaignsUseCase: DonationCampaignsUseCase,
) : DonationBaseViewModel(repositoryProvider) {

    /**
     * Has no replay or buffer, so models emitted before the screen subscribes are lost, and emit
     * suspends until current subscribers take each one.
     */
    private val mutableCampaignsFlow: MutableSharedFlow<DonationCampaignsModel> = MutableSharedFlow()
    val campaignsFlow: SharedFlow<DonationCampaignsModel> = mutableCampaignsFlow.asSharedFlow()

    fun fetchDonationCampaigns(donationLandingIntentData: DonationLandingIntentData) {
        viewModelScope.launch {
            donationCampaignsUseCase.fetchDonationCampaigns(
                repositoryProvider.configurationRepository.getCurrentCountry(),
                repositoryProvider.configurationRepository.getCurrentActiveService(),
                1,
                donationLandingIntentData.paymentOptionBO?.type ?: -1,
                donationLandingIntentData.orderId ?: ""
            ).onEach {
                mutableCampaignsFlow.emit(it)
            }.catch {
                // Placed after onEach, this also catches failures thrown while emitting;
                // collection stops after any error.
                handleError(it)
            }.launchIn(defaultScope)
        }
    }
}
