/*
 * Internal Throwable subtype with no message; its class identifies it when caught.
 */
package com.dorvano.moov.tutorial.impl.presentation

internal class NoTutorialException : Throwable()
