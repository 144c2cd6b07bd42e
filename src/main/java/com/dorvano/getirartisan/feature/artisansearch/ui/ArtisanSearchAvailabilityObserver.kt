/*
 * Switches the search screen between its available and not-available layouts, according to the
 * status it is invoked with. For NotAvailable it marks the search view unavailable, hides the
 * results recycler, shows the not-available layout and wires the set-address text to open the
 * address list. Available reverses those three view changes, and any other status leaves the views
 * untouched.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import android.view.View
import com.dorvano.getirartisan.feature.artisansearch.ui.event.ArtisanSearchAvailabilityStatus
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.spamProtectedClick

class ArtisanSearchAvailabilityObserver(private val fragment: ArtisanSearchFragment) {
    suspend operator fun invoke(artisanAvailabilityStatus: ArtisanSearchAvailabilityStatus) {
        when (artisanAvailabilityStatus) {
            is ArtisanSearchAvailabilityStatus.NotAvailable -> {
                fragment.mViewBinding?.gaSearchView?.setNotAvailable()
                fragment.mViewBinding?.searchPageRecycler?.setGone()
                fragment.mViewBinding?.searchNotAvailableLayout?.setVisible()
                // The click handler is attached again each time a NotAvailable status arrives, and
                // navigation goes through the fragment this observer was built with.
                fragment.mViewBinding?.setAddressText?.spamProtectedClick {
                    navigateToAddressList(fragment, it)
                }
            }

            is ArtisanSearchAvailabilityStatus.Available -> {
                fragment.mViewBinding?.gaSearchView?.setAvailable()
                fragment.mViewBinding?.searchPageRecycler?.setVisible()
                fragment.mViewBinding?.searchNotAvailableLayout?.setGone()
            }

            else -> Unit
        }
    }

    private fun navigateToAddressList(fragment: ArtisanSearchFragment, view: View) {
        val direction =
            ArtisanSearchFragmentDirections.actionArtisanSearchFragmentToAddressListActivity()
        fragment.navigate(direction)
    }
}
