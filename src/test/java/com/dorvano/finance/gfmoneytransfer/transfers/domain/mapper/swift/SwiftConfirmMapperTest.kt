package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.KeyValueResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ReceiverInfoResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.TransactionDetailResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class SwiftConfirmMapperTest {

    private fun rows(detail: TransactionDetailResponse) =
        SwiftConfirmMapper.map(ConfirmResponse(transactionDetail = detail)).confirmationDetails.orEmpty()

    @Test
    fun theReceiverRowStandsWithoutItsValueButTheSenderRowNeedsOne() {
        val withoutValues = rows(
            TransactionDetailResponse(receiverAccount = KeyValueResponse(key = "Receiver"), senderAccount = KeyValueResponse(key = "Sender"))
        )
        assertEquals(listOf("Receiver"), withoutValues.map { it.first.text })
        assertEquals(listOf("", ""), withoutValues.single().second.map { it.text })

        val named = rows(
            TransactionDetailResponse(
                receiverAccount = KeyValueResponse(key = "Receiver", value = ReceiverInfoResponse(accountNo = "123", nameSurname = "Ada Lovelace"))
            )
        )
        // the name falls back to nameSurname; with no receiver info text there is no third line
        assertEquals(listOf("123", "Ada Lovelace"), named.single().second.map { it.text })
    }
}
