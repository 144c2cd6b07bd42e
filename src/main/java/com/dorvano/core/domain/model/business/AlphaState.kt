/*
 * Maps three states to alpha values from fully opaque to fully transparent.
 */
package com.dorvano.core.domain.model.business

enum class AlphaState(
    val alpha: Float
) {
    ENABLED(1F),
    DISABLED(0.3F),
    HIDDEN(0F),
}
