package com.dorvano.core.feature.accountmanagement

import android.os.Looper
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepositoryImpl
import com.dorvano.common.util.ErrorMapper
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.usecase.loginsettings.DeleteAccountUseCase
import com.dorvano.core.feature.accountmanagement.event.GetAccountManagementInfoEvent
import com.dorvano.core.feature.accountmanagement.event.ShowDialogEvent
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.api.datastore.FinanceLoyaltyDataStore
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class AccountManagementViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T = fakeOf(T::class.java, answer)

    @Suppress("UNCHECKED_CAST")
    private fun <T> fakeOf(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T

    /** The shared screen dependencies: the given ones, and a do-nothing fake for every other one. */
    private fun provider(vararg given: Any): CoreDependencyProvider {
        val constructor = CoreDependencyProvider::class.java.constructors.single()
        return constructor.newInstance(*constructor.parameterTypes.map { type ->
            given.firstOrNull { type.isInstance(it) } ?: fakeOf(type)
        }.toTypedArray()) as CoreDependencyProvider
    }

    private inner class MemoryStore : GetirApplicationTemp() {
        override fun initMasterPass(environment: String?) = Unit
        override fun onClientChanged(oldClient: ClientBO?) = Unit
    }

    private val viewModel: AccountManagementViewModel by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val analytics = fake<AnalyticsHelper>()
        val keyValues = fake<KeyValueDataStore>()
        val clients = ClientRepositoryImpl(
            MemoryStore(), retrofit.create(ClientAPIGatewayCoreDataStore::class.java),
            retrofit.create(FinanceLoyaltyDataStore::class.java), keyValues, analytics
        )
        val configuration = fake<ConfigurationRepository>()
        val resources = fake<ResourceHelper> { name, args ->
            when (name) {
                "getStringByName" -> args[0]
                "getString" -> "text#${args[0]}"
                else -> null
            }
        }
        val provider = provider(configuration, keyValues, analytics, clients, resources, ErrorMapper(resources))
        AccountManagementViewModel(provider, configuration, DeleteAccountUseCase(Dispatchers.Unconfined, clients), resources, analytics)
    }

    private fun awaitState(done: (GetAccountManagementInfoEvent) -> Boolean): GetAccountManagementInfoEvent {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.accountInfoState.value)) return viewModel.accountInfoState.value
            Thread.sleep(20)
        }
        return viewModel.accountInfoState.value
    }

    @Test
    fun deletingTheAccountCallsTheServerAndSucceedsOnlyWhenItAgrees() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":0}}"""))
        viewModel.launchDeleteAccount()
        assertEquals(GetAccountManagementInfoEvent.Success(true), awaitState { it is GetAccountManagementInfoEvent.Success })
        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("/client/delete-account", request.path)

        server.enqueue(MockResponse().setResponseCode(500).setBody("not now"))
        viewModel.launchDeleteAccount()
        assertTrue(awaitState { it is GetAccountManagementInfoEvent.Failure } is GetAccountManagementInfoEvent.Failure)
    }

    @Test
    fun theConfirmationOffersConfirmFirstAndCancelSecondUntilReset() {
        viewModel.showDeleteConfirmation()

        val prompt = (viewModel.dialogState.value as ShowDialogEvent.Success).prompt
        assertEquals(13, prompt.errorAction)
        assertEquals("continue_to_delete", prompt.popup?.message)
        assertEquals("text#${R.string.gadialog_buttonConfirm}", prompt.popup?.positiveButton?.text)
        assertEquals("text#${R.string.gadialog_buttonCancel}", prompt.popup?.negativeButton?.text)
        viewModel.resetDialogState()
        assertEquals(ShowDialogEvent.Idle, viewModel.dialogState.value)
    }
}
