/*
 * Pairs each order timeline stage with its string key.
 */
package com.dorvano.commonfeatures.model.business

/**
 * Match incoming text against key, not name, since their case differs.
 */
enum class OrderTimeLineStageKeys(val key: String) {
    PLANNED("Planned"),
    DELIVERED("Delivered")
}
