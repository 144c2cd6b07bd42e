/*
 * Turns star-promo widget events into basket UI state. Error shows the error code when present,
 * PromptError shows the prompt, and Failure and Loading are ignored. A Success that carries a
 * widget builds a StarDealsWidgetUIData from it and writes that into uiStateFlow, then calls
 * onStarDealsUpdated. A Success without a response or without a widget changes nothing.
 */
package com.dorvano.market.feature.newbasket

import com.dorvano.market.domain.model.event.GetStarPromoWidgetEvent
import com.dorvano.market.feature.newbasket.event.BasketDetailUIState
import com.dorvano.market.feature.newbasket.uidata.StarDealsWidgetUIData
import com.dorvano.market.feature.newbasket.utilty.toEligibilityState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StarDealsWidgetItemsCollector(
    private val model: BasketDetailViewModel
) : FlowCollector<GetStarPromoWidgetEvent> {
    override suspend fun emit(value: GetStarPromoWidgetEvent) {
        when (value) {
            is GetStarPromoWidgetEvent.Error -> {
                value.errorCode?.let { model.showError(it) }
            }

            is GetStarPromoWidgetEvent.Failure -> {
                // no-op
            }

            is GetStarPromoWidgetEvent.Loading -> {
                // no-op
            }

            is GetStarPromoWidgetEvent.PromptError -> {
                model.showPrompt(value.promptModel)
            }

            is GetStarPromoWidgetEvent.Success -> {
                val starPromoResponse = value.starPromoResponse
                val widget = starPromoResponse?.widget
                // A null starPromoResponse also makes widget null, so a missing response and a
                // missing widget both skip the state update and the onStarDealsUpdated call.
                if (widget != null) {
                    // update may rerun this lambda if the state changes concurrently, so the
                    // lambda only builds values. A missing response state falls back to 0 before
                    // toEligibilityState maps it.
                    model.uiStateFlow.update { state ->
                        val updatedWidgetUI = StarDealsWidgetUIData(
                            popupPicUrlDark = widget.picUrl,
                            eligibilityState = (starPromoResponse?.state ?: 0).toEligibilityState(),
                            animationUrl = widget.animationUrl,
                            backgroundAnimationUrl = widget.backgroundAnimationUrl,
                            description = widget.description,
                            title = widget.title
                        )

                        // An existing BasketSuccess keeps all its other fields and only replaces
                        // starDealsWidget. Any other state is replaced by a new BasketSuccess
                        // whose other fields take their constructor defaults.
                        when (state) {
                            is BasketDetailUIState.BasketSuccess -> {
                                state.copy(
                                    starDealsWidget = updatedWidgetUI
                                )
                            }

                            else -> {
                                BasketDetailUIState.BasketSuccess(
                                    starDealsWidget = updatedWidgetUI
                                )
                            }
                        }
                    }
                    // This runs after update returns, so uiStateFlow already holds the new widget.
                    model.onStarDealsUpdated()
                }
            }
        }
    }
}
