/*
 * Empty type, so Gson ignores any fields under the data key.
 */
package com.dorvano.moov.checkout.impl.data.model.response

class MoovSuccessResult
