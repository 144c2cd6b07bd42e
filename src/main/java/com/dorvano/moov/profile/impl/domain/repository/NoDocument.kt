/*
 * Declares a Throwable with no message or cause, so callers can tell it apart only by its type.
 */
package com.dorvano.moov.profile.impl.domain.repository

class NoDocument : Throwable()
