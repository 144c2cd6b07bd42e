package com.mirovia.turkiye.enums

/**
 *
 * Label position types
 */
enum class LabelPosition {
    /**
     * Ordinal follows declaration order: START is 0, END is 1.
     */
    START,
    END
}
