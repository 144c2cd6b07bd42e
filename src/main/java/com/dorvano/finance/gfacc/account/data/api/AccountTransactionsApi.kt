package com.dorvano.finance.gfacc.account.data.api

import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.detail.AccountTransactionDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.detail.AccountTransactionDetailResponse
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.constants.AccountTransactionFilterConstantRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.constants.AccountTransactionFilterConstantsResponse
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.list.AccountTransactionFilterListRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.list.AccountTransactionFilterListResponse
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list.AccountTransactionsListRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list.AccountTransactionsListResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Hesap işlem geçmişi (transactions) API.
 */
interface AccountTransactionsApi {

    /** Hesap işlem listesini getir */
    @NeedAuth
    @POST("account-bff/transactions/init/v2")
    suspend fun postAccountTransactionsList(
        @Body request: AccountTransactionsListRequest
    ): BaseResponse<AccountTransactionsListResponse>

    /** Hesap işlem filtre constantlarını getir */
    @NeedAuth
    @POST("account-bff/transactions/filter/constants")
    suspend fun postAccountTransactionsFilterConstants(
        @Body request: AccountTransactionFilterConstantRequest
    ): BaseResponse<AccountTransactionFilterConstantsResponse>

    /** Hesap işlem filtre listesini getir */
    @NeedAuth
    @POST("account-bff/transactions/filter/list")
    suspend fun postAccountTransactionsFilterList(
        @Body request: AccountTransactionFilterListRequest
    ): BaseResponse<AccountTransactionFilterListResponse>

    /** Hesap işlem detayını getir */
    @NeedAuth
    @POST("account-bff/transactions/detail/v3")
    suspend fun postAccountTransactionDetail(
        @Body request: AccountTransactionDetailRequest
    ): BaseResponse<AccountTransactionDetailResponse>
}
