/*
 * Declares an empty internal singleton object, visible only inside this module.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication

internal object CCAConstants
