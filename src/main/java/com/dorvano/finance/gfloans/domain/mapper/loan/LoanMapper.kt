/*
 * Maps one loan DTO to the loan model. It reformats the two raw dates for display and hands the
 * installment and three-dot menu parts to their own mappers.
 */
package com.dorvano.finance.gfloans.domain.mapper.loan

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.toDate
import com.dorvano.finance.gfcore.extensions.toString
import com.dorvano.finance.gfloans.data.api.model.response.loan.LoanDto
import com.dorvano.finance.gfloans.domain.mapper.detail.ThreeDotMapper
import com.dorvano.finance.gfloans.domain.model.loan.LoanModel

object LoanMapper : GFMapper<LoanDto, LoanModel> {

    /**
     * issuanceDate and installmentDate are parsed with the separator-less small date format and
     * rewritten in the display format, and each is null when its source is null.
     * formattedInstallmentDate and the date-and-amount text already arrive formatted and pass
     * through untouched.
     */
    override fun map(response: LoanDto): LoanModel = LoanModel(
        referenceNumber = response.referenceNumber,
        creditOid = response.creditOid,
        issuanceDate = response.issuanceDate?.toDate(DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR)?.toString(DateFormat.SHOW_DATE_FORMAT),
        loanAmount = response.loanAmount,
        installmentAmount = response.installmentAmount,
        isInsured = response.isInsured,
        loanInstallment = response.loanInstallment?.let { LoanInstallmentMapper.map(it) },
        installmentDate = response.installmentDate?.toDate(DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR)?.toString(DateFormat.SHOW_DATE_FORMAT),
        formattedInstallmentDate = response.formattedInstallmentDate,
        numberOfPaidTotalInstallments = response.numberOfPaidTotalInstallments,
        formattedInstallmentDateAndAmount = response.formattedInstallmentDateAndAmount,
        threeDotMenu = response.threeDotMenu?.let { ThreeDotMapper.map(it) }
    )
}
