/*
 * Holds the success model in Compose state, starting as null, so composables that read
 * successModel recompose when setSuccessModel replaces it.
 */
package com.dorvano.finance.gfbnpl.ui.successpage

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

@Stable
class BNPLSuccessUiState {
    private val _successModel = mutableStateOf<SuccessModel?>(null)

    val successModel: SuccessModel?
        get() = _successModel.value

    fun setSuccessModel(model: SuccessModel?) {
        _successModel.value = model
    }
}
