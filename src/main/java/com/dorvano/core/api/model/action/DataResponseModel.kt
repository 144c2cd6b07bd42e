/*
 * Category id and slug carried as an action's data; either field may be null.
 */
package com.dorvano.core.api.model.action

data class DataResponseModel(
    val categoryId: String?,
    val categorySlug: String?
)
