/*
 * Maps each GFCardType one-to-one onto the detection library's CardType of the same name.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.kyc.ocr

import com.dorvano.finance.gfbank.model.GFCardType
import com.calratec.detection.idcard.model.CardType

/**
 * The when has no else branch, so an unmapped new value fails to compile.
 */
fun GFCardType.toCardType(): CardType {
    return when (this) {
        GFCardType.NEW_ID -> CardType.NEW_ID
        GFCardType.OLD_ID -> CardType.OLD_ID
        GFCardType.NEW_ID_BACK -> CardType.NEW_ID_BACK
        GFCardType.OLD_ID_BACK -> CardType.OLD_ID_BACK
    }
}
