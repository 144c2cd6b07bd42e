/*
 * Date filter choices; NULL is an ordinary constant, distinct from Kotlin null.
 */
package com.dorvano.getiraccount.network.model

enum class TransactionDateFilterType {
    LAST_ONE_MONTH,
    LAST_THREE_MONTH,
    CHOSEN_DATE,
    NULL
}
