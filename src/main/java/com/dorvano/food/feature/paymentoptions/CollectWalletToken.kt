/*
 * Adds a MultiNet wallet from a token, masked card number and reference number, then hands each
 * result to a wallet collector.
 */
package com.dorvano.food.feature.paymentoptions

import com.dorvano.common.multinet.AddMultiNetPayUseCase

internal suspend fun FoodPaymentOptionsViewModel.collectWalletToken(
    it: String,
    it1: String,
    it2: String,
) {
    // The three arguments map in order to token, masked card and reference.
    addMultiNetPayUseCase.getExecutable(
        AddMultiNetPayUseCase.Param(
            walletToken = it,
            maskedCardNumber = it1,
            clientReferenceNo = it2
        )
    ).collect(
        WalletResourceCollector(this)
    )
}
