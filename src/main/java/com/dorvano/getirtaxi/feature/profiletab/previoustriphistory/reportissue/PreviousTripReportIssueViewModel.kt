/*
 * Drives a screen for reporting an issue on a previous trip, publishing every outcome through one
 * state flow. getAllReportIssuesType loads the issue types as a ReportIssuePageItemGet event.
 * selectReportIssue re-emits that list with one item marked. sendReportIssuesType submits the
 * chosen issue and emits ReportIssueSend, with a prompt from buildSendResultPrompt. Failures from
 * either use case become a Failure event, and each call overwrites the previous state.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.reportissue

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.popup.Popup
import com.dorvano.getirtaxi.common.popup.PopupButton
import com.dorvano.getirtaxi.data.model.response.ReportIssueSendResponse
import com.dorvano.getirtaxi.domain.model.TaxiPrompt
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.ReportIssue
import com.dorvano.getirtaxi.domain.usecase.previoustriphistory.GetIssueTypesUseCase
import com.dorvano.getirtaxi.domain.usecase.previoustriphistory.SendIssueUseCase
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import com.dorvano.getirtaxi.util.mapper.PromptModelMapper
import com.dorvano.getirtaxi.util.toPromptModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PreviousTripReportIssueViewModel @Inject constructor(
    private val getIssueTypesUseCase: GetIssueTypesUseCase,
    private val sendIssueTypeUseCase: SendIssueUseCase,
    private val resourceHelper: ResourceHelper
) : ViewModel() {

    /**
     * Starts as Idle; collectors see only the latest event, so a quick later result replaces an
     * earlier one.
     */
    private val mutableState = MutableStateFlow<ReportIssueEvent>(ReportIssueEvent.Idle)
    val state: StateFlow<ReportIssueEvent> = mutableState

    fun getAllReportIssuesType(tripId:String) {
        viewModelScope.launch {
            val output = getIssueTypesUseCase.execute(GetIssueTypesUseCase.Param(tripId)) 

            // Only Success and Failure are handled; any other result leaves the state unchanged.
            if (output is Resource.Success) {
                mutableState.value = ReportIssueEvent.ReportIssuePageItemGet(output.data.data as ArrayList<ReportIssue>?, PromptModelMapper.map(output.data.taxiPrompt)) 
            } else if (output is Resource.Failure) {
                mutableState.value = ReportIssueEvent.Failure(output.error.toPromptModel()) 
            }
        }
    }

    /**
     * Starts from a default popup built from string resources. A non-null response replaces the
     * whole popup, even if its title, message or button text are null.
     */
    fun buildSendResultPrompt(sendResponse:ReportIssueSendResponse?):TaxiPrompt{

        val sendResultTitle = resourceHelper.getStringByName("gt_send_report_issue_success_title")
        val sendResultText = resourceHelper.getStringByName("gt_send_report_issue_success_message")
        val buttonPopup = PopupButton(resourceHelper.getStringByName("gadialog_buttonOK") )

        var popup = Popup(message = sendResultText, title = sendResultTitle,positiveButton = buttonPopup, negativeButton = null)

        if (sendResponse != null){
            val resultTitle = sendResponse?.title
            val resultText = sendResponse?.message
            val resultButton = PopupButton(sendResponse?.buttonText)
            popup = Popup( message = resultText, title = resultTitle, positiveButton = resultButton, negativeButton = null)
        }

        return TaxiPrompt(0, ErrorActionType.NO_ACTION.ordinal, popup, null)
    }

    fun sendReportIssuesType(tripId:String , selectedId:Int) {
        viewModelScope.launch {

            val output = sendIssueTypeUseCase.execute(SendIssueUseCase.Param(tripId,selectedId))
            if (output is Resource.Failure) {
                mutableState.value = ReportIssueEvent.Failure(output.error.toPromptModel()) 
            } else if (output is Resource.Success) {
                // When the response data is null, the prompt keeps the default success texts.
                mutableState.value = ReportIssueEvent.ReportIssueSend(PromptModelMapper.map( buildSendResultPrompt(output.data.data as ReportIssueSendResponse?))) 
            }
        }
       

    }

    /**
     * Copies only the list, so the ReportIssue objects are shared and the caller's items get their
     * flags changed too. For three items and position 1, the flags become false, true, false and 1
     * is returned. An out-of-range position throws before anything is emitted.
     */
    fun selectReportIssue(taxiList: List<ReportIssue>, position: Int):Int {
        val newIssueReportList = ArrayList<ReportIssue>(taxiList)
        newIssueReportList.forEach {
            it.isSelected = false
        }
        newIssueReportList[position].isSelected = true

        // Passes a null prompt here, unlike the load path, which sends the mapped prompt.
        mutableState.value = ReportIssueEvent.ReportIssuePageItemGet(newIssueReportList,null)

        return position
    }
}
