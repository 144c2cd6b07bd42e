/*
 * Holds the observable state of a loan simulation screen: the amount and its bounds, interest
 * rate, terms, consent, product status and messages. Most fields are snapshot-backed, so UI that
 * reads them recomposes when they change. The last four are plain vars, so writing them never
 * triggers recomposition. The amount, bound and rate fields start as Double.Unspecified and
 * selectedTerm as Int.Unspecified until they are set.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.loans

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfloans.domain.model.InfoLinkModel
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationLimitModel
import com.dorvano.finance.gfloans.prensentation.application.TermModel
import com.dorvano.finance.gfloans.prensentation.application.Unspecified

@Stable
class LoanSimulationUiState {
    var loanAmount: Double by mutableDoubleStateOf(value = Double.Unspecified)
    var amountSlider: Double by mutableDoubleStateOf(0.0)
    var amountEnabled: Boolean by mutableStateOf(value = false)
    var minAmount: Double by mutableDoubleStateOf(value = Double.Unspecified)
    var maxAmount: Double by mutableDoubleStateOf(value = Double.Unspecified)
    var interestRate: Double by mutableDoubleStateOf(value = Double.Unspecified)
    var submitEnabled: Boolean by mutableStateOf(value = true)
    var limits: LoanSimulationLimitModel? by mutableStateOf(value = null)
    var terms: List<TermModel> by mutableStateOf(value = emptyList())
    var availableTerms: List<TermModel> by mutableStateOf(value = emptyList())
    var selectedTerm: Int by mutableIntStateOf(value = Int.Unspecified)
    var consent: Boolean? by mutableStateOf(value = null)
    var productState: ProductUiState by mutableStateOf(value = ProductUiState.Idle)
    var calculating: Boolean by mutableStateOf(value = false)
    var dragging: Boolean by mutableStateOf(value = true)
    var amountFocused: Boolean by mutableStateOf(value = false)
    var infoLink: InfoLinkModel? by mutableStateOf(value = null)
    var errorMessage: String? by mutableStateOf(value = null)
    var messages: List<MessageBox>? by mutableStateOf(value = null)
    var ready: Boolean = false
    var selectedTermIndex: Int? = null
    var pendingTerm: Int? = null
    var defaultTerm: Int = 6

    /**
     * True only when amount input is enabled and loanAmount lies within the inclusive bounds; with
     * min 1000 and max 5000, an amount of 5000 passes and 5001 fails, and if minAmount exceeds
     * maxAmount the range is empty so every amount fails.
     */
    fun isAmountValid(): Boolean = amountEnabled && loanAmount in minAmount..maxAmount
}
