/*
 * Short recipe entry holding id, name, thumbnail URL and tags, all nullable.
 */
package com.dorvano.market.api.model

data class RecipeModel(
    val id: String?,
    val name: String?,
    val thumbnailUrl: String?,
    val tags: List<String>?
)
