/*
 * Keeps the card dashboard model in a StateFlow that starts as GFUIState.EMPTY. The base view
 * model's run helper fills it with the use-case result, once at creation and again on each
 * loadCards call.
 */
package com.dorvano.finance.gfcards.ui.seeAllCards

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.dashboardMainCards.DashboardMainCardsModel
import com.dorvano.finance.gfcards.domain.usecase.DashboardMainCardsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SeeAllCardsViewModel @Inject constructor(
    private val useCase: DashboardMainCardsUseCase
) : GFBaseViewModel() {

    private val mutableState =
        MutableStateFlow<GFUIState<DashboardMainCardsModel>>(GFUIState.EMPTY)
    val state: StateFlow<GFUIState<DashboardMainCardsModel>> = mutableState.asStateFlow()

    init {
        loadCards()
    }

    fun loadCards() {
        // A new Any() is passed as the use-case argument, and the result is written to
        // mutableState.
        run(useCase, Any(), mutableState)
    }
}
