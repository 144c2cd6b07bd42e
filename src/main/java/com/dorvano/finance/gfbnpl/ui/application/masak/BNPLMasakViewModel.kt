/*
 * Passes the masak info use cases to the shared MasakViewModel and starts reading the stored info
 * when Hilt creates this view model.
 */
package com.dorvano.finance.gfbnpl.ui.application.masak

import com.dorvano.finance.gfcommon.masak.domain.usecase.ReceiveMasakInfoUseCase
import com.dorvano.finance.gfcommon.masak.domain.usecase.SaveMasakInfoUseCase
import com.dorvano.finance.gfcommon.masak.ui.MasakViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class BNPLMasakViewModel @Inject constructor(
  saveMasakInfoUseCase: SaveMasakInfoUseCase,
  receiveMasakInfoUseCase: ReceiveMasakInfoUseCase,
) : MasakViewModel(
  receiveMasakInfoUseCase,
  saveMasakInfoUseCase
) {
  /**
   * Kotlin runs the superclass constructor first, so the base state already exists when this read
   * starts.
   */
  init {
    receiveMasakInfo()
  }
}
