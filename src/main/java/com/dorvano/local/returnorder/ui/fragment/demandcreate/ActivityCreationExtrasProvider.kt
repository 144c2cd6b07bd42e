/*
 * Supplies view model creation extras: the given function's result when it exists and returns
 * non-null, otherwise the hosting activity's default extras.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProvider(
  private val function: (() -> CreationExtras)?,
  private val fragment: Fragment
) : () -> CreationExtras {
  override fun invoke(): CreationExtras = function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
