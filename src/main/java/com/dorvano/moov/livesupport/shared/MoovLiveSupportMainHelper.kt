/*
 * Supplies a title string and an untyped list of items through two getters.
 */
package com.dorvano.moov.livesupport.shared

interface MoovLiveSupportMainHelper {
    fun getTitle(): String
    fun getItems(): List<Any>
}
