/*
 * Exposes the time-deposit account-opening steps as flows of domain or view models. Each method
 * calls one data-source method and passes every emitted GFData to mapRemoteData with a mapper
 * object chosen for that step. The only state held is the injected data source, and each call
 * builds a new flow. Because Flow.map is lazy, no request is sent until the caller collects the
 * returned flow. Nothing here enforces an order among the steps, so callers decide the order.
 */
package com.dorvano.finance.gfacc.account.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.agreements.TimeDepositAgreementsInfoRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionConstantsRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionResultRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputConstantsRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputResultRequest
import com.dorvano.finance.gfacc.account.data.datasource.TimeDepositDataSource
import com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.timedeposit.TDCustomMaturitySelectionConstantsMapper
import com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.timedeposit.TDCustomMaturitySelectionResultMapper
import com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.timedeposit.TimeDepositAgreementsInfoMapper
import com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.timedeposit.TimeDepositCurrencySelectionMapper
import com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.timedeposit.TimeDepositInputConstantsMapper
import com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.timedeposit.TimeDepositInputResultMapper
import com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.timedeposit.TimeDepositMaturityOptionsMapper
import com.dorvano.finance.gfacc.account.domain.mapper.confirmationdialog.ConfirmationDialogMapper
import com.dorvano.finance.gfacc.account.domain.mapper.successPage.AccountSuccessPageMapper
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.agreement.TimeDepositAgreementsInfoModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionConstantsModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionResultModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.TimeDepositInputConstantsModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.TimeDepositInputResultModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.repository.TimeDepositRepository
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
class TimeDepositRepositoryImpl @Inject constructor(
    private val remoteDataSource: TimeDepositDataSource,
) : TimeDepositRepository {
    /**
     * This is the only method whose result is AccountSuccessModel, built by
     * AccountSuccessPageMapper, so its emission is the one that feeds the success page rather than
     * a form step.
     */
    override fun openTimeDeposit(): Flow<GFData<AccountSuccessModel>> {
        // Every value the data-source flow emits goes through mapRemoteData, so any handling of
        // the wrapper's non-data states is decided there and not in this repository.
        return remoteDataSource.postTimeDepositOpenAccount().map { data ->
            data.mapRemoteData(AccountSuccessPageMapper)
        }
    }

    /**
     * Takes no request, unlike the constants and result calls, so nothing about the currency list
     * can be narrowed from this layer.
     */
    override fun fetchCurrencySelection(): Flow<GFData<TimeDepositCurrencySelectionModel>> {
        return remoteDataSource.postTimeDepositCurrencySelection().map { data ->
            data.mapRemoteData(TimeDepositCurrencySelectionMapper)
        }
    }

    /**
     * The request is forwarded unchanged. Custom-maturity constants and the custom-maturity result
     * are separate data-source calls, each with its own request type and model type.
     */
    override fun fetchCustomMaturityConstants(request: TDCustomMaturitySelectionConstantsRequest): Flow<GFData<TDCustomMaturitySelectionConstantsModel>> {
        return remoteDataSource.postTDCustomMaturitySelectionConstants(request).map { data ->
            data.mapRemoteData(TDCustomMaturitySelectionConstantsMapper)
        }
    }

    /**
     * Follows the same split as the custom-maturity pair: the input screen's constants and its
     * result come from two separate data-source methods.
     */
    override fun fetchDepositInputConstants(request: TimeDepositInputConstantsRequest): Flow<GFData<TimeDepositInputConstantsModel>> {
        return remoteDataSource.postTimeDepositInputConstants(request).map { data ->
            data.mapRemoteData(TimeDepositInputConstantsMapper)
        }
    }

    /**
     * Uses the result mapper, not the constants mapper from the constants call; swapping them
     * would not compile, because the mapped model types differ.
     */
    override fun fetchCustomMaturityResult(request: TDCustomMaturitySelectionResultRequest): Flow<GFData<TDCustomMaturitySelectionResultModel>> {
        return remoteDataSource.postTDCustomMaturitySelectionResult(request).map { data ->
            data.mapRemoteData(TDCustomMaturitySelectionResultMapper)
        }
    }

    /**
     * The agreements request is passed through as given, and TimeDepositAgreementsInfoMapper alone
     * shapes the returned model.
     */
    override fun fetchAgreementsInfo(request: TimeDepositAgreementsInfoRequest): Flow<GFData<TimeDepositAgreementsInfoModel>> {
        return remoteDataSource.postTimeDepositAgreementsInfo(request).map { data ->
            data.mapRemoteData(TimeDepositAgreementsInfoMapper)
        }
    }

    /**
     * The shared ConfirmationDialogMapper shapes this summary into GFAccountConfirmationViewData,
     * a gfcomponents view type, rather than a time-deposit domain model. A change to that mapper
     * therefore also reaches this screen.
     */
    override fun fetchTimeDepositConfirmation(): Flow<GFData<GFAccountConfirmationViewData>> {
        return remoteDataSource.postTimeDepositApplicationSummary().map { data ->
            data.mapRemoteData(ConfirmationDialogMapper)
        }
    }

    /**
     * Mirrors fetchDepositInputConstants but maps with TimeDepositInputResultMapper into
     * TimeDepositInputResultModel.
     */
    override fun fetchDepositInputResult(request: TimeDepositInputResultRequest): Flow<GFData<TimeDepositInputResultModel>> {
        return remoteDataSource.postTimeDepositInputResult(request).map { data ->
            data.mapRemoteData(TimeDepositInputResultMapper)
        }
    }

    /**
     * Takes no request, so whatever the data source sends for maturity options is all this method
     * can ask for. The flow maps each emission with TimeDepositMaturityOptionsMapper.
     */
    override fun fetchMaturityOptions(): Flow<GFData<TimeDepositMaturityOptionsModel>> {
        return remoteDataSource.postTimeDepositMaturityOptions().map { data ->
            data.mapRemoteData(TimeDepositMaturityOptionsMapper)
        }
    }
}
