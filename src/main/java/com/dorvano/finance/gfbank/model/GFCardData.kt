/*
 * Holds one read of an identity document as an immutable data class: nullable text fields, two
 * authentication results and two images, with generated equality and copy().
 */
package com.dorvano.finance.gfbank.model

import android.graphics.Bitmap

data class GFCardData(
    val firstName: String?,
    val lastName: String?,
    val identityNo: String?,
    val birthDate: String?,
    val expireDate: String?,
    val gender: String?,
    val state: String?,
    val nationality: String?,
    val userID: String?,
    val email: String?,
    val address: String?,
    val phoneNumber: String?,
    val birthPlace: String?,
    val documentNumber: String?,
    val documentType: String?,
    val documentCode: String?,
    val activeAuthInfo: GFDGResponse?,
    val passiveAuthInfo: GFDGResponse?,
    val rawPhoto: Bitmap?,
    val idImg: Bitmap?
)
