/*
 * Empty object that icon extension properties such as Camera use as their receiver.
 */
package com.dorvano.moov.rental.impl.ui.cancel.vector

object RentCancelIcons
