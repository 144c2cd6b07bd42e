package com.dorvano.finance.gfloans.prensentation.installment

import androidx.compose.runtime.Composable

internal object LoanInstallmentScreenLambda2 {

    // Content slot of the installment screen, shown while its data is not ready
    val renderContent: @Composable () -> Unit = {
        Loading()
    }
}
