/*
 * Loads bank code value lists from the personal-information repository through a request use case.
 * The Request's list of parameters is passed to fetchBankCodeValueList unchanged.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.BankCodeValueListModel
import com.dorvano.finance.gfdob.domain.repository.PersonalInformationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BankCodeValueListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val personalInformationRepository: PersonalInformationRepository
) : BaseRequestUseCase<BankCodeValueListUseCase.Request, BankCodeValueListModel>(dispatcher) {

    /**
     * parameters is forwarded exactly as given, so an empty or duplicate-filled list is not
     * rejected or cleaned up here.
     */
    data class Request(val parameters: List<String>)

    override fun build(req: Request): Flow<GFData<BankCodeValueListModel>> {
        return personalInformationRepository.fetchBankCodeValueList(req.parameters)
    }

}
