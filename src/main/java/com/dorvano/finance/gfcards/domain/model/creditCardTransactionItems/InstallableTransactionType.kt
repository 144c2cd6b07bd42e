/*
 * Classifies installable transactions as MULTIPLE, SINGLE or NONE.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems

enum class InstallableTransactionType { MULTIPLE, SINGLE, NONE }
