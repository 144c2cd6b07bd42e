/*
 * Three screen size buckets, ordered smallest to largest, picked by dp thresholds.
 */
package com.dorvano.finance.gfcomponents.components.screensize

enum class WindowSize {
    Compact,
    Medium,
    Expanded,
}
