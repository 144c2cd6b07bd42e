/*
 * Sends what was gathered during an NFC step, together with the person's identity and flow
 * details, to NfcRepository as one save request. It returns the repository's flow of
 * GFData-wrapped results. Callers fill a Params value, BaseRequestUseCase supplies the shared
 * request handling, and build turns Params into the request object.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.base.nfc.model.NfcProcessResult
import com.dorvano.finance.gfkyc.login.data.api.model.request.SaveNfcFlowInfoRequest
import com.dorvano.finance.gfkyc.login.domain.model.SaveFlowNfcInfoModel
import com.dorvano.finance.gfkyc.login.domain.repository.NfcRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The IO-qualified dispatcher is only handed to BaseRequestUseCase; apart from the repository,
 * this class keeps no state.
 */
class SaveFlowNfcInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val nfcRepository: NfcRepository
) : BaseRequestUseCase<SaveFlowNfcInfoUseCase.Params, SaveFlowNfcInfoModel>(dispatcher) {

    /**
     * Copies each Params field by name into SaveNfcFlowInfoRequest without checks, so nulls are
     * sent as they are. The only conversion is nfcResult, which is reduced to its value and gives
     * null when nfcResult is null. Because the arguments are named, token and flowNumber can sit
     * in a different order here than in Params.
     */
    override fun build(req: Params): Flow<GFData<SaveFlowNfcInfoModel>> =
        nfcRepository.saveNfcFlowInfo(
            SaveNfcFlowInfoRequest(
                nationalIdentityNo = req.nationalIdentityNo,
                mobilePhone = req.mobilePhone,
                activeAuthenticationResult = req.activeAuthenticationResult,
                passiveAuthenticationResult = req.passiveAuthenticationResult,
                nfcResult = req.nfcResult?.value,
                transactionId = req.transactionId,
                nfcErrorMessage = req.nfcErrorMessage,
                flowNumber = req.flowNumber,
                token = req.token,
                gender = req.gender,
                birthPlace = req.birthPlace,
                firstName = req.firstName,
                lastName = req.lastName,
                nationality = req.nationality,
                birthDate = req.birthDate,
                flowType = req.flowType
            )
        )

    /**
     * Every field is nullable and defaults to null, so a caller can set only what it has. For
     * example, Params(nationalIdentityNo = id, nfcResult = r) sends every other field as null.
     */
    data class Params(
        val nationalIdentityNo: String? = null,
        val mobilePhone: String? = null,
        val activeAuthenticationResult: String? = null,
        val passiveAuthenticationResult: String? = null,
        val nfcResult: NfcProcessResult? = null,
        val transactionId: String? = null,
        val nfcErrorMessage: String? = null,
        val token: String? = null,
        val flowNumber: String? = null,
        val gender: String? = null,
        val birthPlace: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val nationality: String? = null,
        val birthDate: String? = null,
        val flowType: ConfirmationFlowType? = null
    )
}
