/*
 * Draws a horizontal stepper made of a tappable minus box, the current count as text, and a
 * tappable plus box, all centred in a Row. The composable holds no state. It renders the count it
 * receives and passes each tap to onMinus or onPlus, so the caller owns the value and any bounds
 * on it.
 */
package com.dorvano.chatbot.main.presentation.components.multipleselection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.R
import com.dorvano.chatbot.main.theme.ChatBotTheme

/**
 * Composable function for the stepper content: a minus button, the count and a plus button.
 */
@Composable
internal fun MultipleSelectionStepperContent(
    count: Int,
    onMinus: () -> Unit,
    onPlus: () -> Unit
) {
    // The Row has no size modifier, so its width is the sum of its children (32 + 38 + 32 = 102
    // dp) and its height comes from the caller's constraints.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier
    ) {
        // fillMaxHeight makes the tap target as tall as the Row. Each tap calls onMinus once, and
        // the number shown changes only when the caller passes a new count.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .width(32.dp)
                .fillMaxHeight()
                .clickable { onMinus() }
                .background(color = Color.White)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.chatbot_minus_20),
                contentDescription = "IncreaseCount",
                tint = ChatBotTheme.colors.iconTint,
                modifier = Modifier.size(32.dp)
            )
        }
        // The count is printed with toString and is not clamped, so a negative or large value
        // appears as given inside the fixed 38 dp width.
        Text(
            text = count.toString(),
            textAlign = TextAlign.Center,
            fontFamily = ChatBotTheme.fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = Color.White,
            fontSize = 14.sp,
            modifier = Modifier.width(38.dp)
        )
        // Mirrors the minus box but calls onPlus instead.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .width(32.dp)
                .fillMaxHeight()
                .clickable { onPlus() }
                .background(color = Color.White)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.chatbot_plus_20),
                contentDescription = "IncreaseCount",
                tint = ChatBotTheme.colors.iconTint,
                modifier = Modifier.size(32.dp)
            )
        }
    }
}
