/*
 * Turns a confirm response into a ConfirmModel by running its transaction detail through
 * TransactionDetailMapper and laying out each present field as a title paired with one or more
 * info lines. Sections are appended to one local list in a fixed order: amount, kmh amount, card
 * holder name, card number, bank name, sender account, then transaction date. A section is added
 * only when its source model is present, and amount sections also need a non-null value. The
 * transfer fee, title, authorization id and information message are not laid out; they go straight
 * into the result.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.creditcardpayment

import androidx.compose.runtime.internal.StabilityInferred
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

/**
 * A stateless singleton: every call to map builds its own list, so nothing carries over between
 * calls.
 */
@StabilityInferred(parameters = 1)
object CreditCardPaymentConfirmMapper : GFMapper<ConfirmResponse, ConfirmModel> {

    /**
     * Every amount on this screen uses semi-bold text in the main text color. The amount part uses
     * the caption style, while the decimal and currency parts use the body style.
     */
    private fun buildAmountText(amount: Double, currencySymbol: String?, rightCurrencySymbol: String?) = amount.buildAmountAnnotatedText(
        currencySymbol = currencySymbol,
        rightCurrencySymbol = rightCurrencySymbol,
        decimalTextStyle = typography.bodyStyle.withSemiBold().copy(color = GFComposeColor.textColor),
        amountTextStyle = typography.captionStyle.withSemiBold().copy(color = GFComposeColor.textColor),
        currencyTextStyle = typography.bodyStyle.withSemiBold().copy(color = GFComposeColor.textColor)
    )

    /**
     * Each Value helper casts value to String and fails at runtime if value is null or not a
     * String. Each Key helper returns key. The helpers with the same prefix have identical bodies,
     * so they can be swapped for one another.
     */
    private fun KeyValueModel<*>.getValueText() = value as String
    private fun KeyValueModel<*>.getKeyText() = key
    private fun KeyValueModel<*>.getValueLabel() = value as String
    private fun KeyValueModel<*>.getKeyLabel() = key
    private fun KeyValueModel<*>.getValueHint() = value as String
    private fun KeyValueModel<*>.getKeyHint() = key
    private fun KeyValueModel<*>.getValueTitle() = value as String
    private fun KeyValueModel<*>.getKeyTitle() = key

