package com.dorvano.chatbot.main.presentation.components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorvano.chatbot.R
import com.dorvano.chatbot.main.theme.chatBotStrings

/**
 * Content slot for the file-attach option. The inner Row fills the whole button, so the icon and
 * label sit centred on one line with a 16 dp gap.
 */
private val folderButtonLambda: @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label beside it names the action, so the icon needs no description of its own.
        Icon(
            painter = painterResource(
                R.drawable.chatbot_baseline_folder_24
            ),
            contentDescription = null,
        )
        Text(
            text = chatBotStrings().attachFileText()
        )
    }
}

/**
 * Laid out exactly like folderButtonLambda so both options line up. Change the two together.
 */
private val photoButtonLambda: @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(
                R.drawable.chatbot_photograph
            ),
            contentDescription = null,
        )
        Text(
            text = chatBotStrings().attachPhotoText()
        )
    }
}
