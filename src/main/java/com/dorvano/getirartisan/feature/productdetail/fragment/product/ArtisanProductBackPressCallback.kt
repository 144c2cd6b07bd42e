/*
 * Back-press handler that hides the keyboard when the view model asks for it, then returns the
 * fragment's tabs to the first one; it is constructed disabled, so the dispatcher skips it until
 * it is enabled.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import androidx.activity.OnBackPressedCallback
import com.dorvano.commonlibrary.extensions.hideKeyboard

class ArtisanProductBackPressCallback(private val fragment: ArtisanProductFragment) :
    OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        if (fragment.artisanViewModel.shouldHideKeyboard()) {
            hideKeyboard(fragment)
        }
        // Runs whether or not the keyboard was hidden.
        fragment.resetTabsToFirst()
    }
}
