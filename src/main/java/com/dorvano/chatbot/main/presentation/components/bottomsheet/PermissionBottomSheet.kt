/*
 * Defines two private composable lambdas that show the localized cancel and settings labels,
 * shaped as RowScope content so either can fill a Material button's content slot.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvano.chatbot.R

private val cancelButtonLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.chatbot_cancel)) }

private val settingsButtonLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.chatbot_settings)) }
