/*
 * Hilt builds this ViewModel, which reads the income info screen's navigation arguments from its
 * SavedStateHandle and exposes them through getters. It inherits from MasakViewModel and calls
 * receiveMasakInfo as soon as it is constructed.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.accountincomeinfo

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfcommon.masak.domain.usecase.ReceiveMasakInfoUseCase
import com.dorvano.finance.gfcommon.masak.domain.usecase.SaveMasakInfoUseCase
import com.dorvano.finance.gfcommon.masak.ui.MasakViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountIncomeInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    saveMasakInfoUseCase: SaveMasakInfoUseCase,
    receiveMasakInfoUseCase: ReceiveMasakInfoUseCase
) : MasakViewModel(receiveMasakInfoUseCase, saveMasakInfoUseCase) {

    /**
     * The arguments are parsed once at construction, so the getters below return fixed values for
     * the life of this ViewModel.
     */
    private val args: AccountIncomeInfoFragmentArgs =
        AccountIncomeInfoFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * receiveMasakInfo is inherited and is invoked here without parameters, once for each new
     * instance.
     */
    init {
        receiveMasakInfo()
    }

    /**
     * This returns whatever string was passed in navigation, or null if the key was absent.
     */
    fun getCurrencyCodeList(): String? {
        return args.currencyCodeList
    }

    fun getCurrencyType(): String? {
        return args.currencyType
    }

    fun isShowAll(): Boolean {
        return args.showAll
    }

    fun isFromTimeDeposit(): Boolean {
        return args.isFromTimeDeposit
    }

}
