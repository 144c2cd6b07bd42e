/*
 * Looks up a bank code value by passing the single string in Request straight to the personal
 * information repository's fetchBankCodeValue, returning its GFData flow unchanged.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.GetBankCodeValueModel
import com.dorvano.finance.gfdob.domain.repository.PersonalInformationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetBankCodeValueUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val personalInformationRepository: PersonalInformationRepository,
) : BaseRequestUseCase<GetBankCodeValueUseCase.Request, GetBankCodeValueModel>(dispatcher) {

    /**
     * parameters is forwarded verbatim. Any parsing of it is left to the repository, and no empty
     * check happens here.
     */
    data class Request(val parameters: String)

    override fun build(req: Request): Flow<GFData<GetBankCodeValueModel>> =
        personalInformationRepository.fetchBankCodeValue(req.parameters)
}
