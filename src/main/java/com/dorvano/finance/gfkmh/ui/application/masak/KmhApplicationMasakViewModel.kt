/*
 * A Hilt-provided view model for the masak step, built on MasakViewModel, with the save and
 * receive use cases passed through by name. Its init block calls receiveMasakInfo once, so the
 * fetch starts as soon as the view model is created, before any screen calls it.
 */
package com.dorvano.finance.gfkmh.ui.application.masak

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfcommon.masak.domain.usecase.ReceiveMasakInfoUseCase
import com.dorvano.finance.gfcommon.masak.domain.usecase.SaveMasakInfoUseCase
import com.dorvano.finance.gfcommon.masak.ui.MasakViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@StabilityInferred(parameters = 1)
@HiltViewModel
internal class KmhApplicationMasakViewModel @Inject constructor(
    saveMasakInfoUseCase: SaveMasakInfoUseCase,
    receiveMasakInfoUseCase: ReceiveMasakInfoUseCase
) : MasakViewModel(
    receiveMasakInfoUseCase = receiveMasakInfoUseCase,
    saveMasakInfoUseCase = saveMasakInfoUseCase
) {
        init {
            receiveMasakInfo()
        }
}
