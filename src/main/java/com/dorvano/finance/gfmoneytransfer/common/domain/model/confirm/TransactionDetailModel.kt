/*
 * Holds a transaction's details as one immutable value, where most fields are a KeyValueModel
 * wrapping a typed value such as an amount, account, card or string. It has no logic beyond what a
 * data class generates: equality, hashing, copy and component functions over all its properties.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm

import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AmountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.CardModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.KeyValueModel

/**
 * Every property defaults to null, so callers pass only the fields that apply and readers must
 * null-check each one. infoText and processType are not wrapped in KeyValueModel, and only billId
 * holds a list, which may be null or empty.
 */
data class TransactionDetailModel(
    val amount: KeyValueModel<AmountModel>? = null,
    val senderAccount: KeyValueModel<AccountModel>? = null,
    val receiverAccount: KeyValueModel<ReceiverInfoModel>? = null,
    val kolasInfo: KeyValueModel<String>? = null,
    val feeAccount: KeyValueModel<AccountModel>? = null,
    val paymentType: KeyValueModel<String>? = null,
    val description: KeyValueModel<String>? = null,
    val transactionDate: KeyValueModel<String>? = null,
    val valorDate: KeyValueModel<String>? = null,
    val transferFee: KeyValueModel<AmountModel>? = null,
    val intermediaryBankFeeChose: KeyValueModel<String>? = null,
    val cardHolderName: KeyValueModel<String>? = null,
    val cardNo: KeyValueModel<String>? = null,
    val bankName: KeyValueModel<String>? = null,
    val infoText: String? = null,
    val processType: ProcessTypeModel? = null,
    val billId: List<KeyValueModel<String>>? = null,
    val senderCard: KeyValueModel<CardModel>? = null,
    val companyInformation: KeyValueModel<CompanyInformationModel>? = null,
    val isAutomaticPayment: KeyValueModel<Any>? = null,
    val plate: KeyValueModel<String>? = null,
    val subscriberInformation: KeyValueModel<String>? = null,
    val kmhAmount: KeyValueModel<AmountModel>? = null,
    val taxOffice: KeyValueModel<String>? = null,
    val taxType: KeyValueModel<String>? = null
)
