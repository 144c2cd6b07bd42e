/*
 * Thrown when the labels envelope or its data payload is null.
 */
package com.dorvano.moov.rental.impl.data.model.response.prerent

class NoMoovImageLabels : Throwable()
