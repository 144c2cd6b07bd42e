/*
 * Gives callers the finance bridge's dashboard activity class, or its splash activity class as the
 * alternate.
 */
package com.dorvano.getirfinance.util

import android.app.Activity
import com.dorvano.finance.getirfinance.bridge.api.GetirFinanceBridge

object FinanceActivityProviderHelper {

    fun getActivityClass(): Class<out Activity> {
        return GetirFinanceBridge.getMainDashboardActivity()
    }

    fun getAlternateActivityClass(): Class<out Activity> {
        return GetirFinanceBridge.getSplashActivity()
    }
}
