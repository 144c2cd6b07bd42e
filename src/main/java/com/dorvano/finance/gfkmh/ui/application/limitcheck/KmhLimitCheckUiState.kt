/*
 * Holds the loaded limit-check model as Compose state, so composables reading it recompose
 * whenever it is replaced.
 */
package com.dorvano.finance.gfkmh.ui.application.limitcheck

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfkmh.domain.model.application.limitcheck.KmhLimitCheckModel

@Stable
class KmhLimitCheckUiState {
    /**
     * Stays null until the ViewModel's load succeeds.
     */
    var model by mutableStateOf<KmhLimitCheckModel?>(null)
}
