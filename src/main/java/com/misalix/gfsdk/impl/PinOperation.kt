package com.misalix.gfsdk.impl

/**
 * The PIN flow a prompt or PIN update belongs to.
 */
enum class PinOperation {
    LOGIN,
    DOB_ACTIVATION,
    REGISTER,
    REGISTER_ACTIVATION,
    DEFINE,
    CHANGE,
    CHECK_PIN,
    FORGOT,
    EXPIRE,
    SIGN_TRANSACTION
}
