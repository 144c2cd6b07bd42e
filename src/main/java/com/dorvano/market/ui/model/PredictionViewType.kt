package com.dorvano.market.ui.model

/**
 * Search prediction row layouts; viewType is the RecyclerView view type of each.
 */
enum class PredictionViewType(val viewType: Int) {
    WithoutBadge(0),
    WithBadge(1)
}
