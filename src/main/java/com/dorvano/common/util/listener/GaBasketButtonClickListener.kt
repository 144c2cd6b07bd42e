/*
 * Callback for a click on a basket button at a list position.
 */
package com.dorvano.common.util.listener

interface GaBasketButtonClickListener {
    fun onClick(position: Int)
}
