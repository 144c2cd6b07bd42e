/*
 * Custom transfers are split into init, three separate verify calls, confirm and execute, each
 * with its own request type and each returning a Flow of GFData-wrapped results. Confirm yields
 * the shared ConfirmModel and execute the shared SuccessModel. The between-accounts and swift
 * contracts use these same result types, so code that handles those results can work across all
 * three.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyBetweenGetirFinanceRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyIbanRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyKolasRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyBetweenGetirFinanceModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyIbanModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyKolasModel
import kotlinx.coroutines.flow.Flow

interface CustomTransferRepository {
    fun confirm(request: CustomTransferConfirmRequest): Flow<GFData<ConfirmModel>>
    /**
     * The three verify methods each return a distinct model type, so their results cannot be
     * handled interchangeably without mapping.
     */
    fun verifyKolas(request: CustomTransferVerifyKolasRequest): Flow<GFData<CustomTransferVerifyKolasModel>>
    fun verifyIban(request: CustomTransferVerifyIbanRequest): Flow<GFData<CustomTransferVerifyIbanModel>>
    /**
     * Unlike BetweenAccountsRepository.execute, this one takes an explicit request, so the caller
     * supplies the inputs for this step.
     */
    fun execute(request: CustomTransferExecuteRequest): Flow<GFData<SuccessModel>>
    fun verifyBetweenGetirFinance(request: CustomTransferVerifyBetweenGetirFinanceRequest): Flow<GFData<CustomTransferVerifyBetweenGetirFinanceModel>>
    fun init(request: CustomTransferInitRequest): Flow<GFData<CustomTransferInitModel>>
}
