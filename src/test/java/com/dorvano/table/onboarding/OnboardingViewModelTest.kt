package com.dorvano.table.onboarding

import com.dorvano.table.apiimpl.OnboardingApiImpl
import com.dorvano.table.apiimpl.retrofit.config.factory.RetrofitFactory
import com.dorvano.table.domainimpl.mapper.OnboardingMapper
import com.dorvano.table.domainimpl.usecase.GetOnboardingUseCaseImpl
import com.dorvano.table.usecase.GetOnboardingDisplayStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OnboardingViewModelTest {

    private val server = MockWebServer()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    private val noStatus = object : GetOnboardingDisplayStatus {
        override fun isOnboardingDisplayed(): Flow<Boolean> = flowOf(true)
        override fun resetOnboardingDisplayStatus() = Unit
        override fun markOnboardingDisplayed() = Unit
    }

    private fun viewModel(): OnboardingViewModel {
        val api = OnboardingApiImpl(RetrofitFactory(server.url("/").toString(), OkHttpClient(), retrofit2.converter.gson.GsonConverterFactory.create()))
        return OnboardingViewModel(scope, noStatus, GetOnboardingUseCaseImpl(Dispatchers.IO, api, OnboardingMapper()))
    }

    private fun <T> await(block: suspend () -> T) = runBlocking { withTimeout(5_000) { block() } }

    @Test
    fun thePagesLeadTheUserToTheLastOneWhereSkipDisappears() {
        server.enqueue(MockResponse().setBody("""{"data":{"components":[
            {"assetTitle":"Book","imageUrl":"1.png","extraProperties":{"skipButton":"Skip","submitButton":"Next"}},
            {"assetTitle":"Eat","extraProperties":{"skipButton":"Later","submitButton":"Start"}}]}}"""))
        val vm = viewModel()

        val pages = await { vm.getOnboardingPages.first() }
        assertEquals(listOf("Book", "Eat"), pages.map { it.title })
        assertEquals("", pages[1].imageUrl)
        assertEquals("/getir-table/onboarding", server.takeRequest().path)
        assertEquals("Skip", await { vm.getSkipButtonText.first() })
        assertEquals("Next", await { vm.getMainButtonText.first() })
        assertEquals(true, await { vm.getSkipButtonVisibility.first() })

        vm.setPage(1)
        assertEquals("Start", await { vm.getMainButtonText.first { it != "Next" } })
        assertEquals(false, await { vm.getSkipButtonVisibility.first { !it } })
        assertEquals(false, await { vm.getLoadingFlow.first { !it } })
    }

    @Test
    fun anEmptyPageListReachesTheErrorStream() {
        server.enqueue(MockResponse().setBody("""{"data":{"components":[]}}"""))
        val empty = await { viewModel().also { it.getOnboardingPages }.errorFlow.first() }
        assertTrue(empty is IndexOutOfBoundsException)
    }
}
