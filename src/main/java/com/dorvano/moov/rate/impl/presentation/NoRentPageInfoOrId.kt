/*
 * A bare Throwable subclass with no message or cause, usable as an error marker.
 */
package com.dorvano.moov.rate.impl.presentation

internal class NoRentPageInfoOrId : Throwable()
