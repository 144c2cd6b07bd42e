/*
 * Draws the snackbar held in a SnackbarState and creates that state for a composition.
 * SnackbarHost passes the state's isVisible and model, with transitions sized by height, to
 * SnackbarVisibility and builds a SnackbarItem from the shown model. Closing the item or using its
 * action calls state.dismiss, the same path the state's own timer takes.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.ui.component.snackbar.SnackbarHostContainer
import com.dorvano.atlas.ui.component.snackbar.SnackbarItem
import com.dorvano.atlas.ui.component.snackbar.SnackbarVisibility
import com.dorvano.atlas.ui.component.snackbar.rememberSnackbarTransitions

@Composable
fun SnackbarHost(
    state: SnackbarState,
    modifier: Modifier = Modifier,
    height: Dp = 78.dp,
) {
    SnackbarHostContainer(modifier = modifier) {
        val transitions = rememberSnackbarTransitions(height = height)

        // An action on the model is wrapped so that it runs and then calls dismiss; without an
        // action the callback stays null.
        SnackbarVisibility(
            visible = state.isVisible,
            model = state.model,
            enter = transitions.getEnterValue(),
            exit = transitions.getExitValue(),
        ) { snackbar ->
            SnackbarItem(
                id = snackbar.getIdValue(),
                icon = snackbar.getIconValue(),
                fillColor = snackbar.getFillColorValue(),
                message = snackbar.getMessageValue(),
                isSingleColor = snackbar.isSingleColorValue(),
                onDismiss = { state.dismiss() },
                actionLabel = snackbar.getActionLabelValue(),
                onActionClick = snackbar.getOnActionClickValue()?.let { action ->
                    { action(); state.dismiss() }
                },
            )
        }
    }
}

@Composable
fun rememberSnackbarState(): SnackbarState {
    val scope = rememberCoroutineScope()
    // remember keeps one state across recompositions, bound to this composition's coroutine scope.
    return remember { SnackbarState(scope) }
}
