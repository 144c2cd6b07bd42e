/*
 * Holds a finance status: two flags that default to false and an optional redirection.
 */
package com.dorvano.core.domain.model.business

data class GetirFinanceStatusBO(
    val isActive: Boolean = false,
    val isFinanced: Boolean = false,
    val financeRedirection: FinanceRedirectionBO? = null
)
