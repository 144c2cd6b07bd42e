/*
 * Drives a post-rent rating screen: it loads the rent's page info, reports a trip-completed
 * analytics event, keeps the star, chip and comment state, and submits the feedback. Use-case
 * flows feed the _pageInfo and _uiState state flows, and one-off UI actions go out through the
 * effects channel. getRatePageInfo should run first, because the rating chips, the submitted
 * selection ids, sharing and every tracked rentId read _pageInfo or rentIdState; before it runs
 * they fall back to empty lists or null.
 */
package com.dorvano.moov.rate.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.core.ui.ViewState
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPriceDetailUiModel
import com.dorvano.moov.rate.impl.composable.RateEvent
import com.dorvano.moov.rate.impl.composable.RateUiState
import com.dorvano.moov.rate.impl.domain.model.MoovRatePageInfoUIModel
import com.dorvano.moov.rate.impl.domain.model.toChipItem
import com.dorvano.moov.rate.impl.domain.usecase.GetRateRentPageInfoUseCase
import com.dorvano.moov.rate.impl.domain.usecase.SaveRentRateResultUseCase
import com.dorvano.moov.rate.impl.domain.usecase.SendRentRatingFeedbackUseCase
import com.dorvano.moov.rate.shared.MoovRateEventHelper
import com.dorvano.moov.rate.shared.MoovTripCompletedEventModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class MoovRateViewModel @Inject constructor(
    private val getRateRentPageInfoUseCase: GetRateRentPageInfoUseCase,
    private val sendRentRatingFeedbackUseCase: SendRentRatingFeedbackUseCase,
    private val saveRentRateSuccessUseCase: SaveRentRateResultUseCase,
    private val moovRateEventHelper: MoovRateEventHelper
) : ViewModel() {

    /**
     * Shared by the page load and the feedback send: each flow sets it true when it starts and
     * false when it completes.
     */
    private val _isSending = MutableStateFlow(false)
    val isSending: StateFlow<Boolean> = _isSending.asStateFlow()

    private val _pageInfo = MutableStateFlow<ViewState<MoovRatePageInfoUIModel>>(ViewState.Idle)
    val pageInfo: StateFlow<ViewState<MoovRatePageInfoUIModel>> = _pageInfo.asStateFlow()

    private val _uiState = MutableStateFlow(RateUiState())
    val uiState: StateFlow<RateUiState> = _uiState.asStateFlow()

    /**
     * A buffered channel lets send return at once until the buffer fills, and receiveAsFlow hands
     * each effect to a single collector, so an effect is consumed only once.
     */
    private val _effects = Channel<RateEffect>(Channel.BUFFERED)
    val effects: Flow<RateEffect> = _effects.receiveAsFlow()

    /**
     * Holds the rent id from the latest getRatePageInfo call; the feedback request and both
     * tracking calls read it from here.
     */
    private val rentIdState = MutableStateFlow<String?>(null)

    /**
     * Each emitted value replaces the page info and fires trip-completed tracking, so tracking
     * runs once per emission.
     */
    fun getRatePageInfo(rentId: String?) {
        rentIdState.update { rentId }
        getRateRentPageInfoUseCase(rentId)
            .onEach {
                _pageInfo.update { _ ->
                    ViewState.Success(it.pageInfo)
                }
                trackTripCompleted(it.pageInfo, it.priceDetails)
            }
            .onStart {
                _isSending.update { true }
            }
            .onCompletion {
                _isSending.update { false }
            }
            .catch {
                _effects.send(RateEffect.ShowGenericError(it))
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each event runs in its own viewModelScope coroutine because several branches suspend, either
     * on a channel send or while saving the result.
     */
    fun onEvent(event: RateEvent) {
        viewModelScope.launch {
            when (event) {
                is RateEvent.OnRatingChanged -> updateRating(event.rating)
                is RateEvent.OnSelectionClicked -> toggleSelection(event.selectionId)
                is RateEvent.OnCommentChanged -> _uiState.update { it.copy(comment = event.value) }
                // saveRentRateResult suspends until its flow completes, so OnSkipClick is emitted
                // only after the skip result has been stored.
                RateEvent.OnSkipClicked -> {
                    saveRentRateResult(false)
                    _effects.send(RateEffect.OnSkipClick)
                }

                RateEvent.OnSendClicked -> submitFeedback()
                is RateEvent.OnShowPopup -> _effects.send(
                    RateEffect.ShowPopup(event.popup)
                )
                is RateEvent.OnCopyClicked -> trackVoucherCopy(event.value)
                RateEvent.OnShareClicked -> handleShareClick()
            }
        }
    }

    /**
     * Closing the channel completes the effects flow for whoever collects it.
     */
    override fun onCleared() {
        _effects.close()
        super.onCleared()
    }

    /**
     * toInt truncates, so 3.7f becomes 3. The chips are the selections whose stars include 3. If
     * the previous count was 4, the chosen ids are cleared, and if it was already 3 they are kept.
     * Any rating activates the send button. Without loaded page info, the chip list is empty.
     */
    private fun updateRating(rating: Float) {
        val selectedStarCount = _uiState.value.selectedStarCount
        val newRating = rating.toInt()
        val hasChanged = newRating != selectedStarCount
        val matchingSelections = _pageInfo.value.getOrNull()?.rateInfoUIModel?.selectionList
            ?.filter {
                it.stars.contains(newRating)
            }
            ?.mapNotNull { selection ->
                selection.toChipItem()
            }.orEmpty()

        _uiState.update {
            it.copy(
                selectedStarCount = newRating,
                matchingSelections = matchingSelections,
                selectedSelectionIds = if (hasChanged) emptySet() else it.selectedSelectionIds,
                isSendButtonActive = true
            )
        }
    }

    /**
     * Works on a copy of the set, so the old state object is never mutated. An id that is present
     * is removed and an absent one is added.
     */
    private fun toggleSelection(selectionId: String) {
        _uiState.update {
            val updatedSelectedIds = it.selectedSelectionIds.toMutableSet()
            if (updatedSelectedIds.contains(selectionId)) {
                updatedSelectedIds.remove(selectionId)
            } else {
                updatedSelectedIds.add(selectionId)
            }

            it.copy(selectedSelectionIds = updatedSelectedIds)
        }
    }

    /**
     * Converts the chosen stableIds into the selections' id values, and mapNotNull drops entries
     * whose id is null. If stableId "a" is selected and that selection has id "17", the result is
     * ["17"]. The list is null when page info has not loaded.
     */
    private fun submitFeedback() {
        val selectedSelectionIds = _uiState.value.selectedSelectionIds
        val selectionIds = _pageInfo.value.getOrNull()?.rateInfoUIModel?.selectionList
            ?.filter {
                selectedSelectionIds.contains(it.stableId)
            }
            ?.mapNotNull { selection ->
                selection.id
            }

        sendRentRatingFeedback(
            starCount = uiState.value.selectedStarCount,
            comment = uiState.value.comment,
            selectionIds = selectionIds
        )
    }

    /**
     * Does nothing unless the page info has a referral score detail. The share effect is sent in a
     * separate coroutine, while share tracking runs immediately.
     */
    private fun handleShareClick() {
        _pageInfo.value.getOrNull()?.referralScoreDetail
            ?.let { scoreDetail ->
                viewModelScope.launch {
                    _effects.send(
                        RateEffect.StartShareLinkActivity(scoreDetail.inviteText)
                    )
                }

                trackReferralShare(scoreDetail.voucherCode)
            }
    }

    /**
     * onStart disables the send button and sets the sending flag before the request runs. For each
     * emitted value, onEach stores a successful result, waits for that save to finish, then emits
     * the success effect and tracks the rating, in that order.
     */
    private fun sendRentRatingFeedback(
        starCount: Int,
        comment: String,
        selectionIds: List<String>?
    ) {
        sendRentRatingFeedbackUseCase(
            rentId = rentIdState.value,
            starCount = starCount,
            comment = comment,
            selectionIds = selectionIds
        ).onStart {
            _uiState.update { it.copy(isSendButtonActive = false) }
            _isSending.update { true }
        }.onCompletion {
            _isSending.update { false }
        }.onEach {
            saveRentRateResult(true)
            _effects.send(RateEffect.OnSuccessRentRatingFeedback)
            trackSubmitRating(starCount, selectionIds)
        }.catch {
            _effects.send(RateEffect.ShowGenericError(it))
        }.launchIn(viewModelScope)
    }

    /**
     * Collects the save flow only to run it, discards its values and suspends until it completes.
     */
    suspend fun saveRentRateResult(isSuccess: Boolean) {
        saveRentRateSuccessUseCase(isSuccess)
            .collect()
    }

    /**
     * Price details are matched by their type strings. find returns the first entry of type
     * "discount" or "usageAmount", or null if there is none. The two boolean flags default to
     * false when events is null.
     */
    private fun trackTripCompleted(
        pageInfo: MoovRatePageInfoUIModel,
        priceDetails: List<MoovPriceDetailUiModel>
    ) {
        moovRateEventHelper.trackTripCompleted(
            MoovTripCompletedEventModel(
                totalRentTime = pageInfo.rateRentDetail?.price,
                totalPrice = pageInfo.price,
                revenue = pageInfo.events?.revenue,
                totalDiscount = pageInfo.totalDiscount,
                paidAmount = pageInfo.paidPrice,
                rentId = rentIdState.value,
                discountAmount = priceDetails.find { it.type == "discount" }?.price,
                baseAmount = priceDetails.find { it.type == "usageAmount" }?.price,
                isFirstRent = pageInfo.firstRentCompleted,
                priceDetails = pageInfo.rateRentDetail?.vehicleModelDetail,
                vehicleId = pageInfo.rateRentDetail?.vehicleId,
                distance = pageInfo.rateRentDetail?.totalDistance,
                vehicleTypeId = 1,
                totalRentTimeInMinutes = pageInfo.rateRentDetail?.totalRentTime,
                vehicleModel = pageInfo.rateRentDetail?.brandAndVehicleModel,
                vehicleBrand = pageInfo.rateRentDetail?.vehicleModelDetail,
                getirMoneyAmountUsed = pageInfo.getirMoneyPrice,
                referralSource = pageInfo.rateRentDetail
                    ?.voucherDetail?.title,
                referralCodeUsed = pageInfo.rateRentDetail
                    ?.voucherDetail?.voucherCode,
                driverScore = pageInfo.driverScoreDetail?.scoreSegment,
                driverScoreDetail = pageInfo.driverScoreDetail?.scoreWithPenalty,
                isPackage = pageInfo.events?.isPackage ?: false,
                isTravelGuideOn = pageInfo.events?.isStartedWithRouteSuggestion ?: false
            )
        )
    }

    private fun trackSubmitRating(
        starCount: Int,
        selectionIds: List<String>?
    ) {
        // Sends the same star count and selection ids that were used in the feedback request.
        moovRateEventHelper.submitRating(
            rating = starCount,
            rentId = rentIdState.value,
            selectionIds = selectionIds
        )
    }

    /**
     * A voucher copy is reported as a referral shown, with source "Rating".
     */
    private fun trackVoucherCopy(voucherCode: String) {
        moovRateEventHelper.trackReferralShown(
            source = "Rating",
            voucherCode = voucherCode
        )
    }

    /**
     * A share click is reported as a referral submitted, also with source "Rating".
     */
    private fun trackReferralShare(voucherCode: String) {
        moovRateEventHelper.trackReferralSubmitted(
            source = "Rating",
            voucherCode = voucherCode
        )
    }

}
