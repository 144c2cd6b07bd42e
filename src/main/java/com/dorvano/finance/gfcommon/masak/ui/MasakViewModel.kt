/*
 * Holds the question sections of a questionnaire and the loader and button flags for its screen,
 * all as observable state. Sections arrive through receiveMasakInfo and are edited in place by
 * selectOption or selectOptions. Each load or edit recomputes whether the button is enabled. The
 * current answers are turned into a map keyed by question type, which saveMasakInfo sends and
 * buildTupleModel wraps.
 */
package com.dorvano.finance.gfcommon.masak.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.masak.domain.model.MasakDetailsModel
import com.dorvano.finance.gfcommon.masak.domain.model.MasakQuestionSectionModel
import com.dorvano.finance.gfcommon.masak.domain.model.MasakTupleModel
import com.dorvano.finance.gfcommon.masak.domain.model.OptionModel
import com.dorvano.finance.gfcommon.masak.domain.model.SaveMasakModel
import com.dorvano.finance.gfcommon.masak.domain.usecase.ReceiveMasakInfoUseCase
import com.dorvano.finance.gfcommon.masak.domain.usecase.SaveMasakInfoUseCase
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.space

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
open class MasakViewModel @Inject constructor(
    private val receiveMasakInfoUseCase: ReceiveMasakInfoUseCase,
    private val saveMasakInfoUseCase: SaveMasakInfoUseCase
) : GFBaseViewModel() {

    /**
     * Starts as EMPTY and is updated by run while the receive use case runs; a success also fills
     * questionSections.
     */
    private val detailsStateFlow = MutableStateFlow<GFUIState<MasakDetailsModel>>(GFUIState.EMPTY)
    val detailsState: StateFlow<GFUIState<MasakDetailsModel>> = detailsStateFlow.asStateFlow()

    private val saveStateFlow = MutableStateFlow<GFUIState<SaveMasakModel>>(GFUIState.EMPTY)
    val saveState: StateFlow<GFUIState<SaveMasakModel>> = saveStateFlow.asStateFlow()

    /**
     * Starts true and changes only through setLoaderVisible.
     */
    private val loaderVisible: MutableState<Boolean> = mutableStateOf(true)
    val isLoaderVisible: Boolean
        get() = loaderVisible.value

    private val buttonEnabled: MutableState<Boolean> = mutableStateOf(false)
    val isButtonEnabled: Boolean
        get() = buttonEnabled.value

    /**
     * Entries are replaced with copies rather than changed in place, so Compose sees each edit as
     * a list change.
     */
    val questionSections: SnapshotStateList<MasakQuestionSectionModel> = mutableStateListOf()

    fun receiveMasakInfo(screenType: String? = null, showLoader: Boolean = false) {
        this.run(
            useCase = receiveMasakInfoUseCase,
            params = ReceiveMasakInfoUseCase.Params(screenType),
            state = detailsStateFlow,
            showLoader = showLoader,
            onSuccess = {
                onDetailsLoaded(it)
            }
        )
    }

    /**
     * addAll appends to any sections already held. A null list adds nothing. With no sections at
     * all, any() is false, so the button becomes enabled.
     */
    private fun onDetailsLoaded(masakDetailsModel: MasakDetailsModel) {
        masakDetailsModel.masakQuestionSectionList?.let { sectionList ->
            questionSections.addAll(sectionList)
        }
        setButtonEnabled(!questionSections.any { it.selectedOptionList.isNullOrEmpty() })
    }

    fun setButtonEnabled(isButtonEnabled: Boolean) {
        buttonEnabled.value = isButtonEnabled
    }

    fun setLoaderVisible(loaderVisible: Boolean) {
        this.loaderVisible.value = loaderVisible
    }

    /**
     * The answer map is built from the sections at the moment of the call, not when the save
     * finishes.
     */
    fun saveMasakInfo(showLoader: Boolean = true) {
        this.run(
            useCase = saveMasakInfoUseCase,
            params = SaveMasakInfoUseCase.Params(buildAnswerMap()),
            state = saveStateFlow,
            showLoader = showLoader
        )
    }
    fun selectOption(index: Int, selectedOption: OptionModel) {
        // An out-of-range index changes nothing, but the button state below is still recomputed.
        if (index in 0..questionSections.lastIndex) {
            questionSections[index] = questionSections[index].copy(selectedOptionList = listOf(selectedOption), selectedOption = selectedOption, text = selectedOption.value)
        }
        // The button is enabled only if every section has a non-empty selectedOptionList.
        // Otherwise the second check enables it when every section has a non-null selectedOption.
        // For example, a section with an empty list but a set option passes the second check.
        setButtonEnabled(!questionSections.any { it.selectedOptionList.isNullOrEmpty() })

        // Fall back to the single selected option when some option lists are empty
        if (isButtonEnabled.not()) {
            setButtonEnabled(!questionSections.any { it.selectedOption == null })
        }
    }

    /**
     * An empty list leaves selectedOption null and text empty. Values are joined with String.comma
     * and String.space, and null values become empty strings.
     */
    fun selectOptions(index: Int, selectedOptionList: List<OptionModel>) {
        if (index in 0..questionSections.lastIndex) {
            questionSections[index] = questionSections[index].copy(
                selectedOptionList = selectedOptionList,
                selectedOption = selectedOptionList.firstOrNull(),
                text = selectedOptionList.map { it.value }.joinToString(String.comma + String.space) { it.orEmpty() }
            )
        }
        setButtonEnabled(!questionSections.any { it.selectedOptionList.isNullOrEmpty() })

        if (isButtonEnabled.not()) {
            setButtonEnabled(!questionSections.any { it.selectedOption == null })
        }
    }

    /**
     * Sections with no masakQuestionType are skipped. If two sections share a type, the later one
     * overwrites the earlier. A null selectedOptionList maps to an empty list.
     */
    fun buildAnswerMap(): Map<String, List<String>> = HashMap<String, List<String>>().apply {
        questionSections.forEach { questionSection ->
            questionSection.masakQuestionType?.let {
                put(it, questionSection.selectedOptionList?.map { it.code.toString() } ?: emptyList())
            }

        }
    }

    /**
     * Wraps the same map that saveMasakInfo sends.
     */
    fun buildTupleModel(): MasakTupleModel = MasakTupleModel(buildAnswerMap())
}
