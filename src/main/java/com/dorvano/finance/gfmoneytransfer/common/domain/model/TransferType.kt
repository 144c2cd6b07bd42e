/*
 * Contract for a transfer kind, exposing its inquiry value type and an optional display title.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InquiryValueType

interface TransferType {
    val inquiryValueType: InquiryValueType
    val title: TextWrapper?
}
