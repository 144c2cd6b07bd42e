/*
 * Hosts the chat flow in Compose: a navigation graph with the main chat screen plus camera, media
 * viewer, single-selection and multiple-selection screens, with a modal bottom sheet drawn
 * alongside. One-shot effects collected from the view model's effect flow drive navigation, the
 * sheet type, input bar and survey button visibility, the typing indicator, the attachment list
 * and the system pickers. Results from screens, pickers and the sheet are not applied here but
 * sent back up through onChatUiAction. Data for a pushed screen is written to the current back
 * stack entry's saved state handle before navigate, and the destination reads it from
 * previousBackStackEntry, so the write must come before the navigate call.
 */
package com.dorvano.chatbot.main.presentation.navigation

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dorvano.chatbot.main.data.model.ChatMetadataModel
import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel
import com.dorvano.chatbot.main.domain.model.ChatTypingUiModel
import com.dorvano.chatbot.main.presentation.ChatBotViewModel
import com.dorvano.chatbot.main.presentation.components.bottomsheet.ChatBottomSheet
import com.dorvano.chatbot.main.presentation.event.ChatEffects
import com.dorvano.chatbot.main.presentation.event.ChatUiAction
import com.dorvano.chatbot.main.presentation.model.ChatBottomSheetType
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import com.dorvano.chatbot.main.presentation.screens.CameraScreen
import com.dorvano.chatbot.main.presentation.screens.ChatMediaScreen
import com.dorvano.chatbot.main.presentation.screens.ChatScreen
import com.dorvano.chatbot.main.presentation.screens.MultipleSelectionScreen
import com.dorvano.chatbot.main.presentation.screens.SingleSelectionScreen
import com.dorvano.chatbot.main.presentation.state.ChatState
import com.dorvano.chatbot.main.utils.defaultIfNull
import kotlinx.coroutines.flow.collectLatest

