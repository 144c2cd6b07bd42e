/*
 * Single-method contract for starting a login; implementations decide how.
 */
package com.dorvano.moov.common

interface MoovLoginHelper {
    fun login()
}
