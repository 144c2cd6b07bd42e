/*
 * Closed set of image placements; @Immutable lets Compose treat values as stable.
 */
package com.dorvano.finance.gfbase.data.model

import androidx.compose.runtime.Immutable

@Immutable()
enum class MessageBoxImageLocation {
    TOP_FULL_WIDTH, TOP_CENTER
}
