/*
 * Holds the relative endpoint paths for the onboarding KYC calls, each one built on
 * ONBOARDING_KYC; DobKycApi uses them inside its HTTP method annotations.
 */
package com.dorvano.finance.gfkyc.dob.data.api

object ApiUrls {
    /**
     * The thirteen other paths interpolate this prefix at compile time, so changing it moves them
     * all. Every value must stay const because annotation arguments accept only compile-time
     * constants.
     */
    const val ONBOARDING_KYC = "onboarding/kyc"
    /**
     * No path starts with a slash, so Retrofit resolves each one against the base URL's path
     * rather than the host root.
     */
    const val SAVE_VIDEO_BANKING_IMAGE: String = "$ONBOARDING_KYC/video-banking-image"
    const val SAVE_VIDEO_BANKING_NFC_INFO: String = "$ONBOARDING_KYC/save-nfc-info"
    const val SET_ID_CARD_FRONT: String = "$ONBOARDING_KYC/front-identity-image"
    const val SET_ID_CARD_BACK: String = "$ONBOARDING_KYC/back-identity-image"
    const val SAVE_IDENTIFICATION_OPTIONS: String = "$ONBOARDING_KYC/identification-options"
    const val GET_NFC_INFO: String = "$ONBOARDING_KYC/get-info"
    const val UPLOAD_IMAGE: String = "$ONBOARDING_KYC/upload-image"
    const val GET_TRANSACTION_ID: String = "$ONBOARDING_KYC/transaction-start"
    const val GET_QUEUE: String = "$ONBOARDING_KYC/get-queue"
    const val GET_ATTACHED_DATA: String = "$ONBOARDING_KYC/call-center/connect"
    const val GET_PAYMENT_PARAMETERS: String = "$ONBOARDING_KYC/get-payment-parameters"
    const val VIDEO_CALL_RESULT: String = "$ONBOARDING_KYC/video-call-result"
    const val CHANGE_APPLICATION_PROCESS: String = "$ONBOARDING_KYC/change-application-process-phase"
}
