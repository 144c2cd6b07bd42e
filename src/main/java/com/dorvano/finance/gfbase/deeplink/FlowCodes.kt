package com.dorvano.finance.gfbase.deeplink

import android.net.Uri

/**
 * A flow is a fixed sequence of screens started under one navigation code. Its deep links are the
 * steps' function codes in the "gf://<code>" form that [com.dorvano.finance.gfbase.data.model.Deeplink.toUri] builds.
 */
enum class FlowCodes(val functionCode: Int, private val steps: List<FunctionCodes>) {
    REGISTERED_FORGOT_PASSWORD_HAS_CARD(
        1900,
        listOf(FunctionCodes.USER_SECURITY_CARD, FunctionCodes.FORGOT_PASSWORD_CHANGE, FunctionCodes.CHANGE_PASSWORD_SUCCESS)
    ),
    REGISTERED_FORGOT_PASSWORD_HAS_NO_CARD(
        1901,
        listOf(FunctionCodes.KYC_LOGIN_NFC, FunctionCodes.KYC_LOGIN_FACE, FunctionCodes.FORGOT_PASSWORD_CHANGE, FunctionCodes.CHANGE_PASSWORD_SUCCESS)
    ),
    CONFIRMATION_FORGOT_PASSWORD_WITH_CARD(
        1902,
        listOf(FunctionCodes.USER_SECURITY_CARD, FunctionCodes.FORGOT_PASSWORD_CHANGE)
    ),
    CONFIRMATION_FORGOT_PASSWORD_WITHOUT_CARD(
        1903,
        listOf(FunctionCodes.KYC_LOGIN_NFC, FunctionCodes.KYC_LOGIN_FACE, FunctionCodes.FORGOT_PASSWORD_CHANGE)
    ),
    FORGOT_PASSWORD_WITH_ID(
        1904,
        listOf(FunctionCodes.KYC_LOGIN_NFC, FunctionCodes.KYC_LOGIN_FACE, FunctionCodes.FORGOT_PASSWORD_CHANGE, FunctionCodes.CHANGE_PASSWORD_SUCCESS)
    ),
    UNREGISTERED_CHANGE_PHONE_NUMBER(
        1905,
        listOf(FunctionCodes.SMS_OTP_UPDATE_PHONE_NUMBER, FunctionCodes.KYC_LOGIN_NFC, FunctionCodes.KYC_LOGIN_FACE)
    ),
    UPDATE_AGT_ADDRESS_SMS_VERIFY(
        1906,
        listOf(FunctionCodes.SMS_OTP, FunctionCodes.TRACKING_AGT_UPDATE)
    ),
    ;

    val deepLinks: List<Uri>
        get() = steps.map { step -> Uri.Builder().scheme("gf").authority(step.code.toString()).build() }

    companion object {
        fun fromCode(functionCode: Int?): FlowCodes? = entries.firstOrNull { it.functionCode == functionCode }
    }
}
