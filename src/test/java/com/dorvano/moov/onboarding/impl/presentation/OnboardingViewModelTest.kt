package com.dorvano.moov.onboarding.impl.presentation

import android.os.Looper
import com.dorvano.moov.onboarding.impl.data.remote.datasource.OnboardingRemoteDataSourceImpl
import com.dorvano.moov.onboarding.impl.data.repository.OnboardingRepositoryImpl
import com.dorvano.moov.onboarding.impl.di.NetworkModule
import com.dorvano.moov.onboarding.impl.domain.model.OnboardingItemUiModel
import com.dorvano.moov.onboarding.impl.domain.usecase.GetOnboardingPageInfoUseCaseImpl
import com.dorvano.moov.onboarding.impl.domain.usecase.PostOnboardConsentUseCaseImpl
import com.dorvano.moov.onboarding.shared.MoovOnboardingEventHelper
import com.dorvano.moov.onboarding.shared.MoovOnboardingMainHelper
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val events = mutableListOf<String>()

    private val mainHelper = object : MoovOnboardingMainHelper {
        override fun getMainActivityClass(): Class<*> = Any::class.java
        override fun getSplashActivityClass(): Class<*> = Any::class.java
        override val locale: Locale = Locale.US
        override val baseUrl: String = ""
        override val pages: List<Any> = emptyList()
        override val appName: String = server.url("/").toString()
    }

    private val eventHelper = object : MoovOnboardingEventHelper {
        override fun trackOnboardingStarted() { events += "started" }
        override fun trackOnboardingCompleted() { events += "completed" }
        override fun trackOnboardingSkipped() {}
        override fun trackOnboardingClosed() {}
        override fun trackPageStarted(onboardingPageStartingSource: String?) { events += "page:$onboardingPageStartingSource" }
    }

    // wired as DataModule, NetworkModule and FeatureModule do
    private val repository = OnboardingRepositoryImpl(
        OnboardingRemoteDataSourceImpl(NetworkModule.provideOnboardingApiService(mainHelper))
    )
    private val viewModel = OnboardingViewModel(
        GetOnboardingPageInfoUseCaseImpl(repository, Dispatchers.IO),
        PostOnboardConsentUseCaseImpl(repository, Dispatchers.IO),
        eventHelper
    )

    @After
    fun tearDown() = server.shutdown()

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timeout")
    }

    private fun respond(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun pageInfoFillsTheScreenInOrderAndTracksTheSource() {
        respond(
            200,
            """{"data":{"title":"Welcome","agreementMessage":"Read","agreements":[{"html":"h"}],"isCheckboxVisible":true,
               "accountType":"CREATED","infoPopup":{"positiveButton":{"text":"OK"}}}}"""
        )
        viewModel.setSource("home")
        viewModel.callOnboardingPageInfo()
        awaitUntil { viewModel.contentState.value.items.isNotEmpty() && !viewModel.uiState.value.isLoading }

        assertEquals("/account/onboard-info", server.takeRequest().path)
        val items = viewModel.contentState.value.items
        assertEquals(listOf(0, 1, 2, 3), items.map { it.viewType })
        assertEquals("Welcome", (items[1] as OnboardingItemUiModel.Title).text)
        assertEquals("h", (items[3] as OnboardingItemUiModel.Message).htmlContents.single().html)
        assertTrue(viewModel.contentState.value.agreement.isCheckboxVisible)
        assertFalse(viewModel.contentState.value.agreement.isCheckboxSelected)
        assertEquals("OK", viewModel.uiState.value.alert?.positiveButton?.text)
        assertTrue(viewModel.isCreated())
        assertTrue("page:home" in events)
    }

    @Test
    fun missingDataShowsNoErrorButAServerFailureDoes() {
        respond(200, """{"data":null}""")
        viewModel.callOnboardingPageInfo()
        awaitUntil { server.requestCount == 1 && !viewModel.uiState.value.isLoading }
        assertFalse(viewModel.uiState.value.shouldShowError)
        assertFalse(viewModel.isCreated())

        respond(500, """{"result":{"message":"Service down","code":12}}""")
        viewModel.callOnboardingPageInfo()
        awaitUntil { viewModel.uiState.value.shouldShowError }
        assertTrue(viewModel.contentState.value.items.isEmpty())
    }

    @Test
    fun consentSendsTheCheckboxAndShowsTheReturnedPopupAsDismissible() {
        respond(200, """{"data":{"popup":{"title":"Thanks"}}}""")
        viewModel.setAgreementChecked(true)
        viewModel.postConsent()
        awaitUntil { viewModel.uiState.value.alert != null && !viewModel.uiState.value.isLoading }

        val request = server.takeRequest()
        assertEquals("POST /account/onboard HTTP/1.1", request.requestLine)
        assertEquals("""{"consentsPersonalDataProcessing":true}""", request.body.readUtf8())
        assertEquals("Thanks", viewModel.uiState.value.alert?.title)
        assertTrue(viewModel.uiState.value.isAlertDismissible)
        assertEquals(listOf("completed", "started"), events)

        viewModel.dismissAlert()
        assertNull(viewModel.uiState.value.alert)
        assertFalse(viewModel.uiState.value.isAlertDismissible)
    }
}
