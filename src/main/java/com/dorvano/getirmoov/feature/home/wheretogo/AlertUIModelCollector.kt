/*
 * Shows each incoming MoovAlertUIModel as a dialog through the fragment's alertDialogHelper.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.mapToDialogError
import kotlinx.coroutines.flow.FlowCollector

internal class AlertUIModelCollector(
    private val fragment: MoovRouteWithLocationFragment
) : FlowCollector<MoovAlertUIModel> {
    override suspend fun emit(value: MoovAlertUIModel) {
        handleAlertUIModel(value)
    }

    private suspend fun handleAlertUIModel(model: MoovAlertUIModel) {
        // Loading is turned off first, so each alert ends the where-to-go loading state before its
        // dialog appears.
        fragment.whereToGoViewModel.loading.value = false
        fragment.alertDialogHelper.run {
            show(mapToDialogError(model, {}, {}))
        }
    }
}
