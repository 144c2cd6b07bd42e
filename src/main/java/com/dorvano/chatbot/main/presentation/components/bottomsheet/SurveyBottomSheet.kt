package com.dorvano.chatbot.main.presentation.components.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.R
import com.dorvano.chatbot.main.theme.chatBotStrings

/**
 * Title and subtitle share the same size, weight, alignment and padding. Edit both together or
 * they will look mismatched.
 */
private val titleLambda: @Composable RowScope.() -> Unit = {
    val text = chatBotStrings().surveyFirstOptionText()
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        lineHeight = 18.sp
    )
}

/**
 * Styled the same as titleLambda. Only the string differs.
 */
private val subtitleLambda: @Composable RowScope.() -> Unit = {
    val text = chatBotStrings().surveySecondOptionText()
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        lineHeight = 18.sp
    )
}

/**
 * fillMaxSize scales the icon to its container. The fixed tint does not follow the theme.
 */
private val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            id = R.drawable.chatbot_close_icon
        ),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        tint = Color(0xFF5D3EBC)
    )
}

/**
 * Both button labels use the same text metrics, so the two buttons keep matching heights.
 */
private val secondaryButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = chatBotStrings().surveySecondaryButtonText(),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
    )
}

private val primaryButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = chatBotStrings().surveyPrimaryButtonText(),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
    )
}
