/*
 * Draws a trailing icon button for a password field. The caller holds the visibility flag, and a
 * click reports its negation through the callback. The icon follows whichever flag is passed back
 * in, so nothing changes on screen unless the caller stores the new value.
 */
package com.dorvano.finance.gfcomponents.components.textinput.util

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R

@Composable
internal fun GFPasswordTrailingIcon(
    passwordVisible: Boolean,
    onPasswordVisibilityChange: (Boolean) -> Unit
) {
    val image = rememberPasswordTrailingIconPainter(passwordVisible = passwordVisible)
    IconButton(onClick = {
        onPasswordVisibilityChange(!passwordVisible)
    }) {
        Icon(painter = image.value, contentDescription = null)
    }
}

@Composable
fun rememberPasswordTrailingIconPainter(passwordVisible: Boolean): State<Painter> {
    val painterResource = painterResource(
        id = if (passwordVisible) {
            R.drawable.gf_ic_eye
        } else {
            R.drawable.gf_ic_eye_hide
        }
    )
    // Wrapping the painter in State lets readers see the latest painter after each recomposition.
    return rememberUpdatedState(newValue = painterResource)
}