    /**
     * A null transactionDetail makes every local model below null. The result then has an empty
     * confirmationDetails list and a null transferFee.
     */
    override fun map(response: ConfirmResponse): ConfirmModel {
        val transactionDetailModel = response.transactionDetail?.let { TransactionDetailMapper.map(it) }
        val amountKeyValueModel: KeyValueModel<AmountModel>? = transactionDetailModel?.amount
        val kmhAmountKeyValueModel: KeyValueModel<AmountModel>? = transactionDetailModel?.kmhAmount
        val senderAccountKeyValueModel: KeyValueModel<AccountModel>? = transactionDetailModel?.senderAccount
        val transactionDateKeyValueModel: KeyValueModel<String>? = transactionDetailModel?.transactionDate
        val transferFeeKeyValueModel: KeyValueModel<AmountModel>? = transactionDetailModel?.transferFee
        val cardHolderNameKeyValueModel: KeyValueModel<String>? = transactionDetailModel?.cardHolderName
        val cardNoKeyValueModel: KeyValueModel<String>? = transactionDetailModel?.cardNo
        val bankNameKeyValueModel: KeyValueModel<String>? = transactionDetailModel?.bankName
        // The order of the add calls below sets the order of the sections in the result.
        val confirmationDetails = mutableListOf<Pair<TitleLineItem, List<InfoLineItem>>>()

        // This section is skipped when either the model or its AmountModel value is null. The info
        // line's plain text is empty because the annotated text carries the formatted amount.
        amountKeyValueModel?.value?.let { valueModel ->
            TitleLineItem(
                text = amountKeyValueModel.key,
                localizedText = amountKeyValueModel.localizeKey?.let { localise(it) },
                titleAlign = Alignment.CenterVertically
            ).to(
                listOf(
                    InfoLineItem(
                        annotatedText = buildAmountText(
                            amount = valueModel.amount,
                            currencySymbol = valueModel.currencySymbol,
                            rightCurrencySymbol = valueModel.rightCurrencySymbol
                        ),
                        text = String.emptyString
                    )
                )
            ).also { confirmationDetails.add(it) }
        }
        // Built the same way as the amount section and placed right after it. Both are skipped
        // independently, so either one can appear alone.
        kmhAmountKeyValueModel?.value?.let { valueModel ->
            TitleLineItem(
                text = kmhAmountKeyValueModel.key,
                localizedText = kmhAmountKeyValueModel.localizeKey?.let { localise(it) },
                titleAlign = Alignment.CenterVertically
            ).to(
                listOf(
                    InfoLineItem(
                        annotatedText = buildAmountText(
                            amount = valueModel.amount,
                            currencySymbol = valueModel.currencySymbol,
                            rightCurrencySymbol = valueModel.rightCurrencySymbol
                        ),
                        text = String.emptyString
                    )
                )
            ).also { confirmationDetails.add(it) }
        }
        // When the model is null, let returns null and nothing is added. The value lambda's String
        // cast matches the declared KeyValueModel<String> type.
        cardHolderNameKeyValueModel?.let { cardHolderNameKeyValueModel.buildLineItems({ it.getKeyLabel() }, { it.getValueHint() }) }
            ?.also { confirmationDetails.add(it) }
        // Uses the same null-skipping chain as the card holder line, with the card number shown as
        // its value.
        cardNoKeyValueModel?.let { cardNoKeyValueModel.buildLineItems({ it.getKeyHint() }, { it.getValueTitle() }) }
            ?.also { confirmationDetails.add(it) }
        // Uses the same chain for the bank name and adds it after the card number.
        bankNameKeyValueModel?.let { bankNameKeyValueModel.buildLineItems({ it.getKeyTitle() }, { it.getValueText() }) }
            ?.also { confirmationDetails.add(it) }

        // Builds up to three lines: the account title, which becomes empty text when absent, then
        // a balance line, then an optional available-balance line. listOfNotNull drops that last
        // line when availableBalance is null.
        senderAccountKeyValueModel?.value?.let { valueModel ->
            TitleLineItem(
                text = senderAccountKeyValueModel.key,
                localizedText = senderAccountKeyValueModel.localizeKey?.let { localise(it) },
                titleAlign = Alignment.CenterVertically
            ).to(
                listOfNotNull(
                    InfoLineItem(
                        text = valueModel.accountTitle.orEmpty(),
                        style = typography.captionStyle.withSemiBold().copy(color = GFComposeColor.textColor)
                    ),
                    valueModel.balance?.let {
                        // When balance exists, its availableBalance is formatted with the
                        // account's currency symbols. Otherwise the plain-text fallback is used,
                        // so the second line is never null and the section always has at least two
                        // lines.
                        InfoLineItem(
                            annotatedText = buildAmountText(
                                amount = it.availableBalance,
                                currencySymbol = valueModel.currencySymbol,
                                rightCurrencySymbol = valueModel.rightCurrencySymbol
                            )
                        )
                    } ?: InfoLineItem(
                        text = valueModel.balance?.formattedAvailableBalance.orEmpty(),
                        style = typography.captionStyle.withSemiBold().copy(color = GFComposeColor.textColor)
                    ),
                    InfoLineItem(
                        style = typography.bodyStyle.copy(color = GFComposeColor.secondaryTextColor),
                        lokaliseText = valueModel.availableBalance?.localizeKey,
                        lokaliseTextParam = valueModel.availableBalance?.formattedAvailableBalance.orEmpty(),
                        isLokaliseTextParamsBold = true
                    ).takeIf { valueModel.availableBalance != null },
                )
            ).also { confirmationDetails.add(it) }
        }

        // The transaction date is added last, so it always ends the list when present.
        transactionDateKeyValueModel?.let { transactionDateKeyValueModel.buildLineItems({ it.getKeyText() }, { it.getValueLabel() }) }
            ?.also { confirmationDetails.add(it) }

        // transferFee is passed through as its raw KeyValueModel and does not appear in
        // confirmationDetails.
        return ConfirmModel(
            transferFee = transferFeeKeyValueModel,
            confirmationDetails = confirmationDetails,
            title = response.title,
            authorizationId = response.authorizationId,
            informationMessage = response.informationMessage
        )
    }
}
