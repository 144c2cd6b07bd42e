/*
 * Exposes loan-application operations (rates, products, limits, available terms, documents,
 * saving, updating, confirming and executing) as flows of GFData-wrapped domain models. Each
 * method passes its request unchanged to the injected LoanApplicationDataSource and maps every
 * emitted value through mapRemoteData, using a mapper that belongs to that operation. The methods
 * share no state besides the data source and need no call order. Because Flow.map is lazy, each
 * mapping step runs only as values are collected.
 */
package com.dorvano.finance.gfloans.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.application.ConfirmRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.CustomerAvailableTermRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.DocumentRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.ExecuteLoanApplicationRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.LimitRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanProductListRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanRateListRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.SaveLoanApplicationRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.UpdateLoanApplicationRequest
import com.dorvano.finance.gfloans.data.datasource.LoanApplicationDataSource
import com.dorvano.finance.gfloans.domain.mapper.application.LoanAvailableTermMapper
import com.dorvano.finance.gfloans.domain.mapper.application.LoanConfirmApplicationMapper
import com.dorvano.finance.gfloans.domain.mapper.application.LoanDocumentListMapper
import com.dorvano.finance.gfloans.domain.mapper.application.LoanExecuteApplicationMapper
import com.dorvano.finance.gfloans.domain.mapper.application.LoanLimitMapper
import com.dorvano.finance.gfloans.domain.mapper.application.LoanProductListMapper
import com.dorvano.finance.gfloans.domain.mapper.application.LoanSaveApplicationMapper
import com.dorvano.finance.gfloans.domain.mapper.application.LoanUpdateApplicationMapper
import com.dorvano.finance.gfloans.domain.mapper.rates.LoanRatesListMapper
import com.dorvano.finance.gfloans.domain.model.application.availableterm.LoanAvailableTermModel
import com.dorvano.finance.gfloans.domain.model.application.confirm.LoanConfirmModel
import com.dorvano.finance.gfloans.domain.model.application.documents.LoanDocumentListModel
import com.dorvano.finance.gfloans.domain.model.application.execute.LoanExecuteModel
import com.dorvano.finance.gfloans.domain.model.application.limit.LoanLimitModel
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductListModel
import com.dorvano.finance.gfloans.domain.model.application.rates.LoanRateListModel
import com.dorvano.finance.gfloans.domain.model.application.save.LoanSaveApplicationModel
import com.dorvano.finance.gfloans.domain.model.application.update.LoanUpdateApplicationModel
import com.dorvano.finance.gfloans.domain.repository.LoanApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The data source is the only dependency, so replacing it changes where every method below gets
 * its data.
 */
internal class LoanApplicationRepositoryImpl @Inject constructor(
    private val remoteDataSource: LoanApplicationDataSource
) : LoanApplicationRepository {

    /**
     * The rates come from the data source's getLoanRates, whose name differs from this method's
     * name.
     */
    override fun getLoanRateList(
        request: LoanRateListRequest
    ): Flow<GFData<LoanRateListModel>> = remoteDataSource.getLoanRates(request).map {
        // mapRemoteData takes the mapper object and produces the GFData of the domain model; this
        // runs once per emission from the upstream flow.
        it.mapRemoteData(LoanRatesListMapper)
    }

    /**
     * Confirmation goes through getDocumentsAndConfirmApplication on the data source, and callers
     * receive only the LoanConfirmModel result.
     */
    override fun confirmLoan(
        request: ConfirmRequest
    ): Flow<GFData<LoanConfirmModel>> =
        remoteDataSource.getDocumentsAndConfirmApplication(request).map {
            // The mapper's output type must match the declared LoanConfirmModel, otherwise this
            // expression does not compile.
            it.mapRemoteData(LoanConfirmApplicationMapper)
        }

    override fun getLoanProductList(
        request: LoanProductListRequest
    ): Flow<GFData<LoanProductListModel>> =
        remoteDataSource.getLoanProductList(request).map {
            // Products are mapped with LoanProductListMapper into LoanProductListModel.
            it.mapRemoteData(LoanProductListMapper)
        }

    override fun updateLoanApplication(
        request: UpdateLoanApplicationRequest
    ): Flow<GFData<LoanUpdateApplicationModel>> =
        remoteDataSource.updateLoanApplication(request).map {
            // The update result is mapped separately from the save result below, so the two
            // operations can return different models.
            it.mapRemoteData(LoanUpdateApplicationMapper)
        }

    override fun getLoanDocuments(
        request: DocumentRequest
    ): Flow<GFData<LoanDocumentListModel>> =
        remoteDataSource.getLoanDocuments(request).map {
            // The document list is mapped independently of confirmLoan, which also reaches
            // documents through its own data source call.
            it.mapRemoteData(LoanDocumentListMapper)
        }

    override fun getLoanLimit(
        request: LimitRequest
    ): Flow<GFData<LoanLimitModel>> =
        remoteDataSource.getLoanLimit(request).map {
            // The limit is mapped with LoanLimitMapper for each value the data source emits.
            it.mapRemoteData(LoanLimitMapper)
        }

    override fun getAvailableTerm(
        request: CustomerAvailableTermRequest
    ): Flow<GFData<LoanAvailableTermModel>> =
        remoteDataSource.getLoanAvailableTerm(request).map {
            // The data source method here is getLoanAvailableTerm, which is named differently from
            // getAvailableTerm.
            it.mapRemoteData(LoanAvailableTermMapper)
        }

    override fun executeLoanApplication(
        request: ExecuteLoanApplicationRequest
    ): Flow<GFData<LoanExecuteModel>> =
        remoteDataSource.executeLoanApplication(request).map {
            // The execution result is mapped with LoanExecuteApplicationMapper into
            // LoanExecuteModel.
            it.mapRemoteData(LoanExecuteApplicationMapper)
        }

    override fun saveLoanApplication(
        request: SaveLoanApplicationRequest
    ): Flow<GFData<LoanSaveApplicationModel>> =
        remoteDataSource.saveLoanApplication(request).map {
            // The save response is mapped with LoanSaveApplicationMapper, which completes the same
            // request-to-model pattern as every other method.
            it.mapRemoteData(LoanSaveApplicationMapper)
        }
}
