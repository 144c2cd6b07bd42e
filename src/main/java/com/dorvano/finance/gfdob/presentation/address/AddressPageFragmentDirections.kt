/*
 * Describes navigation from the address page to identity capture. The companion factory builds a
 * NavDirections whose action id targets that destination and whose arguments carry identityType
 * and productType, both of which may be null.
 */
package com.dorvano.finance.gfdob.presentation.address

import android.os.Bundle
import androidx.navigation.NavDirections

import com.dorvano.finance.gfdob.R

class AddressPageFragmentDirections {
    data class ActionAddressPageFragmentToIdentityCaptureFragment(
        val identityType: String? = null,
        val productType: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_addressPageFragment_to_identityCaptureFragment

        /**
         * A new Bundle is built on each read, and null values are still put, so both keys are
         * always present.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("identityType", this.identityType)
                result.putString("productType", this.productType)
                return result
            }
    }

    companion object {
        fun actionAddressPageFragmentToIdentityCaptureFragment(
            identityType: String? = null,
            productType: String? = null
        ): NavDirections =
            ActionAddressPageFragmentToIdentityCaptureFragment(identityType, productType)
    }
}
