/*
 * Converts the insurance-cancellation confirmation response into its domain model, field by field,
 * without shared state. Each key/value field that is present goes through KeyValueMapper with a
 * private converter from this object. String fields use identity helpers that return their input,
 * and amount fields use helpers that wrap an AmountDto into a ConfirmAmountModel. Any absent field
 * stays null in the model rather than being given a default.
 */
package com.dorvano.finance.gfloans.domain.mapper.insurance

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.installment.AmountDto
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceCancelConfirmResponse
import com.dorvano.finance.gfloans.domain.mapper.installment.KeyValueMapper
import com.dorvano.finance.gfloans.domain.model.closure.InfoTextModel
import com.dorvano.finance.gfloans.domain.model.installment.ConfirmAmountModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelConfirmModel

object LoanInsuranceCancelConfirmMapper : GFMapper<LoanInsuranceCancelConfirmResponse,LoanInsuranceCancelConfirmModel> {

    /**
     * The title becomes a text wrapper, currencySymbol is copied unchanged, and the info text is
     * rebuilt from its key and parameters only when infoTextDto exists. The key/value fields
     * differ only in the helper named in their lambda, so that helper decides how each field's
     * value is shaped.
     */
    override fun map(response: LoanInsuranceCancelConfirmResponse): LoanInsuranceCancelConfirmModel {
        return LoanInsuranceCancelConfirmModel(
            title = response.title?.toTextWrapper(),
            currencySymbol = response.currencySymbol,
            interestRate = response.interestRate?.let { keyValue -> KeyValueMapper.map(keyValue) { LoanInsuranceCancelConfirmMapper.passThroughText(it) } },
            newInterestRate = response.newInterestRate?.let { keyValue -> KeyValueMapper.map(keyValue) { LoanInsuranceCancelConfirmMapper.passThroughHint(it) } },
            installmentAmount = response.installmentAmount?.let { keyValue -> KeyValueMapper.map(keyValue) { LoanInsuranceCancelConfirmMapper.toConfirmAmountOne(it) } },
            newInstallmentAmount = response.newInstallmentAmount?.let { keyValue -> KeyValueMapper.map(keyValue) { LoanInsuranceCancelConfirmMapper.toConfirmAmountTwo(it) } },
            annualCostRate = response.annualCostRate?.let { keyValue -> KeyValueMapper.map(keyValue) { LoanInsuranceCancelConfirmMapper.passThroughCaption(it) } },
            newAnnualCostRate = response.newAnnualCostRate?.let { keyValue -> KeyValueMapper.map(keyValue) { LoanInsuranceCancelConfirmMapper.passThroughValue(it) } },
            amountToBeRefund = response.amountToBeRefund?.let { keyValue -> KeyValueMapper.map(keyValue) { LoanInsuranceCancelConfirmMapper.toConfirmAmountThree(it) } },
            policyNo = response.policyNo?.let { keyValue -> KeyValueMapper.map(keyValue) { LoanInsuranceCancelConfirmMapper.passThroughLabel(it) } },
            infoTextModel = response.infoTextDto?.let { InfoTextModel(it.infoKey, it.infoParameters) }
        )
    }

    /**
     * Returns its input unchanged, null included; used for interestRate.
     */
    private fun passThroughText(value: String?): String? {
        return value
    }

    private fun passThroughHint(value: String?): String? {
        return value
    }

    /**
     * A null dto still yields a ConfirmAmountModel, with currencySymbol and amount both null, so
     * this helper never returns null itself. The dto's currency is stored as currencySymbol.
     */
    private fun toConfirmAmountOne(dto: AmountDto?): ConfirmAmountModel {
        return ConfirmAmountModel(currencySymbol = dto?.currency,
            amount = dto?.amount)
    }

    /**
     * Same mapping as toConfirmAmountOne, applied to newInstallmentAmount.
     */
    private fun toConfirmAmountTwo(dto: AmountDto?): ConfirmAmountModel {
        return ConfirmAmountModel(currencySymbol = dto?.currency,
            amount = dto?.amount)
    }

    private fun passThroughCaption(value: String?): String? {
        return value
    }

    private fun passThroughValue(value: String?): String? {
        return value
    }

    /**
     * Same mapping again, applied to amountToBeRefund.
     */
    private fun toConfirmAmountThree(dto: AmountDto?): ConfirmAmountModel {
        return ConfirmAmountModel(currencySymbol = dto?.currency,
            amount = dto?.amount)
    }

    private fun passThroughLabel(value: String?): String? {
        return value
    }
}
