/*
 * Callback with one argument-free hook for reporting a map event.
 */
package com.dorvano.getirmoov.util.helper

interface MoovMapEventCallback {
    fun onMapEvent()
}
