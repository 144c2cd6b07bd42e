/*
 * Holds the success page's model in Compose snapshot state, so composables reading it recompose
 * when it is assigned.
 */
package com.dorvano.finance.gfkmh.ui.successpage

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

@Stable
class KmhSuccessUiState() {
    var model: SuccessModel? by mutableStateOf(null)
}
