/*
 * Turns NFC identity-document readings and related customer details into a save request and hands
 * it to the NFC repository, returning the repository's flow of wrapped results. Callers fill a
 * Params object, build maps it through the toRequest extension, and the inherited base use case
 * receives the IO-qualified dispatcher.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.base.nfc.model.NfcProcessResult
import com.dorvano.finance.gfkyc.dob.data.api.model.request.NfcSaveVideoBankingInfoRequest
import com.dorvano.finance.gfkyc.dob.domain.model.SaveVideoBankingNFCInfoModel
import com.dorvano.finance.gfkyc.dob.domain.repository.NfcRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Both collaborators are injected; the dispatcher is only forwarded to the base class constructor
 * and is not kept by this class.
 */
class NfcSaveVideoBankingInfoUseCase @Inject constructor(
    @param:IO dispatcher: CoroutineDispatcher,
    private val repository: NfcRepository
) : BaseRequestUseCase<NfcSaveVideoBankingInfoUseCase.Params, SaveVideoBankingNFCInfoModel>(dispatcher) {
    /**
     * Does no work of its own: it converts the parameters and returns the repository flow as is,
     * so any error wrapping or threading comes from the repository or the base class.
     */
    override fun build(req: Params): Flow<GFData<SaveVideoBankingNFCInfoModel>> {
        return repository.saveVideoBankingNfcInfo(req.toRequest())
    }

    /**
     * Every field defaults to null, so a caller can set only the values it has, such as just
     * transactionId and nfcErrorMessage after a failed read, and every other field is sent as
     * null.
     */
    data class Params(
        val transactionId: String? = null,
        val identitySerialNo: String? = null,
        val identityValidityDate: String? = null,
        val documentType: String? = null,
        val nationalIdentityNo: String? = null,
        val documentNumber: String? = null,
        val issuingAuthority: String? = null,
        val expiryDate: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val birthDate: String? = null,
        val gender: String? = null,
        val nationality: String? = null,
        val validityDate: String? = null,
        val address: String? = null,
        val mobilePhone: String? = null,
        val birthPlace: String? = null,
        val activeAuthenticationResult: String? = null,
        val passiveAuthenticationResult: String? = null,
        val state: String? = null,
        val email: String? = null,
        val nfcResult: NfcProcessResult? = null,
        val nfcErrorMessage: String? = null
    )

    /**
     * Declared as a member extension, so it can be called only where this use case is in scope.
     * Fields copy one to one by name. nfcResult is the only converted field: it is reduced to its
     * value with a safe call, so a missing result stays null instead of failing.
     */
    fun Params.toRequest(): NfcSaveVideoBankingInfoRequest {
        return NfcSaveVideoBankingInfoRequest(
            transactionId = transactionId,
            identitySerialNo = identitySerialNo,
            identityValidityDate = identityValidityDate,
            documentType = documentType,
            nationalIdentityNo = nationalIdentityNo,
            documentNumber = documentNumber,
            issuingAuthority = issuingAuthority,
            expiryDate = expiryDate,
            firstName = firstName,
            lastName = lastName,
            birthDate = birthDate,
            gender = gender,
            nationality = nationality,
            validityDate = validityDate,
            address = address,
            mobilePhone = mobilePhone,
            birthPlace = birthPlace,
            activeAuthenticationResult = activeAuthenticationResult,
            passiveAuthenticationResult = passiveAuthenticationResult,
            state = state,
            email = email,
            nfcResult = nfcResult?.value,
            nfcErrorMessage = nfcErrorMessage
        )
    }
}
