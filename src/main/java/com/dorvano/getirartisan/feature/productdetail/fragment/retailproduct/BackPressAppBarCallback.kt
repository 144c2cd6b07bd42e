/*
 * Back-press callback that starts disabled and resets the fragment's tab selection once enabled.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import androidx.activity.OnBackPressedCallback

class BackPressAppBarCallback(
    private val fragment: ArtisanRetailProductFragment
) : OnBackPressedCallback(false) {

    override fun handleOnBackPressed() {
        fragment.resetTabSelection()
    }
}
