package com.dorvano.finance.gfcommon.masak.ui

import android.os.Looper
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.masak.data.api.MasakApi
import com.dorvano.finance.gfcommon.masak.data.datasource.MasakDataSource
import com.dorvano.finance.gfcommon.masak.data.repository.MasakRepositoryImpl
import com.dorvano.finance.gfcommon.masak.domain.model.OptionModel
import com.dorvano.finance.gfcommon.masak.domain.usecase.ReceiveMasakInfoUseCase
import com.dorvano.finance.gfcommon.masak.domain.usecase.SaveMasakInfoUseCase
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MasakViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun loaded(sections: String): MasakViewModel {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"masakInfo":{"showMasakQuestions":true,"masakQuestionSectionList":$sections}}}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(NetworkModule.provideRegularMoshi()))
            .build().create(MasakApi::class.java)
        val dispatchers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatcherFactory::class.java)) { _, _, _ -> Dispatchers.IO } as DispatcherFactory
        val repository = MasakRepositoryImpl(MasakDataSource(api, dispatchers))
        val vm = MasakViewModel(ReceiveMasakInfoUseCase(Dispatchers.IO, repository), SaveMasakInfoUseCase(Dispatchers.IO, repository))
        vm.receiveMasakInfo("ACCOUNT_OPENING")
        waitUntil { vm.detailsState.value is GFUIState.Success }
        return vm
    }

    private val x = OptionModel(code = "X", value = "Salary")
    private val y = OptionModel(code = "Y", value = "Rent")

    @Test
    fun theQuestionsLoadAndTheAnswersAreSavedByQuestionType() {
        val vm = loaded(
            """[{"masakQuestionType":"PURPOSE","selectedOptionList":[{"code":"A","value":"Savings"}]},
                {"masakQuestionType":"SOURCE","optionList":[{"code":"X"},{"code":"Y"}]}]"""
        )
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/account-bff/account-opening/get-masak", request.path)
        assertEquals("ACCOUNT_OPENING", JSONObject(request.body.readUtf8()).getString("screenType"))
        assertEquals(listOf("Savings", null), vm.questionSections.map { it.text })
        // one question is still unanswered
        assertFalse(vm.isButtonEnabled)

        vm.selectOptions(1, listOf(x, y))
        assertEquals("Salary, Rent", vm.questionSections[1].text)
        assertTrue(vm.isButtonEnabled)

        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"successScreen":"done"}}"""))
        vm.saveMasakInfo()
        waitUntil { vm.saveState.value is GFUIState.Success }
        val saved = JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()).getJSONObject("saveMasakTupleMap")
        assertEquals("[\"A\"]", saved.getJSONArray("PURPOSE").toString())
        assertEquals("[\"X\",\"Y\"]", saved.getJSONArray("SOURCE").toString())
        assertEquals("done", (vm.saveState.value as GFUIState.Success).data.successScreen)
    }

    @Test
    fun theButtonFollowsWhetherEveryQuestionHasAnAnswer() {
        // the first question comes with a single answer but no answer list, the last has no type
        val vm = loaded(
            """[{"masakQuestionType":"PURPOSE","selectedOption":{"code":"A"}},{"masakQuestionType":"SOURCE"},{"title":"untyped"}]"""
        )
        assertFalse(vm.isButtonEnabled)
        vm.selectOption(1, x)
        assertFalse(vm.isButtonEnabled)
        vm.selectOption(2, y)
        assertTrue(vm.isButtonEnabled)

        vm.selectOptions(1, emptyList())
        assertFalse(vm.isButtonEnabled)
        // questions without a type are left out of the answers; one without a list sends none
        assertEquals(mapOf("PURPOSE" to emptyList<String>(), "SOURCE" to emptyList()), vm.buildAnswerMap())
    }
}
