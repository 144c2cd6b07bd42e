/*
 * Builds a MultiNetInfo from a public key, with the given node as its only area.
 */
package com.dorvano.food.feature.paymentoptions

import com.dorvano.getirfood.api.model.MultiNetInfo

internal suspend fun FoodPaymentOptionsViewModel.multiNetKeysReady(
    publicKey: String,
    node: String,
) = MultiNetInfo(
    key = publicKey,
    areas = listOf(node)
)
