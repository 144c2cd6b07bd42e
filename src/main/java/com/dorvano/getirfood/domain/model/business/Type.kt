/*
 * Two-constant enum: PARENT has ordinal 0, CHILD has ordinal 1.
 */
package com.dorvano.getirfood.domain.model.business

enum class Type {
    PARENT,
    CHILD
}
