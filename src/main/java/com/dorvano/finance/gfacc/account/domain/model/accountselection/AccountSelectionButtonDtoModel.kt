/*
 * Describes a selection button by its label, a numeric deeplink navigation code and key-value
 * deeplink parameters.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountselection

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfbase.data.model.KeyValuePair

@Immutable
data class AccountSelectionButtonDtoModel(
    val label: String? = null,
    val deeplinkNavCode: Int? = null,
    val deeplinkParameters: List<KeyValuePair>? = null
)
