/*
 * Names the two kinds of wallet account, TL and GCURRENCY.
 */
package com.dorvano.getiraccount.network.model

enum class AccountType {
    TL, GCURRENCY
}
