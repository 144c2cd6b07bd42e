/*
 * Singleton function object with the (inflater, parent, attach) shape, so it can be passed
 * wherever a binding factory of that signature is expected.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.databinding.FragmentArtisanProductBinding

/**
 * Inflates [FragmentArtisanProductBinding] for the product fragment.
 */
internal object ArtisanProductBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentArtisanProductBinding {
    /**
     * Delegates straight to the generated binding's inflate; with attachToRoot true the inflated
     * root is added to container.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentArtisanProductBinding = FragmentArtisanProductBinding.inflate(inflater, container, attachToRoot)
}
