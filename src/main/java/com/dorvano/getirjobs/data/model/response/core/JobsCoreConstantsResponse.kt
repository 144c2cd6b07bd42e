/*
 * Wraps the constants payload with an expiry time, both nullable.
 */
package com.dorvano.getirjobs.data.model.response.core

data class JobsCoreConstantsResponse(
    val constants       : JobsConstantsResponse?,
    val cacheExpireAt   : Long?,
)
