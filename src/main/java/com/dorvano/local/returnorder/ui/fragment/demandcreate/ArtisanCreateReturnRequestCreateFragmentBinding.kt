/*
 * Adapts the generated binding's inflate method to a three-argument function type, so it can be
 * passed wherever an inflater, an optional parent and an attach flag must produce this binding.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.local.returnorder.databinding.FragmentArtisanCreateReturnRequestCreateBinding

internal object ArtisanCreateReturnRequestCreateFragmentBinding :
  (LayoutInflater, ViewGroup?, Boolean) -> FragmentArtisanCreateReturnRequestCreateBinding {
  override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentArtisanCreateReturnRequestCreateBinding =
    FragmentArtisanCreateReturnRequestCreateBinding.inflate(p1, p2, p3)
}
