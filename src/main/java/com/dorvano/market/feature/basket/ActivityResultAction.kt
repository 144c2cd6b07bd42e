/*
 * Clears the basket deep link through the view model only when the request code is 1339.
 */
package com.dorvano.market.feature.basket

class ActivityResultAction(
    private val requestCode: Int,
    private val viewModel: BasketViewModel
) {

    suspend operator fun invoke() {
        if (requestCode == 1339) {
            viewModel.clearBasketDeepLinkUseCase()
        }
    }
}
