/*
 * Module-internal Exception subclass carrying no message or cause.
 */
package com.dorvano.moov.profile.shared

internal class NoProfileStatus : Exception()
