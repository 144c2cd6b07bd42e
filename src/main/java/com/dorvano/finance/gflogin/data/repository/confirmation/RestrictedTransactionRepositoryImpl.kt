/*
 * Turns caller arguments into request objects for the restricted-transaction data source and
 * converts each emitted remote result into a domain model. Initialisation sends the identity and
 * mobile numbers. Completion sends the NFC outcome and fields read from the card. Both methods
 * return flows whose emissions are mapped one by one, and the class holds no state besides the
 * data source.
 */
package com.dorvano.finance.gflogin.data.repository.confirmation

import com.dorvano.finance.gfbank.model.GFCardData
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.base.nfc.model.NfcProcessResult
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.restrictedtransaction.RestrictedTransactionInitRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.restrictedtransaction.RestrictedTransactionRemoveRequest
import com.dorvano.finance.gflogin.data.datasource.confirmation.RestrictedTransactionDataSource
import com.dorvano.finance.gflogin.domain.mapper.confirmation.restrictedtransaction.RestrictedTransactionInitMapper
import com.dorvano.finance.gflogin.domain.mapper.confirmation.restrictedtransaction.RestrictedTransactionResultMapper
import com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction.RestrictedTransactionInitModel
import com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction.RestrictedTransactionResultModel
import com.dorvano.finance.gflogin.domain.repository.confirmation.RestrictedTransactionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The data source arrives through constructor injection, and dataSoruce is the only field, so
 * calls share no cached data.
 */
class RestrictedTransactionRepositoryImpl @Inject constructor(
    private val dataSoruce: RestrictedTransactionDataSource
) : RestrictedTransactionRepository {

    /**
     * tckn is sent as nationalIdentityNumber. Any null argument is passed into the request as null
     * rather than rejected.
     */
    override fun initRestrictedTransaction(
        tckn: String?,
        mobileNumber: String?,
        settingTasks: String?
    ): Flow<GFData<RestrictedTransactionInitModel>> {
        // map converts each value as the data source's flow emits it, using
        // RestrictedTransactionInitMapper through mapRemoteData, so the mapped flow emits exactly
        // as many results as the source flow.
        return dataSoruce.init(
            RestrictedTransactionInitRequest(
                nationalIdentityNumber = tckn,
                mobileNumber = mobileNumber,
                settingTasks = settingTasks
            )
        ).map { remoteData -> remoteData.mapRemoteData(RestrictedTransactionInitMapper) }
    }

    /**
     * nfcErrorMessage is passed on unchanged, alongside result.value as nfcResult.
     */
    override fun completeRestrictedTransaction(
        transactionId: String,
        result: NfcProcessResult,
        nfcErrorMessage: String?,
        cardData: GFCardData?,
        settingTasks: String?
    ): Flow<GFData<RestrictedTransactionResultModel>> {
        // If cardData is null, every card-derived field is null, but transactionId, nfcResult and
        // settingTasks are still sent. Some card fields are renamed on the way: expireDate becomes
        // identityValidityDate and documentNumber becomes identitySerialNo.
        return dataSoruce.remove(
            RestrictedTransactionRemoveRequest(
                nationalIdentityNo = cardData?.identityNo,
                activeAuthenticationResult = cardData?.activeAuthInfo?.name,
                passiveAuthenticationResult = cardData?.passiveAuthInfo?.name,
                transactionId = transactionId,
                nfcResult = result.value,
                nfcErrorMessage = nfcErrorMessage,
                gender = cardData?.gender,
                identityValidityDate = cardData?.expireDate,
                nationality = cardData?.nationality,
                birthDate = cardData?.birthDate,
                identitySerialNo = cardData?.documentNumber,
                firstName = cardData?.firstName,
                lastName = cardData?.lastName,
                settingTasks = settingTasks
            )
        ).map { remoteData -> remoteData.mapRemoteData(RestrictedTransactionResultMapper) }
    }
}
