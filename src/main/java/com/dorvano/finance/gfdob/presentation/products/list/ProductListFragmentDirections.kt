/*
 * Builds the navigation action from the product selection screen to the product detail screen. It
 * pairs the action id with a Bundle that holds the required productType string.
 */
package com.dorvano.finance.gfdob.presentation.products.list

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

@StabilityInferred(parameters = 1)
class ProductListFragmentDirections {
    data class ActionProductSelectionFragmentToProductDetailFragment(
        val productType: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_productSelectionFragment_to_productDetailFragment

        /**
         * A new Bundle is built on each read, so changes made to a returned Bundle are not kept on
         * this object.
         */
        override val arguments: Bundle
            get() {
                val result =
                    Bundle().also {
                        it.putString("productType", this.productType)
                    }
                return result
            }
    }

    companion object {
        fun actionToProductDetail(productType: String): NavDirections =
            ActionProductSelectionFragmentToProductDetailFragment(productType)
    }
}
