/*
 * Contract exposing a single class reference, targetClass, to whoever implements it.
 */
package com.dorvano.moov.tutorial.shared

interface MoovTutorialCommunicator {
    val targetClass: Class<*>
}
