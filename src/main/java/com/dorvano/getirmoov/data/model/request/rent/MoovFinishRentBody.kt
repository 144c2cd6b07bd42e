/*
 * Holds coordinates, a QR code and a state, all nullable.
 */
package com.dorvano.getirmoov.data.model.request.rent

data class MoovFinishRentBody(val lat: Double?, val lon: Double?, val qrCode: String?, val state: String?)
