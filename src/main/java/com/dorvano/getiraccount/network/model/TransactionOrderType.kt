/*
 * Two ordering directions: ascending (ASC) and descending (DESC).
 */
package com.dorvano.getiraccount.network.model

enum class TransactionOrderType {
    ASC,
    DESC
}
