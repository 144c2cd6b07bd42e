/*
 * Keeps the search tab's state: the current search text as a StateFlow, plus three one-shot event
 * streams for the most-relevant-prices toggle, component part clicks and keyboard requests. Each
 * event is emitted from a coroutine in viewModelScope, because emit suspends. These SharedFlows
 * keep no replay, so an event emitted while nothing collects is lost.
 */
package com.dorvano.getirartisan.feature.artisansearch

import androidx.lifecycle.viewModelScope
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ArtisanSearchTabViewModel @Inject constructor(override val artisanRepositoryProvider: ArtisanRepositoryProvider): ArtisanBaseViewModel(artisanRepositoryProvider) {
    /**
     * Starts empty, and assigning an equal string does not notify collectors again, because
     * StateFlow skips equal values.
     */
    private val searchTextState: MutableStateFlow<String> = MutableStateFlow("")
    val searchTextFlow: StateFlow<String> = searchTextState.asStateFlow()
    val mostRelevantPricesEvents = MutableSharedFlow<Boolean>()
    val mostRelevantPricesFlow: SharedFlow<Boolean> = mostRelevantPricesEvents.asSharedFlow()
    val componentPartEvents = MutableSharedFlow<String>()
    val componentPartFlow: SharedFlow<String> = componentPartEvents.asSharedFlow()
    val keyboardShowEvents = MutableSharedFlow<Boolean>()
    val keyboardShowFlow: SharedFlow<Boolean> = keyboardShowEvents.asSharedFlow()

    override val repositoryProvider: ArtisanRepositoryProvider get() = artisanRepositoryProvider

    /**
     * Passes the checkbox state on unchanged, so collectors get both true and false transitions.
     */
    fun onCheckTheMostRelevantPricesStateChange(isChecked: Boolean) {
        viewModelScope.launch {
            mostRelevantPricesEvents.emit(isChecked)
        }
    }

    fun onG10ToGLocalsComponentPartClicked(componentPart: String) {
        viewModelScope.launch {
            componentPartEvents.emit(componentPart)
        }
    }

    /**
     * A null text is ignored, so the previous search text stays rather than being cleared.
     */
    fun updateSearchText(text: String?) {
        if (text != null) {
            searchTextState.value = text
        }
    }

    fun clearSearchText() {
        searchTextState.value = ""
    }

    /**
     * Only ever emits true; nothing here emits false to hide the keyboard.
     */
    fun forceShowKeyboard() {
        viewModelScope.launch {
            keyboardShowEvents.emit(true)
        }
    }
}
