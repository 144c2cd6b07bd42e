/*
 * Declares a Throwable subclass with no message, so callers distinguish it by type.
 */
package com.dorvano.getirmoov.data.model.response.rental

class NoVehicleLastDirection: Throwable()
