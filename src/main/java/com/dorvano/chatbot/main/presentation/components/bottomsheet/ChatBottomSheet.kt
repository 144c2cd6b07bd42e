/*
 * Picks which chat bottom sheet to show from a sheet type and turns each sheet's callbacks into
 * ChatUiAction values passed to a single onUiAction handler, so the sheets never change chat state
 * themselves. The same SheetState is handed to whichever sheet is chosen. A rounded drag-handle
 * surface and a fixed-size handle lambda are also defined here for sheet layouts.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvano.chatbot.main.presentation.components.bottomsheet.model.ChatSurveyUiModel
import com.dorvano.chatbot.main.presentation.event.ChatUiAction
import com.dorvano.chatbot.main.presentation.model.ChatBottomSheetType
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size

/**
 * The opt-in is required because SheetState belongs to experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChatBottomSheet(
    type: ChatBottomSheetType,
    bottomSheetState: SheetState,
    survey: ChatSurveyUiModel?,
    onUiAction: (action: ChatUiAction) -> Unit
) {
    // The `is` checks smart-cast type, which lets the attachment branch read metadataModel and
    // sendImmediately when a tap happens. None draws nothing, so no sheet appears.
    when (type) {
        is ChatBottomSheetType.Survey ->
            SurveyBottomSheet(
                survey = survey,
                bottomSheetState = bottomSheetState,
                onSendSurveyResponse = { shouldSendFeedbackToChannel, feedbackValue, selectedOptions, comment ->
                    onUiAction(
                        ChatUiAction.onTapSendSurvey(
                            shouldSendFeedbackToChannel,
                            feedbackValue,
                            selectedOptions,
                            comment
                        )
                    )
                },
                onEndChatAndRate = {
                    onUiAction(ChatUiAction.onTapEndChatSessionAndRate)
                },
                onHideBottomSheet = {
                    onUiAction(ChatUiAction.onHideBottomSheet)
                },
                onExitChat = {
                    onUiAction(ChatUiAction.onTapEndChatSession)
                }
            )

        is ChatBottomSheetType.AttachmentTypeSelection ->
            AttachmentTypeSelectionSheet(
                bottomSheetState = bottomSheetState,
                onSelectFileSystem = {
                    onUiAction(ChatUiAction.onTapSelectFromFiles(type.metadataModel))
                },
                onSelectGallery = {
                    onUiAction(
                        ChatUiAction.onTapSelectFromGallery(
                            type.sendImmediately,
                            type.metadataModel
                        )
                    )
                },
                onHideBottomSheet = {
                    onUiAction(ChatUiAction.onHideBottomSheet)
                }
            )

        is ChatBottomSheetType.Permission ->
            PermissionBottomSheet(
                state = bottomSheetState,
                onHide = {
                    onUiAction(ChatUiAction.onHideBottomSheet)
                }
            )

        is ChatBottomSheetType.None -> Unit
    }
}

/**
 * Draws the handle as a pill: the 100.dp corner radius is larger than any handle height, which
 * fully rounds both ends. The 8.dp top and 20.dp bottom padding space it from the sheet edge and
 * the content below.
 */
@Composable
internal fun DragHandle() {
    Surface(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 20.dp),
        shape = RoundedCornerShape(100.dp),
        color = Color(0x5962721F),
        content = {}
    )
}

/**
 * Supplies a composable that lays out an empty Box of 44 by 4 dp, which fixes the handle's width
 * and height.
 */
private val dragHandleLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(width = 44.dp, height = 4.dp)
    )
}
