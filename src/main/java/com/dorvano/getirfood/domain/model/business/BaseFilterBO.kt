/*
 * Open, mutable filter state holding a title, order index, type code, and expanded and selected
 * flags, all defaulted.
 */
package com.dorvano.getirfood.domain.model.business

open class BaseFilterBO(
    var title: String? = null,
    var orderIndex: Int = 0,
    var type: Int = 0,
    var isExpanded: Boolean = false,
    var isSelected: Boolean = false
)
