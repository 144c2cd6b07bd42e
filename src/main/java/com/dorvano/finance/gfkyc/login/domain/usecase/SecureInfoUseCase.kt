/*
 * Asks SimCardBlockRepository for security information for one identification number and phone
 * number pair within a given confirmation flow, and returns the repository's flow of GFData
 * results.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.login.domain.model.SecurityInfoModel
import com.dorvano.finance.gfkyc.login.domain.repository.SimCardBlockRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SecureInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: SimCardBlockRepository
) : BaseRequestUseCase<SecureInfoUseCase.Request, SecurityInfoModel>(dispatcher) {

    /**
     * The flow enum is passed as its constant name string, so renaming a ConfirmationFlowType
     * constant changes the value the repository receives.
     */
    override fun build(req: Request): Flow<GFData<SecurityInfoModel>> =
        repository.getSecurityInfo(
            identificationNumber = req.identificationNumber,
            phoneNumber = req.phoneNumber,
            flow = req.flow.name
        )

    data class Request(
        val identificationNumber: String,
        val phoneNumber: String,
        val flow: ConfirmationFlowType
    )
}
