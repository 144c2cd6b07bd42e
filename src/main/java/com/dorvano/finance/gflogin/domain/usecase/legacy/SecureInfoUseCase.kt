/*
 * Requests security info for a user by copying the identification number and phone number from
 * Request into SecurityInfoRepository.getSecurityInfo, and returns that repository flow unchanged.
 * The IO dispatcher is only handed on to BaseRequestUseCase.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.model.legacy.SecurityInfoModel
import com.dorvano.finance.gflogin.domain.repository.legacy.SecurityInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SecureInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: SecurityInfoRepository
) : BaseRequestUseCase<SecureInfoUseCase.Request, SecurityInfoModel>(dispatcher) {

    /**
     * The flow type is sent as its enum constant name, so renaming a ConfirmationFlowType constant
     * changes the string the repository receives.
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
