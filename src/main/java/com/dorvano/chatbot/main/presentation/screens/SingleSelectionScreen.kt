package com.dorvano.chatbot.main.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.R
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.domain.model.SingleSelectOptionUiModel
import com.dorvano.chatbot.main.presentation.components.singleselection.SingleSelectionItem
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel

/**
 * Full list of a single selection message. Tapping an option submits it at once; a message that
 * is not a single selection shows an empty list.
 */
@Composable
internal fun SingleSelectionScreen(
    uiModel: ChatMessageComponentUiModel,
    onSubmit: (SingleSelectOptionUiModel) -> Unit,
    onBack: () -> Unit
) {
    val content = uiModel.content as? ChatContentUiModel.SingleSelectionUiModel
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(
                    painter = painterResource(id = R.drawable.chatbot_arrow_left),
                    contentDescription = "Back"
                )
            }
            Text(
                text = content?.text.orEmpty(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(content?.options.orEmpty()) { option ->
                SingleSelectionItem(
                    modifier = Modifier.fillMaxWidth(),
                    content = option,
                    selected = content?.selectedOptions?.contains(option) == true,
                    onSelected = onSubmit
                )
            }
        }
    }
}
