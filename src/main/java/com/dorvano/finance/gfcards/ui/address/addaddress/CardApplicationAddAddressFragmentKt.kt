/*
 * Declares an empty class CardApplicationAddAddressFragmentKt, which has no members or behavior.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

class CardApplicationAddAddressFragmentKt
