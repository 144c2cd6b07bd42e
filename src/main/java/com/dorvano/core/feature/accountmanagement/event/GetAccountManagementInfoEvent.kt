/*
 * Four states that reporting account management info can take: idle, loading, failure carrying an
 * error, and success carrying untyped, nullable data.
 */
package com.dorvano.core.feature.accountmanagement.event

import com.dorvano.commonlibrary.model.GetirError

sealed interface GetAccountManagementInfoEvent {
    object Idle : GetAccountManagementInfoEvent
    object Loading : GetAccountManagementInfoEvent
    data class Failure(val prompt: GetirError) : GetAccountManagementInfoEvent
    data class Success(val data: Any?) : GetAccountManagementInfoEvent
}
