/*
 * Draws the search field's close icon, but only while the query has non-blank text. Tapping it
 * resets the shared SearchState: the query becomes empty and searching becomes false. It then
 * sends the empty value through onQueryChange and finally calls onClear if one was given.
 */
package com.dorvano.finance.gfcomponents.components.gfsearch

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.emptyString

internal class ClearButtonContent(
    private val state: SearchState,
    private val onQueryChange: (TextFieldValue) -> Unit,
    private val onClear: (() -> Unit)?,
) {
    @Composable
    fun Content() {
        // Whitespace-only text counts as blank, so a query of three spaces shows no clear icon
        // even though it is not empty.
        if (!state.query.text.isBlank()) {
            Icon(
                painter = painterResource(R.drawable.gf_ic_close_rounded),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = Spacing.spacing4)
                    .size(Spacing.spacing20)
                    .safeClickable { clearQuery(state, onQueryChange, onClear) },
            )
        }
    }

    companion object {
        private fun clearQuery(
            state: SearchState,
            onQueryChange: (TextFieldValue) -> Unit,
            onClear: (() -> Unit)?,
        ) {
            // The state is reset before the callbacks run, so onQueryChange and onClear already
            // see an empty query with searching false.
            state.query = TextFieldValue(String.emptyString())
            state.searching = false
            onQueryChange(state.query)
            onClear?.invoke()
        }
    }
}
