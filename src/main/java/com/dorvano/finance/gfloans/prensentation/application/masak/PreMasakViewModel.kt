/*
 * Gives the screen the uniqueAccountID navigation argument by decoding the injected
 * SavedStateHandle each time it is read, instead of caching the value.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PreMasakViewModel @Inject constructor(
  private val savedStateHandle: SavedStateHandle,
) : GFBaseViewModel() {

  val uniqueAccountID: String?
    get() = PreMasakFragmentArgs.fromSavedStateHandle(savedStateHandle).uniqueAccountID
}
