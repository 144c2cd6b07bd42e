/*
 * Bundles a product's detail view data with the raw info-model and message-box responses that came
 * with it.
 */
package com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData

@Stable
data class DashboardProductDetailWrapper(
    val detail: DashboardProductDetailViewData?,
    val infoModelsResponse: List<GenericInfoModelResponse>?,
    val messageBoxesResponse: List<MessageBoxResponse>?
)
