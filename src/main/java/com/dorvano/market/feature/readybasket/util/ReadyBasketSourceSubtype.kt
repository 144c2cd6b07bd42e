/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.dorvano.market.feature.readybasket.util

object ReadyBasketSourceSubtype
