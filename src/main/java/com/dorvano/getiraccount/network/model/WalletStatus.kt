/*
 * Declares exactly two wallet states, ACTIVE and PASSIVE, with no other values.
 */
package com.dorvano.getiraccount.network.model

enum class WalletStatus {
    ACTIVE, PASSIVE
}
