package com.mirovia.turkiye.models.payment

/**
 * register and purchase response.
 *
 * @property responseCode response code of the service.
 * @property description description for response code.
 * @property token register card token.
 * @property cardId registered card id.
 * @property retrievalReferenceNumber retrieval reference number of the order.
 * @property maskedNumber masked card number.
 * @property terminalGroupId terminal group id.
 * @property currencyCode currency code for order.
 * @property url3d 3D secure processing url.
 * @property url3dSuccess successful 3d secure process return url for sdk.
 * @property url3dFail failed 3d secure process return url for sdk.
 * @constructor constructs model.
 */
data class RegisterAndPurchaseResponse(
    val responseCode: String,
    val description: String,
    val token: String,
    val cardId: String,
    val retrievalReferenceNumber: String,
    val maskedNumber: String,
    val terminalGroupId: String,
    val currencyCode: String,
    val url3d: String,
    val url3dSuccess: String,
    val url3dFail: String
)
