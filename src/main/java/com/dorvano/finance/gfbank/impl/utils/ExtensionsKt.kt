/*
 * Converts between the GF model types and the NFC library's types. GF credentials become library
 * ApiCredentials before a read, and the library's CardData and DGResponse results become their GF
 * counterparts. The CardData mapping calls the DGResponse mapping for both authentication fields.
 * The fixed JvmName keeps the generated class name stable for Java callers.
 */
@file:JvmName("ExtensionsKt")

package com.dorvano.finance.gfbank.impl.utils

import com.dorvano.finance.gfbank.model.GFApiCredentials
import com.dorvano.finance.gfbank.model.GFCardData
import com.dorvano.finance.gfbank.model.GFDGResponse
import io.talviren.android.nfc.ApiCredentials
import io.talviren.android.nfc.CardData
import io.talviren.android.nfc.reader.DGResponse

/**
 * Copies each credential field one-to-one into the library builder; nothing is checked or
 * defaulted here before build().
 */
internal fun GFApiCredentials.toApiCredentials(): ApiCredentials {
    return ApiCredentials.Builder()
        .mrzDocNo(mrzDocNo)
        .mrzBirthDate(mrzBirthDate)
        .mrzExpireDate(mrzExpireDate)
        .transactionID(transactionID)
        .serverUrl(serverUrl)
        .isActiveAuthenticationEnabled(isActiveAuthenticationEnabled)
        .isPassiveAuthenticationEnabled(isPassiveAuthenticationEnabled)
        .enableAutoTriggering(enableAutoTriggering)
        .build()
}

/**
 * Every field passes through unchanged except the two authentication results, which are converted
 * to GFDGResponse.
 */
internal fun CardData.toGFCardData(): GFCardData {
    return GFCardData(
        firstName = this.firstName,
        lastName = this.lastName,
        identityNo = this.identityNo,
        birthDate = this.birthDate,
        expireDate = this.expireDate,
        gender = this.gender,
        state = this.state,
        nationality = this.nationality,
        userID = this.userID,
        email = this.email,
        address = this.address,
        phoneNumber = this.phoneNumber,
        birthPlace = this.birthPlace,
        documentNumber = this.documentNumber,
        documentType = this.documentType,
        documentCode = this.documentCode,
        activeAuthInfo = this.activeAuthInfo.toGFDGResponse(),
        passiveAuthInfo = this.passiveAuthInfo.toGFDGResponse(),
        rawPhoto = this.rawPhoto,
        idImg = this.idImg
    )
}

internal fun DGResponse.toGFDGResponse(): GFDGResponse {
    // The when has no else branch, so it must cover every DGResponse case to compile; a new
    // library case breaks the build instead of mapping silently.
    return when (this) {
        DGResponse.True -> GFDGResponse.True
        DGResponse.False -> GFDGResponse.False
        DGResponse.NotSupported -> GFDGResponse.NotSupported
        DGResponse.Disabled -> GFDGResponse.Disabled
    }
}
