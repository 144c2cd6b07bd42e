/*
 * Shows each emitted alert through the fragment's alert dialog helper, mapped to a dialog error
 * with the accept-text and do-nothing actions.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.mapToDialogError
import kotlinx.coroutines.flow.FlowCollector

internal class AlertCollector(private val fragment: MoovHomeFragment) : FlowCollector<MoovAlertUIModel> {


    override suspend fun emit(value: MoovAlertUIModel) { fragment.alertDialogHelper.showAlert(value.mapToDialogError(AcceptTextAction.instance, DoNothingAction.instance)) }
}
