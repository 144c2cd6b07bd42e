/*
 * Converts an AttachedDataResponse into AgentAttachData. Numeric identifiers are parsed to Long
 * with 0L as the fallback, nullable strings become empty, and a flat string map of call parameters
 * is built by buildParams. The constructor values for NFC support and app version are fixed per
 * mapper instance and are written into that map on every call. buildParams lives in the companion
 * object, so the same map can be built without a mapper instance.
 */
package com.dorvano.finance.gfkyc.dob.domain.mapper

import com.dorvano.finance.gfbank.model.videoagent.AgentAttachData
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfkyc.dob.data.api.model.response.AttachedDataResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.PhoneNumberResponse

internal class AttachedDataMapper(
    private val nfcSupported: Boolean,
    private val appVersion: String,
) : GFMapper<AttachedDataResponse, AgentAttachData> {
    override fun map(response: AttachedDataResponse): AgentAttachData {
        // A null or non-numeric tckNumber, or one beyond Long range, makes toLongOrNull return
        // null, so the result falls back to 0L.
        val identificationNumber = response.tckNumber?.toLongOrNull() ?: 0L
        val customerName = response.firstName.orEmpty()
        // Spaces are removed before parsing, so "555 123 45 67" becomes 5551234567. Any other
        // separator, such as a dash between digits, makes parsing fail and the value becomes 0L.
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

        // The third constructor argument is passed by position as null. The parameter map built
        // above travels as attachData.
        return AgentAttachData(
            identificationNumber = identificationNumber,
            customerId = customerId,
            null,
            customerName = customerName,
            costumerPhoneNumber = costumerPhoneNumber,
            txCode = txCode,
            attachData = attachedParams,
            videoCallKey = videoCallKey
        )
    }

    companion object {
        /**
         * Every nullable field is turned into an empty string instead of being dropped, so each of
         * the eighteen listed keys is always present. PhoneNumbers is the only key that may be
         * absent.
         */
        fun buildParams(
            model: AttachedDataResponse,
            nfcSupported: Boolean,
            appVersion: String
        ): Map<String, String> {
            // IsNFCSupported is written as "1" or "0", and operatingSystem is a constant.
            // PhoneNumber keeps the raw response text, unlike the space-stripped Long given to
            // AgentAttachData.
            val params = mutableMapOf(
                "ApplicationNo" to model.applicationNo.orEmpty(),
                "TransactionId" to model.transactionId.orEmpty(),
                "TCKN" to model.tckNumber.orEmpty(),
                "EmailAddress" to model.email.orEmpty(),
                "FirstName" to model.firstName.orEmpty(),
                "LastName" to model.surname.orEmpty(),
                "PhoneNumber" to model.phoneNumber.orEmpty(),
                "AccountNumber" to model.accountNumber.orEmpty(),
                "txCode" to model.txCode.orEmpty(),
                "IsNFCSupported" to if (nfcSupported) "1" else "0",
                "appVersion" to appVersion,
                "operatingSystem" to "android",
                "LANG" to model.language.orEmpty(),
                "channelCode" to model.channelCode.orEmpty(),
                "virtualCreditCard" to model.virtualCreditCard.orEmpty(),
                "videoCallKey" to model.videoCallKey.orEmpty(),
                "engelliTip" to model.disabilityConfirmation.orEmpty(),
                "isAgreementApproved" to model.isAgreementApproved.orEmpty()
            )

            // Only the first element of phoneNumbers is used. A null or empty list leaves the
            // PhoneNumbers key out. trimIndent strips the shared leading whitespace from the
            // object text, and the text is then wrapped in brackets to form a one-element array
            // string.
            model
                .phoneNumbers
                ?.takeIf(List<PhoneNumberResponse>::isNotEmpty)
                ?.first()
                ?.let { phone ->
                    params.put(
                        "PhoneNumbers",
                        "[" + """
            {
                "phoneId": "${phone.phoneId}",
                "newPhoneNumber": "${phone.newPhoneNumber}",
                "currentPhoneNumber": "${phone.currentPhoneNumber}",
                "phoneType": "${phone.phoneType}",
                "operationType": "${phone.operationType}"
            }
                """.trimIndent() + "]"
                    )
                }

            return params
        }
    }
}
