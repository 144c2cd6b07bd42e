/*
 * Converts a loan simulation limit response into its domain model, passing amounts, currency,
 * flags and identifiers straight through. Two nested parts are rebuilt: each term entry goes
 * through TermDetailMapper, and the info link is assembled here into an InfoLinkModel whose three
 * text fields are wrapped with toTextWrapper.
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
        val minLoanAmount: Double? = response.minLoanAmount
        val maxLoanAmount: Double? = response.maxLoanAmount
        val approvedAmount: Double? = response.approvedAmount
        // A null term list stays null rather than becoming an empty list.
        val termList: List<TermDetailModel>? = response.termList?.map(TermDetailMapper::map)
        val currency: String? = response.currency
        val iconSimulationCash: String? = response.iconSimulationCash
        val isPreApproved: Boolean? = response.isPreApproved
        val maxCharacterLimit: Int? = response.maxCharacterLimit
        val stateId: String? = response.stateId
        // let runs only when the response carries an info link, otherwise infoLink is null. Any
        // null text stays null instead of being wrapped, and the seal id, document and clickable
        // flag are copied as they are.
        val infoLink: InfoLinkModel? = response.infoLinkModel?.let {
            InfoLinkModel(it.leftText?.toTextWrapper(), it.rightText?.toTextWrapper(),
                it.linkText?.toTextWrapper(), it.linkSealId, it.base64Document, it.clickable,)
        }
        // The arguments are positional and must follow the constructor's parameter order.
        return LoanSimulationLimitModel(minLoanAmount, maxLoanAmount, approvedAmount, termList,
            currency, iconSimulationCash, isPreApproved, maxCharacterLimit, stateId, infoLink,)
    }
}
