package com.dorvano.chatbot.main.presentation.components.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A drag handle of fixed 44 by 4 dp, whatever the sheet's width.
 */
private val dragHandleLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(width = 44.dp, height = 4.dp)
    )
}
