/*
 * Returns the fragment's arguments Bundle, failing fast with an IllegalStateException that names
 * the fragment when no arguments were set.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments

        return args ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
