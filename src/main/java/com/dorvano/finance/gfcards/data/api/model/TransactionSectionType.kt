/*
 * Defines two section kinds: expandable and list.
 */
package com.dorvano.finance.gfcards.data.api.model

enum class TransactionSectionType {
    EXPANDABLE,
    LIST,
}
