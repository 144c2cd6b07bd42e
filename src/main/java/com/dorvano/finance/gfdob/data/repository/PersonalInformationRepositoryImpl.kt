/*
 * Adapts the personal-information data source to the domain repository interface by turning each
 * flow of remote results into a flow of domain models. Every method forwards its argument
 * unchanged to one data-source call and applies `mapRemoteData` with a mapper chosen for that call
 * to each emitted `GFData`. The mapping is added with `Flow.map`, so it runs only when the
 * returned flow is collected.
 */
package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.CustomerTransactionRequest
import com.dorvano.finance.gfdob.data.api.model.request.DemographicRequest
import com.dorvano.finance.gfdob.data.api.model.request.IncomeInformationRequest
import com.dorvano.finance.gfdob.data.datasource.PersonalInformationDataSource
import com.dorvano.finance.gfdob.domain.mapper.BankCodeValueListMapper
import com.dorvano.finance.gfdob.domain.mapper.CustomerTransferMapper
import com.dorvano.finance.gfdob.domain.mapper.DemographicMapper
import com.dorvano.finance.gfdob.domain.mapper.GetBankCodeValueMapper
import com.dorvano.finance.gfdob.domain.mapper.IncomeInformationMapper
import com.dorvano.finance.gfdob.domain.model.BankCodeValueListModel
import com.dorvano.finance.gfdob.domain.model.CustomerTransactionModel
import com.dorvano.finance.gfdob.domain.model.DemographicModel
import com.dorvano.finance.gfdob.domain.model.GetBankCodeValueModel
import com.dorvano.finance.gfdob.domain.model.IncomeInformationModel
import com.dorvano.finance.gfdob.domain.repository.PersonalInformationRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance for each activity-retained component, so callers in the same retained
 * scope share this repository.
 */
@ActivityRetainedScoped
class PersonalInformationRepositoryImpl @Inject constructor(
    private val personalInformationDataSource: PersonalInformationDataSource
) : PersonalInformationRepository {
    /**
     * Passes the whole parameter list in one data-source request and maps the single result with
     * `BankCodeValueListMapper`.
     */
    override fun fetchBankCodeValueList(
        parameters: List<String>
    ): Flow<GFData<BankCodeValueListModel>> =
        personalInformationDataSource.getBankCodeValueList(parameters)
            .map { it.mapRemoteData(BankCodeValueListMapper) }

    /**
     * Sends the income request as built by the caller and maps the response with
     * `IncomeInformationMapper`.
     */
    override fun submitIncomeInformation(
        request: IncomeInformationRequest
    ): Flow<GFData<IncomeInformationModel>> =
        personalInformationDataSource.setIncomeInformation(
            request
        ).map { it.mapRemoteData(IncomeInformationMapper) }

    /**
     * Sends the demographic request as given and maps the response with `DemographicMapper`.
     */
    override fun submitDemographic(
        request: DemographicRequest
    ): Flow<GFData<DemographicModel>> =
        personalInformationDataSource.setDemographicData(
            request
        ).map { it.mapRemoteData(DemographicMapper) }

    /**
     * Maps the transaction response with `CustomerTransferMapper`.
     */
    override fun fetchCustomerTransaction(request: CustomerTransactionRequest): Flow<GFData<CustomerTransactionModel>> =
        personalInformationDataSource.customerTransaction(request).map { it.mapRemoteData(CustomerTransferMapper) }

    /**
     * Takes one parameter string instead of a list and maps the result with
     * `GetBankCodeValueMapper`.
     */
    override fun fetchBankCodeValue(parameters: String): Flow<GFData<GetBankCodeValueModel>> =
        personalInformationDataSource.getBankCodeValue(parameters)
            .map { it.mapRemoteData(GetBankCodeValueMapper) }
}
