/*
 * Pairs each verified-info kind's reported string, sent as VERIFIED_INFO on the suggested-receiver
 * event, with an InquiryValueType constant.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics

import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InquiryValueType

enum class TransferAnalyticsVerifiedInfoType(
    val value: String,
    val inquiryValueType: InquiryValueType
) {
    IBAN("iban", InquiryValueType.IB),
    PHONE("phone", InquiryValueType.T),
    TCKN("tckn", InquiryValueType.K),
    EMAIL("email", InquiryValueType.E)
}
