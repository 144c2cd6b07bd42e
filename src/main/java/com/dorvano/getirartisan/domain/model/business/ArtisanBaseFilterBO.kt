/*
 * Open mutable base for filters: title, order index, type code, expanded and selected flags.
 */
package com.dorvano.getirartisan.domain.model.business

open class ArtisanBaseFilterBO(
    var title: String? = null,
    var orderIndex: Int = 0,
    var type: Int = 0,
    var isExpanded: Boolean = false,
    var isSelected: Boolean = false)
