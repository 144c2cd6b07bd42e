package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.PaymentTypeResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftProcessResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SwiftProcessMapperTest {

    private val goods = PaymentTypeResponse(
        code = "GOODS", orderNo = "2",
        subTypes = listOf(PaymentTypeResponse(code = "IMPORT", orderNo = "2"), PaymentTypeResponse(code = "EXPORT", orderNo = "1"))
    )
    private val services = PaymentTypeResponse(code = "SERVICES", orderNo = "1", subTypes = listOf(PaymentTypeResponse(code = "RENT")))
    private val unordered = PaymentTypeResponse(code = "OTHER", orderNo = "x")

    private fun response(typeCode: String?, subTypeCode: String?) = SwiftProcessResponse(
        paymentTypes = listOf(goods, unordered, services),
        selectedPaymentTypeCode = typeCode,
        selectedPaymentSubTypeCode = subTypeCode
    )

    @Test
    fun paymentTypesSortByNumericOrderWithUnparsableFirst() {
        val model = SwiftProcessMapper.map(response(null, null))
        assertEquals(listOf("OTHER", "SERVICES", "GOODS"), model.paymentTypes?.map { it.code })
        assertEquals(listOf("EXPORT", "IMPORT"), model.paymentTypes?.last()?.subTypes?.map { it.code })
        // nothing selected: the first sorted type, which has no sub types
        assertEquals("OTHER", model.selectedPaymentType?.code)
        assertNull(model.selectedPaymentSubType)
        assertEquals(0.0, model.senderAmountValue, 0.0)
    }

    @Test
    fun selectedCodesPickTheMatchingTypeAndSubType() {
        val model = SwiftProcessMapper.map(response("GOODS", "IMPORT"))
        assertEquals("GOODS", model.selectedPaymentType?.code)
        assertEquals("IMPORT", model.selectedPaymentSubType?.code)
    }

    @Test
    fun unknownCodesFallBackToTheFirstEntriesButRawCodesAreKept() {
        val unknownType = SwiftProcessMapper.map(response("NONE", "RENT"))
        assertEquals("OTHER", unknownType.selectedPaymentType?.code)
        assertEquals("NONE", unknownType.selectedDepositInformationCode)
        // a sub type of another type is not taken; the chosen type's first sub type is
        val foreignSubType = SwiftProcessMapper.map(response("GOODS", "RENT"))
        assertEquals("EXPORT", foreignSubType.selectedPaymentSubType?.code)
        assertEquals("RENT", foreignSubType.selectedTransferReasonCode)
    }

    @Test
    fun theServerSelectedSenderWinsOverTheFirstAccount() {
        val first = AccountResponse(uniqueAccountID = "1")
        val second = AccountResponse(uniqueAccountID = "2")
        val accounts = SwiftProcessResponse(senderAccounts = listOf(first, second), amount = AmountResponse(amount = 12.5))
        val byDefault = SwiftProcessMapper.map(accounts)
        assertEquals("1", byDefault.selectAccount?.uniqueAccountID)
        assertEquals(12.5, byDefault.receiverAmountValue, 0.0)
        assertEquals("2", SwiftProcessMapper.map(accounts.copy(selectedSenderAccount = second)).selectAccount?.uniqueAccountID)
        assertNull(SwiftProcessMapper.map(SwiftProcessResponse(senderAccounts = emptyList())).selectAccount)
    }
}
