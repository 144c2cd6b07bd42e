package com.dorvano.getirmoov.feature.rental.finishrentcontrol.controllist

import android.os.Looper
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovApiService
import com.dorvano.getirmoov.data.remote.datasource.MoovRemoteDataSourceImpl
import com.dorvano.getirmoov.data.repository.MoovRepositoryImpl
import com.dorvano.getirmoov.domain.mapper.MoovControlListUIMapper
import com.dorvano.getirmoov.domain.usecase.rental.GetControlListUseCase
import com.dorvano.moov.core.api.base.GenericNetworkException
import com.dorvano.moov.core.api.base.PopupException
import com.dorvano.moov.core.api.base.ToastException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class MoovRentFinishControlListViewModelTest {

    private val server = MockWebServer().apply { start() }

    // the control list reads nothing locally
    private val noLocal = Proxy.newProxyInstance(
        MoovLocalDataSource::class.java.classLoader, arrayOf(MoovLocalDataSource::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected local call ${method.name}") } as MoovLocalDataSource

    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(MoovApiService::class.java)

    @After
    fun tearDown() = server.shutdown()

    // the view model loads the list as soon as it is built
    private fun loadedViewModel(code: Int, body: String): MoovRentFinishControlListViewModel {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        val viewModel = MoovRentFinishControlListViewModel(
            GetControlListUseCase(
                MoovRepositoryImpl(noLocal, MoovRemoteDataSourceImpl(api)),
                MoovControlListUIMapper(),
                Dispatchers.IO
            )
        )
        val end = System.currentTimeMillis() + 5000
        while (viewModel.loading.value && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.loading.value)
        return viewModel
    }

    private fun MoovRentFinishControlListViewModel.nextEffect() =
        runBlocking { withTimeout(2000) { effects.first() } }

    private fun MoovRentFinishControlListViewModel.errorOf() =
        (nextEffect() as FinishControlListEffect.ShowGenericError).throwable

    @Test
    fun theListIsShownAndNextNeedsTheAgreement() {
        val viewModel = loadedViewModel(
            200,
            """{"data":{"agreementText":"I checked","controlList":[{"text":"Doors locked"},null,{}]}}"""
        )
        assertEquals("/rent/control-list", server.takeRequest().path)
        val state = viewModel.uiState.value
        assertEquals("I checked", state.agreementText)
        assertEquals(listOf("Doors locked", ""), state.items.map { it.text })

        viewModel.onNextClick()
        assertTrue(viewModel.uiState.value.isAgreementError)

        viewModel.setAgreementChecked(true)
        viewModel.onNextClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.uiState.value.isAgreementError)
        assertEquals(FinishControlListEffect.NavigateToPhotoUpload, viewModel.nextEffect())
    }

    @Test
    fun aServerResultInTheErrorBodyBecomesAPopupOrAToast() {
        val popup = loadedViewModel(
            400,
            """{"result":{"message":"Over","code":7,"errorAction":2,"toasts":[{"message":"ignored"}],
               "popup":{"title":"Oops","message":"Rent is over","positiveButton":{"text":"OK"},"negativeButton":{"text":"Back"}}}}"""
        ).errorOf() as PopupException
        assertEquals(PopupException("Rent is over", code = 7, errorAction = 2, positiveButtonText = "OK", title = "Oops", negativeButtonText = "Back"), popup)

        val toast = loadedViewModel(
            409,
            """{"result":{"message":"Busy","toasts":[{"title":"First","message":"try later"},{"title":"Second"}]}}"""
        ).errorOf() as ToastException
        assertEquals("First", toast.toast.title)
        assertEquals("Busy", toast.message)
    }

    @Test
    fun aResultOnASuccessfulAnswerOrMissingDataIsAnErrorAndABlankMessageIsNot() {
        val generic = loadedViewModel(200, """{"data":{"agreementText":"x"},"result":{"message":"Closed","code":3}}""").errorOf()
        assertEquals(GenericNetworkException("Closed", true, 0, 3), generic)

        val noData = loadedViewModel(200, """{"result":{"message":" "}}""").errorOf()
        assertTrue(noData is IllegalArgumentException)

        val blankResult = loadedViewModel(200, """{"data":{"agreementText":"ok"},"result":{"message":""}}""")
        assertEquals("ok", blankResult.uiState.value.agreementText)
    }
}
