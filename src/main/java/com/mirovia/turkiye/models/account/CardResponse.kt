/*
 * Groups an account's key and state with its own cards, account information and recipient cards.
 */
package com.mirovia.turkiye.models.account

data class CardResponse(
    val accountKey: String,
    val accountState: String,
    val cards: ArrayList<CardModel>,
    val accountInformation: AccountInformation,
    val recipientCards: ArrayList<RecipientCard>
)
