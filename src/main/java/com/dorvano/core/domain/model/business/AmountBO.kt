/*
 * Pairs an amount with a struck amount; both are nullable strings, not numbers.
 */
package com.dorvano.core.domain.model.business

data class AmountBO(val amount: String?, val struckAmount: String?)
