package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.PaymentToolResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentToolGroupMapperTest {

    private fun selected(vararg accounts: AccountResponse) = PaymentToolGroupMapper.map(
        object : PaymentToolResponse {
            override val accounts = accounts.toList()
            override val cards = null
            override val currencies = null
            override val selectedAccountUniqueId = null
            override val selectedCardUniqueId = null
            override val selectedAccount = null
            override val selectedCard = null
        }
    ).second as PaymentToolModel.Account

    @Test
    fun withNothingChosenTheFavouriteAccountIsSelectedElseTheFirst() {
        val first = AccountResponse(uniqueAccountID = "a1")
        val favourite = AccountResponse(uniqueAccountID = "a2", isFavoriteAccount = true)

        assertEquals("a2", selected(first, favourite).data.uniqueAccountID)
        assertEquals("a1", selected(first, favourite.copy(isFavoriteAccount = false)).data.uniqueAccountID)
    }
}
