package com.dorvano.getirartisan.feature.artisansearch.ui

import androidx.recyclerview.widget.RecyclerView

// Moves the list back to the first position whenever new items are inserted.
class SearchResultsScrollObserver(private val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Called with 0 on every insertion; positionStart and itemCount are ignored.
        recyclerView.scrollToPosition(0)
    }
}
