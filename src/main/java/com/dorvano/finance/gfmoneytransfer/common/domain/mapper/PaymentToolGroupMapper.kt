/*
 * Turns a payment tool response into currency groups of accounts and cards, plus one tool to
 * preselect. Accounts and cards are mapped first and joined into one list. Each currency group
 * then filters that list, empty groups are dropped, and the rest are sorted. The preselected tool
 * is found by matching the response's selected IDs against the mapped lists, and falls back to
 * defaults when no ID matches.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.PaymentToolResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolGroupModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel

object PaymentToolGroupMapper : GFMapper<PaymentToolResponse, Pair<List<PaymentToolGroupModel>, PaymentToolModel>> {

    override fun map(response: PaymentToolResponse): Pair<List<PaymentToolGroupModel>, PaymentToolModel> {

        val accountModels = response.accounts?.map { AccountMapper.map(it) }

        val cardModels = response.cards?.map { CardMapper.map(it) }

        val currencyGroups = response.currencies?.map { CurrencyMapper.map(it) }

        // Mapped only so its ID can serve as the second-choice key in the account lookup below.
        val totalAccountModels = response.selectedAccount?.let { AccountMapper.map(it) }

        val totalCardModels = response.selectedCard?.let { CardMapper.map(it) }

        // Accounts come before cards here, and each group's filter keeps this order.
        val allPaymentModels =
            (accountModels?.map { PaymentToolModel.Account(it) } ?: emptyList()) +
            (cardModels?.map { PaymentToolModel.Card(it) } ?: emptyList())

        // With no currencies, a single group without a currency holds every tool. That group is
        // still removed by the empty filter when there are no accounts or cards, which leaves an
        // empty list.
        val paymentToolGroupModels = currencyGroups?.map { currencyGroupModel ->
            PaymentToolGroupModel(
                currency = currencyGroupModel,
                paymentTools = allPaymentModels.filter { paymentTool ->
                    when (paymentTool) {
                        is PaymentToolModel.Account -> currencyGroupModel.currencyCodes.contains(paymentTool.data.currencyCode)
                        is PaymentToolModel.Card -> currencyGroupModel.currencyCodes.contains("CARDS")
                    }
                }
            )
        } ?: listOf(PaymentToolGroupModel(paymentTools = allPaymentModels))

        // Groups left without tools are dropped. Groups with a null orderNo sort first.
        val filteredGroup = paymentToolGroupModels
            .filter { groupModel -> groupModel.paymentTools.isNotEmpty() }
            .sortedBy { groupModel -> groupModel.currency?.orderNo }

        // The account whose ID equals response.selectedAccountUniqueId is preferred, then the one
        // matching the ID of response.selectedAccount.
        val account = accountModels?.firstOrNull { model -> model.uniqueAccountID == response.selectedAccountUniqueId }
            ?: accountModels?.firstOrNull { model -> model.uniqueAccountID == totalAccountModels?.uniqueAccountID }

        // The card whose ID equals response.selectedCardUniqueId is preferred, then the one matching
        // the ID of response.selectedCard.
        val card = cardModels?.firstOrNull() { model -> model.cardId == response.selectedCardUniqueId }
            ?: cardModels?.firstOrNull { model -> model.cardId == totalCardModels?.cardId }

        // Falls back to the default account, then the first account, then the first card, then an empty account
        val selectedPaymentToolModel = when {
            // An account match wins over a card match even when both selected IDs match something.
            account != null -> {
                PaymentToolModel.Account(account)
            }
            card != null -> {
                PaymentToolModel.Card(card)
            }
            else -> {
                // The first account marked isDefault is taken, else the first account.
                val defaultAccount = accountModels?.firstOrNull { model -> model.isDefault } ?: accountModels?.firstOrNull()
                val defaultCard = cardModels?.firstOrNull()
                // The last step makes sure the second element of the result is never null, even
                // when there are no accounts or cards.
                defaultAccount?.let { PaymentToolModel.Account(defaultAccount) } ?: defaultCard?.let { PaymentToolModel.Card(defaultCard) } ?: PaymentToolModel.Account(AccountModel())
            }
        }

        return Pair(filteredGroup, selectedPaymentToolModel)
    }
}
