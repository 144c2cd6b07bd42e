/*
 * Converts a transaction-detail API response into a TransactionDetailModel, one field at a time.
 * Most fields are key-value entries that are rewrapped through KeyValueMapper.map with a transform
 * for the entry's value. Nested values go through their own mappers (amounts, accounts, receiver
 * info, cards, company information), while the rest keep their value unchanged. A field missing
 * from the response stays null in the model. The mapper is stateless, so the same response always
 * yields an equal model and calls can happen in any order.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper.confirm

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.TransactionDetailResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.AccountMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.AmountMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.CardMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.CompanyInformationMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.KeyValueMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ProcessTypeModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.TransactionDetailModel

object TransactionDetailMapper : GFMapper<TransactionDetailResponse, TransactionDetailModel> {
    override fun map(response: TransactionDetailResponse): TransactionDetailModel {
        // The outer let skips mapping when the field is absent. The lambda is handed the entry's
        // value, which can itself be null, so AmountMapper runs only on a non-null amount.
        val amountValue = response.amount?.let { KeyValueMapper.map(it) { amount -> amount?.let { AmountMapper.map(it) } } }
        val senderAccount = response.senderAccount?.let { KeyValueMapper.map(it) { account -> account?.let { AccountMapper.map(it) } } }
        // Receiver entries reuse ReceiverInfoMapper, so they get its receiverName/nameSurname and
        // bankInfo/bankName fallbacks.
        val receiverAccount = response.receiverAccount?.let { KeyValueMapper.map(it) { receiveInfo -> receiveInfo?.let { ReceiverInfoMapper.map(it) } } }
        // The identity transform keeps the value's type, so only the key-value wrapper is rebuilt.
        val kolasInfo = response.kolasInfo?.let { KeyValueMapper.map(it) { it } }
        val feeAccount = response.feeAccount?.let { KeyValueMapper.map(it) { account -> account?.let { AccountMapper.map(it) } } }
        val paymentType = response.paymentType?.let { KeyValueMapper.map(it) { it } }
        val description = response.description?.let { KeyValueMapper.map(it) { it } }
        val transactionDate = response.transactionDate?.let { KeyValueMapper.map(it) { it } }
        val valorDate = response.valorDate?.let { KeyValueMapper.map(it) { it } }
        val transferFee = response.transferFee?.let { KeyValueMapper.map(it) { amount -> amount?.let { AmountMapper.map(it) } } }
        val intermediaryBankFeeChose = response.intermediaryBankFeeChose?.let { KeyValueMapper.map(it) { it } }
        val cardHolderName = response.cardHolderName?.let { KeyValueMapper.map(it) { it } }
        val cardNo = response.cardNo?.let { KeyValueMapper.map(it) { it } }
        val bankName = response.bankName?.let { KeyValueMapper.map(it) { it } }
        // infoText is not a key-value entry and is passed through without wrapping.
        val infoText = response.infoText
        // The process type is built only when the response has one, and a null icon path leaves
        // processIcon null.
        val processType = response.processTypeResponse?.run {
            ProcessTypeModel(
                processMessage = processMessage,
                process = process,
                processIcon = processIcon?.toImageWrapper()
            )
        }
        // billId is a list of entries, each rewrapped on its own; a null list stays null and an
        // empty list maps to an empty list.
        val billId = response.billId?.map { KeyValueMapper.map(it) { billId -> billId } }
        val senderCard = response.senderCard?.let { KeyValueMapper.map(it) { card -> card?.let { CardMapper.map(it) } } }
        val companyInformation =
            response.companyInformation?.let { KeyValueMapper.map(it) { company -> company?.let { CompanyInformationMapper.map(it) } } }
        // The explicit type arguments let the value be replaced by its toString() text, for
        // example a true value becomes "true".
        val automaticPayment = response.isAutomaticPayment?.let { KeyValueMapper.map<Any, Any>(it) { it.toString() } }
        val plate = response.plate?.let { KeyValueMapper.map(it) { it } }
        val subscriberInfo = response.subscriberInformation?.let { KeyValueMapper.map(it) { it } }
        val kmhAmount = response.kmhAmount?.let { KeyValueMapper.map(it) { amount -> amount?.let { AmountMapper.map(it) } } }
        val taxOffice = response.taxOffice?.let { KeyValueMapper.map(it) { it } }
        val taxType = response.taxType?.let { KeyValueMapper.map(it) { it } }
        // Local names differ from some model fields: automaticPayment fills isAutomaticPayment and
        // subscriberInfo fills subscriberInformation.
        return TransactionDetailModel(
            amount = amountValue,
            senderAccount = senderAccount,
            receiverAccount = receiverAccount,
            kolasInfo = kolasInfo,
            feeAccount = feeAccount,
            paymentType = paymentType,
            description = description,
            transactionDate = transactionDate,
            valorDate = valorDate,
            transferFee = transferFee,
            intermediaryBankFeeChose = intermediaryBankFeeChose,
            cardHolderName = cardHolderName,
            cardNo = cardNo,
            bankName = bankName,
            processType = processType,
            infoText = infoText,
            billId = billId,
            senderCard = senderCard,
            companyInformation = companyInformation,
            isAutomaticPayment = automaticPayment,
            plate = plate,
            subscriberInformation = subscriberInfo,
            kmhAmount = kmhAmount,
            taxOffice = taxOffice,
            taxType = taxType,
        )
    }
}
