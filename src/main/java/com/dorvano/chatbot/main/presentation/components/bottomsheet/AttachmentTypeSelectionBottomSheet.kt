/*
 * Shows a modal bottom sheet that asks the user to choose an attachment source and passes each
 * choice to callbacks supplied by the caller. The caller owns the sheet's visibility through the
 * SheetState it passes in. Swipe or scrim dismissal is reported through onHideBottomSheet, and
 * nothing here hides the sheet by itself. Two private composable lambdas build icon-and-label rows
 * for folder and photo actions, and their RowScope receiver lets them fill a Button's content
 * slot.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvano.chatbot.main.theme.ChatBotStrings
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import com.dorvano.chatbot.R
import com.dorvano.chatbot.main.theme.ChatBotStrings

/**
 * The opt-in is needed because ModalBottomSheet and SheetState are experimental Material3 API.
 * Clicking a button only calls its callback and leaves the sheet open, so closing it after a
 * choice is up to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttachmentTypeSelectionSheet(
    bottomSheetState: SheetState,
    onSelectFileSystem: () -> Unit,
    onSelectGallery: () -> Unit,
    onHideBottomSheet: () -> Unit,
) {
    // onDismissRequest fires on a swipe down or a tap outside the sheet. Removing the sheet from
    // composition is left to the caller's handler.
    ModalBottomSheet(
        onDismissRequest = { onHideBottomSheet() },
        modifier = Modifier
            .wrapContentHeight(),
        sheetState = bottomSheetState,
        containerColor = Color.White,
        content = {
            Column(
                modifier = Modifier
                    .heightIn(
                        max = 300.dp
                    )
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(space = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The surrounding Column caps its height at 300dp and puts 8dp between each child.
                // This title and the subtitle below it come from ChatBotStrings.
                Text(
                    text = ChatBotStrings.attachmentSheetTitle,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF5D3EBC),
                    lineHeight = 24.sp,
                )

                Text(
                    text = ChatBotStrings.attachmentSheetSubtitle,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color(0xFF697488),
                    lineHeight = 18.sp,
                )

                // Both buttons share the same shape, colors, full width and 50dp height, and
                // differ only in label and callback.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFFF2F0FA),
                        contentColor = Color(0xFF5D3EBC),
                    ),
                    onClick = { onSelectFileSystem() },
                ) {
                    // Unlike the title and subtitle, this button label is a string literal rather
                    // than a ChatBotStrings entry.
                    Text(text = "Dosya Sistemi")
                }

                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFFF2F0FA),
                        contentColor = Color(0xFF5D3EBC),
                    ),
                    onClick = { onSelectGallery() },
                ) {
                    Text(text = "Galeri")
                }
            }
        }
    )
}

/**
 * fillMaxSize stretches the row across the button's content area, with 16dp between the icon and
 * the label.
 */
private val folderButtonLambda: @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip the icon, so the label next
        // to it carries the meaning.
        Icon(
            painter = painterResource(
                R.drawable.chatbot_baseline_folder_24
            ),
            contentDescription = null,
        )
        Text(
            text = ChatBotStrings.attachFileText
        )
    }
}

/**
 * Uses the same layout as folderButtonLambda, changing only the drawable and the ChatBotStrings
 * entry.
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
            text = ChatBotStrings.attachPhotoText
        )
    }
}
