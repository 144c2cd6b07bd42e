/*
 * Holds the plain card values that MPCard.getOpenCard returns once its merchant check passes.
 */
package com.mirovia.turkiye.mp

data class OpenCard(
    var cardNo: String,
    var cvv: String?,
    var cardHolder: String?,
    var date: String
)
