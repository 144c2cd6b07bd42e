/*
 * Declares an empty singleton object with no members.
 */
package com.dorvano.finance.gfcards.data.api

object CardsApiUrls
