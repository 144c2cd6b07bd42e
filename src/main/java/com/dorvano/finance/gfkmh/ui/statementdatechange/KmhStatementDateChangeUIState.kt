/*
 * Keeps the statement date screen's selected payment and statement dates and a loading flag in
 * Compose snapshot state, so composables reading them recompose on reassignment.
 */
package com.dorvano.finance.gfkmh.ui.statementdatechange

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfkmh.domain.model.common.KeyValueModel

@Stable
class KmhStatementDateChangeUIState {
    var paymentDate by mutableStateOf<KeyValueModel?>(null)
    var statementDate by mutableStateOf<KeyValueModel?>(null)
    var loading by mutableStateOf(false)
}
