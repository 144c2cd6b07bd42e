/*
 * Drives a trip rating screen: it loads rating details for a trip, validates a star rating and
 * comment, and sends them together with the checked comment options. Every step is published as a
 * TaxiRateEvent on a StateFlow. loadRatePageInfo has to run first, because it stores the trip id
 * that submitRate uses for analytics and sendCommentAndRate puts in the request. Each result is
 * written as Idle and then the result event, so a result equal to the previous one still counts as
 * a change.
 */
package com.dorvano.getirtaxi.feature.rate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.rate.CommentRateInput
import com.dorvano.getirtaxi.data.model.rate.CommentSelected
import com.dorvano.getirtaxi.data.model.request.SendRateDetailsRequest
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import com.dorvano.getirtaxi.domain.usecase.rate.GetRateDetailsUseCase
import com.dorvano.getirtaxi.domain.usecase.rate.SendRateDetailsUseCase
import com.dorvano.getirtaxi.util.toPromptModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TaxiRateViewModel @Inject constructor(
    private val resourceHelper: ResourceHelper,
    private val getRateDetailsUseCase: GetRateDetailsUseCase,
    private val sendRateDetailsUseCase: SendRateDetailsUseCase,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    /**
     * Stays null until loadRatePageInfo runs. While it is null, submitRate skips the analytics
     * event and the request carries a null trip id.
     */
    private var tripId: String? = null

    private val mutableState = MutableStateFlow<TaxiRateEvent>(TaxiRateEvent.Idle)

    private val state: StateFlow<TaxiRateEvent> = mutableState

    /**
     * Holds at most one entry per id as long as changes go through toggleComment. It is read when
     * a rate request is built.
     */
    var selectedComments: ArrayList<CommentSelected> = arrayListOf()

    fun toggleComment(
        _id: Int,
        _checkboxType: String,
        _isChecked: Boolean
    ) {
        // Matches on id only and ignores the checkbox type. Checking id 4 again with a different
        // type keeps the first entry and its type.
        val selected = selectedComments.filter { it.id == _id }.firstOrNull()
        if (_isChecked) {
            if (selected == null) {
                selectedComments.add(
                    element = CommentSelected(
                        _id,
                        _checkboxType
                    )
                )
            }
        } else {
            if (selected != null) {
                selectedComments.remove(selected)
            }
        }
    }

    /**
     * All three prompt builders share one shape: code 0, the NO_ACTION error action, an OK button
     * and a null last argument. Only the message resource name differs.
     */
    fun createEmptyCommentPrompt(): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.message = resourceHelper.getStringByName("gtrate_failure_empty_comment")
        dialogBO.positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
        return PromptModel(
            0,
            ErrorActionType.NO_ACTION.errorAction,
            dialogBO,
            null
        )
    }

    fun createMinCharacterPrompt(): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.message = resourceHelper.getStringByName("gtrate_failure_min_character")
        dialogBO.positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
        return PromptModel(
            0,
            ErrorActionType.NO_ACTION.errorAction,
            dialogBO,
            null
        )
    }

    fun createFailurePrompt(): PromptModel {
        val dialogBO = DialogBO()
        dialogBO.message = resourceHelper.getStringByName("gtrate_failure_message")
        dialogBO.positiveButton.text = resourceHelper.getStringByName("gadialog_buttonOK")
        return PromptModel(
            0,
            ErrorActionType.NO_ACTION.errorAction,
            dialogBO,
            null
        )
    }

    /**
     * toIntOrNull gives null for empty, non-numeric or out-of-range text, so such input becomes 0.
     * For example, "12" gives 1200 and "abc" gives 0.
     */
    internal fun toCents(amountInput: String): Int {
        val amountInt = amountInput.toIntOrNull() ?: 0
        return amountInt * 100
    }

    fun loadRatePageInfo(tripId: String) {
        this.tripId = tripId

        // Loading is set before the coroutine starts so the screen can show progress at once. A
        // result that is neither Success nor Failure leaves the state at Loading.
        mutableState.value = TaxiRateEvent.Loading
        viewModelScope.launch {
            val result = getRateDetailsUseCase.execute(GetRateDetailsUseCase.Param(tripId))
            if (result is Resource.Success) {
                mutableState.value = TaxiRateEvent.Idle
                mutableState.value = TaxiRateEvent.RatePageInfo(result.data)
            } else if (result is Resource.Failure) {
                mutableState.value = TaxiRateEvent.Idle
                mutableState.value = TaxiRateEvent.Failure(result.error.toPromptModel())
            }
        }
    }

    fun getState(): StateFlow<TaxiRateEvent> = state

    fun getTripId(): String? = tripId

    fun submitRate(comment: String, rate: Int, selectedTip: Boolean) {
        if (rate > 0) {
            // Tracking happens before validation, so submissions that are then rejected are still
            // reported.
            tripId?.let {
                trackRatingTapped(it, rate, !comment.isBlank())
            }
            // Low ratings require a comment of at least 3 characters
            if (rate < 3) {
                if (comment.isBlank()) {
                    mutableState.value = TaxiRateEvent.Idle
                    mutableState.value = TaxiRateEvent.Failure(createEmptyCommentPrompt())
                } else if (comment.length < 3) {
                    mutableState.value = TaxiRateEvent.Idle
                    mutableState.value = TaxiRateEvent.Failure(createMinCharacterPrompt())
                } else {
                    sendCommentAndRate(comment, rate)
                }
            } else {
                sendCommentAndRate(comment, rate)
            }
        } else if (selectedTip) {
            mutableState.value = TaxiRateEvent.Idle
            mutableState.value = TaxiRateEvent.Failure(createEmptyCommentPrompt())
        } else {
            sendCommentAndRate(comment, rate)
        }
    }

    internal fun sendCommentAndRate(comment: String, rate: Int) {
        mutableState.value = TaxiRateEvent.Loading
        viewModelScope.launch {
            // tripId and selectedComments are read when the coroutine runs, so toggles made before
            // then are included.
            val result = sendRateDetailsUseCase.execute(
                SendRateDetailsRequest(
                    tripID = tripId,
                    rate = CommentRateInput(
                        comment = comment,
                        rating = rate
                    ),
                    selectedComments
                )
            )
            if (result is Resource.Success) {
                mutableState.value = TaxiRateEvent.Idle
                // The success event carries the stored trip id, which may be null if no page was
                // loaded.
                mutableState.value = TaxiRateEvent.RateSentSuccessful(tripId)
            } else if (result is Resource.Failure) {
                mutableState.value = TaxiRateEvent.Idle
                mutableState.value = TaxiRateEvent.Failure(createFailurePrompt())
            }
        }
    }

    internal fun trackRatingTapped(
        orderId: String,
        rating: Int,
        commentAdded: Boolean,
    ) {
        // Service type is always sent as 7. CommentAdded is true only when the comment has a
        // non-whitespace character.
        val params = hashMapOf<BaseParams, Any>()
        params[CommonParams.ServiceType] = 7
        params[CommonParams.OrderId] = orderId
        params[CommonParams.Rating] = rating
        params[CommonParams.CommentAdded] = commentAdded

        analyticsHelper.sendEventWithParams(CommonEvents.SendRatingTapped, params)
    }

    companion object
}
