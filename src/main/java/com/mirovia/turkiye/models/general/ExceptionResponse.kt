/*
 * Holds error details: a level, code and message, plus a list of ValidationError entries and vpos,
 * third-party and acquirer strings. All fields are non-null, so a parser must supply every one.
 */
package com.mirovia.turkiye.models.general

data class ExceptionResponse(
    val level: String,
    val code: String,
    val message: String,
    val validationErrors: ArrayList<ValidationError>,
    val vposErrorCode: String,
    val vposErrorMessage: String,
    val retrievalReferenceNumber: String,
    val thirdPartyApiResponse: String,
    val acquirerIcaNumber: String
)
