/*
 * A throwable carrying no message or cause, so only its type signals anything.
 */
package com.dorvano.moov.checkout.impl.data.model.response

class NoMoovCheckoutDetailResponse: Throwable()
