/*
 * Reports whether a nullable function code is one of four detail codes; null always gives false.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.util

import com.dorvano.finance.gfbase.deeplink.FunctionCodes

object MainDashboardUtils {
    fun isDetailFunction(functionCode: FunctionCodes?): Boolean = functionCode in
            listOf(FunctionCodes.LOAN_DETAILS, FunctionCodes.ACCOUNT_DETAIL, FunctionCodes.MY_CARDS, FunctionCodes.BNPL_DETAIL)
}
