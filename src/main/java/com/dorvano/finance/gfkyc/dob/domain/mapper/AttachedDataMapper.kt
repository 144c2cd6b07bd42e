package com.dorvano.finance.gfkyc.dob.domain.mapper

import com.dorvano.finance.gfbank.model.videoagent.AgentAttachData
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfkyc.dob.data.api.model.response.AttachedDataResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.PhoneNumberResponse

/**
 * Device facts (nfcSupported, appVersion) are fixed per mapper instance; everything else comes
 * from the response.
 */
internal class AttachedDataMapper(
    private val nfcSupported: Boolean,
    private val appVersion: String,
) : GFMapper<AttachedDataResponse, AgentAttachData> {
    override fun map(response: AttachedDataResponse): AgentAttachData {
        // A missing or non-numeric TCKN becomes 0 instead of failing the mapping.
        val identificationNumber = response.tckNumber?.toLongOrNull() ?: 0L
        val customerName = response.firstName.orEmpty()
        // Spaces are stripped before parsing, so "555 123 45 67" becomes 5551234567; dashes or
        // parentheses still make parsing fail and give 0.
        val costumerPhoneNumber = response.phoneNumber
            ?.replace(String.space, String.emptyString)
            ?.toLongOrNull()
            ?: 0L
        val customerId = response.customerNumber.orEmpty()
        val txCode = response.txCode.orEmpty()
        val videoCallKey = response.videoCallKey.orEmpty()
        val attachedParams = buildParams(
            model = response,
            nfcSupported = nfcSupported,
            appVersion = appVersion
        )

        return AgentAttachData(
            identificationNumber = identificationNumber,
            customerNumber = customerId,
            null,
            customerName = customerName,
            customerPhoneNumber = costumerPhoneNumber,
            txCode = txCode,
            attachData = attachedParams,
            videoCallKey = videoCallKey
        )
    }

    companion object {
        /**
         * Every value falls back to an empty string, so the map never holds null; device values
         * come from the arguments.
         */
        fun buildParams(
            model: AttachedDataResponse,
            nfcSupported: Boolean,
            appVersion: String
        ): Map<String, String> {
            // The phone number goes in raw here, spaces included, unlike the parsed
            // customerPhoneNumber above.
            val params = mutableMapOf(
                "ApplicationNo" to model.getApplicationNoRef().orEmpty(),
                "TransactionId" to model.getTransactionId().orEmpty(),
                "TCKN" to model.getTckNumber().orEmpty(),
                "EmailAddress" to model.getEmailRef().orEmpty(),
                "FirstName" to model.getFirstNameRef().orEmpty(),
                "LastName" to model.getSurname().orEmpty(),
                "PhoneNumber" to model.getPhoneNumber().orEmpty(),
                "AccountNumber" to model.getAccountNumberRef().orEmpty(),
                "txCode" to model.getTxCode().orEmpty(),
                "IsNFCSupported" to if (nfcSupported) "1" else "0",
                "appVersion" to appVersion,
                "operatingSystem" to "android",
                "LANG" to model.getLanguageRef().orEmpty(),
                "channelCode" to model.getChannelCodeRef().orEmpty(),
                "virtualCreditCard" to model.getVirtualCreditCard().orEmpty(),
                "videoCallKey" to model.getVideoCallKey().orEmpty(),
                "engelliTip" to model.getDisabilityConfirmationRef().orEmpty(),
                "isAgreementApproved" to model.getAgreementApproved().orEmpty()
            )

            // Only the first phone entry is sent, as a one-element JSON-style array string; a null
            // or empty list leaves the "PhoneNumbers" key out. A null field is interpolated as the
            // text null.
            model
                .getPhoneNumbers()
                ?.takeIf(List<PhoneNumberResponse>::isNotEmpty)
                ?.first()
                ?.let { phone ->
                    params.put(
                        "PhoneNumbers",
                        "[" + """
            {
                "phoneId": "${phone.getPhoneId()}",
                "newPhoneNumber": "${phone.getNewPhoneNumber()}",
                "currentPhoneNumber": "${phone.getCurrentPhoneNumber()}",
                "phoneType": "${phone.getPhoneType()}",
                "operationType": "${phone.getOperationType()}"
            }
                """.trimIndent() + "]"
                    )
                }

            return params
        }
    }
}
