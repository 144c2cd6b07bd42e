/*
 * Exposes one activity class; the empty companion object can take extension members.
 */
package com.dorvano.neyesem.api

interface NeYesemApi {
    val mainActivityClass: Class<*>

    companion object
}
