/*
 * Labels a radius case as TOP, CENTER, BOTTOM or SINGLE.
 */
package com.dorvano.getirfood.domain.model.business

enum class RadiusType {
    TOP,
    CENTER,
    BOTTOM,
    SINGLE
}
