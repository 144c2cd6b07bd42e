/*
 * Declares the cash advance operations in two groups. The first takes a cash advance through
 * initialize, accept and complete and provides its detail, payment, installment and all-payments
 * views. The second handles early release through its own init, accept and complete steps. Each
 * method returns a Flow of GFData. saveMasak takes a data-layer API request class directly, while
 * the rest take request types nested in use cases. The interface enforces no ordering between the
 * stages.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.masak.SaveMasakRequest
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceAcceptingModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceDetailModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInitializeModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInstallmentInfoModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvancePaymentInfoModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceSeeAllPaymentInfoModel
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingModel
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteModel
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSuccessPageModel
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceAcceptingUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceCompleteUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceDetailUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseAcceptingUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseCompleteUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceEarlyReleaseInitUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceInitializeUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceInstallmentInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvancePaymentInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.CashAdvanceSeeAllPaymentInfoUseCase

import kotlinx.coroutines.flow.Flow

interface CashAdvanceRepository {

    fun initializeCashAdvance(request: CashAdvanceInitializeUseCase.CashAdvanceInitializeRequestParams): Flow<GFData<CashAdvanceInitializeModel>>

    /**
     * Accepting returns CashAdvanceAcceptingModel, separate from the initialize model.
     */
    fun acceptCashAdvance(request: CashAdvanceAcceptingUseCase.CashAdvanceAcceptingRequestParams): Flow<GFData<CashAdvanceAcceptingModel>>

    /**
     * Completing a cash advance yields CreditCardLimitSuccessPageModel, a type from the credit
     * card limit model package rather than a cash advance model.
     */
    fun completeCashAdvance(request: CashAdvanceCompleteUseCase.CashAdvanceCompleteRequestParams): Flow<GFData<CreditCardLimitSuccessPageModel>>

    /**
     * saveMasak sits beside the cash advance calls but is not named after them, and its request is
     * the data-layer SaveMasakRequest.
     */
    fun saveMasak(request: SaveMasakRequest): Flow<GFData<SaveMasakModel>>

    /**
     * The four read methods for detail, payment info, installment info and all payment info wrap
     * nullable models. A result may therefore carry null, and callers must check before use.
     */
    fun getCashAdvanceDetail(request: CashAdvanceDetailUseCase.CashAdvanceDetailRequestParams): Flow<GFData<CashAdvanceDetailModel?>>

    fun getCashAdvancePaymentInfo(request: CashAdvancePaymentInfoUseCase.CashAdvancePaymentInfoRequestParams): Flow<GFData<CashAdvancePaymentInfoModel?>>

    fun getCashAdvanceInstallmentInfo(request: CashAdvanceInstallmentInfoUseCase.CashAdvanceInstallmentInfoRequestParams): Flow<GFData<CashAdvanceInstallmentInfoModel?>>

    fun getCashAdvanceSeeAllPaymentInfo(request: CashAdvanceSeeAllPaymentInfoUseCase.CashAdvanceSeeAllPaymentInfoRequestParams): Flow<GFData<CashAdvanceSeeAllPaymentInfoModel?>>

    /**
     * The early release flow has its own init, accepting and complete models, and none of them is
     * shared with the main cash advance flow.
     */
    fun initCashAdvanceEarlyRelease(request: CashAdvanceEarlyReleaseInitUseCase.CashAdvanceEarlyReleaseInitRequestParams): Flow<GFData<CashAdvanceEarlyReleaseInitModel>>

    fun acceptCashAdvanceEarlyRelease(request: CashAdvanceEarlyReleaseAcceptingUseCase.CashAdvanceEarlyReleaseAcceptingRequestParams): Flow<GFData<CashAdvanceEarlyReleaseAcceptingModel>>

    fun completeCashAdvanceEarlyRelease(request: CashAdvanceEarlyReleaseCompleteUseCase.CashAdvanceEarlyReleaseCompleteRequestParams): Flow<GFData<CashAdvanceEarlyReleaseCompleteModel>>
}
