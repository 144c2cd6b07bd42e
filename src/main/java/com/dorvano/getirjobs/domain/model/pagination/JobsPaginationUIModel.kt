/*
 * Describes pagination state (current page, page count, page size, total count and next-page
 * flag), with every field nullable.
 */
package com.dorvano.getirjobs.domain.model.pagination

import com.dorvano.core.ui.model.UiModel

data class JobsPaginationUIModel(
    val page: Int?,
    val pageCount: Int?,
    val perPage: Int?,
    val totalCount: Int?,
    val hasNextPage: Boolean?
) : UiModel
