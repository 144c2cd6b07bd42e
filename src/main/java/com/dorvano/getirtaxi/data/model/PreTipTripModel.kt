/*
 * Pairs a pre-tip amount with its selection, both nullable strings.
 */
package com.dorvano.getirtaxi.data.model

data class PreTipTripModel(
    val amount: String?,
    val selection: String?
)
