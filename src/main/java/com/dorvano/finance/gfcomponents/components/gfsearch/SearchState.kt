/*
 * Holds a search query and a searching flag in Compose snapshot state, so any composition reading
 * either property recomposes when it is set. The constructor arguments only seed the starting
 * values.
 */
package com.dorvano.finance.gfcomponents.components.gfsearch

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcore.extensions.emptyString

@Stable
class SearchState(query: TextFieldValue = TextFieldValue(String.emptyString), searching: Boolean = false) {

    private val queryState = mutableStateOf(query)
    var query: TextFieldValue
        get() = queryState.value
        set(value) {
            queryState.value = value
        }

    /**
     * searching is separate from query; setting one here never changes the other.
     */
    private val searchingState = mutableStateOf(searching)
    var searching: Boolean
        get() = searchingState.value
        set(value) {
            searchingState.value = value
        }
}
