/*
 * Supplies the fragment's arguments Bundle and fails fast with IllegalStateException when the
 * fragment has no arguments.
 */
package com.dorvano.finance.gfcards.ui.renew

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        val bundle = this.fragment.arguments
        if (bundle != null) {
            return bundle
        }
        throw IllegalStateException("Fragment " + this.fragment + " has null arguments")
    }
}
