/*
 * Turns use-case parameters into API request objects, calls the injected remote data source, and
 * converts each emitted response into a domain model. All three operations follow the same path:
 * copy fields from the params into a request, call the matching data source method to get a Flow,
 * then map every emission through mapRemoteData with an operation-specific mapper. The class keeps
 * no state of its own beyond the data source, and no call depends on another having run first.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.AccountChangeInitRequest
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.GetAccountChangeRequest
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.SaveCardAccountChangeRequest
import com.dorvano.finance.gfcards.data.datasource.AccountDataSource
import com.dorvano.finance.gfcards.domain.mapper.getCardAccountChange.AccountChangeInitResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.getCardAccountChange.GetCardAccountChangeResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.successPage.SuccessPageResponseMapper
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.AccountChangeInitModel
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.GetCardAccountChangeModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.AccountRepository
import com.dorvano.finance.gfcards.domain.usecase.cardAccountChange.AccountChangeInitUseCase
import com.dorvano.finance.gfcards.domain.usecase.cardAccountChange.GetAccountChangeUseCase
import com.dorvano.finance.gfcards.domain.usecase.cardAccountChange.SaveCardAccountChangeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Built by the injection framework; the single data source is the only dependency, so every result
 * here comes from it.
 */
class AccountRepositoryImpl @Inject constructor(
    private val remoteDataSource: AccountDataSource
) : AccountRepository {
    /**
     * Copies all four params fields, including step, into the request; the mapped value is then
     * cast to GFData<GetCardAccountChangeModel>, and because generics are erased the cast only
     * checks that it is a GFData.
     */
    override fun getAccountChange(request: GetAccountChangeUseCase.GetAccountChangeRequestParams): Flow<GFData<GetCardAccountChangeModel>> {
        return remoteDataSource.getCardAccountChange(
            GetAccountChangeRequest(
                shadowCardNumber = request.shadowCardNumber,
                cardType = request.cardType,
                currencyCode = request.currencyCode,
                step = request.step
            )
        ).map { it.mapRemoteData(GetCardAccountChangeResponseMapper) as GFData<GetCardAccountChangeModel> }
    }

    /**
     * Sends requestId, the selected account number and the change type, and maps the reply to a
     * SuccessPageModel, not an account model.
     */
    override fun saveCardAccountChange(request: SaveCardAccountChangeUseCase.SaveCardAccountChangeRequestParams): Flow<GFData<SuccessPageModel>> {
        return remoteDataSource.saveCardAccountChange(
            SaveCardAccountChangeRequest(
                requestId = request.requestId,
                selectedAccountNumber = request.selectedAccountNumber,
                accountChangeType = request.accountChangeType
            )
        ).map { it.mapRemoteData(SuccessPageResponseMapper) }
    }

    /**
     * Only shadowCardNumber and cardType reach the request here; no currency code or step is sent,
     * unlike getAccountChange.
     */
    override fun initAccountChange(request: AccountChangeInitUseCase.AccountChangeInitRequestParams): Flow<GFData<AccountChangeInitModel>> {
        return remoteDataSource.accountChangeInit(
            AccountChangeInitRequest(
                shadowCardNumber = request.shadowCardNumber,
                cardType = request.cardType
            )
        ).map { it.mapRemoteData(AccountChangeInitResponseMapper) }
    }
}
