/*
 * Performs the deeplink of a ProductProcessCompleteViewData on the fragment and does nothing when
 * deeplink is null; any other data type makes the cast throw.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

import com.dorvano.finance.gfdob.domain.model.addressv3.products.ProductProcessCompleteViewData

class ObserveUiStateLaunchDeepLink(private val data: Any?,
                                   private val handled: Boolean,
                                   private val fragment: DobProductsFragment
) {
    operator fun invoke() {
        (data as ProductProcessCompleteViewData).deeplink?.let { deeplink ->
            fragment.performDeepLink(deeplink)
        }
    }
}
