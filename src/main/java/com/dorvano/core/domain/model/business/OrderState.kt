/*
 * Two order states, each tied to an integer code: DELIVERED is 0 and CANCELLED is 1.
 */
package com.dorvano.core.domain.model.business

enum class OrderState constructor(val state: Int) {
    DELIVERED(0),
    CANCELLED(1)
}
