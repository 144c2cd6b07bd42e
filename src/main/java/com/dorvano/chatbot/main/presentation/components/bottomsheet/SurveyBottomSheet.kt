/*
 * Drives an end-of-chat flow through a three-page pager inside a modal sheet that ignores back
 * presses and its own dismiss requests. Page 0 asks about ending the chat: ending hides the sheet
 * and calls onEndChatAndRate, while the other button animates to page 1. Page 1 gathers a star
 * rating, rating-dependent choice chips and a comment, enabling Send only when every required part
 * is filled; Send reports the answers through onSendSurveyResponse and moves to page 2. Page 2
 * confirms and calls onEndChatAndRate from its button. Pages change only through coroutines on a
 * remembered scope, because animateScrollToPage suspends.
 */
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
import com.dorvano.chatbot.main.theme.ChatBotStrings
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalFocusManager
import com.dorvano.chatbot.main.presentation.components.bottomsheet.model.ChatSurveyCommentUiModel
import com.dorvano.chatbot.main.presentation.components.bottomsheet.model.ChatSurveyMultipleChoiceUiModel
import com.dorvano.chatbot.main.presentation.components.bottomsheet.model.ChatSurveyRatingUiModel
import com.dorvano.chatbot.main.presentation.components.bottomsheet.model.ChatSurveyUiModel
import com.dorvano.chatbot.main.theme.ChatBotStrings
import kotlinx.coroutines.launch

/**
 * Composable label showing surveyFirstOptionText in bold, centred 14sp text with 16dp side
 * padding.
 */
private val titleLambda: @Composable RowScope.() -> Unit = {
    val text = ChatBotStrings.surveyFirstOptionText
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
 * Same styling as titleLambda, showing surveySecondOptionText.
 */
private val subtitleLambda: @Composable RowScope.() -> Unit = {
    val text = ChatBotStrings.surveySecondOptionText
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
 * Fills its parent, so the container decides the icon's size; tinted purple and without a content
 * description.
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
 * Bold 14sp label for the secondary survey button text.
 */
private val secondaryButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = ChatBotStrings.surveySecondaryButtonText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
    )
}

/**
 * Bold 14sp label for the primary survey button text.
 */
private val primaryButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = ChatBotStrings.surveyPrimaryButtonText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp,
    )
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
internal fun SurveyBottomSheet(
    survey: ChatSurveyUiModel?,
    bottomSheetState: SheetState,
    onSendSurveyResponse: (Boolean, Int, List<String>, String) -> Unit,
    onEndChatAndRate: () -> Unit,
    onHideBottomSheet: () -> Unit,
    onExitChat: () -> Unit
) {
    // The page count is fixed at 3, matching the three branches of the when below.
    val pagerState = rememberPagerState(
        pageCount = { 3 }
    )
    // Scope bound to this composition; click handlers launch the suspending page animations on it,
    // and they are cancelled if the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // With an empty onDismissRequest and back-press dismissal switched off, closing the sheet
    // rests on the page callbacks that reach the caller; dragHandle null removes the handle.
    ModalBottomSheet(
        onDismissRequest = { },
        modifier = Modifier.wrapContentHeight(),
        sheetState = bottomSheetState,
        containerColor = Color.White,
        shape = RoundedCornerShape(12.dp, 12.dp),
        dragHandle = null,
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = false,
        )
    ) {
        // userScrollEnabled false blocks swiping, so only the animateScrollToPage calls below can
        // move between pages.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.wrapContentHeight().padding(top = 12.dp),
            userScrollEnabled = false,
        ) { page ->
            when (page) {
                0 -> {
                    // onEndChat hides the sheet first and then calls onEndChatAndRate.
                    ExitContent(
                        modifier = Modifier.fillMaxWidth(0.9f),
                        onEndChat = {
                            onHideBottomSheet()
                            onEndChatAndRate()
                        },
                        onContinue = {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(1)
                            }
                        }
                    )
                }

                1 -> {
                    // When survey is null, every part passes as null, so the rating row and the
                    // comment field are not drawn and the title falls back to the default string;
                    // star changes are not reported outward here, since onSelectStar ignores its
                    // arguments.
                    FeedbackContent(
                        modifier = Modifier.fillMaxWidth(),
                        title = survey?.surveyTitle,
                        rating = survey?.surveyRatingUiModel,
                        multipleChoice = survey?.surveyMultipleChoiceUiModel,
                        comment = survey?.surveyCommentUiModel,
                        onExitChat = onExitChat,
                        onSelectStar = { _, _, _ -> },
                        onNextPage = { rating, options, comment ->
                            onSendSurveyResponse(true, rating, options, comment)
                            coroutineScope.launch {
                                // onSendSurveyResponse has already run with true as its first
                                // argument before this animation starts, so the answers go out
                                // even if the scroll is cancelled.
                                pagerState.animateScrollToPage(2)
                            }
                        }
                    )
                }

                2 -> {
                    // Unlike page 0, this callback calls onEndChatAndRate without calling
                    // onHideBottomSheet first.
                    FinishFeedbackContent(
                        modifier = Modifier.fillMaxWidth(0.9f),
                        onFinish = onEndChatAndRate
                    )
                }
            }
        }
    }
}

