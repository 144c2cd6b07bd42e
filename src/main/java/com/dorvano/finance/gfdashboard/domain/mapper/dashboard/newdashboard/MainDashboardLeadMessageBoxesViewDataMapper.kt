/*
 * Picks the lead message box for the dashboard by matching the response's message box code against
 * the message boxes supplied when the mapper is created.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardLeadMessageBoxesResponse
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardLeadMessageBoxesViewData

/**
 * messageBoxes is the pool searched on every map call and may be null.
 */
@StabilityInferred(parameters = 0)
class MainDashboardLeadMessageBoxesViewDataMapper(val messageBoxes: List<MessageBoxResponse>?) : GFMapper<MainDashboardLeadMessageBoxesResponse?, MainDashboardLeadMessageBoxesViewData?> {
    override fun map(response: MainDashboardLeadMessageBoxesResponse?): MainDashboardLeadMessageBoxesViewData? {
        // A null response or code gives null. If the code is present but messageBoxes is null or
        // has no match, the view data is still built with null messageBoxes. If several boxes
        // share the code, only the first is mapped, so the list never holds more than one element.
        return response?.messageBoxCode?.let { messageCode ->
            MainDashboardLeadMessageBoxesViewData(
                messageBoxes = messageBoxes?.firstOrNull { messageBox ->
                    messageBox.messageCode == messageCode
                }?.let { listOf(MessageBoxMapper.map(it)) }
            )
        }
    }
}
