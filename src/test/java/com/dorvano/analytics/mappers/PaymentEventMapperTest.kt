package com.dorvano.analytics.mappers

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class PaymentEventMapperTest {

    @Test
    fun aWebviewRedirectionIsTaggedWebviewAndKeepsItsResultAndEveryGivenField() {
        val map = PaymentEventMapper.fieldsToMap(
            serviceType = 2, source = "checkout", action = "pay", actionItem = "card", result = "success",
            orderId = "o-1", target = "3ds", eventName = CommonEvents.RedirectionIn,
            errorCode = 7, errorMessage = "declined", errorCause = "bank", basketId = "b-9"
        )

        assertEquals("Webview", map[CommonParams.SourceType])
        assertEquals("success", map[CommonParams.Result])
        assertEquals(2, map[CommonParams.ServiceType])
        assertEquals("checkout", map[CommonParams.Source])
        assertEquals("pay", map[CommonParams.Action])
        assertEquals("card", map[CommonParams.ActionItem])
        assertEquals("o-1", map[CommonParams.OrderId])
        assertEquals("3ds", map[CommonParams.Target])
        assertEquals(7, map[CommonParams.ErrorCode])
        assertEquals("declined", map[CommonParams.ErrorMessage])
        assertEquals("bank", map[CommonParams.ErrorCause])
        assertEquals("b-9", map[CommonParams.BasketId])
    }

    @Test
    fun otherEventsAreTaggedAppDropTheResultAndLeaveOutAbsentOptionalFields() {
        val map = PaymentEventMapper.fieldsToMap(
            serviceType = null, source = null, action = "pay", actionItem = null, result = "success",
            orderId = null, target = null, eventName = CommonEvents.RedirectionOut
        )

        assertEquals("App", map[CommonParams.SourceType])
        assertFalse(map.containsKey(CommonParams.Result))
        assertEquals(
            setOf(CommonParams.Source, CommonParams.SourceType, CommonParams.Action, CommonParams.Target),
            map.keys.toSet()
        )
    }
}
