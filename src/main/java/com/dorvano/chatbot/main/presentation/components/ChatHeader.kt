/*
 * Renders the chat window's top bar: a round bot avatar, a title, a brief "typing" line, and
 * minimize and close buttons, with a thin divider underneath. The caller supplies the layout
 * modifier, the data model and both click callbacks. The header itself owns only the visibility
 * flag of the typing line. A keyed effect sets that flag whenever the model's writing timeout
 * value changes and clears it once that timeout has elapsed.
 */
package com.dorvano.chatbot.main.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorvano.chatbot.R
import com.dorvano.chatbot.main.domain.model.ChatHeaderUiModel
import com.dorvano.chatbot.main.theme.ChatBotTheme
import com.dorvano.chatbot.main.theme.ChatBotStrings
import kotlinx.coroutines.delay

/**
 * Clicks leave only through onCloseChat and onMinimizeChat, and the function holds no data of its
 * own beyond the typing-line flag.
 */
@Composable
fun ChatHeader(
    modifier: Modifier,
    headerUiModel: ChatHeaderUiModel,
    onCloseChat: () -> Unit,
    onMinimizeChat: () -> Unit,
) {

    // The flag starts hidden and is kept with plain remember, so it resets to false if the header
    // leaves the composition.
    var headerVisible by remember { mutableStateOf(false) }

    // Shows the typing indicator for the configured timeout whenever it changes
    LaunchedEffect(headerUiModel.writingTimeOut) {
        // Because the effect is keyed on the timeout value, it also runs on first composition, so
        // the typing line appears once when the header is first shown. A new value arriving during
        // the wait cancels the old run and starts a new one, which restarts the countdown. The
        // same value arriving again does not trigger the effect.
        headerVisible = true
        // A zero or negative timeout makes delay return at once, so the flag is cleared in the
        // same run.
        delay(headerUiModel.writingTimeOut)
        headerVisible = false
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This fixed 20dp gap sits above the bar, inside whatever padding the caller's modifier
        // adds.
        Spacer(modifier = Modifier.height(20.dp))

        // The bar is 46dp tall with 6dp of vertical padding, which leaves 34dp of content height
        // for the 28dp avatar and buttons. SpaceBetween pushes the avatar and title group to the
        // start and the button group to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Row(
                modifier = Modifier
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Coil shows the bundled logo both when headerIcon is null (fallback) and when
                // loading fails (error). Either image is clipped to a 28dp circle.
                AsyncImage(
                    model = headerUiModel.headerIcon,
                    contentDescription = "Chatbot Logo",
                    modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape),
                    fallback = painterResource(R.drawable.chatbot_getir_logo),
                    error = painterResource(R.drawable.chatbot_getir_logo)
                )

                Column(
                    modifier = Modifier.padding(all = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier.padding(all = 0.dp),
                        text = headerUiModel.headerTitle.ifBlank {
                            ChatBotStrings.defaultHeaderTitle
                        },
                        color = ChatBotTheme.colors.textColorDark,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 21.sp,
                    )
                    AnimatedVisibility(
                        visible = headerVisible,
                        enter =
                            fadeIn(initialAlpha = 0f) + slideInVertically(initialOffsetY = { it / 2 }),
                        exit = fadeOut(targetAlpha = 0f) + slideOutVertically(targetOffsetY = { it / 2 })
                    ) {
                        Text(
                            modifier = Modifier.padding(all = 0.dp),
                            text = ChatBotStrings.typingTitle,
                            color = ChatBotTheme.colors.textColorSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 14.sp,
                        )
                    }

                }

            }


            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The minimize button has a fixed 28dp height to match the close button and
                // reduced content padding so the icon fits. It only forwards the click.
                Button(
                    onClick = {
                        onMinimizeChat()
                    },
                    modifier = Modifier.height(28.dp),
                    colors = ButtonDefaults.buttonColors(
                        contentColor = Color(0xFF848488),
                        containerColor = Color(0xFFE9E9E9)
                    ),
                    contentPadding = PaddingValues(horizontal = 10.dp, vertical = 5.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.chatbot_ic_header_dropdown),
                        contentDescription = "dropdown button，",
                    )
                }
                // The close button is a 28dp square with a red icon over a pale red background,
                // and it only forwards the click.
                IconButton(
                    onClick = {
                        onCloseChat()
                    },
                    modifier = Modifier.size(28.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color(0xFFF0C7C6),
                        contentColor = Color(0xFFEA3323)
                    )
                ) {
                    Icon(
                        painter = painterResource(R.drawable.chatbot_ic_header_close),
                        contentDescription = "minimize button，",
                    )
                }
            }

        }
        // A 1dp light divider marks the bottom edge of the header.
        HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F5F5))
    }
}