/**
 * Keeps all answer state in remembered local state and passes it out only through the callbacks:
 * onSelectStar after each rating change, onNextPage on Send, onExitChat from the close icon.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FeedbackContent(
    modifier: Modifier,
    title: String?,
    rating: ChatSurveyRatingUiModel?,
    multipleChoice: ChatSurveyMultipleChoiceUiModel?,
    comment: ChatSurveyCommentUiModel?,
    onExitChat: () -> Unit,
    onNextPage: (Int, List<String>, String) -> Unit,
    onSelectStar: (Int, List<String>, String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // 0 means no star chosen; the stars are numbered from 1 to the level count.
    var selectedRating by remember { mutableStateOf(0) }
    var typingComment by remember { mutableStateOf("") }
    // The choices shown for the current rating, looked up from multipleChoice.options with the
    // rating as a string key.
    var options by remember { mutableStateOf(listOf<String>()) }
    var selectedOptions by remember { mutableStateOf(listOf<String>()) }
    // Runs on first composition and again each time selectedRating changes. Example: tapping star
    // 3 sets selectedRating to 3, and this effect then loads options["3"], or an empty list if
    // that key or the whole map is missing, and clears the selection so chips picked under another
    // rating don't carry over.
    LaunchedEffect(selectedRating) {
        rating?.let {
            options = multipleChoice?.options?.get(selectedRating.toString()).orEmpty()
            selectedOptions = emptyList()
        }
        // Because selectedOptions is written just above within the same effect, the callback sees
        // the cleared list when a rating question exists.
        onSelectStar(selectedRating, selectedOptions, typingComment)
    }
    // Keyed on every input, so the derived value is rebuilt when any of them changes. Each part
    // counts as satisfied when it is absent or not required. Example: required rating with
    // selectedRating 0 gives false; tapping star 1 flips it to true if the other parts pass. A
    // required comment needs only isNotEmpty, so a single space passes.
    val isSendActive by remember(
        rating,
        multipleChoice,
        comment,
        selectedRating,
        selectedOptions,
        typingComment
    ) {
        derivedStateOf {
            var isRatingOk = true
            if (rating != null)
                isRatingOk = !rating.required || selectedRating > 0;
            var isMuplipleChoiceOk = true
            if (multipleChoice != null)
                isMuplipleChoiceOk =
                    !multipleChoice.required || selectedOptions.isNotEmpty();
            var isCommentOk = true
            if (comment != null)
                isCommentOk = !comment.required || typingComment.isNotEmpty();
            isRatingOk &&
                    isMuplipleChoiceOk &&
                    isCommentOk
        }
    }
    val scrollState = rememberScrollState()
    // The content column and the Send button share this scrollable Box, limited to 90% of the
    // available height; the button is aligned to its bottom centre.
    Box(
        modifier = modifier.fillMaxHeight(0.9f)
            .safeDrawingPadding()
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .verticalScroll(scrollState)
    ) {
        Column(
            modifier = Modifier.fillMaxHeight().align(Alignment.TopCenter),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Falls back to ChatBotStrings.surveyTitle when the survey carries no title.
                Text(
                    text = title ?: ChatBotStrings.surveyTitle,
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W800,
                    color = Color(0xFF5D3EBC),
                    lineHeight = 20.sp
                )
                // Close calls onExitChat directly, without sending any answers.
                IconButton(
                    modifier = Modifier.size(24.dp)
                        .align(Alignment.CenterEnd),
                    onClick = onExitChat
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = ChatBotStrings.close
                    )
                }
            }
            rating?.let {
                Text(
                    text = it.question,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
                Row(
                    modifier = Modifier.fillMaxWidth(0.7f),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Five stars are drawn when the survey gives no level.
                    val levelCount = rating.level ?: 5
                    for (i in 1..levelCount) {
                        // Equal weights spread the stars evenly across the row's 70% width.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.Center
                        ) {
                            // Remembered per loop position, so each star keeps its own interaction
                            // source across recompositions while the level count stays the same.
                            val interactionSource = remember { MutableInteractionSource() }
                            // A tap sets the rating and clears the selection straight away; the
                            // LaunchedEffect then loads the new options. Tapping the already
                            // chosen star leaves selectedRating unchanged, so the effect doesn't
                            // rerun, but the selection is still cleared. Stars up to the chosen
                            // one are drawn yellow, the rest light grey.
                            Icon(
                                modifier = Modifier
                                    .size(28.dp)
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = null,
                                        onClick = {
                                            selectedRating = i
                                            selectedOptions = listOf()
                                        }
                                    ),
                                imageVector = Icons.Outlined.Star,
                                tint = if (i <= selectedRating)
                                    Color(0xFFFFD10D) else Color.LightGray,
                                contentDescription = null,
                            )
                        }
                    }
                }
            }
            // A spinner stands in for the choices while no multiple-choice question is available.
            multipleChoice?.let {
                // Chips appear only once a rating has produced a non-empty option list.
                if (options.isNotEmpty()) {
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        options.forEach {
                            val interactionSource = remember { MutableInteractionSource() }
                            val isSelected = selectedOptions.contains(it)
                            // A tap toggles membership, and the contains check keeps duplicates
                            // out. Example: tapping "A", "B", then "A" leaves ["B"]; the list
                            // keeps tap order.
                            Surface(
                                modifier = Modifier.clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClick = {
                                        selectedOptions = if (selectedOptions.contains(it))
                                            selectedOptions - it
                                        else
                                            selectedOptions + it
                                    }
                                ),
                                shape = RoundedCornerShape(6.dp),
                                color = if (isSelected) Color(0xFFF2F0FA) else Color.White,
                                border = if (isSelected)
                                    BorderStroke(1.dp, Color(0xFF5D3EBC)) else
                                    BorderStroke(1.dp, Color(0xFFF2F0FA))
                            ) {
                                Text(
                                    text = it,
                                    modifier = Modifier.padding(vertical = 6.dp, horizontal = 12.dp),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Thin
                                )
                            }
                        }
                    }
                }
            } ?: CircularProgressIndicator()
            comment?.let {
                // The field grows between 90dp and 150dp as text is entered; the placeholder shows
                // the comment question or falls back to the default survey title.
                OutlinedTextField(
                    value = typingComment,
                    onValueChange = { typingComment = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 90.dp, max = 150.dp).padding(8.dp),
                    shape = RoundedCornerShape(4.dp),
                    placeholder = {
                        Text(
                            text = it.question ?: ChatBotStrings.surveyTitle
                        )
                    },
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = Color(0xFFF2F0FA),
                        focusedTextColor = Color(0xFF191919),
                        focusedPlaceholderColor = Color(0xFFA1A1A1),
                        unfocusedBorderColor = Color(0xFFF2F0FA),
                        unfocusedPlaceholderColor = Color(0xFFA1A1A1),
                        cursorColor = Color.Black
                    )
                )
            }
        }
        // Focus is cleared with force before the values are handed off, so the comment field drops
        // focus and its keyboard before the page moves on.
        Button(
            onClick = {
                focusManager.clearFocus(force = true)
                onNextPage(selectedRating, selectedOptions, typingComment)
            },
            modifier = Modifier.fillMaxWidth()
                .height(50.dp)
                .align(Alignment.BottomCenter),
            enabled = isSendActive,
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF5D3EBC),
                contentColor = Color.White,
                disabledContentColor = Color(0xFFFFFFFF),
                disabledContainerColor = Color(0x805D3EBC)
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(
                text = ChatBotStrings.send.uppercase(),
                fontWeight = FontWeight.Bold,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * First page: a question icon, the exit question, and two buttons that only pass their callbacks
 * through.
 */
