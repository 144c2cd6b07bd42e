package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.ui.component.searchbar.SearchBarImpl

/**
 * Search bar composable component
 *
 * Shows an input field with a placeholder and a voice input action,
 * with optional clear and focus change callbacks.
 */
@Composable
fun SearchBarContent(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    onVoiceInputClick: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onClearClick: () -> Unit = {},
    onFocusChange: (isFocused: Boolean) -> Unit = { _ -> },
) {
    // All arguments are passed through unchanged. When onClearClick and onFocusChange are omitted,
    // their defaults do nothing.
    SearchBarImpl(
        value = value,
        placeholder = placeholder,
        onValueChange = onValueChange,
        onVoiceInputClick = onVoiceInputClick,
        isLoading = isLoading,
        modifier = modifier,
        onClear = onClearClick,
        onFocusChange = onFocusChange,
    )
}
