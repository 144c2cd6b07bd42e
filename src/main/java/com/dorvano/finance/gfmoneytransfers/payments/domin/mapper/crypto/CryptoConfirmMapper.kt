/*
 * Converts a confirm response into the confirmation screen model. The transaction detail is first
 * mapped by TransactionDetailMapper, and its amount, second amount, sender account, billId entries
 * and description are each turned into a title row paired with its info lines. Rows are appended
 * in that fixed order, and any missing part simply adds no row. Transfer fee, process type and the
 * response's button key, title and subtitle are copied into the model alongside the rows.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.crypto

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
import com.dorvano.finance.gfmoneytransfer.common.domain.model.buildLineItems
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel

/**
 * Stateless singleton: map reads only its argument and keeps nothing between calls.
 */
internal object CryptoConfirmMapper : GFMapper<ConfirmResponse, ConfirmModel> {
    override fun map(response: ConfirmResponse): ConfirmModel {
        // When transactionDetail is null every value below is null, so the row list comes out
        // empty and transfer fee and process are null in the result.
        val details = response.transactionDetail?.let(TransactionDetailMapper::map)
        val amount = details?.amount
        val kmhAmount = details?.kmhAmount
        val sender = details?.senderAccount
        // billId holds the receiver entries; it is iterated later and each entry may add its own
        // row.
        val receiver = details?.billId

        val description = details?.description

        // Each element pairs a TitleLineItem, vertically centred and localised from localizeKey
        // when one is given, with the InfoLineItems shown beneath it. The amount lines pass three
        // semibold primary-coloured styles to buildAmountAnnotatedText, in the order subtitle1,
        // body2, subtitle1.
        val items = buildList {
            // An amount row is added only when both the model and its value are present.
            // Otherwise it is skipped without any placeholder.
            amount?.let { amountModel ->
                amountModel.value?.let { value ->
                    add(
                        TitleLineItem(
                            amountModel.key,
                            Alignment.CenterVertically,
                            localizedText = amountModel.localizeKey?.let { localise(it) }
                        ) to listOf(
                            InfoLineItem(
                                String.emptyString(),
                                annotatedText = value.amount.buildAmountAnnotatedText(
                                    value.currencySymbol,
                                    value.rightCurrencySymbol,
                                    typography.subtitle1.withSemiBold().copy(color = GFComposeColor.textPrimary),
                                    typography.body2.withSemiBold().copy(color = GFComposeColor.textPrimary),
                                    typography.subtitle1.withSemiBold().copy(color = GFComposeColor.textPrimary)
                                )
                            )
                        )
                    )
                }
            }
            // The kmhAmount row is built exactly like the amount row and follows it, so when both
            // are present the list starts with two amount rows.
            kmhAmount?.let { amountModel ->
                amountModel.value?.let { value ->
                    add(
                        TitleLineItem(
                            amountModel.key,
                            Alignment.CenterVertically,
                            localizedText = amountModel.localizeKey?.let { localise(it) }
                        ) to listOf(
                            InfoLineItem(
                                String.emptyString(),
                                annotatedText = value.amount.buildAmountAnnotatedText(
                                    value.currencySymbol,
                                    value.rightCurrencySymbol,
                                    typography.subtitle1.withSemiBold().copy(color = GFComposeColor.textPrimary),
                                    typography.body2.withSemiBold().copy(color = GFComposeColor.textPrimary),
                                    typography.subtitle1.withSemiBold().copy(color = GFComposeColor.textPrimary)
                                )
                            )
                        )
                    )
                }
            }
            // A sender row is added only when the account value is present. Its info lines are the
            // account title (empty text when null), then one balance line, and a third line only
            // when availableBalance exists; listOfNotNull drops just that third one. The balance
            // line is annotated from balance.availableBalance, and the plain-text fallback is
            // taken only when balance itself is null.
            sender?.let { senderModel ->
                senderModel.value?.let { account ->
                    add(
                        TitleLineItem(
                            senderModel.key,
                            Alignment.CenterVertically,
                            localizedText = senderModel.localizeKey?.let { localise(it) }
                        ) to listOfNotNull(
                            InfoLineItem(
                                account.accountTitle ?: "",
                                typography.body2.withSemiBold().copy(color = GFComposeColor.textPrimary)
                            ),
                            account.balance?.let { balance ->
                                InfoLineItem(
                                    annotatedText = balance.availableBalance.buildAmountAnnotatedText(
                                        account.currencySymbol,
                                        account.rightCurrencySymbol,
                                        typography.subtitle1.withSemiBold().copy(color = GFComposeColor.textPrimary),
                                        typography.body2.withSemiBold().copy(color = GFComposeColor.textPrimary),
                                        typography.subtitle1.withSemiBold().copy(color = GFComposeColor.textPrimary)
                                    )
                                )
                            } ?: InfoLineItem(
                                // Plain text line when there is no balance amount to format
                                account.balance?.formattedAvailableBalance ?: "",
                                typography.body2.withSemiBold().copy(color = GFComposeColor.textPrimary)
                            ),
                            account.availableBalance?.let { secondaryBalance ->
                                InfoLineItem(
                                    lokaliseText = secondaryBalance.localizeKey,
                                    lokaliseTextParam = secondaryBalance.formattedAvailableBalance ?: "",
                                    style = typography.subtitle1.copy(color = GFComposeColor.textSecondary)
                                )
                            }
                        )
                    )
                }
            }
            // Each receiver entry adds a row only when buildLineItems returns one. The cast
            // requires every value to be a String, and any other value throws a
            // ClassCastException.
            receiver?.forEach { keyValueModel ->
                keyValueModel.buildLineItems(
                    keyGenerator = { it.key },
                    valueGenerator = { it.value as String }
                )?.let { add(it) }
            }
            // The description is a single model rather than a list, so it adds at most one row,
            // always the last; the same String cast applies to its value.
            description?.buildLineItems(
                keyGenerator = { it.key },
                valueGenerator = { it.value as String }
            )?.let { add(it) }
        }

        // response.subtitle becomes the model's description, separate from the transaction
        // description that was turned into a row above; the button key and title are passed
        // through unchanged.
        return ConfirmModel(
            transferFee = details?.transferFee,
            process = details?.processType,
            confirmationDetails = items,
            buttonLocalizedKey = response.buttonLabelKey,
            title = response.title,
            description = response.subtitle,
        )
    }

}
