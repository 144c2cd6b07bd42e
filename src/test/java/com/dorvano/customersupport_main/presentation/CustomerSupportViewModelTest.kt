package com.dorvano.customersupport_main.presentation

import android.os.Looper
import com.dorvano.chatbot.api.ChatBotProviderInterface
import com.dorvano.chatbot.api.data.model.ChatData
import com.dorvano.chatbot.api.data.model.ChatSessionData
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.customersupport_main.domain.usecase.GetChatsListUseCase
import com.dorvano.customersupport_main.presentation.event.UiEffect
import com.dorvano.customersupport_main.presentation.event.UiEvent
import com.dorvano.customersupport_main.presentation.state.UiState
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerSupportViewModelTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T

    private fun session(id: String, ticket: String? = "t-$id", active: Boolean? = true) =
        ChatSessionData("i-$id", id, ticket, 2, "logo", "last", active)

    /** What the chat SDK answers; the calls it was asked. */
    private var chats: ChatData? = null
    private val asked = mutableListOf<List<String>>()
    private var token: String? = "tok"
    private var service: GetirServiceBO? = null
    private val effects = mutableListOf<UiEffect>()

    private val viewModel by lazy {
        val chatBot = object : ChatBotProviderInterface by unused() {
            override suspend fun getPreviousChats(token: String, userId: String, appType: String, lang: String,
                                                  isActive: Boolean, limit: Int, offset: Int): ChatData? {
                asked += listOf(token, userId, appType, lang)
                return chats
            }
        }
        CustomerSupportViewModel(
            GetChatsListUseCase(chatBot),
            object : KeyValueDataStore by unused() {
                override fun getString(key: String, defaultValue: String?) = if (key == "token_code") token else defaultValue
            },
            object : ConfigurationRepository by unused() {
                override fun getSelectedService() = service
            },
            object : ClientRepository by unused() {
                override fun getClient() = ClientBO(id = "u1")
            },
            object : LanguageHelper by unused() {
                override fun getCurrentCountry() = "tr"
            }
        ).also { vm -> CoroutineScope(Dispatchers.Unconfined).launch { vm.effects.collect { effects += it } } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun listed() = (viewModel.state.value as UiState.Success).chatsList.map { it.sessionId }

    @Test
    fun activeChatsAreAskedForTheUserAndOnlyCompleteSessionsAreListed() {
        chats = ChatData(listOf(session("s1"), session("s2", ticket = null), session("s3", active = false)), 3)
        viewModel.refresh()
        idle()

        assertEquals(listOf(listOf("tok", "u1", "1", "tr")), asked)
        assertEquals(listOf("s1", "s3"), listed())
        val first = (viewModel.state.value as UiState.Success).chatsList.first()
        assertEquals(listOf<Any?>("i-s1", "t-s1", 2, "logo", "last", true),
            listOf(first.id, first.ticketId, first.domainType, first.domainLogoUrl, first.lastMessageText, first.isActive))
        assertEquals(2, viewModel.getActiveChatCount())
    }

    @Test
    fun noChatsStillEndTheLoadingAndARefreshWithoutChatsKeepsTheList() {
        chats = null
        viewModel.refresh()
        idle()
        assertEquals(emptyList<String>(), listed())

        chats = ChatData(listOf(session("s1")), 1)
        viewModel.handleEvent(UiEvent.RefreshActiveChats)
        idle()
        assertEquals(listOf("s1"), listed())

        chats = ChatData(emptyList(), 0)
        viewModel.handleEvent(UiEvent.RefreshActiveChats)
        idle()
        assertEquals(listOf("s1"), listed())
    }

    @Test
    fun aRefreshBeforeTheFirstLoadChangesNothing() {
        chats = ChatData(listOf(session("s1")), 1)
        viewModel.handleEvent(UiEvent.RefreshActiveChats)
        idle()
        assertEquals(UiState.Loading, viewModel.state.value)
        assertEquals(0, viewModel.getActiveChatCount())
    }

    @Test
    fun anEndedChatIsRemovedWithItsDuplicatesAndABlankIdIsIgnored() {
        chats = ChatData(listOf(session("s1"), session("s2"), session("s1")), 3)
        viewModel.refresh()
        idle()

        viewModel.handleEvent(UiEvent.RemoveActiveChat(" "))
        idle()
        assertEquals(listOf("s1", "s2", "s1"), listed())
        viewModel.handleEvent(UiEvent.RemoveActiveChat("s1"))
        idle()
        assertEquals(listOf("s2"), listed())
    }

    @Test
    fun startingOrOpeningAChatOpensTheSheetWithTheStoredToken() {
        token = null
        viewModel.handleEvent(UiEvent.StartChat)
        idle()
        token = "tok"
        service = GetirServiceBO(serviceFlowType = 4, activeName = arrayListOf(), basketIconURL = "", gridType = 0, financeMarketRateList = emptyList())
        viewModel.handleEvent(UiEvent.StartChat)
        viewModel.handleEvent(UiEvent.OpenActiveChatSession("s9", "t9", 3))
        viewModel.handleEvent(UiEvent.OnBack)
        idle()

        assertEquals(
            listOf(
                // no stored token or selected service: an empty token and no domain
                UiEffect.ShowChatBottomSheet(null, null, "", -1),
                UiEffect.ShowChatBottomSheet(null, null, "tok", 4),
                UiEffect.ShowChatBottomSheet("s9", "t9", "tok", 3),
                UiEffect.GoBack
            ),
            effects
        )
    }
}
