/*
 * Declares the contract through which card account change requests are carried out. Each operation
 * takes a request type nested in its matching use case and returns a Flow of GFData-wrapped
 * results. The interface sets no order between the init, get and save calls, so any such sequence
 * lives in callers and implementations.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.AccountChangeInitModel
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.GetCardAccountChangeModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.cardAccountChange.AccountChangeInitUseCase
import com.dorvano.finance.gfcards.domain.usecase.cardAccountChange.GetAccountChangeUseCase
import com.dorvano.finance.gfcards.domain.usecase.cardAccountChange.SaveCardAccountChangeUseCase

import kotlinx.coroutines.flow.Flow

interface AccountRepository {

    fun initAccountChange(request: AccountChangeInitUseCase.AccountChangeInitRequestParams):
            Flow<GFData<AccountChangeInitModel>>

    fun getAccountChange(request: GetAccountChangeUseCase.GetAccountChangeRequestParams):
            Flow<GFData<GetCardAccountChangeModel>>

    /**
     * Saving reports its outcome as a SuccessPageModel rather than an account-change model.
     */
    fun saveCardAccountChange(request: SaveCardAccountChangeUseCase.SaveCardAccountChangeRequestParams):
            Flow<GFData<SuccessPageModel>>
}
