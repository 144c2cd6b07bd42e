/*
 * Builds the Open Sans family for chatbot text and exposes it through a composition local whose
 * default is that same family.
 */
package com.dorvano.chatbot.main.theme

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.chatbot.R

/**
 * Bold italic reuses the upright bold file, while normal and semibold each have their own italic
 * file.
 */
internal val chatBotFontFamily = FontFamily(
    Font(R.font.opensans_regular, FontWeight.Normal),
    Font(R.font.opensans_bold, FontWeight.Bold),
    Font(R.font.opensans_bold, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.opensans_semibold, FontWeight.SemiBold),
    Font(R.font.opensans_semibold_italic, FontWeight.SemiBold, FontStyle.Italic),
    Font(R.font.opensans_italic, FontWeight.Normal, FontStyle.Italic),
)

internal val LocalChatBotFontFamily = compositionLocalOf { chatBotFontFamily }
