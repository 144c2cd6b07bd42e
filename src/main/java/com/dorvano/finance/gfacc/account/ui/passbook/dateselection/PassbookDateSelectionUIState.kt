/*
 * Holds the passbook date range screen's values as Compose snapshot state, so composables reading
 * a field recompose when the view model writes it. Dates are kept as formatted strings and stay
 * null until set.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.dateselection

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel

@Stable
class PassbookDateSelectionUIState {

    var startDate by mutableStateOf<String?>(null)

    var endDate by mutableStateOf<String?>(null)

    var minDate by mutableStateOf<String?>(null)

    var pickerDate by mutableStateOf<String?>(null)

    var pickerStartDate by mutableStateOf<String?>(null)

    var maxDate by mutableStateOf<String?>(null)

    /**
     * Starts true even though both dates are null; the view model recomputes it after each pick.
     */
    var applyEnabled by mutableStateOf(true)

    var digitalOptionResult by mutableStateOf<DigitalOptionResultModel?>(null)
}
