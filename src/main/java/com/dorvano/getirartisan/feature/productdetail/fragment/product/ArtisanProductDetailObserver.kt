/*
 * Routes product detail events from the view model into the fragment: the screen is rebuilt from a
 * loaded ui model, the fragment leaves when the model is null, and a failure's error goes to the
 * prompt handler.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the product detail events and binds the loaded product.
 * A success without a product goes back; a failure shows its prompt.
 */
internal class ArtisanProductDetailObserver(private val fragment: ArtisanProductFragment) {
    suspend fun observe(scope: CoroutineScope) {
        fragment.artisanViewModel.productDetailEvent.collectLatest { event ->
            when (event) {
                is ArtisanUIEvent.Success -> {
                    val uiModel = event.uiModel
                    if (uiModel != null) {
                        // The toolbar is set up before the sections; every bind call reads the
                        // same ui model, and its tabs feed both the tab strip and the extra-info
                        // section.
                        fragment.setupToolbar()
                        fragment.bindAddBasketButton(uiModel)
                        fragment.bindProductInfo(uiModel)
                        fragment.bindAmountOptions(uiModel)
                        fragment.bindTabs(uiModel.tabs)
                        fragment.bindExtraInfo(uiModel.tabs)
                    } else fragment.handleBack()
                }

                is ArtisanUIEvent.Failed -> {
                    // Uses the same prompt handler that the basket observer uses for its success
                    // prompt.
                    fragment.onHandlePrompt(event.error)
                }

                else -> Unit
            }
        }
    }
}
