/*
 * Selects between the copy-IBAN and OCR-IBAN variants of a dialog.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

enum class IbanDialogType {
    COPY_IBAN,
    OCR_IBAN
}
