/*
 * Throwable with no message that toUiModel throws when an unlock response has no data.
 */
package com.dorvano.moov.rental.impl.data.model.response.opendoor

class NoUnlockVehicle : Throwable()
