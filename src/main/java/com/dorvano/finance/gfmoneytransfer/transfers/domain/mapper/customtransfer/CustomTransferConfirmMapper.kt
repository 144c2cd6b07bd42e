/*
 * Turns a confirm response into the ConfirmModel for a custom transfer's confirmation screen.
 * TransactionDetailMapper maps the response's transaction detail first. Each field present in that
 * detail then becomes a pair of a title line and its info lines, built by one of the private
 * extension builders or by the shared buildLineItems helper with a title and value function.
 * Fields that are absent give null and are skipped, so the detail list holds only existing
 * sections, in a fixed order. Fee, process type, title, authorization id and information message
 * are copied across unchanged.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer

import androidx.compose.ui.Alignment
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.confirm.TransactionDetailMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AmountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.KeyValueModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.buildLineItems
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ReceiverInfoModel

object CustomTransferConfirmMapper : GFMapper<ConfirmResponse, ConfirmModel> {
    override fun map(response: ConfirmResponse): ConfirmModel {
        // When the response has no transaction detail, every item below is null, so
        // confirmationDetails ends up empty and transferFee and process are null.
        val transactionDetail = response.transactionDetail?.let { TransactionDetailMapper.map(it) }
        val amountModelItem = transactionDetail?.amount?.let { it.buildAmountLineItems() }
        val kmhAmountModelItem = transactionDetail?.kmhAmount?.let { it.buildAmountLineItems() }
        val senderAccountItem = transactionDetail?.senderAccount?.let { it.buildAccountLineItems() }
        // The four plain key/value fields use buildLineItems, each with a title function that
        // returns the key and a value function that reads the value as a String.
        val kolasInfoItem = transactionDetail?.kolasInfo?.let { it.buildLineItems({ titleOfKolasInfo(it) }, { valueOfKolasInfo(it) }) }
        val receiverAccountItem = transactionDetail?.receiverAccount?.let { it.buildReceiverLineItems() }
        val paymentTypeItem = transactionDetail?.paymentType?.let { it.buildLineItems({ titleOfPaymentType(it) }, { valueOfPaymentType(it) }) }
        val descriptionItem = transactionDetail?.description?.let { it.buildLineItems({ titleOfDescription(it) }, { valueOfDescription(it) }) }
        val transactionDateItem = transactionDetail?.transactionDate?.let { it.buildLineItems({ titleOfTransactionDate(it) }, { valueOfTransactionDate(it) }) }
        return ConfirmModel(
            transferFee = transactionDetail?.transferFee,
            process = transactionDetail?.processType,
            confirmationDetails = mutableListOf<Pair<TitleLineItem, List<InfoLineItem>>>().apply {
                // The order of these adds sets the display order, and it differs from the build
                // order above. For example, the receiver comes before the sender even though the
                // sender is built first. With only amount and date present, the list holds exactly
                // those two pairs, amount first.
                amountModelItem?.let { add(it) }
                kmhAmountModelItem?.let { add(it) }
                receiverAccountItem?.let { add(it) }
                kolasInfoItem?.let { add(it) }
                senderAccountItem?.let { add(it) }
                paymentTypeItem?.let { add(it) }
                descriptionItem?.let { add(it) }
                transactionDateItem?.let { add(it) }
            },
            title = response.title,
            authorizationId = response.authorizationId,
            informationMessage = response.informationMessage
        )
    }

    /**
     * Returns null when the model has no amount value, so the amount section is dropped rather
     * than shown empty. The title uses the key, plus a localised text when localizeKey is set. The
     * single info line has empty plain text, and all its content is in the annotated amount, with
     * the currency symbol on the left or right and semibold text-colour styles.
     */
    private fun KeyValueModel<AmountModel>.buildAmountLineItems(): Pair<TitleLineItem, List<InfoLineItem>>? {
        val amount = value ?: return null
        val titleItem = TitleLineItem(
            text = key,
            titleAlign = Alignment.Top,
            localizedText = localizeKey?.let { localise(it) }
        )
        val summaryItems = listOf(
            InfoLineItem(
                text = String.emptyString,
                annotatedText = amount.amount.buildAmountAnnotatedText(
                    currencySymbol = amount.currencySymbol,
                    rightCurrencySymbol = amount.rightCurrencySymbol,
                    amountTextStyle = typography.primary.withSemiBold().copy(color = GFComposeColor.textColor),
                    currencyTextStyle = typography.secondary.withSemiBold().copy(color = GFComposeColor.textColor),
                    decimalTextStyle = typography.primary.withSemiBold().copy(color = GFComposeColor.textColor)
                )
            )
        )
        // The pair is the unit that ConfirmModel.confirmationDetails collects, one per section.
        return titleItem to summaryItems
    }

    /**
     * Returns null when the account value is missing. Otherwise it yields two or three info lines:
     * the account title, a balance line, and optionally an available-balance line. listOfNotNull
     * drops only that last entry, because the elvis fallback guarantees the balance line is always
     * present.
     */
    private fun KeyValueModel<AccountModel>.buildAccountLineItems(): Pair<TitleLineItem, List<InfoLineItem>>? {
        val account = value ?: return null
        val titleItem = TitleLineItem(
            text = key,
            titleAlign = Alignment.Top,
            localizedText = localizeKey?.let { localise(it) }
        )
        val summaryItems = listOfNotNull(
            InfoLineItem(
                text = account.accountTitle ?: "",
                style = typography.secondary.withSemiBold().copy(color = GFComposeColor.textColor)
            ),
            // Annotated amount when a balance exists, plain formatted text otherwise
            account.balance?.availableBalance?.let {
                InfoLineItem(
                    annotatedText = it.buildAmountAnnotatedText(
                        currencySymbol = account.currencySymbol,
                        rightCurrencySymbol = account.rightCurrencySymbol,
                        amountTextStyle = typography.primary.withSemiBold().copy(color = GFComposeColor.textColor),
                        currencyTextStyle = typography.secondary.withSemiBold().copy(color = GFComposeColor.textColor),
                        decimalTextStyle = typography.primary.withSemiBold().copy(color = GFComposeColor.textColor)
                    )
                )
            } ?: InfoLineItem(
                text = account.balance?.formattedAvailableBalance ?: "",
                style = typography.secondary.withSemiBold().copy(color = GFComposeColor.textColor)
            ),
            account.availableBalance?.let {
                // Shows a localised text whose parameter is the formatted available balance,
                // rendered bold and in the secondary colour. A missing formatted value becomes an
                // empty parameter.
                InfoLineItem(
                    style = typography.primary.copy(color = GFComposeColor.secondaryColor),
                    lokaliseText = it.localizeKey,
                    lokaliseTextParam = it.formattedAvailableBalance ?: "",
                    isLokaliseTextParamsBold = true
                )
            }
        )
        return titleItem to summaryItems
    }

    /**
     * Unlike the other builders, this one never returns null. With a null value it still produces
     * name and IBAN lines with empty text. A third bank-name line is added only when
     * bankInfo.bankName exists, so the section has two or three lines.
     */
    private fun KeyValueModel<ReceiverInfoModel>.buildReceiverLineItems(): Pair<TitleLineItem, List<InfoLineItem>> {
        val titleItem = TitleLineItem(
            text = key,
            titleAlign = Alignment.Top,
            localizedText = localizeKey?.let { localise(it) }
        )
        val summaryItems = mutableListOf<InfoLineItem>().apply {
            add(
                InfoLineItem(
                    text = value?.receiverName ?: "",
                    style = typography.secondary.withSemiBold().copy(color = GFComposeColor.textColor)
                )
            )
            add(
                InfoLineItem(
                    text = value?.iban ?: "",
                    style = typography.secondary.withSemiBold().copy(color = GFComposeColor.textColor)
                )
            )
            value?.bankInfo?.bankName?.let {
                add(
                    InfoLineItem(
                        text = it,
                        style = typography.secondary.withSemiBold().copy(color = GFComposeColor.textColor)
                    )
                )
            }
        }
        return titleItem to summaryItems
    }

    /**
     * Each title function returns the model key. Each value function casts the value to String, so
     * these fields are expected to carry String values.
     */
    private fun titleOfKolasInfo(keyValueModel: KeyValueModel<*>): String = keyValueModel.key

    private fun valueOfKolasInfo(keyValueModel: KeyValueModel<*>): String = (keyValueModel.value as String)

    private fun titleOfPaymentType(keyValueModel: KeyValueModel<*>): String = keyValueModel.key

    private fun valueOfPaymentType(keyValueModel: KeyValueModel<*>): String = (keyValueModel.value as String)

    private fun titleOfDescription(keyValueModel: KeyValueModel<*>): String = keyValueModel.key

    private fun valueOfDescription(keyValueModel: KeyValueModel<*>): String = (keyValueModel.value as String)

    private fun titleOfTransactionDate(keyValueModel: KeyValueModel<*>): String = keyValueModel.key

    private fun valueOfTransactionDate(keyValueModel: KeyValueModel<*>): String = (keyValueModel.value as String)
}
