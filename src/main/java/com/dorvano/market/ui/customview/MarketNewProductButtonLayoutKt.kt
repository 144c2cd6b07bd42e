/*
 * Declares an empty class that has no members and no behaviour.
 */
package com.dorvano.market.ui.customview

class MarketNewProductButtonLayoutKt
