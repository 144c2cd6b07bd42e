/*
 * Three ordering keys: transaction date, type and status.
 */
package com.dorvano.getiraccount.network.model

enum class TransactionOrderBy {
    TRANSACTION_DATE,
    TRANSACTION_TYPE,
    TRANSACTION_STATUS
}
