/*
 * Receives card OCR results: a nullable failure type, or a nullable Base64 image with its card
 * type.
 */
package com.dorvano.finance.gfbank.listener

import com.dorvano.finance.gfbank.model.CardDetectionFailType
import com.dorvano.finance.gfbank.model.GFCardType

interface GFOcrListener {

    fun onCardDetectionFailed(cardDetectionFailType: CardDetectionFailType?)

    fun onCardImageCaptured(base64Image: String?, cardType: GFCardType)
}
