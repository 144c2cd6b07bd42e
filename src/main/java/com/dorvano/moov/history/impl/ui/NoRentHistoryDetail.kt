/*
 * Declares a Throwable subtype with no message or cause of its own.
 */
package com.dorvano.moov.history.impl.ui

class NoRentHistoryDetail : Throwable()
