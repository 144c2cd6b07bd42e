/*
 * Immutable value holding two flags, an optional type, a count and optional info view data for one
 * account communication field.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountdetail

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData

/**
 * Promises Compose that these properties never change after construction, so recomposition can be
 * skipped when an equal instance arrives.
 */
@Immutable
data class AccountCommunicationFieldModel(
    val sessionRequired: Boolean,
    val show: Boolean,
    val type: String? = null,
    val showCount: Int,
    val communicationFieldData: GenericInfoModelViewData?
)
