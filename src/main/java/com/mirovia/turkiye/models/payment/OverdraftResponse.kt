/*
 * Holds one payment reply as nullable strings, with separate iframe and 3D URLs, each with its own
 * success and fail address.
 */
package com.mirovia.turkiye.models.payment

/**
 * Every field is nullable, so readers must handle any value being absent.
 */
data class OverdraftResponse(
    val token: String?,
    val retrievalReferenceNumber: String?,
    val urlIFrame: String?,
    val urlIFrameSuccess: String?,
    val urlIFrameFail: String?,
    val url3d: String?,
    val url3dSuccess: String?,
    val url3dFail: String?,
    val responseCode: String?,
    val description: String?,
    val maskedNumber: String?,
    val terminalGroupId: String?

)