@Composable
private fun ExitContent(
    modifier: Modifier,
    onEndChat: () -> Unit,
    onContinue: () -> Unit
) {
    Column(
        modifier = modifier.safeDrawingPadding()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified leaves the drawable's own colours untinted.
        Icon(
            painter = painterResource(R.drawable.chatbot_question_icon),
            contentDescription = null,
            modifier = Modifier.size(96.dp).padding(bottom = 8.dp),
            tint = Color.Unspecified
        )
        Text(
            text = ChatBotStrings.exitChatQuestion,
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Weights 0.4 and 0.6 split the width left after the 12dp gap; on a 300dp row, 288dp
            // remain, giving 115.2dp and 172.8dp.
            Button(
                onClick = onEndChat,
                modifier = Modifier.weight(0.4f).height(50.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color(0xFF5D3EBC)
                ),
                border = BorderStroke(1.dp, Color(0xFF5D3EBC)),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = ChatBotStrings.endChat.uppercase(),
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp
                )
            }
            Button(
                onClick = onContinue,
                modifier = Modifier.weight(0.6f).height(50.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF5D3EBC),
                    contentColor = Color.White
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = ChatBotStrings.continueChat.uppercase(),
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Last page: a confirmation icon and message, with a single full-width button labelled with the
 * endChat string that calls onFinish.
 */
@Composable
internal fun FinishFeedbackContent(
    modifier: Modifier,
    onFinish: () -> Unit
) {
    Column(
        modifier = modifier.safeDrawingPadding()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Unspecified tint keeps the confirmation drawable in its own colours.
        Icon(
            painter = painterResource(R.drawable.chatbot_confirmation_icon),
            contentDescription = null,
            modifier = Modifier.size(96.dp).padding(bottom = 8.dp),
            tint = Color.Unspecified
        )
        Text(
            text = ChatBotStrings.finishFeedbackMessage,
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
        Button(
            onClick = onFinish,
            modifier = Modifier.fillMaxWidth().height(50.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF5D3EBC),
                contentColor = Color.White
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(
                text = ChatBotStrings.endChat.uppercase(),
                fontWeight = FontWeight.Bold,
                fontSize = 12.sp
            )
        }
    }
}
