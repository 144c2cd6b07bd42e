package com.dorvano.core.feature.language

import android.os.Looper
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.bottomsheetsapi.BottomSheetsApi
import com.dorvano.common.domain.executor.Executor
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.helper.LanguageHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.dto.LanguageDTO
import com.dorvano.core.domain.usecase.language.ChangeLanguageUseCase
import com.dorvano.core.domain.usecase.language.GetAvailableLanguagesUseCase
import com.dorvano.core.domain.usecase.language.LanguagePopUpEventsUseCase
import com.dorvano.core.domain.worker.impl.LanguageBackgroundWorker
import com.dorvano.core.feature.language.event.LanguagePopUpErrorEvent
import com.dorvano.core.feature.language.event.LanguagePopUpUiState
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguagePopUpViewModelTest {

    private val calls = mutableListOf<String>()
    private var languages: List<LanguageDTO> = listOf(LanguageDTO("tr", "Turkce", selected = true), LanguageDTO("en", "English"))
    private var changeLanguageAnswer: (ConfigurationRepository.ChangeLanguageCallback) -> Unit = { it.showLanguageChangePrompt(PromptModel()) }
    private var download: (LanguageHelper.LanguageHelperCallback) -> Unit = { it.onLanguageChangeSuccess() }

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

    private fun viewModel(): LanguagePopUpViewModel {
        val configuration = fake<ConfigurationRepository> { name, args ->
            when (name) {
                "getLanguages" -> languages
                "changeLanguage" -> {
                    calls += "changeLanguage ${args[0]} ${args[1]}"
                    changeLanguageAnswer(args[2] as ConfigurationRepository.ChangeLanguageCallback)
                }
                else -> null
            }
        }
        val resources = fake<ResourceHelper> { name, args -> if (name == "getStringByName") args[0] else null }
        val record: (String, Array<Any?>) -> Any? = { name, args -> calls += "$name ${args.joinToString(" ")}"; null }
        val provider = provider(configuration, fake<KeyValueDataStore>(record), fake<AnalyticsHelper>(record), fake<BottomSheetsApi>(record), resources, ErrorMapper(resources))
        val worker = LanguageBackgroundWorker(Executor { it.performWork() }, MainThread { it.run() }, configuration)
        val languageHelper = object : LanguageHelper {
            override fun requestNewLanguageForTag(languageTag: String, callback: LanguageHelper.LanguageHelperCallback) {
                calls += "download $languageTag"
                download(callback)
            }
            override fun cancelRequest() {}
        }
        val io = Dispatchers.Unconfined
        return LanguagePopUpViewModel(
            languageHelper, provider, GetAvailableLanguagesUseCase(io, worker), ChangeLanguageUseCase(io, configuration),
            LanguagePopUpEventsUseCase(io, provider.analyticsHelper)
        )
    }

    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(read())) return read()
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun theLanguagesAreListedOnOpeningAndAnEmptyListIsAFailure() {
        val vm = viewModel()
        val state = await({ vm.uiStateFlow.value }) { it is LanguagePopUpUiState.FetchAvailableLanguagesSuccess }
        assertEquals(LanguagePopUpUiState.FetchAvailableLanguagesSuccess(languages), state)

        languages = emptyList()
        val empty = viewModel()
        assertEquals(LanguagePopUpUiState.FetchAvailableLanguagesFailure, await({ empty.uiStateFlow.value }) { it != LanguagePopUpUiState.Idle })
    }

    @Test
    fun choosingAnotherLanguageDownloadsAndAppliesItThenAsksForARestartButTheCurrentOneDoesNothing() {
        val vm = viewModel()
        await({ vm.uiStateFlow.value }) { it is LanguagePopUpUiState.FetchAvailableLanguagesSuccess }

        vm.changeCurrentLanguage(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(calls.none { it.startsWith("download") })

        vm.changeCurrentLanguage(1)
        assertEquals(LanguagePopUpUiState.RestartRequired, await({ vm.uiStateFlow.value }) { it == LanguagePopUpUiState.RestartRequired })
        assertTrue(calls.contains("download en"))
        assertTrue(calls.contains("changeLanguage 1 en"))
        assertTrue(calls.contains("putBoolean is_current_language_changed true"))
        assertTrue(calls.contains("hide "))
        assertTrue(calls.contains("sendGAEventWithAction languageChanged LanguageEN"))
    }

    @Test
    fun downloadProgressIsAWholePercentAndFailuresAreReportedAsErrors() {
        download = { it.onLanguageChangeProgressUpdated(false, 2_500_000, 10_000_000) }
        val vm = viewModel()
        vm.requestNewLanguage("en", 1)
        assertEquals(LanguagePopUpUiState.LoadingUpLanguageProgressUpdated(25, false, 2_500_000, 10_000_000), vm.uiStateFlow.value)

        download = { it.onLanguageChangeFailure(3) }
        vm.requestNewLanguage("en", 1)
        assertEquals(LanguagePopUpUiState.LoadingUpLanguageStatusChanged(true), vm.uiStateFlow.value)
        val downloadError = vm.errorEventsFlow.replayCache.single() as LanguagePopUpErrorEvent.Error
        assertEquals("toasterror_couldntChangeLanguage", downloadError.getirPrompt?.toasts?.single()?.message)

        download = { it.onLanguageChangeSuccess() }
        changeLanguageAnswer = { it.onError(33) }
        vm.requestNewLanguage("en", 1)
        val applyError = await({ vm.errorEventsFlow.replayCache.single() }) { (it as LanguagePopUpErrorEvent.Error).getirPrompt?.errorCode == 33 }
        assertEquals(33, (applyError as LanguagePopUpErrorEvent.Error).getirPrompt?.errorCode)
    }
}
