package com.dorvano.chatbot.main.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.R
import com.dorvano.chatbot.main.theme.ChatBotTheme
import com.dorvano.chatbot.main.theme.ChatBotStrings

// Static composable lambdas shared by the chatbot screens.
object ComposableSingletons {
  object CameraScreenKt {
    val `lambda-1`: @Composable () -> Unit = {
      Icon(
        painter = painterResource(id = R.drawable.chatbot_close_icon),
        contentDescription = "",
        modifier = Modifier.size(18.dp)
      )
    }
  }

  object ChatBotScreenKt {
    /**
     * Stored once in an object, so every caller passes the same lambda instance. The RowScope
     * receiver lets it fill a Row-based content slot such as a button's. The text is read from
     * ChatBotStrings on each composition, so it follows the strings currently provided.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
      Text(
        text = ChatBotStrings.primaryActionText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Companion.Bold,
        lineHeight = 18.sp
      )
    }

    val `lambda-2`: @Composable RowScope.() -> Unit = {
      Text(
        text = ChatBotStrings.secondaryActionText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Companion.Bold,
        lineHeight = 18.sp
      )
    }
  }

  object MediaViewerScreenKt {
    val `lambda-1`: @Composable () -> Unit = {
      Icon(
        painter = painterResource(id = R.drawable.chatbot_close_icon),
        contentDescription = "",
        modifier = Modifier.size(18.dp)
      )
    }
  }

  object MultipleSelectionScreenKt {
    /**
     * No size modifier here, so the icon keeps Material3's default Icon size, unlike the 18.dp
     * close icons.
     */
    val `lambda-1`: @Composable () -> Unit = {
      Icon(
        painter = painterResource(id = R.drawable.chatbot_arrow_left),
        contentDescription = "Back"
      )
    }

    /**
     * Unlike the ChatBotScreenKt labels, this sets ChatBotTheme.fontFamily explicitly and uses a
     * 19.sp line height.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = {
      Text(
        text = ChatBotStrings.selectionConfirmText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Companion.Bold,
        fontFamily = ChatBotTheme.fontFamily,
        lineHeight = 19.sp
      )
    }
  }

  object SingleSelectionScreenKt {
    val `lambda-1`: @Composable () -> Unit = {
      Icon(
        painter = painterResource(id = R.drawable.chatbot_arrow_left),
        contentDescription = "Back"
      )
    }
  }
}
