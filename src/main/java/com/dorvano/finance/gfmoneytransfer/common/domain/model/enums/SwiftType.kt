package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper.Localise
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.TransferType

/**
 * Three SWIFT menu options as TransferType entries; declaration order follows the OPTION1 to
 * OPTION3 keys, so ordinal is the key number minus one, and title is a var shared by every user of
 * an entry.
 */
enum class SwiftType(override var title: TextWrapper?, override val inquiryValueType: InquiryValueType) : TransferType {
    SWIFT_WITH_IBAN(Localise(localise("GF_MONEYTRANSFER_SWIFT_MENU_OPTION1")), InquiryValueType.IB),
    SWIFT_WITH_SWIFT_CODE(Localise(localise("GF_MONEYTRANSFER_SWIFT_MENU_OPTION2")), InquiryValueType.SW),
    SWIFT_WITH_BETWEEN_GF(Localise(localise("GF_MONEYTRANSFER_SWIFT_MENU_OPTION3")), InquiryValueType.GF)
}
