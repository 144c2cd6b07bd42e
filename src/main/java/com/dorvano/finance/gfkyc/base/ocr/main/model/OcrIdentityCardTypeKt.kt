/*
 * Converts both ways between OcrIdentityCardType and GFCardType, one to one, so converting a value
 * and converting it back returns the same value.
 */
@file:JvmName("OcrIdentityCardTypeKt")

package com.dorvano.finance.gfkyc.base.ocr.main.model

import com.dorvano.finance.gfbank.model.GFCardType

fun OcrIdentityCardType.toGFCardType(): GFCardType {
    return when (this) {
        OcrIdentityCardType.NEW_IDENTITY_CARD_FRONT -> GFCardType.NEW_ID
        OcrIdentityCardType.NEW_IDENTITY_CARD_BACK -> GFCardType.NEW_ID_BACK
        OcrIdentityCardType.OLD_IDENTITY_CARD_FRONT -> GFCardType.OLD_ID
        OcrIdentityCardType.OLD_IDENTITY_CARD_BACK -> GFCardType.OLD_ID_BACK
    }
}

/**
 * The when has no else, so this compiles only while GFCardType has exactly these four cases, and a
 * new case must be mapped here.
 */
fun GFCardType.toOcrIdentityCardType(): OcrIdentityCardType {
    return when (this) {
        GFCardType.NEW_ID -> OcrIdentityCardType.NEW_IDENTITY_CARD_FRONT
        GFCardType.NEW_ID_BACK -> OcrIdentityCardType.NEW_IDENTITY_CARD_BACK
        GFCardType.OLD_ID -> OcrIdentityCardType.OLD_IDENTITY_CARD_FRONT
        GFCardType.OLD_ID_BACK -> OcrIdentityCardType.OLD_IDENTITY_CARD_BACK
    }
}
