/*
 * Maps where the phone's NFC reader sits to a Lottie animation asset and a localised instruction
 * text for scanning an identity card. Both properties are recomputed on every access through a
 * when over the entry, with Unknown taking the else branch. fromOrdinal turns an integer back into
 * an entry without throwing.
 */
package com.dorvano.finance.gfbank.model

import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * Entry order fixes each ordinal, so reordering entries changes what fromOrdinal returns for a
 * stored number.
 */
enum class NFCReaderLocation {
    Unknown,
    FrontTop,
    FrontCenter,
    FrontBottom,
    RearTop,
    RearCenter,
    RearBottom;

    /**
     * Unknown reaches the else branch and reuses the rear-center animation.
     */
    val relatedLottie: ImageWrapper.Lottie
        get() =
            ImageWrapper.Lottie.Asset(
                when (this) {
                    FrontTop -> "gf_lottie_nfc_location_front_top.json"
                    FrontCenter -> "gf_lottie_nfc_location_front_center.json"
                    FrontBottom -> "gf_lottie_nfc_location_front_bottom.json"
                    RearTop -> "gf_lottie_nfc_location_rear_top.json"
                    RearCenter -> "gf_lottie_nfc_location_rear_center.json"
                    RearBottom -> "gf_lottie_nfc_location_rear_bottom.json"
                    else -> "gf_lottie_nfc_location_rear_center.json"
                }
            )

    /**
     * Unknown gets the front-center text, unlike the animation, which falls back to rear center.
     */
    val relatedText: TextWrapper
        get() =
            when (this) {
                FrontTop -> TextWrapper.Localise("GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_FRONT_UP".localise())
                FrontCenter -> TextWrapper.Localise("GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_FRONT_CENTER".localise())
                FrontBottom -> TextWrapper.Localise("GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_FRONT_DOWN".localise())
                RearTop -> TextWrapper.Localise("GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_BACK_UP".localise())
                RearCenter -> TextWrapper.Localise("GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_BACK_CENTER".localise())
                RearBottom -> TextWrapper.Localise("GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_BACK_DOWN".localise())
                else -> TextWrapper.Localise("GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_FRONT_CENTER".localise())
            }

    companion object {

        // Out-of-range ordinals fall back to Unknown
        fun fromOrdinal(ordinal: Int) = if (ordinal in entries.indices) {
            // Example: 3 lies in 0..6 and yields RearTop, while 7 or -1 yields Unknown.
            entries[ordinal]
        } else {
            Unknown
        }
    }
}
