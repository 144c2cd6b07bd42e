/*
 * Holds the loaded pre-approval model in Compose state, so composables that read model recompose
 * whenever setModel stores a new value, including null.
 */
package com.dorvano.finance.gfkmh.ui.application.preapproval

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfkmh.domain.model.application.preapproval.KmhPreApprovalModel

@Stable
class KmhPreApprovalUiState {
    private val modelState: MutableState<KmhPreApprovalModel?> = mutableStateOf<KmhPreApprovalModel?>(null)

    val model: KmhPreApprovalModel? get() = modelState.value

    fun setModel(value: KmhPreApprovalModel?) {
        modelState.value = value
    }
}
