/*
 * Lists the states the report-issue screen can receive: Idle at start, a loaded or reselected
 * issue list with an optional prompt, a send-result prompt, and a failure prompt.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.reportissue

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.ReportIssue

sealed class ReportIssueEvent {
    object Idle : ReportIssueEvent()
    class ReportIssuePageItemGet(val result: ArrayList<ReportIssue>?, val promptModel: PromptModel?) : ReportIssueEvent()
    data class ReportIssueSend(val promptModel: PromptModel?) : ReportIssueEvent()
    data class Failure(val promptModel: PromptModel) : ReportIssueEvent()
}
