/*
 * Document kinds. The companion helpers turn selected constants into string lists, so callers can
 * pass document-type names where plain strings are expected.
 */
package com.dorvano.finance.gfcommon.common.domain.model

enum class DocumentType {
    KVKK,
    FIBA_KVKK,
    COMMISSION,
    GETIR,
    CLARIFICATION,
    FIBA_CLARIFICATION,
    BHCS,
    CARD,
    GFDIGITALCARDINFO;

    companion object {
        /**
         * Each helper builds a new one-element list, for example ["CLARIFICATION"]; adding a type
         * to a group means extending that list.
         */
        fun getClarificationTypes(): List<String> {
            return listOf(CLARIFICATION.name)
        }

        fun getFibaClarificationTypes(): List<String> {
            return listOf(FIBA_CLARIFICATION.name)
        }

        fun getFibaKvkkTypes(): List<String> {
            return listOf(FIBA_KVKK.name)
        }

        fun getDigitalCardInfoTypes(): List<String> {
            return listOf(GFDIGITALCARDINFO.name)
        }
    }
}
