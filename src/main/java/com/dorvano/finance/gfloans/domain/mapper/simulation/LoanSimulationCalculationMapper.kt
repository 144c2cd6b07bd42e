/*
 * Converts a loan simulation calculation response into its domain model, copying every field
 * across unchanged with nulls kept as nulls. The only nested conversion is the product list: each
 * entry goes through LoanProductMapper, a null list stays null, and an empty list becomes an empty
 * list.
 */
package com.dorvano.finance.gfloans.domain.mapper.simulation

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.simulation.LoanSimulationCalculationResponse
import com.dorvano.finance.gfloans.domain.mapper.application.LoanProductMapper
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductModel
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationCalculationModel

@StabilityInferred(parameters = 1)
internal object LoanSimulationCalculationMapper : GFMapper<LoanSimulationCalculationResponse, LoanSimulationCalculationModel> {
    override fun map(response: LoanSimulationCalculationResponse): LoanSimulationCalculationModel {
        val monthlyInterestRate: String? = response.monthlyInterestRate
        val installmentAmount: Double? = response.installmentAmount
        val dueAmount: Double? = response.dueAmount
        val loanAllocationFee: Double? = response.loanAllocationFee
        val insuranceFee: Double? = response.insuranceFee
        val term: Int? = response.term
        val currency: String? = response.currency
        val isPreApproved: Boolean? = response.isPreApproved
        val annualCostRate: String? = response.annualCostRate
        // The method reference maps element by element in order, so a response with three products
        // yields three product models in the same order.
        val productList: List<LoanProductModel>? = response.productDtoList?.map(LoanProductMapper::map)
        val insuranceInfoText: String? = response.insuranceInfoText
        // Arguments are positional, so their order must match the model's constructor; swapping
        // two of the Double values, such as dueAmount and insuranceFee, would still compile.
        return LoanSimulationCalculationModel(monthlyInterestRate, installmentAmount,
            dueAmount, loanAllocationFee, insuranceFee, term, currency, isPreApproved,
            annualCostRate, productList, insuranceInfoText,)
    }
}
