/*
 * Declares a memberless interface in the cards package, so implementing it requires nothing.
 */
package com.dorvano.finance.gfcards

interface GFNavigationWrapper
