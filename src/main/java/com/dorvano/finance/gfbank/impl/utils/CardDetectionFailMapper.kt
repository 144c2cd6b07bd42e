package com.dorvano.finance.gfbank.impl.utils

import com.dorvano.finance.gfbank.model.CardDetectionFailType
import com.calratec.detection.idcard.model.CardDetectionErrorsModel
import com.calratec.detection.idcard.model.CardType
import javax.inject.Inject

/**
 * Card detection error'larını CardDetectionFailType'a map edecek class
 * Bu class card detection başarısız olduğunda hangi hatanın oluştuğunu tespit eder
 */
class CardDetectionFailMapper @Inject constructor() {

    /**
     * CardDetectionErrorsModel ve target card type bilgisini alarak uygun CardDetectionFailType döner
     * @param errorModel Card detection error'larını içeren model
     * @param targetCardType İstenen kart tipi
     * @return CardDetectionFailType Hatanın tipini belirten enum değeri
     */
    fun mapToFailType(
        errorModel: CardDetectionErrorsModel,
        targetCardType: CardType
    ): CardDetectionFailType {


        // Kart bulunamadı ve yanlış kart tipi kontrolü
        if (errorModel.cardType == CardType.NO_CARD) {
            // The checks run in a fixed order and the first failure wins. A missing or wrong card
            // hides every image-quality fault.
            return CardDetectionFailType.NO_CARD_DETECT
        }else if (errorModel.cardType != targetCardType) {
            // A detected card of any type other than the requested one fails here.
            return CardDetectionFailType.UNACCEPTED_CART_TYPE
        }

        // Perspective hataları kontrolü
        if (!errorModel.isXPerspectiveEligible) {
            // Only a negative ratio means the left edge. Zero or positive reports the right edge.
            return if (errorModel.xPerspectiveErrorRatio < 0.0) {
                CardDetectionFailType.LEFT_EDGE_PERSPECTIVE
            } else {
                CardDetectionFailType.RIGHT_EDGE_PERSPECTIVE
            }
        }

        if (!errorModel.isYPerspectiveEligible) {
            return if (errorModel.yPerspectiveErrorRatio < 0.0) {
                CardDetectionFailType.TOP_EDGE_PERSPECTIVE
            } else {
                CardDetectionFailType.BOTTOM_EDGE_PERSPECTIVE
            }
        }

        // Genişlik/yükseklik oranı kontrolü
        if (!errorModel.isWidthHeightRatioEligible) {
            // Any width/height ratio failure is reported as TOO_SMALL_WIDTH.
            return CardDetectionFailType.TOO_SMALL_WIDTH
        }

        // Alan oranı kontrolü
        if (!errorModel.isAreaRatioEligible) {
            // A ratio below 1 reports too far and 1 or above reports too close. For example, 0.6
            // gives TOO_FAR_AWAY and 1.0 gives TOO_CLOSE.
            return if (errorModel.areaErrorRatio<1) {
                CardDetectionFailType.TOO_FAR_AWAY
            } else {
                CardDetectionFailType.TOO_CLOSE
            }
        }

        // Görüntü keskinliği kontrolü - en düşük öncelik
        if (!errorModel.isImageSharpnessRatioEligible) {
            return CardDetectionFailType.BLURRY
        }

        // Hiçbir hata yoksa
        return CardDetectionFailType.UNKNOWN
    }
}
