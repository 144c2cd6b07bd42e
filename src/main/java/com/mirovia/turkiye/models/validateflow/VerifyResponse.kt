/*
 * Result of an OTP verification: a non-null verified flag, plus nullable references, card fields,
 * a response code and URL fields in base, success and fail variants for the 3D and iFrame cases.
 */
package com.mirovia.turkiye.models.validateflow

data class VerifyResponse(
    val retrievalReferenceNumber: String?,
    val isVerified: Boolean,
    val cardUniqueNumber: String?,
    val token: String?,
    val responseCode: String?,
    val url3d: String?,
    val url3dSuccess: String?,
    val url3dFail: String?,
    val urlIFrame: String?,
    val urlIFrameFail: String?,
    val urlIFrameSuccess: String?,
    val terminalGroupId: String?,
    val maskedNumber: String?,
    val description: String?,
)
