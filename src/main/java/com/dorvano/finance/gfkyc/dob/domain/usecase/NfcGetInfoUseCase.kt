/*
 * Fetches NFC information for one registration attempt by passing Params.registrationAttemptUuid
 * to BiometricRepository.getNfcInfo. It runs as a BaseRequestUseCase on the injected IO-qualified
 * dispatcher, and build returns the repository's Flow of GFData<GetNfcInfoModel> without
 * transforming it.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.dob.domain.model.GetNfcInfoModel
import com.dorvano.finance.gfkyc.dob.domain.repository.BiometricRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class NfcGetInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BiometricRepository
) : BaseRequestUseCase<NfcGetInfoUseCase.Params, GetNfcInfoModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<GetNfcInfoModel>> {
        return repository.getNfcInfo(req.registrationAttemptUuid)
    }

    data class Params(
        val registrationAttemptUuid: String
    )
}
