/*
 * Thrown while mapping when either data or its rentDetail is null.
 */
package com.dorvano.moov.clean.impl.data.model.response

class NoCleanRateInfo : Throwable()
