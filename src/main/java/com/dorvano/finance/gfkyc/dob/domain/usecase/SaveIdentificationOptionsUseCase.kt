/*
 * Sends a biometric data confirmation flag to the biometric repository and returns that
 * repository's flow of GFData-wrapped SaveIdentificationOptionsModel results without changing it.
 * build wraps the single Params value in a SaveIdentificationOptionsRequest, and the IO-qualified
 * dispatcher is only handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.dob.data.api.model.request.SaveIdentificationOptionsRequest
import com.dorvano.finance.gfkyc.dob.domain.model.SaveIdentificationOptionsModel
import com.dorvano.finance.gfkyc.dob.domain.repository.BiometricRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SaveIdentificationOptionsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val biometricRepository: BiometricRepository
) : BaseRequestUseCase<SaveIdentificationOptionsUseCase.Params, SaveIdentificationOptionsModel>(dispatcher) {

    /**
     * The flag is a nullable Boolean, so it has three states, true, false and null, and each is
     * copied into the request exactly as given.
     */
    data class Params(
        private val biometricDataConfirmation: Boolean?
    ) {
        fun readBiometricDataConfirmation() = biometricDataConfirmation
    }

    override fun build(req: Params): Flow<GFData<SaveIdentificationOptionsModel>> =
            biometricRepository.saveIdentificationOptions(
                    SaveIdentificationOptionsRequest(
                            biometricDataConfirmation = req.readBiometricDataConfirmation(),
                    )
            )
}
