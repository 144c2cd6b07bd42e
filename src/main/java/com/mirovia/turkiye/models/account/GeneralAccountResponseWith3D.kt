/*
 * Repeats the general account reply's four fields and adds url3d with its success and fail URLs.
 */
package com.mirovia.turkiye.models.account

data class GeneralAccountResponseWith3D(
    val retrievalReferenceNumber:String,
    val responseCode:String,
    val description:String,
    val token:String,
    val url3d:String,
    val url3dSuccess:String,
    val url3dFail:String
)
