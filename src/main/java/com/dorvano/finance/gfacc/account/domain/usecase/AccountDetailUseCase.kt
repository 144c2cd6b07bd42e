/*
 * Passes an AccountDetailRequest from the caller to AccountDetailRepository.fetchAccountDetail and
 * returns its flow of GFData holding a nullable AccountDetailModel.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountdetail.AccountDetailRequest
import com.dorvano.finance.gfacc.account.domain.model.accountdetail.AccountDetailModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountDetailRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountDetailUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val detailRepository: AccountDetailRepository
) : BaseRequestUseCase<AccountDetailRequest, AccountDetailModel?>(dispatcher) {

    /**
     * There is no Params wrapper here: the data-layer request type is itself the input, so the
     * caller builds it and build forwards it unchanged.
     */
    override fun build(req: AccountDetailRequest): Flow<GFData<AccountDetailModel?>> {
        return detailRepository.fetchAccountDetail(req)
    }
}
