/*
 * Enumerates two size options, FULL and INSTRICT, and carries no further behavior.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax

enum class TaxInitDropdownScreenSize {

    FULL, INSTRICT,

}
