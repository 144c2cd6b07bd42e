package com.misalix.gfsdk.api.model

/**
 * Step of a transaction authorization: its CONTENT is to be shown, an NFC read is needed, or it
 * ended SIGNED or CANCELED.
 */
enum class FibaTransactionAuthorizationStatus {
    CONTENT,
    NFC,
    SIGNED,
    CANCELED,
}
