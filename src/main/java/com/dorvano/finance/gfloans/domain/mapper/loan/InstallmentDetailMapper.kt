package com.dorvano.finance.gfloans.domain.mapper.loan

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.loan.InstallmentDetailDto
import com.dorvano.finance.gfloans.domain.model.loan.CalendarModel
import com.dorvano.finance.gfloans.domain.model.loan.InstallmentDetailModel

/**
 * Maps one installment from its DTO with no checks or defaults, so missing DTO values reach the
 * model unchanged.
 */
object InstallmentDetailMapper : GFMapper<InstallmentDetailDto, InstallmentDetailModel> {

    /**
     * Only info and the pay-button title become text wrappers; title and subTitle stay plain
     * values, and term is read from termValueAlt.
     */
    override fun map(response: InstallmentDetailDto): InstallmentDetailModel = InstallmentDetailModel(
        installmentNumber = response.installmentNumberValue,
        installmentAmount = response.installmentAmountValue,
        isPaid = response.isPaidValue,
        dueDate = response.dueDateValue,
        installmentDate = response.installmentDateValue,
        isLatePayment = response.isLatePaymentValue,
        isPayable = response.isPayableValue,
        paymentDate = response.paymentDateValue,
        term = response.termValueAlt,
        title = response.titleValue,
        subTitle = response.subTitleValue,
        info = response.infoValue?.toTextWrapper(),
        installmentPayButtonTitle = response.installmentPayButtonTitleValue?.toTextWrapper(),
        calendarResponse = response.calendarResponseValue?.let {
            // The calendar is copied field by field; a null calendarResponseValue gives a null
            // calendarResponse, not an empty CalendarModel.
            CalendarModel(
                monthLabel = it.monthLabel,
                monthTextTint = it.monthTextTint,
                backgroundTint = it.backgroundTint,
                dayLabel = it.dayLabel,
                dayTextTint = it.dayTextTint
            )
        }
    )
}
