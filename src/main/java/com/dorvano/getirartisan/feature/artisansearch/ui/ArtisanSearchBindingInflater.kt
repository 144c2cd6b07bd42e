/*
 * Adapts the generated binding's static inflate method into a function object, so code that
 * expects a (LayoutInflater, ViewGroup?, Boolean) function can build this fragment's binding.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.databinding.FragmentArtisanSearchBinding

object ArtisanSearchBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentArtisanSearchBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentArtisanSearchBinding =
        FragmentArtisanSearchBinding.inflate(inflater, parent, attachToParent)
}
