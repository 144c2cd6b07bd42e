package com.dorvano.chatbot.main.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.R
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.domain.model.MultiSelectOptionUiModel
import com.dorvano.chatbot.main.presentation.components.multipleselection.MultipleSelectionConfirmAction
import com.dorvano.chatbot.main.presentation.components.multipleselection.MultipleSelectionDismissAction
import com.dorvano.chatbot.main.presentation.components.multipleselection.MultipleSelectionStepperContent
import com.dorvano.chatbot.main.presentation.components.multipleselection.MultipleSelectionUpdater
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.theme.ChatBotStrings
import com.dorvano.chatbot.main.theme.ChatBotTheme

/**
 * Full list of a multiple selection message. Each option has a stepper from 0 up to its total
 * count; confirm submits the options with a count above 0, starting from the message's earlier
 * selections.
 */
@Composable
internal fun MultipleSelectionScreen(
    uiModel: ChatMessageComponentUiModel,
    onSubmit: (List<MultiSelectOptionUiModel>) -> Unit,
    onBack: () -> Unit
) {
    val content = uiModel.content as? ChatContentUiModel.MultipleSelectionUiModel
    val selectedState = remember { mutableStateOf(content?.selections.orEmpty()) }
    val updater = remember { MultipleSelectionUpdater(selectedState) }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = MultipleSelectionDismissAction(onBack)) {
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
                val count = selectedState.value
                    .firstOrNull { it.optionIdValue == option.optionIdValue }?.selectedCountValue ?: 0
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = option.title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                        if (option.subTitleValue.isNotBlank()) {
                            Text(text = option.subTitleValue, fontSize = 12.sp)
                        }
                    }
                    MultipleSelectionStepperContent(
                        count = count,
                        onMinus = { if (count > 0) updater.updateSelection(option, count - 1) },
                        onPlus = { if (count < option.totalCountValue) updater.updateSelection(option, count + 1) }
                    )
                }
            }
        }
        Button(
            onClick = MultipleSelectionConfirmAction(onSubmit, selectedState),
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                .height(50.dp),
            enabled = selectedState.value.isNotEmpty(),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF5D3EBC),
                contentColor = Color.White
            )
        ) {
            Text(
                text = ChatBotStrings.selectionConfirmText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ChatBotTheme.fontFamily,
                lineHeight = 19.sp
            )
        }
    }
}
