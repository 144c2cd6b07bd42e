/*
 * Builds the loan simulation limit model from its response. It copies the amounts, currency, flags
 * and ids as read, maps each term entry through TermDetailMapper and rebuilds the info link with
 * its labels wrapped as text.
 */
package com.dorvano.finance.gfloans.domain.mapper.simulation

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.simulation.LoanSimulationLimitResponse
import com.dorvano.finance.gfloans.domain.model.InfoLinkModel
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationLimitModel
import com.dorvano.finance.gfloans.domain.model.simulation.TermDetailModel

@StabilityInferred(parameters = 1)
internal object LoanSimulationLimitMapper : GFMapper<LoanSimulationLimitResponse, LoanSimulationLimitModel> {
    override fun map(response: LoanSimulationLimitResponse): LoanSimulationLimitModel {
        val minLoanAmount: Double? = response.getMinLoanAmountValue()
        val maxLoanAmount: Double? = response.getMaxLoanAmountValue()
        val approvedAmount: Double? = response.getApprovedAmountValue()
        // A null term list stays null and an empty one stays empty, while each mapped term keeps
        // its position.
        val termList: List<TermDetailModel>? = response.getTermListValue()?.map(TermDetailMapper::map)
        val currency: String? = response.getCurrencyValue()
        val iconSimulationCash: String? = response.getIconSimulationCashValue()
        val isPreApproved: Boolean? = response.getPreApprovedValue()
        val maxCharacterLimit: Int? = response.getMaxCharacterLimitValue()
        val stateId: String? = response.getStateIdValue()
        // The info link is built only when the response has one; a null label stays null instead
        // of being wrapped, and sealId, document and isClickable are copied unchanged.
        val infoLink: InfoLinkModel? = response.getInfoLinkModelValue()?.let {
            InfoLinkModel(it.leftLabel?.toTextWrapper(), it.rightLabel?.toTextWrapper(),
                it.linkLabelText?.toTextWrapper(), it.sealId, it.document, it.isClickable,)
        }
        // Positional arguments: the three leading Double? amounts must stay in the order the
        // model's constructor declares, since a swap would not be caught by the compiler.
        return LoanSimulationLimitModel(minLoanAmount, maxLoanAmount, approvedAmount, termList,
            currency, iconSimulationCash, isPreApproved, maxCharacterLimit, stateId, infoLink,)
    }
}
