/*
 * Signals the view model's empty event stream with a single Unit value.
 */
package com.dorvano.market.feature.productdetail

internal class PromptDeepLinkErrorSender(
    private val model: ProductDetailViewModel,
) {
    suspend fun send() {
        model.mutableEmptyEvent.emit(Unit)
    }
}
