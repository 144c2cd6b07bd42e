/*
 * Callbacks for card-number input: first six or eight characters, or installment cancellation.
 */
package com.mirovia.turkiye.view

interface CardNumberTextListener{
    public fun getFirst6Chars(digits : String?)
    public fun getFirst8Chars(digits : String?)
    public fun cancelInstallment()
}
