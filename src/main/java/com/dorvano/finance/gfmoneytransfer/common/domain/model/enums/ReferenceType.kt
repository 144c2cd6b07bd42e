/*
 * Nine WITH_ values name a reference source; NONE stands for no source.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

enum class ReferenceType {
    WITH_REGISTERED_RECEIVER,
    WITH_INSTRUCTION,
    WITH_IBAN_VERIFY,
    WITH_IBAN_VERIFY_SWIFT,
    WITH_KOLAS,
    WITH_BETWEEN_GF,
    WITH_COPY_IBAN,
    WITH_OCR,
    WITH_REPEAT_PROCESS,
    NONE
}
