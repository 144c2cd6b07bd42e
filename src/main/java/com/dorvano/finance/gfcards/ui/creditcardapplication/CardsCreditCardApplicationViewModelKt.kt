/*
 * Working status and occupation codes that isFormValid compares against selection keys.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication

object TCKConstants {

    const val EMPLOYED = "1"
    const val UNEMPLOYED = "2"

    const val NO_SOCIAL_INSURANCE_WORK = "7"

    const val STUDENT = "5"

    const val SPECIAL_OCCUPATION_CODE = "027"
}
