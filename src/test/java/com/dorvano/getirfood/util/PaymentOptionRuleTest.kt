package com.dorvano.getirfood.util

import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.MasterpassBO
import com.dorvano.core.domain.model.business.SodexoBO
import com.dorvano.core.domain.model.business.TicketBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentOptionRuleTest {

    private fun order(dto: GetPaymentOptionsDTO?) =
        PaymentOptionRule.getPaymentOptionsByPriority(dto).map { it::class.simpleName }

    @Test
    fun withoutServerPrioritiesThePaymentMethodsKeepTheirDefaultOrderWithTheDoorLast() {
        assertEquals(
            listOf("Bkm", "SodexoOnline", "OnlinePayment", "TicketOnline", "MultinetOnline", "Mobilexpress", "DoorStep"),
            order(null)
        )
    }

    @Test
    fun serverPrioritiesReorderTheMethodsWhileTheDoorKeepsItsDefaultRank() {
        val dto = GetPaymentOptionsDTO(
            masterpassBO = MasterpassBO(priority = 0),
            ticket = TicketBO(priority = 1),
            bkm = BkmBO(priority = 9),
            sodexo = SodexoBO(priority = 3),
        )
        // BKM's 9 puts it even after the door's fixed rank 7
        assertEquals(
            listOf("OnlinePayment", "TicketOnline", "SodexoOnline", "MultinetOnline", "Mobilexpress", "DoorStep", "Bkm"),
            order(dto)
        )
    }
}
