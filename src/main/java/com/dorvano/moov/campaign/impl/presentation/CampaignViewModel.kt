/*
 * Turns offer, announcement and campaign loads into one screen state and one-shot effects for a
 * tabbed promotions screen. Three use cases feed their results into the private uiStateFlow, and
 * profile status changes are merged in on the way to the public uiState. All loaders share the
 * single loading flag. UI events and voucher checks are answered either by updating state or by
 * sending a CampaignEffect through a buffered channel, which is closed when the view model is
 * cleared.
 */
package com.dorvano.moov.campaign.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.campaign.impl.R
import com.dorvano.moov.campaign.impl.composable.CampaignEvent
import com.dorvano.moov.campaign.impl.composable.PromotionListItem
import com.dorvano.moov.campaign.impl.domain.model.CampaignRafPromptUIModel
import com.dorvano.moov.campaign.impl.domain.model.CampaignsUIModel
import com.dorvano.moov.campaign.impl.domain.model.CheckVoucherSourceType
import com.dorvano.moov.campaign.impl.domain.model.PageTitleItemUIModel
import com.dorvano.moov.campaign.impl.domain.model.toPromotionListItem
import com.dorvano.moov.campaign.impl.domain.model.toToastUI
import com.dorvano.moov.campaign.impl.domain.usecase.CheckVoucherCodeUseCase
import com.dorvano.moov.campaign.impl.domain.usecase.GetAnnouncementsUseCase
import com.dorvano.moov.campaign.impl.domain.usecase.GetJustForMeUseCase
import com.dorvano.moov.campaign.impl.domain.usecase.MarketingContentType
import com.dorvano.moov.campaign.impl.presentation.state.CampaignViewState
import com.dorvano.moov.campaign.shared.CampaignCommand
import com.dorvano.moov.campaign.shared.MoovCampaignConsumer
import com.dorvano.moov.campaign.shared.MoovCampaignConsumer.CampaignProfileStatus
import com.dorvano.moov.campaign.shared.MoovCampaignConsumer.ProfileFound
import com.dorvano.moov.campaign.shared.MoovCampaignEventHelper
import com.dorvano.moov.campaign.shared.MoovCampaignMainHelper
import com.dorvano.moov.campaign.shared.MoovCampaignProvider
import com.dorvano.moov.campaign.shared.model.CampaignTabTypes
import com.dorvano.moov.campaign.shared.model.MoovCampaignPageSource
import com.dorvano.moov.core.api.ToastUI
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class CampaignViewModel @Inject constructor(
    private val getJustForMeUseCase: GetJustForMeUseCase,
    private val checkVoucherCodeUseCase: CheckVoucherCodeUseCase,
    private val getAnnouncementsUseCase: GetAnnouncementsUseCase,
    private val mainHelper: MoovCampaignMainHelper,
    private val eventHelper: MoovCampaignEventHelper,
    private val campaignConsumer: MoovCampaignConsumer,
    private val campaignProvider: MoovCampaignProvider
) : ViewModel() {

    /**
     * Shared by all three loaders: each one sets it to true when its collection starts and to
     * false when that collection ends, whether it succeeds, fails or is cancelled.
     */
    private val loadingFlow = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingFlow.asStateFlow()

    /**
     * Every loader writes here through update; the UI reads it only through the merged uiState
     * below.
     */
    private val uiStateFlow = MutableStateFlow(CampaignUiState())
    /**
     * scan starts from a default CampaignProfileStatus and emits that default first, so
     * onProfileStatusChanged always sees a previous value. With WhileSubscribed(5000), upstream
     * stops 5 seconds after the last collector leaves, and the scan restarts from the default when
     * collection resumes.
     */
    val uiState: StateFlow<CampaignUiState> = campaignConsumer.profileStatus
        .distinctUntilChanged()
        .scan(CampaignProfileStatus()) { previous, current ->
            onProfileStatusChanged(previous, current)
            // The scan keeps only the latest status, so the previous one is available to compare
            // on the next emission.
            current
        }
        .combine(uiStateFlow) { status, currentState ->
            if (status.profileFound == ProfileFound.NotFound) {
                // A NotFound profile replaces whatever offers are loaded. uiStateFlow itself is
                // left unchanged, so the loaded items show again once the status changes.
                currentState.copy(justForMeItems = CampaignViewState.NotFound(status))
            } else {
                currentState
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), CampaignUiState())

    /**
     * Being buffered lets send return without waiting for a collector. receiveAsFlow hands each
     * effect to only one collector.
     */
    private val effectChannel = Channel<CampaignEffect>(Channel.BUFFERED)
    val effects: Flow<CampaignEffect> = effectChannel.receiveAsFlow()
    /**
     * Codes already reported to analytics. They are kept for the life of the view model so that
     * each code is tracked once.
     */
    private val seenPromoCodes = mutableSetOf<String>()

    companion object {}

    private fun showVoucherCodeEmptyToast(message: String) {
        viewModelScope.launch {
            effectChannel.send(
                CampaignEffect.ShowToast(
                    ToastUI(
                        message = message,
                        iconId = R.drawable.ic_moov_toast_warning
                    )
                )
            )
        }
    }

    /**
     * Puts the voucher entry first when it is enabled, then either a refer-a-friend header (first
     * rent) or a card. Only the card path records an impression.
     */
    private fun CampaignsUIModel.buildRafItems(): List<PromotionListItem> = buildList {

        // Reads the merged uiState, so getCampaignAppSettings has to run before getJustForMe for
        // the entry to appear.
        if (uiState.value.isAddCouponCodeEnabled) {
            // A random id means the item gets a new key on every rebuild.
            add(PromotionListItem.AddVoucherCode(UUID.randomUUID().toString()))
        }

        rafPrompt?.let { rafPromptModel ->
            if (rafPromptModel.isFirstRent) {
                add(rafPromptModel.buildReferAFriendHeader())
            } else {
                add(rafPromptModel.buildReferAFriendItem())
                trackRafPromptSeen()
            }

        }
    }

    /**
     * Stores whether the user is logged in. buildRafItems uses this flag to decide whether to show
     * the add-voucher entry.
     */
    fun getCampaignAppSettings() {
        viewModelScope.launch {
            uiStateFlow.update { currentState ->
                currentState.copy(
                    isAddCouponCodeEnabled = mainHelper.isUserLoggedIn()
                )
            }
        }
    }

    fun refreshCampaigns() {
        fetchMarketingContent(MarketingContentType.Campaign) { state, viewState ->
            state.copy(campaigns = viewState)
        }
    }

    /**
     * Each call starts its own collection in viewModelScope. Earlier collections are not
     * cancelled, so whichever emits last sets justForMeItems.
     */
    fun getJustForMe(voucherCode: String? = null, vehicleId: String? = null) {
        getJustForMeUseCase.getJustForMe(voucherCode, vehicleId, "tab")
            .onStart {
                loadingFlow.update { true }
            }
            .onCompletion {
                loadingFlow.update { false }
            }
            .onEach { model ->
                val items = model.buildRafItems() + model.buildCampaignItems()
                // The refer-a-friend and voucher items always come before the campaign sections.
                uiStateFlow.update {
                    it.copy(justForMeItems = CampaignViewState.Success(items))
                }
                eventHelper.trackCampaignImpressions(
                    model.campaignItems.map { it.campaignCode }
                )
            }
            .catch { throwable ->
                if (throwable is NoCampaigns) return@catch
                // A NoCampaigns error is swallowed, which keeps the previous justForMeItems. Any
                // other error replaces them with Failure.
                uiStateFlow.update { it.copy(justForMeItems = CampaignViewState.Failure(throwable)) }
            }
            .launchIn(viewModelScope)
    }

    // Reloads the offers once a profile shows up after having been not found.
    private suspend fun onProfileStatusChanged(
        previous: CampaignProfileStatus,
        current: CampaignProfileStatus
    ) {
        // Example: the status goes from NotFound to Found, so shouldLoad is true. Found to Found,
        // or Found to NotFound, gives false.
        val shouldLoad =
            previous.profileFound == ProfileFound.NotFound && current.profileFound != ProfileFound.NotFound
        if (shouldLoad) {
            getJustForMe()
            campaignProvider.sendCommand(CampaignCommand.GetBadgeCount)
        }
    }

    /**
     * The input is trimmed first. For example, "  AB12 " is checked as "AB12", and input made only
     * of spaces shows the caller's toastMessage instead.
     */
    fun handleVoucherCodeInput(inputText: String, toastMessage: String) {
        val voucherCode = inputText.trim()
        if (voucherCode.isNotEmpty()) {
            checkVoucherCodeUseCase.checkVoucherCode(voucherCode, null, CheckVoucherSourceType.TAB.value)
                .onStart {
                    loadingFlow.update { true }
                }
                .onCompletion {
                    loadingFlow.update { false }
                }
                .onEach { model ->
                    if (model.isSuccess) {
                        // On success the offers are reloaded with the accepted code.
                        getJustForMe(voucherCode)
                    }
                    // A toast is shown whenever the model carries one, whether the check succeeded
                    // or not.
                    model.toast?.let { toast ->
                        effectChannel.send(CampaignEffect.ShowToast(toast.toToastUI()))
                    }
                }
                .catch { throwable ->
                    if (throwable is NoCheckVoucher) return@catch
                    // NoCheckVoucher is ignored without any effect. Every other error becomes a
                    // generic error effect.
                    effectChannel.send(CampaignEffect.ShowGenericError(throwable))
                }
                .launchIn(viewModelScope)
        } else {
            showVoucherCodeEmptyToast(toastMessage)
        }
    }

    /**
     * Each section gets its header only if it has items. A null pageTitles or title gives a header
     * with an empty text and no info popup.
     */
    private fun CampaignsUIModel.buildCampaignItems(): List<PromotionListItem> = buildList {
        if (this@buildCampaignItems.campaignItems.isNotEmpty()) {
            add(pageTitles?.readyToUseCampaigns.buildReadyToUseHeader())
            addAll(campaignItems.map { it.toPromotionListItem() })
        }
        if (promotions.isNotEmpty()) {
            add(pageTitles?.conditionalCampaigns.buildConditionalHeader())
            addAll(promotions.map { promotion ->
                PromotionListItem.ConditionalPromotion(
                    id = UUID.randomUUID().toString(),
                    promotionId = promotion.promotionId,
                    title = promotion.title,
                    description = promotion.description,
                    imageUrl = promotion.imageUrl,
                )
            })
        }
    }

    /**
     * Every branch runs inside one launched coroutine because sending on the channel suspends.
     */
    fun onEvent(event: CampaignEvent) {
        viewModelScope.launch {
            when (event) {
                is CampaignEvent.PullToRefreshAnnouncement -> {
                    refreshAnnouncements()
                }

                is CampaignEvent.PullToRefreshCampaign -> {
                    refreshCampaigns()
                }

                is CampaignEvent.PullToRefreshJustForMe -> {
                    getJustForMe()
                }

                is CampaignEvent.JustForMeClick -> {
                    effectChannel.send(CampaignEffect.NavigateToDetailByCode(event.code))
                }

                is CampaignEvent.ReferralClick -> {
                    effectChannel.send(CampaignEffect.NavigateToReferral)
                }

                is CampaignEvent.AnnouncementClick -> {
                    effectChannel.send(CampaignEffect.NavigateToDetailById(event.id, true))
                }

                is CampaignEvent.CampaignClick -> {
                    effectChannel.send(CampaignEffect.NavigateToDetailById(event.id, false))
                }

                is CampaignEvent.NotFoundButtonClick -> {
                    effectChannel.send(CampaignEffect.NotFoundButtonClick)
                }

                is CampaignEvent.OnItemsSeen -> {
                    sendPromoItemSeenEvent(event.campaignCodes)
                }

                is CampaignEvent.CampaignFailure -> {
                    effectChannel.send(CampaignEffect.ShowGenericError(event.throwable))
                }

                is CampaignEvent.AddVoucherClick -> {
                    effectChannel.send(CampaignEffect.OpenAddVoucherCode)
                }

                is CampaignEvent.OnAllItemsSeen -> {
                    // Only the flag is stored here. Nothing else in the view model reads it.
                    uiStateFlow.update {
                        it.copy(isAllItemsSeen = event.isSeen)
                    }
                }
            }
        }
    }

    /**
     * The state is updated before tracking. Tabs whose value matches none of the three known
     * values are not tracked.
     */
    fun onTabSelected(tab: CampaignTabTypes) {
        uiStateFlow.update { it.copy(selectedTab = tab) }
        trackTabSelected(tab.value)
    }

    private fun sendPromoItemSeenEvent(campaignCodes: List<String>) {
        viewModelScope.launch {
            // Set.add returns true only the first time a code is added, so the filter keeps codes
            // never reported before. For example, ["A","A","B"] with A already seen gives ["B"],
            // and pageOrder is 1.
            val newlySeen = campaignCodes.filter { seenPromoCodes.add(it) }
            if (newlySeen.isNotEmpty()) {
                eventHelper.trackPromotions(
                    pageOrder = newlySeen.size,
                    cards = newlySeen
                )
            }
        }
    }

    /**
     * Reports the current value of the source flow at call time, not later changes.
     */
    fun trackCampaignPage() {
        eventHelper.trackSourceView(campaignConsumer.campaignSourceFlow().value)
    }

    private fun trackRafPromptSeen() {
        eventHelper.trackImpression()
    }

    /**
     * The tab value is matched against the three known tab values. Each one triggers a different
     * eventHelper call.
     */
    private fun trackTabSelected(tab: String) {
        when (tab) {
            CampaignTabTypes.JustForMe.value -> {
                eventHelper.trackSourceView(MoovCampaignPageSource.TAB.value)
            }

            CampaignTabTypes.Announcement.value -> {
                eventHelper.trackSource(MoovCampaignPageSource.TAB.value)
            }

            CampaignTabTypes.Campaign.value -> {
                eventHelper.trackBackPress()
            }
        }
    }

    override fun onCleared() {
        // Closing the channel ends the receiveAsFlow collection. Any send after this point fails.
        effectChannel.close()
        super.onCleared()
    }

    /**
     * Has the same shape as buildReadyToUseHeader, built from a different title in the caller.
     */
    private fun PageTitleItemUIModel?.buildConditionalHeader(): PromotionListItem.ConditionalDividerHeader {
        return PromotionListItem.ConditionalDividerHeader(
            id = UUID.randomUUID().toString(),
            dividerTitle = this?.header ?: "",
            infoTitle = this?.infoPopup
        )
    }

    private fun PageTitleItemUIModel?.buildReadyToUseHeader(): PromotionListItem.ConditionalDividerHeader {
        return PromotionListItem.ConditionalDividerHeader(
            id = UUID.randomUUID().toString(),
            dividerTitle = this?.header ?: "",
            infoTitle = this?.infoPopup
        )
    }

    private fun CampaignRafPromptUIModel.buildReferAFriendItem(): PromotionListItem.ReferAFriend {
        return PromotionListItem.ReferAFriend(
            id = UUID.randomUUID().toString(),
            title = this.title,
            description = this.description
        )
    }

    private fun CampaignRafPromptUIModel.buildReferAFriendHeader(): PromotionListItem.ReferAFriendHeader {
        return PromotionListItem.ReferAFriendHeader(
            id = UUID.randomUUID().toString(),
            dividerTitle = this.title
        )
    }

    /**
     * Shared by the announcement and campaign refreshes. updateState picks which field of the
     * state receives the result, so both paths handle results and errors the same way.
     */
    private fun fetchMarketingContent(
        contentType: MarketingContentType,
        updateState: (CampaignUiState, CampaignViewState) -> CampaignUiState
    ) {
        getAnnouncementsUseCase.getAnnouncements(contentType)
            .onStart {
                loadingFlow.update { true }
            }
            .onCompletion {
                loadingFlow.update { false }
            }
            .onEach { data ->
                val viewState = if (data.isEmpty()) {
                    // An empty result counts as not found rather than as a success with no rows.
                    CampaignViewState.NotFound(null)
                } else {
                    CampaignViewState.Success(data)
                }
                uiStateFlow.update { updateState(it, viewState) }
            }
            .catch { throwable ->
                val viewState = if (throwable is NoAnnouncements) {
                    // A NoAnnouncements error is shown as not found, like an empty list. Any other
                    // throwable becomes Failure in the same field.
                    CampaignViewState.NotFound(null)
                } else {
                    CampaignViewState.Failure(throwable)
                }
                uiStateFlow.update { updateState(it, viewState) }
            }
            .launchIn(viewModelScope)
    }

    fun refreshAnnouncements() {
        fetchMarketingContent(
            MarketingContentType.Announcements
        ) { state, viewState ->
            state.copy(announcements = viewState)
        }
    }
}
