/*
 * Converts an installment response DTO into the domain installment model. Most fields are copied
 * unchanged, and nested objects are built only where a source value is present. The object holds
 * no state, so map can be called repeatedly from any caller.
 */
package com.dorvano.finance.gfloans.domain.mapper.loan

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.loan.InstallmentDetailDto
import com.dorvano.finance.gfloans.domain.model.loan.CalendarModel
import com.dorvano.finance.gfloans.domain.model.loan.InstallmentDetailModel

object InstallmentDetailMapper : GFMapper<InstallmentDetailDto, InstallmentDetailModel> {

    override fun map(response: InstallmentDetailDto): InstallmentDetailModel = InstallmentDetailModel(
        installmentNumber = response.installmentNumber,
        installmentAmount = response.installmentAmount,
        isPaid = response.isPaid,
        dueDate = response.dueDate,
        installmentDate = response.installmentDate,
        isLatePayment = response.isLatePayment,
        isPayable = response.isPayable,
        paymentDate = response.paymentDate,
        term = response.term,
        title = response.title,
        subTitle = response.subTitle,
        info = response.info?.toTextWrapper(),
        installmentPayButtonTitle = response.installmentPayButtonTitle?.toTextWrapper(),
        calendarModel = response.calendarResponse?.let {
            // A missing calendar response leaves calendarModel null; otherwise its five month, day
            // and colour values are copied one-to-one. The info text and the pay button title are
            // likewise wrapped only when they are non-null.
            CalendarModel(
                month = it.month,
                monthTextColor = it.monthTextColor,
                backgroundColor = it.backgroundColor,
                day = it.day,
                dayTextColor = it.dayTextColor
            )
        }
    )
}
