package com.dorvano.getirjobs.data.model.request.pagination

/**
 * Listelemede kullandığımız sayfalama modeli
 *
 * -------------------------------------------------------
 * This model is used for pagination
 */
data class JobsPaginationBody(
    val fromId: Int? = null,
    val limit: Int?,
    val page: Int?
)
