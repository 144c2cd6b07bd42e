/*
 * Declares the loan-application contract as one interface. Each of its nine operations takes a
 * request object from the data layer's API model package and returns a Flow of a domain model
 * wrapped in GFData. Callers get results only by collecting the returned Flow. The interface holds
 * no state and fixes no order between its operations, so any sequencing is left to callers and
 * implementations.
 */
package com.dorvano.finance.gfloans.domain.repository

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
import com.dorvano.finance.gfloans.domain.model.application.availableterm.LoanAvailableTermModel
import com.dorvano.finance.gfloans.domain.model.application.confirm.LoanConfirmModel
import com.dorvano.finance.gfloans.domain.model.application.documents.LoanDocumentListModel
import com.dorvano.finance.gfloans.domain.model.application.execute.LoanExecuteModel
import com.dorvano.finance.gfloans.domain.model.application.limit.LoanLimitModel
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductListModel
import com.dorvano.finance.gfloans.domain.model.application.rates.LoanRateListModel
import com.dorvano.finance.gfloans.domain.model.application.save.LoanSaveApplicationModel
import com.dorvano.finance.gfloans.domain.model.application.update.LoanUpdateApplicationModel
import kotlinx.coroutines.flow.Flow

interface LoanApplicationRepository {

    /**
     * Takes and returns the same types as the rate methods of LoanSimulationRepository, so one
     * LoanRateListModel shape serves both the application and simulation contracts.
     */
    fun getLoanRateList(request: LoanRateListRequest): Flow<GFData<LoanRateListModel>>

    fun confirmLoan(request: ConfirmRequest): Flow<GFData<LoanConfirmModel>>

    fun getLoanProductList(request: LoanProductListRequest): Flow<GFData<LoanProductListModel>>

    fun updateLoanApplication(request: UpdateLoanApplicationRequest): Flow<GFData<LoanUpdateApplicationModel>>

    fun getLoanDocuments(request: DocumentRequest): Flow<GFData<LoanDocumentListModel>>

    /**
     * Called with no argument, this sends a LimitRequest built by its no-argument constructor.
     * Kotlin forbids an override from redeclaring a default value, so every implementation gets
     * this same default when it is called through the interface.
     */
    fun getLoanLimit(request: LimitRequest = LimitRequest()): Flow<GFData<LoanLimitModel>>

    fun getAvailableTerm(request: CustomerAvailableTermRequest): Flow<GFData<LoanAvailableTermModel>>

    fun executeLoanApplication(request: ExecuteLoanApplicationRequest): Flow<GFData<LoanExecuteModel>>

    fun saveLoanApplication(request: SaveLoanApplicationRequest): Flow<GFData<LoanSaveApplicationModel>>
}
