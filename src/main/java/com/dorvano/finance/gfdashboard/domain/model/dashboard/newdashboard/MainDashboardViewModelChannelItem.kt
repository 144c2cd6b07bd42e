/*
 * Pairs an optional dashboard product type with raw info-model and message-box response lists,
 * which are response types and not mapped view data.
 */
package com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard

import androidx.compose.runtime.Stable

import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType

@Stable
data class MainDashboardViewModelChannelItem(
    val productType: DashboardProductType?,
    val infoModelsResponse: List<GenericInfoModelResponse>?,
    val messageBoxesResponse: List<MessageBoxResponse>?
)
