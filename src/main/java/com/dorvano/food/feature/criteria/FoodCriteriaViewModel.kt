/*
 * Loads the criteria text through FoodCriteriaUseCase and turns a success into a bullet-formatted
 * GetCriteriaDTO published on a shared event flow. Each success or failure response first hands
 * its prompt to onTriggerPromptFactoryByPromptModel, then emits Success or Failed; any other
 * response kind is ignored. The event flow has no replay, so a collector has to be subscribed when
 * an event is emitted in order to receive it.
 */
package com.dorvano.food.feature.criteria

import androidx.lifecycle.viewModelScope
import com.dorvano.food.domain.usecases.foodCriteria.FoodCriteriaUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.criteria.events.FoodCriteriaEvent
import com.dorvano.getirfood.domain.model.dto.GetCriteriaDTO
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventDefault
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FoodCriteriaViewModel @Inject constructor(
    private val criteriaUseCase: FoodCriteriaUseCase
) : FoodBaseViewModel() {

    /**
     * Holds the formatted sentences and is assigned as the sentences of criteriaDto.
     */
    var sentenceList = arrayListOf<String>()
    var criteriaDto: GetCriteriaDTO? = GetCriteriaDTO()
    private val eventFlow = MutableSharedFlow<FoodCriteriaEvent>()

    fun loadCriteria() {
        viewModelScope.launch {
            // Requests the criteria under the constant key "criteria".
            criteriaUseCase.getExecutable(criteriaKey).collect { criteria: ResponseEventDefault<GetCriteriaDTO> ->
                when (criteria) {
                    is ResponseEventDefault.Success -> {
                        onTriggerPromptFactoryByPromptModel(criteria.prompt)
                        criteria.data.sentences?.forEachIndexed { itemIndex, item ->
                            if (itemIndex != criteria.data.sentences!!.lastIndex)
                                sentenceList.add("• $item\n\n")
                            else sentenceList.add("• $item")
                        }
                        // The same criteriaDto instance is updated in place and emitted.
                        criteriaDto?.description = criteria.data.description
                        criteriaDto?.sentences = sentenceList
                        criteriaDto?.title = criteria.data.title
                        eventFlow.emit(FoodCriteriaEvent.Success(criteriaDto))
                    }

                    is ResponseEventDefault.Failure -> {
                        onTriggerPromptFactoryByPromptModel(criteria.prompt)
                        eventFlow.emit(FoodCriteriaEvent.Failed)
                    }

                    else -> Unit
                }
            }
        }
    }


    /**
     * Exposes the flow read-only, so emitting stays inside this class.
     */
    fun getEventFlow(): SharedFlow<FoodCriteriaEvent> {
        return eventFlow
    }


    companion object {
        private const val criteriaKey = "criteria"
        fun getCriteriaKey(): String {
            return criteriaKey
        }
    }


}
