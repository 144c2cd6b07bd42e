/*
 * Offers three KOLAS inquiry options as TransferType entries, each pairing a localised picker
 * title with the InquiryValueType code T, K or E.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper.Localise
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.TransferType

/**
 * title is a var on a shared enum constant, so setting it on one entry changes it everywhere that
 * entry is used.
 */
enum class KolasType(override var title: TextWrapper?, override val inquiryValueType: InquiryValueType) :
    TransferType {
    KOLAS_WITH_PHONE(Localise(localise("GF_MONEYTRANSFER_KOLAS_TYPES_PICKER_OPTION1")), InquiryValueType.T),

    KOLAS_WITH_NATIONAL_IDENTITY(Localise(localise("GF_MONEYTRANSFER_KOLAS_TYPES_PICKER_OPTION2")), InquiryValueType.K),

    KOLAS_WITH_EMAIL(Localise(localise("GF_MONEYTRANSFER_KOLAS_TYPES_PICKER_OPTION3")), InquiryValueType.E)

}
