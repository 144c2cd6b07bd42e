/*
 * Returns the same fragment it was built with on every call.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate

import androidx.fragment.app.Fragment

private class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
