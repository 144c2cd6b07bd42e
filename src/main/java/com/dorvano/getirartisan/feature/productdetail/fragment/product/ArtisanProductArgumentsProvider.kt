/*
 * Returns the wrapped fragment's argument Bundle each time it is invoked.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArtisanProductArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * Null arguments throw IllegalStateException instead of yielding null.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
