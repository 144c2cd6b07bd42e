package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.betweenaccounts

import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.BalanceModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.CurrencyModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentTypeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BetweenAccountsInitModelTest {

    private fun account(id: String, currency: String, balance: Double = 0.0) =
        AccountModel(accountId = id, uniqueAccountID = id, currencyCode = currency, balance = BalanceModel(availableBalance = balance))

    private val sender = account("a1", "TRY", 1000.0)
    private val tryAccount = account("a2", "TRY")
    private val usdAccount = account("a3", "USD")
    private val otherTry = account("a4", "TRY")

    @Test
    fun receiversAreSameCurrencyAccountsOtherThanTheSenderGroupedByCurrencyOrder() {
        val model = BetweenAccountsInitModel(accounts = listOf(sender, tryAccount, usdAccount, otherTry), selectedSenderAccount = sender)
        assertEquals(listOf(tryAccount, otherTry), model.getFilteredReceiverAccounts())
        assertTrue(model.isReceiverSelectable)

        val lira = CurrencyModel(listOf("TRY"), orderNo = 2)
        val liraAndGold = CurrencyModel(listOf("XAU", "TRY"), orderNo = 1)
        val euro = CurrencyModel(listOf("EUR"), orderNo = 0)
        val groups = model.copy(currencyList = listOf(lira, euro, liraAndGold)).getSortedAccountCurrencies()
        // the empty EUR group is dropped, the rest follow orderNo
        assertEquals(listOf(liraAndGold, lira), groups.map { it.currencyModel })
        assertEquals(listOf(tryAccount, otherTry), groups[0].accountModels)
        // without a currency list all receivers form one group without a currency
        val single = model.getSortedAccountCurrencies().single()
        assertEquals(null, single.currencyModel)
        assertEquals(listOf(tryAccount, otherTry), single.accountModels)
    }

    @Test
    fun insufficientBalanceUsesAvailableBalanceFirstAndIsIgnoredWithOverdraft() {
        val withAvailable = sender.copy(availableBalance = BalanceModel(availableBalance = 50.0))
        assertTrue(BetweenAccountsInitModel(selectedSenderAccount = withAvailable, amount = 100.0).isInsufficientBalance())
        assertFalse(BetweenAccountsInitModel(selectedSenderAccount = withAvailable, amount = 50.0).isInsufficientBalance())
        assertFalse(BetweenAccountsInitModel(selectedSenderAccount = sender, amount = 100.0).isInsufficientBalance())
        assertTrue(BetweenAccountsInitModel(amount = 0.01).isInsufficientBalance())
        val overdraft = withAvailable.copy(isOverdraft = true)
        assertFalse(BetweenAccountsInitModel(selectedSenderAccount = overdraft, amount = 100.0).isInsufficientBalance())
        assertTrue(BetweenAccountsInitModel(selectedSenderAccount = overdraft).isKmhActive())
    }

    @Test
    fun readOnlyOnceTheAmountReachesTheBalanceWithoutBlock() {
        val blocked = sender.copy(balanceWithoutBlock = BalanceModel(availableBalance = 100.0))
        assertTrue(BetweenAccountsInitModel(selectedSenderAccount = blocked, amount = 100.0).isReadOnly)
        assertFalse(BetweenAccountsInitModel(selectedSenderAccount = blocked, amount = 99.99).isReadOnly)
        assertFalse(BetweenAccountsInitModel(selectedSenderAccount = sender, amount = 999.0).isReadOnly)
        assertTrue(BetweenAccountsInitModel(selectedSenderAccount = account("a9", "TRY", 0.0)).isReadOnly)
    }

    @Test
    fun submitNeedsADescriptionWhenThePaymentTypeRequiresOne() {
        val required = PaymentTypeModel(code = "SUB", isUserExplanationRequired = true)
        val model = BetweenAccountsInitModel(selectedSenderAccount = sender, amount = 10.0, selectedPaymentSubType = required)
        assertTrue(model.isDescriptionMissing())
        assertTrue(model.copy(transferDescription = "").isDescriptionMissing())
        assertFalse(model.copy(transferDescription = " ").isDescriptionMissing())
        assertFalse(model.isSubmitEnabled)
        assertTrue(model.copy(transferDescription = "rent").isSubmitEnabled)
        assertFalse(model.copy(transferDescription = "rent", amount = 0.0).isSubmitEnabled)
        assertFalse(model.copy(selectedPaymentSubType = null).isDescriptionMissing())
    }

    @Test
    fun subTypeIsRequiredOnlyForSameCurrencyTransfersWithoutExplanation() {
        val model = BetweenAccountsInitModel(selectedSenderAccount = sender, selectedReceiverAccount = tryAccount, amount = 5.0)
        assertTrue(model.isPaymentSubTypeRequired())
        assertFalse(model.copy(selectedReceiverAccount = usdAccount).isPaymentSubTypeRequired())
        assertFalse(model.copy(amount = 0.0).isPaymentSubTypeRequired())
        assertFalse(model.copy(selectedReceiverAccount = tryAccount.copy(uniqueAccountID = "")).isPaymentSubTypeRequired())
        assertFalse(model.copy(selectedPaymentType = PaymentTypeModel(isShowExplanation = true)).isPaymentSubTypeRequired())
    }
}
