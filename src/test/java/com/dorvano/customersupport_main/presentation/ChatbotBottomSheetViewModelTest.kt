package com.dorvano.customersupport_main.presentation

import com.dorvano.R
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatbotBottomSheetViewModelTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T

    private var service: GetirServiceBO? = null

    private val viewModel = ChatbotBottomSheetViewModel(
        object : ClientRepository by unused() {
            override fun getClient() = ClientBO(id = "u1", name = "Ada", gsm = "5550001122")
        },
        unused<LanguageHelper>(),
        unused<EnvironmentRepository>(),
        unused<KeyValueDataStore>(),
        object : ConfigurationRepository by unused() {
            override fun getSelectedService() = service
            override fun getCurrentCountry() = "TR"
        },
        object : ResourceHelper by unused() {
            override fun getString(resourceId: Int) =
                if (resourceId == R.string.app_liveSupport_initialMessage) "Hello, I need help" else "?"
        }
    )

    @Test
    fun anOrderChatCarriesTheOrderTheClientAndTheSelectedService() {
        service = GetirServiceBO(serviceFlowType = 3, activeName = arrayListOf(), basketIconURL = "", gridType = 0, financeMarketRateList = emptyList())
        val credentials = viewModel.createCredentials("o1", "Where is my order?", "flow1", null, "https://orders/o1")

        assertEquals("o1", credentials.orderId)
        assertEquals("Where is my order?", credentials.initialMessage)
        assertEquals("flow1", credentials.assistantFlowKey)
        assertEquals(3, credentials.domainType)
        val user = credentials.userInfo
        assertEquals(listOf("TR", "Ada", "https://orders/o1", "5550001122"),
            listOf(user.countryCode, user.displayName, user.notes, user.userPhoneNumber))
        // an order id marks an order chat when the caller does not say
        assertFalse(user.isProfilePage)
    }

    @Test
    fun aProfileChatFallsBackToTheDefaultGreetingNoServiceAndEmptyNotes() {
        val credentials = viewModel.createCredentials(" ", null, null, null, null)

        assertEquals("Hello, I need help", credentials.initialMessage)
        assertEquals(-1, credentials.domainType)
        assertTrue(credentials.userInfo.isProfilePage)
        assertEquals("", credentials.userInfo.notes)
        // what the caller says wins over the order id
        assertTrue(viewModel.createCredentials("o1", null, null, true, null).userInfo.isProfilePage)
    }
}
