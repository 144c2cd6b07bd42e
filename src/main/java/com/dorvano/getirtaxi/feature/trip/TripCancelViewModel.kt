/*
 * Backs the trip-cancellation screen, where the rider picks a reason, objects to a cancellation or
 * sends a driver-cancellation report. loadObjectionInfoForScenario and submitCancellation both
 * branch on the scenario's owner and objectionMade, so the same scenario picks matching load and
 * send paths. Every outcome goes through the single events StateFlow, which moves through Loading,
 * Idle and a result event. Option lists are preselected on load, then changed in place by
 * updateSelectedOption, and findSelectedKey reads the chosen key back before submitting.
 */
package com.dorvano.getirtaxi.feature.trip

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.BiTaksiEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.BiTaksiParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.domain.model.DialogContentDetail
import com.dorvano.getirtaxi.domain.model.objection.OptionDetail
import com.dorvano.getirtaxi.domain.model.trip.CancelTripScenario
import com.dorvano.getirtaxi.domain.usecase.chat.GetConversationEndedPromptUseCase
import com.dorvano.getirtaxi.domain.usecase.dialog.GetDriverCancellationToleratedMessageUseCase
import com.dorvano.getirtaxi.domain.usecase.dialog.GetDriverCancellationUnfairMessageUseCase
import com.dorvano.getirtaxi.domain.usecase.objection.GetDriverCancellationInfoUseCase
import com.dorvano.getirtaxi.domain.usecase.objection.GetUnfairCancellationInfoUseCase
import com.dorvano.getirtaxi.domain.usecase.objection.SendDriverCancellationUseCase
import com.dorvano.getirtaxi.domain.usecase.objection.SendUnfairCancellationUseCase
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import com.dorvano.getirtaxi.util.mapper.PromptModelMapper
import com.dorvano.getirtaxi.util.toPromptModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TripCancelViewModel @Inject constructor(
    private val unfairCancellationInfoUseCase: GetUnfairCancellationInfoUseCase,
    private val driverCancellationInfoUseCase: GetDriverCancellationInfoUseCase,
    private val sendUnfairCancellationUseCase: SendUnfairCancellationUseCase,
    private val sendDriverCancellationUseCase: SendDriverCancellationUseCase,
    private val toleratedMessageUseCase: GetDriverCancellationToleratedMessageUseCase,
    private val unfairMessageUseCase: GetDriverCancellationUnfairMessageUseCase,
    private val conversationEndedPromptUseCase: GetConversationEndedPromptUseCase
) : TaxiBaseViewModel() {

    /**
     * Holds the current screen state. Loading, Idle, data, dialog and failure events all replace
     * one another here, so a collector sees only the latest one.
     */
    private val mutableEvents = MutableStateFlow<TripCancelEvent>(TripCancelEvent.Idle)
    val events = mutableEvents as StateFlow<TripCancelEvent>

    /**
     * Only setVisible writes this flag. Nothing in this class reads it.
     */
    private val mutableVisible = MutableStateFlow(false)
    val visible: StateFlow<Boolean> = mutableVisible.asStateFlow()

    /**
     * Marks the option at position as selected and clears all others in place, e.g. position 1 on
     * three options gives false, true, false. An out-of-range position clears them all. A null
     * list changes nothing and emits nothing.
     */
    fun updateSelectedOption(position: Int, list: List<OptionDetail>?) {
        if (list != null) {
            list.forEachIndexed { index, optionDetail ->
                optionDetail.selected = index == position
            }
            mutableEvents.value = TripCancelEvent.PageListChanged(list)
            // The value goes back to Idle straight after the list event, so a later collector
            // reads Idle instead of the old list.
            mutableEvents.value = TripCancelEvent.Idle
        }
    }

    /**
     * Builds a dialog prompt from the content. The details button text goes to the negative
     * button, and the prompt is tagged with the CANCELLATION_STATUS action type.
     */
    private fun DialogContentDetail.toDialogPromptModel() = DialogBO().let {
        it.title = header
        it.message = content
        it.iconUrl = iconURL
        it.positiveButton.text = positiveButton?.text
        it.negativeButton.text = detailsButton?.text
        PromptModel(
            0,
            ErrorActionType.CANCELLATION_STATUS.value,
            it,
            null
        )
    }

    /**
     * Runs synchronously, with no coroutine or state change. The result is whatever the mapper
     * returns for the use case's prompt.
     */
    fun getConversationEndedPrompt(): PromptModel? {
        val prompt = conversationEndedPromptUseCase.getEndedPrompt()
        return PromptModelMapper.map(prompt)
    }

    /**
     * Shows Loading before launching, and always returns to Idle before the result event, on both
     * success and failure.
     */
    fun loadDriverCancellationInfo() {
        setLoadingState()
        viewModelScope.launch {
            when (val result = driverCancellationInfoUseCase.execute(Unit)) {
                is Resource.Success -> {
                    setIdleState()
                    // The first option is preselected before PageDataLoaded is emitted, so the
                    // list arrives with a default choice. PageDataLoaded is still sent when data
                    // is null.
                    result.data?.objectionSection?.options?.let {
                        selectFirstOption(it)
                    }
                    mutableEvents.value = (TripCancelEvent.PageDataLoaded(result.data))
                }
                is Resource.Failure -> {
                    setIdleState()
                    mutableEvents.value = (TripCancelEvent.Failure(result.error.toPromptModel()))
                }
                Resource.Loading -> {}
            }
        }
    }

    /**
     * Returns the key of the first selected option. It returns null when the list is null or
     * nothing is selected.
     */
    fun findSelectedKey(list: List<OptionDetail>?): String? {
        return list?.firstOrNull { it.selected }?.key
    }

    /**
     * No Loading state is set here, and any non-Success result is dropped silently. On success the
     * dialog event is emitted and then reset to Idle.
     */
    fun loadToleratedCancellationDialog(vehicleType: Int) {
        viewModelScope.launch {
            val param = GetDriverCancellationToleratedMessageUseCase.Param(vehicleType)
            when (val result = toleratedMessageUseCase.execute(param)) {
                is Resource.Success -> {
                    // A null data payload gives a null prompt inside the dialog event, rather than
                    // skipping the event.
                    val prompt = if (result.data != null) result.data?.toDialogPromptModel() else null
                    mutableEvents.value = TripCancelEvent.ShowTaxiToleratedCancellationStatusDialog(prompt)
                    mutableEvents.value = TripCancelEvent.Idle
                }
                else -> {}
            }
        }
    }

    fun loadUnfairCancellationDialog(vehicleType: Int) {
        viewModelScope.launch {
            val param = GetDriverCancellationUnfairMessageUseCase.Param(vehicleType)
            when (val result = unfairMessageUseCase.execute(param)) {
                is Resource.Success -> {
                    val prompt = if (result.data != null) result.data?.toDialogPromptModel() else null
                    mutableEvents.value = TripCancelEvent.ShowTaxiUnfairCancellationDialog(prompt)
                    mutableEvents.value = TripCancelEvent.Idle
                }
                else -> {}
            }
        }
    }

    /**
     * Same flow as loadDriverCancellationInfo, but the request is scoped by cancelledBy.
     */
    fun loadUnfairCancellationInfo(cancelledBy: String) {
        setLoadingState()
        viewModelScope.launch {
            val param = GetUnfairCancellationInfoUseCase.Param(cancelledBy)
            when (val result = unfairCancellationInfoUseCase.execute(param)) {
                is Resource.Success -> {
                    setIdleState()
                    result.data?.objectionSection?.options?.let {
                        selectFirstOption(it)
                    }
                    mutableEvents.value = (TripCancelEvent.PageDataLoaded(result.data))
                }
                is Resource.Failure -> {
                    setIdleState()
                    mutableEvents.value = (TripCancelEvent.Failure(result.error.toPromptModel()))
                }
                Resource.Loading -> {}
            }
        }
    }

    /**
     * RIDER or DRIVER with objectionMade loads unfair-cancellation info for that owner. DRIVER
     * without objection loads driver info. RIDER without objection, any other owner, or a null
     * scenario loads nothing.
     */
    fun loadObjectionInfoForScenario(scenario: CancelTripScenario?) {
        scenario ?: return
        if (scenario.owner == "RIDER" && scenario.objectionMade) {
            loadUnfairCancellationInfo("RIDER")
        } else if (scenario.owner == "DRIVER" && scenario.objectionMade) {
            loadUnfairCancellationInfo("DRIVER")
        } else if (scenario.owner == "DRIVER" && !scenario.objectionMade) {
            loadDriverCancellationInfo()
        }
    }

    /**
     * Sets only the first option to selected and leaves the flags of the others as they were.
     */
    private fun selectFirstOption(list: List<OptionDetail>?) {
        list?.get(0)?.run { selected = true }
    }

    /**
     * Logs the same objection data twice, once to the proxy analytics events and once to Firebase.
     * Both use service type 7.
     */
    fun logObjectionCompleted(objection: String, commentAdded: Boolean) {
        val map = HashMap<BaseParams, Any>()
        map[BiTaksiParams.Objection] = objection
        map[CommonParams.CommentAdded] = commentAdded
        map[CommonParams.ServiceType] = 7
        analyticsHelper.logEvent(BiTaksiEvents.GetirbitaksiCancelObjectionCompleted, map)

        val eventObjectionParams = hashMapOf<FirebaseParam, Any?>(
            FirebaseParam.SERVICE_TYPE to 7,
            FirebaseParam.TAXI_COMMENT_ADDED to commentAdded,
            FirebaseParam.TAXI_OBJECTION to objection
        )
        analyticsHelper.logFirebaseEvent(FirebaseEvent.TAXI_CANCEL_OBJECTION, eventObjectionParams)
    }

    /**
     * Follows the same branching as loadObjectionInfoForScenario. reasonKey is sent as the
     * objection option when an objection was made. It is sent as the cancellation type for DRIVER
     * without objection. Other cases send nothing.
     */
    fun submitCancellation(
        scenario: CancelTripScenario?,
        tripId: String,
        reasonKey: String,
        comment: String?
    ) {
        scenario ?: return
        if ((scenario.owner == "RIDER" && scenario.objectionMade) ||
            (scenario.owner == "DRIVER" && scenario.objectionMade)
        ) {
            sendUnfairCancellation(
                tripId = tripId,
                objectionOption = reasonKey,
                comment = comment
            )
        } else if (scenario.owner == "DRIVER" && !scenario.objectionMade) {
            sendDriverCancellation(
                tripId = tripId,
                cancellationType = reasonKey,
                comment = comment
            )
        }
    }

    /**
     * On success it emits CancellationInfoSend without resetting to Idle, so the flow keeps that
     * value until the next state change.
     */
    private fun sendDriverCancellation(
        tripId: String,
        cancellationType: String,
        comment: String?
    ) {
        setLoadingState()
        viewModelScope.launch {
            val param = SendDriverCancellationUseCase.Param(tripId, cancellationType, comment)
            when (val result = sendDriverCancellationUseCase.execute(param)) {
                is Resource.Success -> {
                    setIdleState()
                    mutableEvents.value = TripCancelEvent.CancellationInfoSend
                }
                is Resource.Failure -> {
                    setIdleState()
                    mutableEvents.value = TripCancelEvent.Failure(result.error.toPromptModel())
                }
                is Resource.Loading -> Unit
            }
        }
    }

    /**
     * Called by submitCancellation for any scenario with objectionMade, and also callable
     * directly. Its state sequence matches sendDriverCancellation.
     */
    fun sendUnfairCancellation(
        tripId: String,
        objectionOption: String,
        comment: String?
    ) {
        setLoadingState()
        viewModelScope.launch {
            val param = SendUnfairCancellationUseCase.Param(tripId, objectionOption, comment)
            when (val result = sendUnfairCancellationUseCase.execute(param)) {
                is Resource.Success -> {
                    setIdleState()
                    mutableEvents.value = TripCancelEvent.CancellationInfoSend
                }
                is Resource.Failure -> {
                    setIdleState()
                    mutableEvents.value = TripCancelEvent.Failure(result.error.toPromptModel())
                }
                is Resource.Loading -> Unit
            }
        }
    }

    /**
     * Both state helpers overwrite whatever event is current, including unconsumed result events.
     */
    private fun setIdleState() {
        mutableEvents.value = TripCancelEvent.Idle
    }

    private fun setLoadingState() {
        mutableEvents.value = TripCancelEvent.Loading
    }

    fun setVisible(isVisible: Boolean) {
        mutableVisible.value = isVisible
    }
}
