/*
 * Declares the card debt operations: reading the debt summary and info, paying debt, and reading
 * and saving an automatic payment instruction. Each method takes a request type nested in its use
 * case and returns a Flow of GFData around a domain model.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardDebtAutoPayment.GetAutoPaymentModel
import com.dorvano.finance.gfcards.domain.model.carddebtinfo.CardDebtInfoModel
import com.dorvano.finance.gfcards.domain.model.carddebtpay.CardDebtPayModel
import com.dorvano.finance.gfcards.domain.model.carddebtsummary.CardDebtSummaryModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.CardDebtGetAutoPaymentUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardDebtInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardDebtPayUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardDebtSaveAutoPaymentUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardDebtSummaryUseCase

import kotlinx.coroutines.flow.Flow

interface CardDebtRepository {

    fun getAutoPayment(request: CardDebtGetAutoPaymentUseCase.CardDebtGetAutoPaymentRequestParams): Flow<GFData<GetAutoPaymentModel>>

    fun payCardDebt(request: CardDebtPayUseCase.CardDebtPayRequestParams): Flow<GFData<CardDebtPayModel>>

    /**
     * The summary request is a nested type named Request, unlike the RequestParams types the other
     * methods take.
     */
    fun getCardDebtSummary(request: CardDebtSummaryUseCase.Request): Flow<GFData<CardDebtSummaryModel>>

    fun getCardDebtInfo(request: CardDebtInfoUseCase.CardDebtInfoRequestParams): Flow<GFData<CardDebtInfoModel>>

    /**
     * Saving an auto payment yields a SuccessPageModel, the same result type that other save and
     * confirm operations in this package use.
     */
    fun saveAutoPayment(request: CardDebtSaveAutoPaymentUseCase.CardDebtSaveAutoPaymentRequestParams): Flow<GFData<SuccessPageModel>>
}
