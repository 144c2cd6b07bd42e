/*
 * Holds paging fields for a result list; every field is nullable, including hasNextPage.
 */
package com.dorvano.getirjobs.data.model.response.pagination

data class JobsPaginationResponse(
    val page: Int?,
    val pageCount: Int?,
    val perPage: Int?,
    val totalCount: Int?,
    val hasNextPage: Boolean?
)
