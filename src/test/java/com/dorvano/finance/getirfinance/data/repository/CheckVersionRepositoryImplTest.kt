package com.dorvano.finance.getirfinance.data.repository

import com.dorvano.finance.getirfinance.data.api.InitApi
import com.dorvano.finance.getirfinance.data.api.model.response.CheckVersionMessageResponse
import com.dorvano.finance.getirfinance.data.api.model.response.CheckVersionResponse
import com.dorvano.finance.getirfinance.data.api.model.response.DecideRedirectRequest
import com.dorvano.finance.getirfinance.data.datasource.CheckVersionDataSource
import com.dorvano.finance.getirfinance.domain.model.CheckVersionModel
import com.dorvano.finance.getirfinance.domain.usecase.CheckVersionUseCase
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import java.io.IOException
import java.lang.reflect.Proxy
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckVersionRepositoryImplTest {

    // a small fake of an interface: each call is answered by method name (suspend calls return at once)
    private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a?.toList().orEmpty()) } as T

    private val storedFlags = mutableSetOf<String>()
    private val calls = mutableListOf<String>()

    private val session = fake<SessionManager> { name, args ->
        calls += name
        if (name == "hasStoredFlag") args[0] in storedFlags else null
    }

    private fun check(answer: () -> BaseResponse<CheckVersionResponse>): GFUIState.Success<CheckVersionModel> {
        // an object rather than a proxy, so that it may throw the checked exceptions of a real call
        val api = object : InitApi {
            override suspend fun checkVersion() = answer().also { calls += "checkVersion" }
            override suspend fun init(cdnVersion: String, localizeVersion: String, messageBoxVersion: String, location: String?, registered: String?) = TODO()
            override suspend fun decideRedirect(request: DecideRedirectRequest) = TODO()
        }
        val texts = fake<GFTextManager> { _, args -> "<${args[0]}>" }
        val dispatchers = fake<DispatcherFactory> { _, _ -> Dispatchers.Unconfined }
        // as SplashModule binds it under the splash's check-version use case
        val useCase = CheckVersionUseCase(Dispatchers.Unconfined, CheckVersionRepositoryImpl(CheckVersionDataSource(api, dispatchers), session, texts))
        return runBlocking { useCase.execute(Unit, showLoader = false).single() as GFUIState.Success<CheckVersionModel> }
    }

    private val prompt = CheckVersionResponse(CheckVersionMessageResponse("Update", "New version", null, MessageBoxType.WARNING, "v42", true, null))

    @Test
    fun aVersionPromptIsShownUntilItsOneTimeKeyIsStored() {
        val shown = check { BaseResponse(success = true, data = prompt) }
        assertTrue(shown.data.isNeedUpdate)
        assertEquals("New version", shown.data.messageValue?.message)
        // the session is validated before the request goes out
        assertEquals(listOf("validateSession", "checkVersion", "hasStoredFlag"), calls)

        storedFlags += "v42"
        val box = MessageBoxResponse(title = "Hello")
        val suppressed = check { BaseResponse(success = true, data = prompt, messageBoxes = listOf(box)) }
        assertFalse(suppressed.data.isNeedUpdate)
        assertNull(suppressed.data.messageValue)
        assertEquals(listOf(TextWrapper.Text("Hello")), suppressed.messageBoxes?.map { it.title })
    }

    @Test
    fun aFailedCertificatePinAsksForAnUpgradeWhileOtherFailuresReachTheCaller() {
        val forced = check { throw SSLPeerUnverifiedException("pin") }.data
        assertTrue(forced.isNeedUpdate)
        val message = forced.messageValue!!
        assertEquals("<GF_GENERAL_WARNING>" to "<GF_DOB_UPDATE_APP_MESSAGE>", message.title to message.message)
        assertFalse(message.cancellable)
        assertEquals(
            listOf(MessageBoxActionType.URL to "<GW_UPGRADE>", MessageBoxActionType.POPUPTO to "<GF_GENERAL_BUTTON_QUIT>"),
            message.actions?.map { it.actionType to it.text }
        )

        val offline = runCatching { check { throw IOException("offline") } }.exceptionOrNull()
        assertTrue(offline is IOException)
    }
}
