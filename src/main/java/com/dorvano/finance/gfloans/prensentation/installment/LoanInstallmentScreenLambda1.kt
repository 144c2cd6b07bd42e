package com.dorvano.finance.gfloans.prensentation.installment

import androidx.compose.runtime.Composable

/**
 * Held in an object, so every caller reuses one lambda instance.
 */
internal object LoanInstallmentScreenLambda1 {

    // Content slot of the installment screen, shown while its data is not ready
    val renderContent: @Composable () -> Unit = {
        Loading()
    }
}