/**
 * Keeps all chat-level UI state locally and shares it with every destination, so the view model
 * only has to emit effects and receive actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChatNavHost(
    chatViewModel: ChatBotViewModel,
    onChatUiAction: (ChatUiAction) -> Unit,
    onCloseChat: (String) -> Unit,
    onMinimizeChat: () -> Unit,
    onTapCamera: () -> Unit,
) {

    val navController = rememberNavController()

    val context = LocalContext.current

    // Read as state.value inside the graph, so changes in the view model's UI state recompose the
    // chat screen and the sheet's survey.
    val state = chatViewModel.uiState.collectAsState()

    var isInputBarVisible by remember { mutableStateOf(false) }

    var isSurveyButtonVisible by remember { mutableStateOf(false) }

    var isMultiSelectEnabled by remember { mutableStateOf(false) }

    var chatBottomSheetType: ChatBottomSheetType by remember {
        mutableStateOf<ChatBottomSheetType>(ChatBottomSheetType.None)
    }

    var chatMetadataModel by remember { mutableStateOf<ChatMetadataModel?>(null) }

    // The only local value held with rememberSaveable; the other flags and models here go back to
    // their initial values if saved state is restored.
    var addedMediaUriList: List<ChatMediaUiModel> by rememberSaveable {
        mutableStateOf(emptyList<ChatMediaUiModel>())
    }

    var chatTypingUiModel by remember { mutableStateOf(ChatTypingUiModel()) }

    // Compares classes rather than instances, so any Survey sheet matches whatever payload it
    // carries.
    val isSurveyBottomSheet = chatBottomSheetType::class == ChatBottomSheetType.Survey::class

    val bottomSheetState =
        rememberModalBottomSheetState(
            // Open only full screen if survey bottom sheet is opened.
            skipPartiallyExpanded = isSurveyBottomSheet,
            confirmValueChange = { newState ->

                // Prevent to collapse if survey bottom sheet is opened.
                if (chatBottomSheetType::class == ChatBottomSheetType.Survey::class) {
                    // Refusing Hidden while a survey is shown blocks dismissal by swipe or scrim
                    // tap; the current sheet type is read each time a change is proposed, so it
                    // follows later sheet updates.
                    newState != SheetValue.Hidden
                } else {
                    true
                }
            }
        )

    // The result list can be empty when the user cancels, and it is still forwarded. Both
    // sendImmediately and the metadata come from values the media picker effect set just before
    // launching.
    val mediaPickerLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickMultipleVisualMedia()
        ) { uriList ->
            onChatUiAction(
                ChatUiAction.onSelectAttachments(
                    context = context,
                    files = uriList,
                    sendImmediately = isMultiSelectEnabled,
                    metadataModel = chatMetadataModel
                )
            )
        }

    // OpenDocument returns null on cancel, so only a chosen document produces an action.
    val filePickerLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.OpenDocument()
        ) { uri ->

            if (uri != null) {
                // Keeps read access to the chosen document beyond this activity result, so the URI
                // can still be opened when it is handled later.
                context.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )

                // A picked document is always sent immediately, one file at a time, unlike media,
                // where the effect decides.
                onChatUiAction(
                    ChatUiAction.onSelectAttachments(
                        context = context,
                        files = listOf(uri),
                        sendImmediately = true,
                        metadataModel = chatMetadataModel
                    )
                )
            }
        }

    // Keyed on Unit, so collection starts once when this composable enters composition and stops
    // when it leaves. collectLatest cancels the handling of an effect if a newer one arrives,
    // though every branch here returns without suspending.
    LaunchedEffect(Unit) {
        chatViewModel.effectFlow.collectLatest {
            when (it) {

                is ChatEffects.onCloseChat -> {
                    onCloseChat.invoke(it.sessionId)
                }

                ChatEffects.onGoBack -> {
                    // Pops every screen above the chat screen but keeps the chat screen itself, so
                    // back always lands on the conversation.
                    navController.popBackStack(
                        route = ChatScreens.ChatScreen.route,
                        inclusive = false
                    )
                }

                ChatEffects.onGoCameraScreen -> {
                    navController.navigate(
                        route = ChatScreens.ChatCameraScreen.route
                    )
                }

                is ChatEffects.onGoMediaScreen -> {
                    // The key must match the one read by the media destination; it is stored on
                    // the entry that is current before navigating, which becomes that screen's
                    // previous entry.
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        key = "mediaScreenData",
                        value = it.mediaList
                    )

                    navController.navigate(
                        route = ChatScreens.ChatMediaScreen.route
                    )
                }

                ChatEffects.onMinimizeChat -> {
                    onMinimizeChat.invoke()
                }

                is ChatEffects.onShowBottomSheet -> {
                    // A new type replaces the old one, so only one sheet is shown at a time.
                    chatBottomSheetType = it.type
                }

                ChatEffects.onHideBottomSheet -> {
                    chatBottomSheetType = ChatBottomSheetType.None
                }

                ChatEffects.onShowInputBar -> {
                    isInputBarVisible = true
                }

                ChatEffects.onHideInputBar -> {
                    isInputBarVisible = false
                }

                ChatEffects.onShowSurveyButton -> {
                    // The survey button takes the place of the input bar; neither onHideInputBar
                    // nor any other branch resets isSurveyButtonVisible.
                    isInputBarVisible = false
                    isSurveyButtonVisible = true
                }

                is ChatEffects.onShowTypingDots -> {
                    chatTypingUiModel = it.typingUiModel
                }

                ChatEffects.onHideTyping -> {
                    // Copies the current model so its other fields stay as they were and only the
                    // component is hidden.
                    chatTypingUiModel = chatTypingUiModel.copy(shouldShowComponent = false)
                }

                is ChatEffects.onShowTypingBoth -> {
                    chatTypingUiModel = it.typingUiModel
                }

                is ChatEffects.onNavigateToMultiSelectionScreen -> {
                    // Same handoff as the media screen, under the key the multiple-selection
                    // destination reads.
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        key = "multipleSelectionComponent",
                        value = it.uiModel
                    )

                    navController.navigate(
                        route = ChatScreens.ChatMultipleSelectionScreen.route
                    )
                }

                is ChatEffects.onNavigateToSingleSelectionScreen -> {
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        key = "singleSelectionComponent",
                        value = it.uiModel
                    )

                    navController.navigate(
                        route = ChatScreens.ChatSingleSelectionScreen.route
                    )
                }

                is ChatEffects.onShowAttachmentInput -> {
                    addedMediaUriList = it.mediaList
                }

                is ChatEffects.onRemoveAttachment -> {
                    // Drops every entry whose id matches the removed one; an unknown id leaves the
                    // list unchanged.
                    addedMediaUriList =
                        addedMediaUriList.filter { model ->
                            model.id != it.removedAttachment.id
                        }
                }

                ChatEffects.onClearAttachmentInput -> {
                    addedMediaUriList = emptyList()
                }

                is ChatEffects.onShowFilePicker -> {
                    // Stored so the file picker callback, which runs later, can attach the same
                    // metadata.
                    chatMetadataModel = it.metadataModel

                    // The MIME filter limits the system picker to PDF documents.
                    filePickerLauncher.launch(
                        input = arrayOf("application/pdf")
                    )
                }

                is ChatEffects.onShowMediaPicker -> {
                    // The flag holds the effect's sendImmediately value and is read back when the
                    // media picker returns.
                    isMultiSelectEnabled = it.sendImmediately
                    chatMetadataModel = it.metadataModel

                    // Asks for both images and videos; results come back through the media picker
                    // callback defined above.
                    mediaPickerLauncher.launch(
                        input = PickVisualMediaRequest(
                            mediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo,
                        )
                    )
                }
            }
        }
    }

    // Drawn outside the NavHost, so the sheet overlays whichever destination is current. The
    // survey is passed only when the state is Success, otherwise null.
    ChatBottomSheet(
        type = chatBottomSheetType,
        bottomSheetState = bottomSheetState,
        survey = (state.value as? ChatState.Success)?.surveyUiModel,
        onUiAction = { onChatUiAction(it) },
    )

    // Forward navigation slides screens to the left and back navigation to the right, each over
    // 500 ms.
    NavHost(
        navController = navController,
        startDestination = ChatScreens.ChatScreen.route,
        enterTransition = {
            slideIntoContainer(
                animationSpec = tween(500),
                towards = AnimatedContentTransitionScope.SlideDirection.Left
            )
        },
        exitTransition = {
            slideOutOfContainer(
                animationSpec = tween(500),
                towards = AnimatedContentTransitionScope.SlideDirection.Left
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                animationSpec = tween(500),
                towards = AnimatedContentTransitionScope.SlideDirection.Right
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                animationSpec = tween(500),
                towards = AnimatedContentTransitionScope.SlideDirection.Right
            )
        }
    ) {

        composable(route = ChatScreens.ChatScreen.route) {
            // The chat screen is the only destination that receives the local input, typing and
            // attachment state.
            ChatScreen(
                state = state.value,
                typingUiModel = chatTypingUiModel,
                attachmentList = addedMediaUriList,
                isInputBarVisible = isInputBarVisible,
                isSurveyButtonVisible = isSurveyButtonVisible,
                chatUiEvent = { onChatUiAction(it) },
                onTapCamera = {
                    onTapCamera()
                }
            )
        }

        composable(route = ChatScreens.ChatMediaScreen.route) {

            // Reads the list the media effect stored on the previous entry; if nothing was stored,
            // the screen gets an empty list.
            val mediaList = navController
                .previousBackStackEntry
                ?.savedStateHandle
                ?.get<List<ChatMediaUiModel>>(key = "mediaScreenData")

            ChatMediaScreen(
                mediaList =
                    mediaList.defaultIfNull(
                        defaultValue = emptyList()
                    ),
                onTapBack = {
                    navController.popBackStack()
                }
            )
        }

        composable(route = ChatScreens.ChatCameraScreen.route) {
            // Closing the camera clears the local attachment list before popping. Captured photos
            // and videos are sent without metadata and with the action's default sendImmediately,
            // and listOfNotNull turns a null URI into an empty file list.
            CameraScreen(
                onCloseCamera = {
                    addedMediaUriList = emptyList()
                    navController.popBackStack()
                },
                onPhotoCaptured = { uri ->
                    onChatUiAction(
                        ChatUiAction.onSelectAttachments(
                            context = context,
                            files =
                                listOfNotNull(uri)
                        )
                    )
                    navController.popBackStack()
                },
                onVideoRecorded = { uri ->
                    onChatUiAction(
                        ChatUiAction.onSelectAttachments(
                            context = context,
                            files = listOfNotNull(uri)
                        )
                    )
                    navController.popBackStack()
                }
            )
        }

        composable(route = ChatScreens.ChatSingleSelectionScreen.route) {

            val uiModel = navController
                .previousBackStackEntry
                ?.savedStateHandle
                ?.get<ChatMessageComponentUiModel>(key = "singleSelectionComponent")

            // With no handed-over model, this destination pops back to the chat screen during
            // composition rather than render an empty selection.
            if (uiModel == null) {
                navController.popBackStack(
                    route = ChatScreens.ChatScreen.route,
                    inclusive = false
                )
            } else {
                // Submitting pops only this screen, while back pops everything above the chat
                // screen.
                SingleSelectionScreen(
                    uiModel = uiModel,
                    onSubmit = {
                        onChatUiAction(
                            ChatUiAction.onTapSingleSelection(
                                message = uiModel,
                                selectedOptionUiModel = it
                            )
                        )
                        navController.popBackStack()
                    },
                    onBack = {
                        navController.popBackStack(
                            route = ChatScreens.ChatScreen.route,
                            inclusive = false
                        )
                    }
                )
            }
        }

        composable(route = ChatScreens.ChatMultipleSelectionScreen.route) {

            val uiModel = navController
                .previousBackStackEntry
                ?.savedStateHandle
                ?.get<ChatMessageComponentUiModel>(key = "multipleSelectionComponent")

            if (uiModel == null) {
                navController.popBackStack(
                    route = ChatScreens.ChatScreen.route,
                    inclusive = false
                )
            } else {
                // Unlike the single-selection screen, submitting here pops back to the chat screen
                // instead of one entry.
                MultipleSelectionScreen(
                    uiModel = uiModel,
                    onSubmit = {
                        onChatUiAction(
                            ChatUiAction.onTapMultiSelection(
                                message = uiModel,
                                selections = it
                            )
                        )
                        navController.popBackStack(
                            route = ChatScreens.ChatScreen.route,
                            inclusive = false
                        )
                    },
                    onBack = {
                        navController.popBackStack(
                            route = ChatScreens.ChatScreen.route,
                            inclusive = false
                        )
                    }
                )
            }
        }
    }
}
