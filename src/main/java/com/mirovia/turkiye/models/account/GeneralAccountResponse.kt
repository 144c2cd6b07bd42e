/*
 * Account reply with a reference number, response code, description and token.
 */
package com.mirovia.turkiye.models.account

data class GeneralAccountResponse(
    val retrievalReferenceNumber:String,
    val responseCode:String,
    val description:String,
    val token:String
)
