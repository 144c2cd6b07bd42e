/*
 * Supplies the fragment's argument bundle each time it is invoked, and fails fast when no
 * arguments were set.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArtisanRetailProductFragmentNavArgs(val fragment: Fragment) : () -> Bundle {
  override fun invoke(): Bundle {
    // Null arguments throw IllegalStateException rather than falling back to an empty bundle.
    return fragment.arguments ?:
        throw IllegalStateException("Fragment ${fragment} has null arguments")
  }
}
