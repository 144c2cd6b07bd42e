/*
 * Declares personal information calls, each returning a Flow of GFData. Two look up bank code
 * values, two submit income and demographic request objects, and one fetches customer transactions
 * from a request object.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.CustomerTransactionRequest
import com.dorvano.finance.gfdob.data.api.model.request.DemographicRequest
import com.dorvano.finance.gfdob.data.api.model.request.IncomeInformationRequest
import com.dorvano.finance.gfdob.domain.model.BankCodeValueListModel
import com.dorvano.finance.gfdob.domain.model.CustomerTransactionModel
import com.dorvano.finance.gfdob.domain.model.DemographicModel
import com.dorvano.finance.gfdob.domain.model.GetBankCodeValueModel
import com.dorvano.finance.gfdob.domain.model.IncomeInformationModel
import kotlinx.coroutines.flow.Flow

interface PersonalInformationRepository {
    /**
     * Takes a list of parameter strings and yields a list model, whereas fetchBankCodeValue takes
     * a single string and yields a single-value model.
     */
    fun fetchBankCodeValueList(parameters: List<String>): Flow<GFData<BankCodeValueListModel>>
    fun submitIncomeInformation(request: IncomeInformationRequest): Flow<GFData<IncomeInformationModel>>
    fun submitDemographic(request: DemographicRequest): Flow<GFData<DemographicModel>>
    fun fetchCustomerTransaction(request: CustomerTransactionRequest): Flow<GFData<CustomerTransactionModel>>
    fun fetchBankCodeValue(parameters: String): Flow<GFData<GetBankCodeValueModel>>
}
