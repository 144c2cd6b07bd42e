/*
 * Drives a campaign-selection screen by loading campaigns for a chosen code and vehicle, building
 * a row list that wraps the campaigns in fixed voucher-entry and no-coupon rows, and checking
 * entered voucher codes. Selections live in a private uiState that the loading and voucher flows
 * read when they run, so a vehicle stored through selectVehicle only affects later loads. Results
 * reach the screen through the loading and campaignsState state flows. Toasts and errors go out
 * once each through the effects flow. Analytics calls go to the event helper on loads and on user
 * actions.
 */
package com.dorvano.moov.campaign.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.campaign.impl.R
import com.dorvano.moov.campaign.impl.composable.CampaignSelectionItem
import com.dorvano.moov.campaign.impl.domain.model.CampaignRafPromptUIModel
import com.dorvano.moov.campaign.impl.domain.model.CampaignsUIModel
import com.dorvano.moov.campaign.impl.domain.model.CheckVoucherSourceType
import com.dorvano.moov.campaign.impl.domain.model.PromoCodeEligibility
import com.dorvano.moov.campaign.impl.domain.model.toCampaignSelectionItem
import com.dorvano.moov.campaign.impl.domain.model.toReferFriendGainedItem
import com.dorvano.moov.campaign.impl.domain.model.toToastUI
import com.dorvano.moov.campaign.impl.domain.usecase.CheckVoucherCodeUseCase
import com.dorvano.moov.campaign.impl.domain.usecase.GetJustForMeUseCase
import com.dorvano.moov.campaign.shared.MoovCampaignEventHelper
import com.dorvano.moov.campaign.shared.model.MoovCampaignPageSource
import com.dorvano.moov.core.api.ToastUI
import com.dorvano.moov.core.ui.ViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class CampaignSelectionViewModel @Inject constructor(
    val getJustForMeUseCase: GetJustForMeUseCase,
    val checkVoucherCodeUseCase: CheckVoucherCodeUseCase,
    val eventHelper: MoovCampaignEventHelper
) : ViewModel() {

    /**
     * Shared by campaign loading and voucher checks. Either flow sets it true when it starts and
     * false when it completes, whether normally, by error or by cancellation.
     */
    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Starts Idle, then moves to Success with the built row list or to Failure with the thrown
     * error. A NoCampaigns error leaves the last value in place.
     */
    private val mutableCampaignsState = MutableStateFlow<ViewState<List<CampaignSelectionItem>>>(ViewState.Idle)
    val campaignsState: StateFlow<ViewState<List<CampaignSelectionItem>>> = mutableCampaignsState.asStateFlow()

    private val uiState = MutableStateFlow(CampaignSelectionUiState())

    /**
     * Buffered, so sending from a flow or coroutine rarely suspends. receiveAsFlow hands each
     * effect to a single collector, and a later collector does not get it again.
     */
    private val effectChannel = Channel<CampaignSelectionEffect>(Channel.BUFFERED)
    val effects: Flow<CampaignSelectionEffect> = effectChannel.receiveAsFlow()

    /**
     * Stores the code first, then loads using the vehicle already held in uiState. selectVehicle
     * must therefore be called before this for its plate to be sent.
     */
    fun selectCampaign(campaignCode: String?) {
        uiState.value = uiState.value.copy(
            campaignCode = campaignCode
        )

        loadCampaigns(campaignCode, uiState.value.vehicleId)
    }

    /**
     * Only stores the vehicle. Nothing reloads until the next selectCampaign or a successful
     * voucher check.
     */
    fun selectVehicle(vehicleId: String?) {
        uiState.value = uiState.value.copy(
            vehicleId = vehicleId
        )
    }

    /**
     * Closing the channel ends the effects flow for its collector once the view model is torn
     * down.
     */
    override fun onCleared() {
        effectChannel.close()
        super.onCleared()
    }

    /**
     * Each call starts its own collection in viewModelScope. Every emission replaces
     * campaignsState with a freshly built list.
     */
    private fun loadCampaigns(
        code: String?,
        licensePlate: String?
    ) {
        getJustForMeUseCase.getJustForMe(
            campaignCode = code,
            licensePlate = licensePlate,
            null
        ).onStart {
            loadingState.value = true
        }.onCompletion {
            loadingState.value = false
        }.onEach { campaignsInfo ->
            var campaignsUIModel = campaignsInfo

            // Marks the campaign matching the selected code as selected
            if (uiState.value.campaignCode != null) {
                // The match uses the code held in uiState when the emission arrives, not the code
                // argument. Only the first campaign with that code is marked, and if none matches,
                // the list passes through unchanged.
                val newModelIndex =
                    campaignsInfo.campaigns.indexOfFirst { it.campaignCode == uiState.value.campaignCode }
                if (newModelIndex != -1) {
                    campaignsUIModel = campaignsInfo.copy(campaigns = campaignsInfo.campaigns.mapIndexed { index, item ->
                        if (index == newModelIndex) {
                            item.copy(isCampaignSelected = true)
                        } else {
                            item
                        }
                    })
                }
            }

            // Impressions are tracked for every campaign on each emission, including
            // referral-gained ones.
            eventHelper.trackCampaignImpressions(campaignsUIModel.campaigns.map { it.campaignCode })
            mutableCampaignsState.value =
                ViewState.Success(createCampaignListWithCouponItems(campaignsUIModel))
        }.catch {
            // A NoCampaigns error is swallowed, so the screen keeps what it showed before. Any
            // other error becomes Failure.
            if (it !is NoCampaigns) {
                mutableCampaignsState.value = ViewState.Failure(it)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A check result leads to two independent outcomes. On success the campaigns are reloaded with
     * the voucher as the code. Separately, any toast the result carries is sent as an effect, so
     * an unsuccessful check can still show a message.
     */
    private fun handleVoucherCode(voucherCode: String) {
        checkVoucherCodeUseCase.checkVoucherCode(
            voucherCode = voucherCode,
            licensePlate = uiState.value.vehicleId.orEmpty(),
            cacheKey = CheckVoucherSourceType.CHECKOUT.value
        ).onStart {
            loadingState.value = true
        }.onCompletion {
            loadingState.value = false
        }.onEach { checkVoucherCodeUIModel ->
            if (checkVoucherCodeUIModel.isSuccess) {
                loadCampaigns(
                    code = voucherCode,
                    licensePlate = uiState.value.vehicleId
                )
            }

            checkVoucherCodeUIModel.toast?.let { toast ->
                effectChannel.send(
                    CampaignSelectionEffect.ShowToast(
                        toast.toToastUI()
                    )
                )
            }
        }.catch {
            // NoCheckVoucher errors produce no effect. All other errors are shown as a generic
            // error that closes when clicked.
            if (it !is NoCheckVoucher) {
                effectChannel.send(
                    CampaignSelectionEffect.ShowGenericError(
                        it,
                        closeWhenClicked = true
                    )
                )
            }
        }.launchIn(viewModelScope)
    }

    fun onCodeEntered(code: String) {
        eventHelper.trackCampaignClick(code)
    }

    fun onCloseClicked() {
        eventHelper.trackScreenView()
    }

    fun openCheckoutCampaigns() {
        eventHelper.trackSourceView(MoovCampaignPageSource.CHECKOUT.value)
    }

    /**
     * Trims the input before checking, so "  AB12 " is checked as "AB12". A blank input such as "
     * " shows the caller's empty message instead of calling the use case.
     */
    fun submitVoucherCode(
        voucherCode: String,
        emptyToastMessage: String
    ) {
        val trimmedVoucherCode = voucherCode.trim()
        if (trimmedVoucherCode.isNotEmpty()) {
            handleVoucherCode(
                trimmedVoucherCode
            )
        } else {
            showVoucherCodeEmptyToast(emptyToastMessage)
        }
    }

    /**
     * Builds rows in a fixed order: voucher entry, then the refer-a-friend header only when the
     * prompt exists and is a first rent, then referral-gained campaigns, then the other campaigns
     * with the selected one first, and finally the no-coupon row. For campaigns [A gained, B, C
     * selected] with no first-rent prompt this gives AddVoucherCode, A, C, B, NoCouponCode. The
     * fixed rows get a new random id on every build.
     */
    private fun createCampaignListWithCouponItems(campaignsState: CampaignsUIModel): List<CampaignSelectionItem> {
        return buildList {
            add(CampaignSelectionItem.AddVoucherCode(id = UUID.randomUUID().toString()))
            val rafPrompt = campaignsState.rafPrompt
            if (rafPrompt?.isFirstRent == true) {
                add(createReferAFriendHeader(rafPrompt))
            }

            campaignsState.campaigns
                .filter { it.isReferralCampaignGained }
                .forEach { item ->
                    add(
                        item.toReferFriendGainedItem()
                    )
                }

            // sortedByDescending on a Boolean puts true first and is stable, so unselected
            // campaigns keep their incoming order.
            campaignsState.campaigns
                .filter { it.isReferralCampaignGained.not() }
                .sortedByDescending { it.isCampaignSelected }
                .forEach { item ->
                    add(
                        item.toCampaignSelectionItem()
                    )
                }

            add(CampaignSelectionItem.NoCouponCode(id = UUID.randomUUID().toString()))
        }
    }

    private fun createReferAFriendHeader(rafPromptUIModel: CampaignRafPromptUIModel) =
        CampaignSelectionItem.ReferAFriendHeader(
            title = rafPromptUIModel.title,
            id = UUID.randomUUID().toString()
        )

    private fun showVoucherCodeEmptyToast(message: String) {
        // Launched in viewModelScope because send suspends and this method is called from
        // non-suspending code.
        viewModelScope.launch {
            effectChannel.send(
                CampaignSelectionEffect.ShowToast(
                    ToastUI(
                        toastMessage = message,
                        drawableRes = R.drawable.ic_moov_toast_warning
                    )
                )
            )
        }
    }

    fun checkPromoCodeEligibility(campaignCode: String?): PromoCodeEligibility {
        return if (campaignCode != uiState.value.campaignCode) {
            uiState.value = uiState.value.copy(
                promoCodeEligibility = PromoCodeEligibility.APPLICABLE
            )
            PromoCodeEligibility.APPLICABLE
        } else {
            PromoCodeEligibility.APPLICABLE
        }
    }

    fun getAppliedCampaignCode(): String? {
        return uiState.value.vehicleId
    }
}
