package com.calratec.rkyc.services

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class EndpointManagerTest {

    @Before
    fun setUp() {
        EndpointManager.setServerUrl("https://api.example")
        EndpointManager.setDocumentPushServerUrl("https://push.example")
    }

    @After
    fun tearDown() {
        EndpointManager.setServerUrl("")
        EndpointManager.setDocumentPushServerUrl("")
    }

    @Test
    fun aSinglePlaceholderIsFilledOnTheServerBase() {
        assertEquals("https://api.example/customer/42", EndpointManager.getGetCustomerByCidUrl("42"))
        assertEquals("https://api.example/signature/enroll/s-1", EndpointManager.getCheckEnrollmentUrl("s-1"))
        assertEquals("https://api.example/doc/d9/pdf", EndpointManager.getDocumentPdfUrl("d9"))
        assertEquals("https://api.example/remote-signing/status/tx7", EndpointManager.getRemoteKeyPairStatusUrl("tx7"))
    }

    @Test
    fun everyPlaceholderOfATwoValueTemplateIsFilled() {
        assertEquals("https://api.example/open/gdpr/check/u1/for-operation/LOGIN",
            EndpointManager.getGDPRCheckUrl("u1", "LOGIN"))
        assertEquals("https://api.example/customer/c1/transaction/t2",
            EndpointManager.getUpdateCustomerTransactionByCidAndTidUrl("c1", "t2"))
        assertEquals("https://api.example/utility/get-flags/tr/TR",
            EndpointManager.getCountryTemplateList("tr", "TR"))
    }

    @Test
    fun pushServerGettersUseTheirOwnBase() {
        assertEquals("https://push.example/doc/finalize/d1", EndpointManager.getPushServerFinalizeDocumentUrl("d1"))
        assertEquals("https://push.example/doc/pull", EndpointManager.getPushServerDocumentListUrl())
        assertEquals("https://push.example/doc/update", EndpointManager.getPushServerUpdateDocumentUrl())
    }
}
