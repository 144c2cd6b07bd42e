/*
 * Loads the available languages into a state flow as soon as it is created and then drives a
 * switch to another language. The helper downloads or applies the chosen language and reports
 * progress, success or failure through a callback. On success the change use case runs; its
 * success stores a flag, hides the bottom sheet and publishes RestartRequired. Errors go to a
 * separate flow that keeps the latest one for late subscribers. changeCurrentLanguage fetches the
 * list again before acting, so the position it gets indexes that fresh list.
 */
package com.dorvano.core.feature.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.common.util.helper.LanguageHelper
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.dto.LanguageDTO
import com.dorvano.core.domain.usecase.language.ChangeLanguageUseCase
import com.dorvano.core.domain.usecase.language.GetAvailableLanguagesUseCase
import com.dorvano.core.domain.usecase.language.LanguagePopUpEventsUseCase
import com.dorvano.core.feature.language.event.LanguagePopUpErrorEvent
import com.dorvano.core.feature.language.event.LanguagePopUpUiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory below, so the language helper is passed in at creation while
 * the other dependencies come from injection.
 */
class LanguagePopUpViewModel @AssistedInject constructor(
    @Assisted private val languageHelper: LanguageHelper,
    coreDependencyProvider: CoreDependencyProvider,
    private val getAvailableLanguagesUseCase: GetAvailableLanguagesUseCase,
    private val changeLanguageUseCase: ChangeLanguageUseCase,
    private val eventsUseCase: LanguagePopUpEventsUseCase
) : CoreBaseViewModel(coreDependencyProvider) {

    var languageChanged = false

    /**
     * Starts at Idle, and each update replaces the previous one, so a slow collector sees only the
     * newest state.
     */
    private val uiState = MutableStateFlow<LanguagePopUpUiState>(LanguagePopUpUiState.Idle)
    val uiStateFlow = uiState.asStateFlow()
    /**
     * One replayed slot with DROP_OLDEST means tryEmit never suspends, a newer error replaces the
     * buffered one, and a new subscriber still receives the last error.
     */
    private val errorEvents = MutableSharedFlow<LanguagePopUpErrorEvent>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val errorEventsFlow = errorEvents.asSharedFlow()

    /**
     * True while a language is being downloaded or applied; the screen sets it and ignores list taps
     * while it is set.
     */
    var loadingUpLanguage = false

    init {
        // Starts fetching at creation, so the state can leave Idle without any call from the
        // screen.
        getAvailableLanguages()
    }

    /**
     * Each call starts a new collection of the use case flow. Only Success changes state: an empty
     * list becomes FetchAvailableLanguagesFailure, and any other resource leaves the state as it
     * was. onFetched runs after the state update, and only for a non-empty list.
     */
    fun getAvailableLanguages(
       onFetched:(List<LanguageDTO>) -> Unit = {languages -> }
    ) {
        viewModelScope.launch {
            getAvailableLanguagesUseCase.execute(Unit).onEach { resource ->
                when(resource){

                    is Resource.Success -> {
                        if(resource.data.isNotEmpty()) {
                            uiState.value = LanguagePopUpUiState.FetchAvailableLanguagesSuccess(resource.data)
                            onFetched(resource.data)
                        }else{
                            uiState.value = LanguagePopUpUiState.FetchAvailableLanguagesFailure
                        }
                    }

                    else -> {
                        // No-Op
                    }
                }
            }.launchIn(this)
        }
    }

    fun requestNewLanguage(tag: String, position: Int) {
        languageHelper.requestNewLanguageForTag(tag, object :
            LanguageHelper.LanguageHelperCallback {

            override fun onLanguageChangeProgressUpdated(
                isIndeterminate: Boolean,
                bytesDownloaded: Long,
                totalBytesToDownload: Long
            ) {
                uiState.value = LanguagePopUpUiState.LoadingUpLanguageStatusChanged(false)
                // The percentage truncates toward zero; for example, 2,500,000 of 10,000,000 bytes
                // gives 0.25 × 100 = 25, and 99.9 would become 99.
                uiState.value = LanguagePopUpUiState.LoadingUpLanguageProgressUpdated(
                    ((bytesDownloaded.toDouble() / totalBytesToDownload) * 100).toInt(), isIndeterminate, bytesDownloaded, totalBytesToDownload
                )
            }

            override fun onLanguageChangeSuccess() {
                // Progress updates publish false, while success, failure and cancel all publish
                // true before doing anything else.
                uiState.value = LanguagePopUpUiState.LoadingUpLanguageStatusChanged(true)
                val param = ChangeLanguageUseCase.Param(position,tag)
                viewModelScope.launch {
                    changeLanguageUseCase.execute(param)
                        .onEach {
                            when (it) {
                                is Resource.Success -> {
                                    // The flag is stored and the sheet hidden before
                                    // RestartRequired is published, so the flag is already set
                                    // when the screen reacts to that state.
                                    dependencyProvider.keyValueDataStore.putBoolean("is_current_language_changed",true)
                                    dependencyProvider.bottomSheetsApi.hide()
                                    uiState.value = LanguagePopUpUiState.RestartRequired
                                }

                                is Resource.Failure -> {
                                    errorEvents.tryEmit(
                                        LanguagePopUpErrorEvent.Error(it.error.toGetirPromptFromError())
                                    )
                                }

                                else -> {
                                    // No-Op
                                }
                            }
                        }.launchIn(this)
                }
            }

            override fun onLanguageChangeFailure(errorCode: Int) {
                // The status is published before the error, and if nothing is collecting yet, the
                // error waits in the replay slot.
                uiState.value = LanguagePopUpUiState.LoadingUpLanguageStatusChanged(true)
                errorEvents.tryEmit(
                    LanguagePopUpErrorEvent.Error(getPromptForErrorCode(-512))
                )
            }
        })
    }

    /**
     * The helper's pending request is cancelled first, and then the same status value used on
     * success and failure is published.
     */
    fun cancelSplitRequest() {
        viewModelScope.launch {
            languageHelper.cancelRequest()
            uiState.value = LanguagePopUpUiState.LoadingUpLanguageStatusChanged(true)
        }
    }

     /**
      * Nothing happens if the fetched list is empty or the entry at position is already selected.
      * For example, position 1 with key "tr" not selected logs the TR event and then requests
      * "tr". Any other key logs the EN event.
      */
     fun changeCurrentLanguage(position: Int) {
        viewModelScope.launch {
            getAvailableLanguages { languages ->
                if (languages.isNotEmpty() && !languages[position].selected) {
                    if (languages[position].key == "tr")
                        sendLanguageChangedEvent(GAEvents.languageTR.eventName)
                    else
                        sendLanguageChangedEvent(GAEvents.languageEN.eventName)
                    requestNewLanguage(languages[position].key, position)
                }
            }

        }
    }

    /**
     * The use case result is not observed here.
     */
    fun sendLanguageChangedEvent(language: String) {
            viewModelScope.launch {
                eventsUseCase.execute(LanguagePopUpEventsUseCase.Param(language))
            }
    }

    /**
     * Hands the base class the provider received by the constructor.
     */
    override val dependencyProvider: CoreDependencyProvider
        get() = coreDependencyProvider

    @AssistedFactory
    interface Factory {
        fun create(languageHelper: LanguageHelper): LanguagePopUpViewModel
    }

    companion object {

        /**
         * Adapts the assisted factory to ViewModelProvider. Whatever modelClass is requested, it
         * creates this view model with the given helper and casts it to T.
         */
        fun provideFactory(
            assistedFactory: Factory,
            languageHelper: LanguageHelper
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(languageHelper) as T
            }
        }
    }
}
