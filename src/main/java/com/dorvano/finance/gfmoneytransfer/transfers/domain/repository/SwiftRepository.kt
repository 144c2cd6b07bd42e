/*
 * The swift transfer contract covers init, bank code lookup, fee calculation, code and IBAN
 * verification, process, confirm and execute, each taking its own request type. Results arrive as
 * Flows of GFData-wrapped models. Confirm and execute return the shared ConfirmModel and
 * SuccessModel used by the other transfer contracts; the remaining calls have swift-specific
 * models.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftBankCodesRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftCalculateProcessFeeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftProcessRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftVerifyCodeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftVerifyIbanRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftBankCodesModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftCalculateProcessFeeModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftProcessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftVerifyCodeModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftVerifyIbanModel
import kotlinx.coroutines.flow.Flow

interface SwiftRepository {
    /**
     * Fee calculation is its own call with its own request and model, separate from the init and
     * process result types.
     */
    fun calculateProcessFee(request: SwiftCalculateProcessFeeRequest): Flow<GFData<SwiftCalculateProcessFeeModel>>
    /**
     * verifyCode and verifyIban are separate calls with separate models, so a caller that needs
     * both checks collects two Flows.
     */
    fun verifyCode(request: SwiftVerifyCodeRequest): Flow<GFData<SwiftVerifyCodeModel>>
    /**
     * Unlike BetweenAccountsRepository.execute, this takes a request, so the caller passes the
     * inputs for this step explicitly.
     */
    fun execute(request: SwiftExecuteRequest): Flow<GFData<SuccessModel>>
    fun init(request: SwiftInitRequest): Flow<GFData<SwiftInitModel>>
    fun process(request: SwiftProcessRequest): Flow<GFData<SwiftProcessModel>>
    fun verifyIban(request: SwiftVerifyIbanRequest): Flow<GFData<SwiftVerifyIbanModel>>
    fun bankCodes(request: SwiftBankCodesRequest): Flow<GFData<SwiftBankCodesModel>>
    fun confirm(request: SwiftConfirmRequest): Flow<GFData<ConfirmModel>>
}
