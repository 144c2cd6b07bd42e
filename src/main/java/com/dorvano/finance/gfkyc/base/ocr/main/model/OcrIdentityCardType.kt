/*
 * Names the four card captures: a new or old card, front or back side.
 */
package com.dorvano.finance.gfkyc.base.ocr.main.model

enum class OcrIdentityCardType {
    NEW_IDENTITY_CARD_FRONT,
    NEW_IDENTITY_CARD_BACK,
    OLD_IDENTITY_CARD_FRONT,
    OLD_IDENTITY_CARD_BACK,
}
