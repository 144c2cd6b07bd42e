package io.codevo.misalix.tapauth.nfc

/**
 * Why reading an identity document over NFC failed.
 */
enum class ReadError {
    GENERAL_ERROR,
    TAG_LOST,
    ACCESS_CONTROL_FAILED,
    BAD_CHALLENGE
}
