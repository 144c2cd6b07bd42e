/*
 * Twelve transaction kinds, from withdrawals and top-ups to rewards, refunds and checkout.
 */
package com.dorvano.getiraccount.network.model

enum class TransactionType {
    WITHDRAW,
    GETIR_FOOD,
    GETIR10,
    GETIR_MORE,
    GETIR_WATER,
    BI_TAKSI,
    REFUND,
    TOP_UP,
    P2P,
    REWARD,
    CANCEL_REWARD,
    CHECKOUT
}
