/*
 * Returns the hosting activity's default view model factory, read on each call, so the fragment
 * must be attached then.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
