/*
 * When invoked, starts a coroutine with launchOnResume on the handler's view lifecycle scope and
 * reports a navigation name to the fragment from the address-list model, unless isHandled is true.
 * data is cast to CardApplicationGetAddressListModel inside that coroutine, so a payload of
 * another type fails there rather than at construction.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.lifecycle.lifecycleScope

import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationGetAddressListModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal class AddressListLaunchAction(
    private val handler: UIStateHandler,
    private val data: Any,
    private val isHandled: Boolean,
    private val fragment: CardApplicationAddAddressFragment
) : () -> Unit {
    private fun launchCollect() {
        handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
            val data = data as CardApplicationGetAddressListModel
            if (!isHandled) {
                when {
                    // Missing or empty items give no_address; otherwise a non-empty selectedId
                    // gives nearest_address and a null or empty one gives address_list.
                    data.dobProductInitData?.address?.items.isNullOrEmpty() -> {
                        fragment.trackNavigation("no_address")
                    }

                    else -> {
                        when {
                            data.dobProductInitData?.address?.selectedId.isNullOrEmpty() -> {
                                fragment.trackNavigation("address_list")
                            }

                            else -> {
                                fragment.trackNavigation("nearest_address")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun invoke() {
        launchCollect()
    }
}
