/*
 * Builds AgentAttachData for a video agent call from a ConnectCallCenterResponse, replacing
 * missing text with an empty string and missing numbers with 0L. The attachData map is picked by
 * the ConfirmationFlowType given at construction. All three flow builders write the same fourteen
 * keys, and only the phone-number update flow may add a PhoneNumbers entry holding a one-element
 * JSON array. Flow type and app version are fixed per instance, so each flow needs its own mapper.
 */
package com.dorvano.finance.gfkyc.login.domain.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbank.model.videoagent.AgentAttachData
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfkyc.login.data.api.model.response.ConnectCallCenterResponse

@StabilityInferred(parameters = 1)
internal class ConnectCallCenterMapper(
    val flowType: ConfirmationFlowType,
    val appVersion: String?
) : GFMapper<ConnectCallCenterResponse, AgentAttachData> {

    /**
     * The when has no else branch and returns a value, so it must cover every
     * ConfirmationFlowType. Adding an enum constant stops compilation here until a builder is
     * chosen for it.
     */
    private fun buildFlowParams(
        flowType: ConfirmationFlowType,
        model: ConnectCallCenterResponse,
        appVersion: String?
    ): Map<String, String> {
        return when (flowType) {
            ConfirmationFlowType.FORGOTTEN_PASSWORD -> buildForgottenPasswordParams(model, appVersion)
            ConfirmationFlowType.REMOVE_SIM_CARD_BLOCK -> buildRemoveSimCardBlockParams(model, appVersion)
            ConfirmationFlowType.UPDATE_PHONE_NUMBER -> buildUpdatePhoneNumberParams(model, appVersion)
        }
    }

    /**
     * Each null field becomes an empty string, so every key is always present. operatingSystem is
     * always the fixed android value, and mapOf keeps this insertion order when the map is
     * iterated.
     */
    private fun buildForgottenPasswordParams(model: ConnectCallCenterResponse, appVersion: String?): Map<String, String> {
        return mapOf(
            Key.FIRST_NAME to (model.firstName ?: ""),
            Key.IS_NFC_SUPPORTED to (model.isNfcSupported ?: ""),
            Key.CUSTOMER_NO to (model.customerNumber ?: ""),
            Key.TX_CODE to (model.txCode ?: ""),
            Key.VIDEO_CALL_KEY to (model.videoCallKey ?: ""),
            Key.TCKN to (model.identityNumber ?: ""),
            Key.TRANSACTION_ID to (model.transactionId ?: ""),
            Key.OPERATING_SYSTEM to Value.ANDROID,
            Key.LANG to (model.language ?: ""),
            Key.IS_KPS_VALUES_MATCH to (model.isKpsValuesMatch ?: ""),
            Key.CHANNEL_CODE to (model.channelCode ?: ""),
            Key.PHONE_NUMBER to (model.phoneNumber ?: ""),
            Key.APP_VERSION to (appVersion ?: ""),
            Key.DISABILITY to (model.disabilityConfirmation ?: ""),
        )
    }

    /**
     * The keys and values match the forgotten-password builder, but they are a separate copy, so
     * an edit to one builder does not reach the other.
     */
    private fun buildRemoveSimCardBlockParams(model: ConnectCallCenterResponse, appVersion: String?): Map<String, String> {
        return mapOf(
            Key.FIRST_NAME to (model.firstName ?: ""),
            Key.IS_NFC_SUPPORTED to (model.isNfcSupported ?: ""),
            Key.CUSTOMER_NO to (model.customerNumber ?: ""),
            Key.TX_CODE to (model.txCode ?: ""),
            Key.VIDEO_CALL_KEY to (model.videoCallKey ?: ""),
            Key.TCKN to (model.identityNumber ?: ""),
            Key.TRANSACTION_ID to (model.transactionId ?: ""),
            Key.OPERATING_SYSTEM to Value.ANDROID,
            Key.LANG to (model.language ?: ""),
            Key.IS_KPS_VALUES_MATCH to (model.isKpsValuesMatch ?: ""),
            Key.CHANNEL_CODE to (model.channelCode ?: ""),
            Key.PHONE_NUMBER to (model.phoneNumber ?: ""),
            Key.APP_VERSION to (appVersion ?: ""),
            Key.DISABILITY to (model.disabilityConfirmation ?: ""),
        )
    }

    private fun buildUpdatePhoneNumberParams(model: ConnectCallCenterResponse, appVersion: String?): Map<String, String> {
        // The map is mutable so that PhoneNumbers can be added after the fixed keys.
        val params = mutableMapOf(
            Key.FIRST_NAME to (model.firstName ?: ""),
            Key.IS_NFC_SUPPORTED to (model.isNfcSupported ?: ""),
            Key.CUSTOMER_NO to (model.customerNumber ?: ""),
            Key.TX_CODE to (model.txCode ?: ""),
            Key.VIDEO_CALL_KEY to (model.videoCallKey ?: ""),
            Key.TCKN to (model.identityNumber ?: ""),
            Key.TRANSACTION_ID to (model.transactionId ?: ""),
            Key.OPERATING_SYSTEM to Value.ANDROID,
            Key.LANG to (model.language ?: ""),
            Key.IS_KPS_VALUES_MATCH to (model.isKpsValuesMatch ?: ""),
            Key.CHANNEL_CODE to (model.channelCode ?: ""),
            Key.PHONE_NUMBER to (model.phoneNumber ?: ""),
            Key.APP_VERSION to (appVersion ?: ""),
            Key.DISABILITY to (model.disabilityConfirmation ?: ""),
        )

        // Add PhoneNumbers if available
        val phoneNumbers = model.phoneNumbers
        // Only the first entry is used, and the rest are dropped. A null or empty list leaves the
        // PhoneNumbers key out entirely instead of writing an empty array.
        if (!phoneNumbers.isNullOrEmpty()) {
            val firstPhoneNumber = phoneNumbers.first()
            // trimIndent drops the leading and trailing blank lines and the shared indent, so the
            // output looks like [{ newline, four-space-indented "phoneId": "…" lines, newline }].
            val phoneNumbersJson = "[" + """
            {
                "phoneId": "${firstPhoneNumber.phoneId}",
                "newPhoneNumber": "${firstPhoneNumber.newPhoneNumber}",
                "currentPhoneNumber": "${firstPhoneNumber.currentPhoneNumber}",
                "phoneType": "${firstPhoneNumber.phoneType}",
                "operationType": "${firstPhoneNumber.operationType}"
            }
            """.trimIndent() + "]"

            params[Key.PHONE_NUMBERS] = phoneNumbersJson
        }

        return params
    }

    /**
     * An identity number that is missing or not parseable as a Long gives identificationNumber 0L. For the
     * phone number, String.space occurrences are replaced before parsing, and anything still not a
     * valid Long gives 0L. customerUuid and videoCallKey stay nullable.
     */
    override fun map(response: ConnectCallCenterResponse): AgentAttachData {
        // attachData comes from the constructor's flowType and appVersion, while every other field
        // is read from the response.
        return AgentAttachData(
            identificationNumber = response.identityNumber?.toLongOrNull() ?: 0L,
            customerId = response.customerNumber ?: "",
            customerUuid = response.customerUuid,
            customerName = response.firstName ?: "",
            costumerPhoneNumber = response.phoneNumber?.replace(String.space, String.emptyString)?.toLongOrNull() ?: 0L,
            txCode = response.txCode ?: "",
            attachData = buildFlowParams(flowType, response, appVersion),
            videoCallKey = response.videoCallKey
        )
    }

    /**
     * These strings are the exact attachData map keys, so renaming a value changes the keys in the
     * built map.
     */
    private object Key {
        const val FIRST_NAME = "FirstName"
        const val IS_NFC_SUPPORTED = "IsNFCSupported"
        const val CUSTOMER_NO = "customerNo"
        const val TX_CODE = "txCode"
        const val VIDEO_CALL_KEY = "videoCallKey"
        const val TCKN = "TCKN"
        const val TRANSACTION_ID = "TransactionId"
        const val OPERATING_SYSTEM = "operatingSystem"
        const val LANG = "LANG"
        const val IS_KPS_VALUES_MATCH = "IsKPSValuesMatch"
        const val CHANNEL_CODE = "channelCode"
        const val PHONE_NUMBER = "PhoneNumber"
        const val APP_VERSION = "appVersion"
        const val DISABILITY = "engelliTip"
        const val PHONE_NUMBERS = "PhoneNumbers"
    }

    /**
     * Holds the fixed value written under operatingSystem.
     */
    private object Value {
        const val ANDROID = "android"
    }
}
