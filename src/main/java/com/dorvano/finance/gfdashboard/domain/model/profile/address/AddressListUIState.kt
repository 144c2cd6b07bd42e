/*
 * Sealed address-list states are Idle, EmptyList, or HasAddress with items, so an exhaustive
 * `when` must cover all three.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.address

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData

@Stable
sealed class AddressListUIState {
    @Stable
    data object Idle : AddressListUIState()

    @Stable
    data object EmptyList : AddressListUIState()

    @Stable
    data class HasAddress(
        val addressList: List<GFAddressItemViewData>?,
    ) : AddressListUIState()
}
