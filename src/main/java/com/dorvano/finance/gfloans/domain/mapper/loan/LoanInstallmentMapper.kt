/*
 * Builds the loan installment summary model from its DTO. Amounts, flags, counters and the
 * reference number are copied unchanged, and each nested installment is handed to
 * InstallmentDetailMapper, so both mappers follow the shape of their DTOs.
 */
package com.dorvano.finance.gfloans.domain.mapper.loan

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.loan.LoanInstallmentDto
import com.dorvano.finance.gfloans.domain.model.loan.LoanInstallmentModel

object LoanInstallmentMapper : GFMapper<LoanInstallmentDto, LoanInstallmentModel> {

    override fun map(response: LoanInstallmentDto): LoanInstallmentModel = LoanInstallmentModel(
        remainingInstallmentAmount = response.remainingInstallmentAmount,
        totalLoanAmount = response.totalLoanAmount,
        formattedInterestRate = response.formattedInterestRate,
        totalPaidAmount = response.totalPaidAmount,
        installmentDetails = response.installmentDetails?.map {
            // The order of the details is kept. A null list maps to null, and an empty list maps
            // to an empty list.
            InstallmentDetailMapper.map(it)
        },
        isInsured = response.isInsured,
        isDueDate = response.isDueDate,
        isLeft3DaysToDueDate = response.isLeft3DaysToDueDate,
        remainingDueDay = response.remainingDueDay,
        numberOfPaidTotalInstallments = response.numberOfPaidTotalInstallments,
        referenceNumber = response.referenceNumber
    )
}
