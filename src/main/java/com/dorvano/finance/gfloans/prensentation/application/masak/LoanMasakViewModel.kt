/*
 * Supplies the loan flow's view model for the shared Masak screen by extending MasakViewModel. It
 * reads its navigation arguments from the saved state, calls the inherited receiveMasakInfo with
 * "CREDIT" and true as soon as it is constructed, and exposes the passed account ID.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfcommon.masak.domain.usecase.ReceiveMasakInfoUseCase
import com.dorvano.finance.gfcommon.masak.domain.usecase.SaveMasakInfoUseCase
import com.dorvano.finance.gfcommon.masak.ui.MasakViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoanMasakViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    receiveMasakInfoUseCase: ReceiveMasakInfoUseCase,
    saveMasakInfoUseCase: SaveMasakInfoUseCase
) : MasakViewModel(
    receiveMasakInfoUseCase, saveMasakInfoUseCase
) {
    /**
     * Null when the navigation arguments carried no uniqueAccountID entry.
     */
    val args: MasakFragmentArgs = MasakFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        receiveMasakInfo("CREDIT", true)
    }

    fun getUniqueAccountID(): String? {
        return args.uniqueAccountID
    }
}
