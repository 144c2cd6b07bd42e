/*
 * Enumerates five inquiry kinds, with no data or behaviour attached.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

enum class InquiryType {
    KOLAS,
    SWIFT,
    IBAN,
    GF,
    GETIR_FINANCE
}
