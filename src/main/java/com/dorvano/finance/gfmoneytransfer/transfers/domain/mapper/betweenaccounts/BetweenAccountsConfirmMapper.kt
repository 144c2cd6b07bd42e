/*
 * Turns a confirm response into the model for the confirmation screen of a transfer between
 * accounts. map first runs the nested transaction detail through TransactionDetailMapper. It then
 * adds up to four sections in a fixed order: amount, kmh amount, sender account and receiver
 * account. Each section pairs a title line with its info lines and is skipped when its entry or
 * that entry's value is null. Money figures go through buildAmountText so they share one semibold
 * primary-colour style, and the title and information message are copied across unchanged.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.betweenaccounts

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.confirm.TransactionDetailMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel

object BetweenAccountsConfirmMapper : GFMapper<ConfirmResponse, ConfirmModel> {

    /**
     * Delegates to buildAmountAnnotatedText with semibold textPrimary styles throughout. The
     * amount and decimal parts use bodyLarge while the currency symbol uses bodySmall, so the
     * symbol reads smaller than the digits. Both symbol arguments are passed through as given.
     */
    fun buildAmountText(
        amount: Double,
        currencySymbol: String?,
        rightCurrencySymbol: String?
    ): AnnotatedString = amount.buildAmountAnnotatedText(
        currencySymbol,
        rightCurrencySymbol,
        amountTextStyle = typography.bodyLarge.withSemiBold().copy(
            color = GFComposeColor.textPrimary
        ),
        currencyTextStyle = typography.bodySmall.withSemiBold().copy(
            color = GFComposeColor.textPrimary
        ),
        decimalTextStyle = typography.bodyLarge.withSemiBold().copy(
            color = GFComposeColor.textPrimary
        )
    )

    override fun map(response: ConfirmResponse): ConfirmModel {
        // When transactionDetail is null, all four values below are null, so the model carries an
        // empty details list but still gets the title and information message.
        val transactionDetail = response.transactionDetail?.let { TransactionDetailMapper.map(it) }
        val amountValue = transactionDetail?.amount
        val kmhAmountValue = transactionDetail?.kmhAmount
        val senderAccountValue = transactionDetail?.senderAccount
        val receiverAccountValue = transactionDetail?.receiverAccount

        // The order of insertion is the display order, because this list is handed to ConfirmModel
        // as built.
        val confirmationDetails = mutableListOf<Pair<TitleLineItem, List<InfoLineItem>>>()

        amountValue?.let {
            // Inside apply, it still refers to the outer entry, which supplies key and
            // localizeKey, while this is the value, which holds amount and the currency symbols.
            it.value?.apply {
                // The title always keeps the raw key as text and gains a localised variant only
                // when localizeKey resolves to a non-null string.
                val titleItem = TitleLineItem(
                    text = it.key,
                    titleAlign = Alignment.CenterVertically,
                    localizedText = it.localizeKey?.localise()?.let { text ->
                        TextWrapper.Localise(text)
                    },
                )
                // The text is left empty because the figure is rendered through annotatedText.
                val infoItem = InfoLineItem(
                    text = String.emptyString,
                    annotatedText = buildAmountText(
                        amount = this.amount,
                        currencySymbol = currencySymbol,
                        rightCurrencySymbol = rightCurrencySymbol
                    )
                )
                confirmationDetails.add(
                    Pair(titleItem, listOf(infoItem))
                )
            }
        }

        // This section has the same shape as the amount section, but uses apply/run instead, so
        // this@apply is the entry and plain this is the value.
        kmhAmountValue?.apply {
            value?.run {
                val titleItem = TitleLineItem(
                    text = this@apply.key,
                    titleAlign = Alignment.CenterVertically,
                    localizedText = this@apply.localizeKey?.localise()?.let { text ->
                        TextWrapper.Localise(text)
                    },
                )
                val infoItem = InfoLineItem(
                    text = String.emptyString,
                    annotatedText = buildAmountText(
                        amount = this.amount,
                        currencySymbol = currencySymbol,
                        rightCurrencySymbol = rightCurrencySymbol
                    )
                )
                confirmationDetails.add(
                    Pair(titleItem, listOf(infoItem))
                )
            }
        }

        senderAccountValue?.apply {
            value?.run {
                val titleItem = TitleLineItem(
                    text = this@apply.key,
                    titleAlign = Alignment.CenterVertically,
                    localizedText = this@apply.localizeKey?.localise()?.let { text ->
                        TextWrapper.Localise(text)
                    },
                )
                // The account title line is always present and falls back to an empty string when
                // accountTitle is null.
                val accountTitleItem = InfoLineItem(
                    text = accountTitle.orEmpty(),
                    style = typography.bodySmall.withSemiBold().copy(
                        color = GFComposeColor.textPrimary
                    )
                )
                // When balance exists, its availableBalance is drawn with the sender value's own
                // currency symbols, not with symbols from the balance. When balance is null, the
                // fallback line carries empty text, so the section still has a second line.
                val accountBalanceItem = balance?.let {
                    InfoLineItem(
                        annotatedText = buildAmountText(
                            amount = it.availableBalance,
                            currencySymbol = currencySymbol,
                            rightCurrencySymbol = rightCurrencySymbol
                        )
                    )
                } ?: InfoLineItem(
                    text = balance?.formattedAvailableBalance.orEmpty(),
                    style = typography.bodySmall.withSemiBold().copy(
                        color = GFComposeColor.textPrimary
                    )
                )
                // This optional third line fills a localised template from localizeKey, with the
                // formatted balance as a bold parameter. It yields null, and is dropped below,
                // when availableBalance is absent.
                val accountAvailableBalanceItem = availableBalance?.let {
                    InfoLineItem(
                        style = typography.bodyLarge.copy(
                            color = GFComposeColor.textSecondary,
                        ),
                        lokaliseText = it.localizeKey,
                        lokaliseTextParam = it.formattedAvailableBalance,
                        isLokaliseTextParamsBold = true
                    )
                }
                // Only the available-balance line can be null here, so the sender section has
                // either two or three info lines.
                val infoItems = listOfNotNull(
                    accountTitleItem,
                    accountBalanceItem,
                    accountAvailableBalanceItem
                )
                confirmationDetails.add(
                    Pair(titleItem, infoItems)
                )
            }
        }

        receiverAccountValue?.apply {
            value?.run {
                val titleItem = TitleLineItem(
                    text = this@apply.key,
                    titleAlign = Alignment.CenterVertically,
                    localizedText = this@apply.localizeKey?.localise()?.let { text ->
                        TextWrapper.Localise(text)
                    },
                )
                val accountTitleItem = InfoLineItem(
                    text = accountTitle.orEmpty(),
                    style = typography.bodySmall.withSemiBold().copy(
                        color = GFComposeColor.textPrimary
                    )
                )
                // Unlike the sender section, the receiver section takes the currency symbols from
                // the balance object itself.
                val accountBalanceItem = balance?.let {
                    InfoLineItem(
                        annotatedText = buildAmountText(
                            amount = it.availableBalance,
                            currencySymbol = it.currencySymbol,
                            rightCurrencySymbol = it.rightCurrencySymbol
                        )
                    )
                } ?: InfoLineItem(
                    text = balance?.formattedAvailableBalance.orEmpty(),
                    style = typography.bodySmall.withSemiBold().copy(
                        color = GFComposeColor.textPrimary
                    )
                )
                // The receiver section has no available-balance line, so it always ends up with
                // exactly two info lines.
                val infoItems = listOfNotNull(
                    accountTitleItem,
                    accountBalanceItem,
                )
                confirmationDetails.add(
                    Pair(titleItem, infoItems)
                )
            }
        }

        return ConfirmModel(
            confirmationDetails = confirmationDetails,
            title = response.title,
            informationMessage = response.informationMessage,
        )
    }
}
