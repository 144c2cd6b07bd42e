/*
 * Supplies KYC, socket and virtual POS endpoints, SDK credentials and a trusted-key array, all
 * read through JNI from the native "kycsecrets" library loaded on first access.
 */
package com.dorvano.finance.gfnative

object KYCSecrets {
    external fun getDiyalogSdkApiKey(): String
    external fun getDiyalogSdkApiAppId(): String
    external fun getDiyalogTrustedKeys(): Array<String>
    external fun getDevDiyalogWssUrl(): String
    external fun getProdDiyalogWssUrl(): String
    external fun getDevKycUrl(): String
    external fun getProdKycUrl(): String
    external fun getDevVirtualPosUrl(): String
    external fun getProdVirtualPosUrl(): String

    // Load native library
    init {
        System.loadLibrary("kycsecrets")
    }
}
