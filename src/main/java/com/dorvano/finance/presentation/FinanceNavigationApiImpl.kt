/*
 * Tells the finance navigation contract which screen to open by returning the
 * FinanceBottomSheetDialog class, not an instance.
 */
package com.dorvano.finance.presentation

import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.finance.presentation.ui.FinanceBottomSheetDialog
import javax.inject.Inject

class FinanceNavigationApiImpl @Inject constructor() : FinanceNavigationApi {
    override fun getTargetClass(): Class<FinanceBottomSheetDialog> {
        return FinanceBottomSheetDialog::class.java
    }
}
