/*
 * Declares nine time deposit operations returning Flows of GFData. Both the deposit input step and
 * the custom maturity step have a constants lookup and a result lookup, each with its own request
 * type. Four methods take no request at all, so whatever input the confirmation and opening calls
 * use comes from outside the call.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.agreements.TimeDepositAgreementsInfoRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionConstantsRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionResultRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputConstantsRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputResultRequest
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.agreement.TimeDepositAgreementsInfoModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionConstantsModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionResultModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.TimeDepositInputConstantsModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.TimeDepositInputResultModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import kotlinx.coroutines.flow.Flow

interface TimeDepositRepository {

    /**
     * Takes no request and returns a currency selection model specific to time deposits.
     */
    fun fetchCurrencySelection(): Flow<GFData<TimeDepositCurrencySelectionModel>>

    fun fetchCustomMaturityConstants(request: TDCustomMaturitySelectionConstantsRequest): Flow<GFData<TDCustomMaturitySelectionConstantsModel>>

    fun fetchDepositInputConstants(request: TimeDepositInputConstantsRequest): Flow<GFData<TimeDepositInputConstantsModel>>

    /**
     * Takes its own result request type, separate from the constants request of
     * fetchCustomMaturityConstants.
     */
    fun fetchCustomMaturityResult(request: TDCustomMaturitySelectionResultRequest): Flow<GFData<TDCustomMaturitySelectionResultModel>>

    fun fetchAgreementsInfo(request: TimeDepositAgreementsInfoRequest): Flow<GFData<TimeDepositAgreementsInfoModel>>

    /**
     * Takes no request, unlike the confirmation methods of the other repositories, and returns the
     * shared GFAccountConfirmationViewData.
     */
    fun fetchTimeDepositConfirmation(): Flow<GFData<GFAccountConfirmationViewData>>

    /**
     * Takes no request and yields the shared AccountSuccessModel. Nothing in this signature
     * carries the amount or maturity chosen earlier.
     */
    fun openTimeDeposit(): Flow<GFData<AccountSuccessModel>>

    /**
     * Mirrors fetchCustomMaturityResult for the input step, with a separate request and result
     * model.
     */
    fun fetchDepositInputResult(request: TimeDepositInputResultRequest): Flow<GFData<TimeDepositInputResultModel>>

    /**
     * Takes no request and returns the maturity options model.
     */
    fun fetchMaturityOptions(): Flow<GFData<TimeDepositMaturityOptionsModel>>

}
