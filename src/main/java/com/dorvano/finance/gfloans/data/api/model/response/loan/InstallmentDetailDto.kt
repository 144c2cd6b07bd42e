/*
 * Moshi maps JSON for one loan installment into this class: its number, amount, dates, paid, late
 * and payable flags, display texts and an optional calendar model.
 */
package com.dorvano.finance.gfloans.data.api.model.response.loan

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoCalendarModelResponse
import com.squareup.moshi.Json

/**
 * All properties default to null, so each flag is true, false or absent, and callers must handle
 * null. Amount is a Double while dates and term are strings. The Kotlin property calendarResponse
 * binds to the JSON key "calendarModel", so renaming the property leaves parsing unchanged.
 */
public data class InstallmentDetailDto(
    @Json(name = "installmentNumber")
    public val installmentNumber: String? = null,
    @Json(name = "installmentAmount")
    public val installmentAmount: Double? = null,
    @Json(name = "isPaid")
    public val isPaid: Boolean? = null,
    @Json(name = "installmentDate")
    public val installmentDate: String? = null,
    @Json(name = "dueDate")
    public val dueDate: String? = null,
    @Json(name = "isLatePayment")
    public val isLatePayment: Boolean? = null,
    @Json(name = "isPayable")
    public val isPayable: Boolean? = null,
    @Json(name = "paymentDate")
    public val paymentDate: String? = null,
    @Json(name = "term")
    public val term: String? = null,
    @Json(name = "title")
    public val title: String? = null,
    @Json(name = "subTitle")
    public val subTitle: String? = null,
    @Json(name = "info")
    public val info: String? = null,
    @Json(name = "installmentPayButtonTitle")
    public val installmentPayButtonTitle: String? = null,
    @Json(name = "calendarModel")
    public val calendarResponse: GenericInfoCalendarModelResponse? = null
)
