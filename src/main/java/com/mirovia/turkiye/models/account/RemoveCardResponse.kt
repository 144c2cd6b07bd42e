/*
 * Holds a card-removal reply made of a client number and a reference string, both required when it
 * is built.
 */
package com.mirovia.turkiye.models.account

data class RemoveCardResponse(
    val clientId: Int,
    val refNo: String,
) {
    override fun toString() = "RemoveCardResponse(" +
        "clientId=$clientId, " +
        "refNo=$refNo)"
}
