/*
 * Declares an empty singleton object for the cards package; it has no members.
 */
package com.dorvano.finance.gfcards

object GFCardsConstraints
