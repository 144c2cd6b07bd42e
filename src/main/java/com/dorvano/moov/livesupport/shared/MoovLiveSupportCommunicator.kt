/*
 * Supplies an untyped target object and a separate Class value through two getters.
 */
package com.dorvano.moov.livesupport.shared

interface MoovLiveSupportCommunicator {
    fun getTarget(): Any
    fun getTargetClass(): Class<*>
}
