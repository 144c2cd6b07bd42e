/*
 * Declares a contract whose implementers return a target class of any type.
 */
package com.dorvano.finance.financeapi

interface FinanceNavigationApi {
    fun getTargetClass(): Class<*>
}
