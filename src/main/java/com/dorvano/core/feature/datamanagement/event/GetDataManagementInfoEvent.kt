/*
 * Result states of fetching data management info: idle before any outcome, success carrying the
 * business object, or failure carrying a prompt to show.
 */
package com.dorvano.core.feature.datamanagement.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.core.domain.model.business.DataManagementInfoBO

sealed class GetDataManagementInfoEvent {
    object Idle : GetDataManagementInfoEvent()
    data class Success(val data: DataManagementInfoBO) : GetDataManagementInfoEvent()
    data class Failure(val prompt: GetirPrompt) : GetDataManagementInfoEvent()
}
