/*
 * Holds the chat header's fixed pieces of UI as composable lambdas kept in vals of nested objects,
 * so callers pass the same lambda instance each time instead of building a new one. Each lambda
 * takes its text from ChatBotStrings and its drawables from R, and only the title also reads a
 * colour from ChatBotTheme. The receiver types decide where each lambda can be invoked: the title
 * needs an AnimatedVisibilityScope, the dropdown a RowScope, and the close icon no scope at all.
 */
package com.dorvano.chatbot.main.presentation.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.R
import com.dorvano.chatbot.main.theme.ChatBotTheme
import com.dorvano.chatbot.main.theme.ChatBotStrings

object ComposableSingletons {
    // Fixed composable contents used by the chat header.
    object ChatHeaderKt {
        /**
         * The AnimatedVisibilityScope receiver lets this lambda be passed as AnimatedVisibility
         * content, though the body never uses the scope itself.
         */
        val headerTitle: @Composable AnimatedVisibilityScope.() -> Unit = {
            Text(
                text = ChatBotStrings.headerTitle,
                modifier = androidx.compose.ui.Modifier.padding(0.dp),
                color = ChatBotTheme.colors.headerTitleColor(),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 10.sp
            )
        }

        val headerDropdown: @Composable RowScope.() -> Unit = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    ChatBotStrings.headerDropdownTitle,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                )

                // The row's vertical centring keeps the 12 dp arrow level with the 12 sp label.
                Spacer(Modifier.width(4.dp))
                Icon(
                    painter = painterResource(R.drawable.chatbot_arrow_down),
                    contentDescription = "",
                    Modifier.size(12.dp)
                )
            }
        }

        val headerCloseIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.chatbot_close_icon),
                contentDescription = "",
                Modifier.size(12.dp)
            )
        }
    }

}
