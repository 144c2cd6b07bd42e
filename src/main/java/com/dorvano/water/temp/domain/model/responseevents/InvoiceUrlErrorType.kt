/*
 * Maps numeric invoice-URL error codes to named cases.
 */
package com.dorvano.water.temp.domain.model.responseevents

enum class InvoiceUrlErrorType(val errorCode: Int) {
    SHOULD_SIGN_IN(17),
    ACCOUNT_CLOSED(65);

    companion object {
        /**
         * Scans the cases in declaration order and returns the first with an equal code; a null or
         * unknown code, such as 42, returns null.
         */
        fun fromInt(errorCode: Int?): InvoiceUrlErrorType? {
            InvoiceUrlErrorType.values().forEach {
                if (it.errorCode == errorCode) return it
            }
            return null
        }
    }
}
