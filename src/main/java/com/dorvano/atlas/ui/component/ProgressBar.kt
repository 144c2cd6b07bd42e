package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.dorvano.atlas.ui.component.progressbar.ProgressBarImpl

/**
 *
 * Progress Bar shows the state of operation progress.
 * @see com.dorvano.atlas.ui.component.ProgressType
 *
 */

@Composable
public fun ProgressBar(
    labelText: AnnotatedString,
    progressState: ProgressState<out ProgressType>,
    modifier: Modifier = Modifier,
) = ProgressBarImpl(
    labelText = labelText,
    progressType = progressState.state,
    modifier = modifier,
)
