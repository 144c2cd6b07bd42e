/*
 * Holds six label strings, one per amount, credit-number and account field, as one value.
 */
package com.dorvano.finance.gfloans.prensentation.closure

data class LabelWrapper(
    val remainingInstallmentAmountLabel:String,
    val loanClosureAmountLabel: String,
    val loanNetClosureAmountLabel: String,
    val loanAmountLabel: String,
    val creditNumberLabel: String,
    val accountLabel: String
)
