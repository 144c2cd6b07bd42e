/*
 * Renders the customer support start screen from a UiState and reports user actions through one
 * onEvent callback, so the screen keeps no state of its own. A header card with a start-chat
 * button is composed in every state. Below it, the state picks one of three views: a blocking
 * loading dialog, an error dialog with retry and back buttons, or a label over a lazily built list
 * of active chat sessions. Small top-level emit functions turn taps and list selections into
 * UiEvent values. The two dismiss handlers are empty, so the dialogs go away only when the caller
 * supplies a different state.
 */
package com.dorvano.customersupport_main.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.customersupport_main.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorvano.customersupport_main.domain.model.ChatSessionItemUiModel
import com.dorvano.customersupport_main.presentation.components.ActiveChatItem
import com.dorvano.customersupport_main.presentation.components.SupportTopBar
import com.dorvano.customersupport_main.presentation.event.UiEvent
import com.dorvano.customersupport_main.presentation.state.UiState

/**
 * Brand logo with a spinner around it. The Box is 150dp, and its 16dp padding leaves 118dp for the
 * children. The image's own 8dp padding shrinks the logo to 102dp, while the spinner keeps the
 * full 118dp and rings the logo.
 */
val brandLogoLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(150.dp)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.customer_getir_brand_logo_2k),
            contentDescription = "Brand Image",
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),
            contentScale = ContentScale.Fit
        )
        // Declared after the Image, so the Box draws it on top of the logo rather than beside it.
        CircularProgressIndicator(modifier = Modifier.fillMaxSize())
    }
}

/**
 * The RowScope receiver gives this lambda the same type as a Button content slot, so it can be
 * passed directly as button content.
 */
val tryAgainLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.chatbot_try_again),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp
    )
}

/**
 * Same shape as tryAgainLambda, with the go-back string resource.
 */
val goBackLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.chatbot_go_back),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp
    )
}

/**
 * Stateless entry point. The caller supplies the state and all header texts and handles every
 * UiEvent, so a redraw happens only when these parameters change.
 */
@Composable
fun CustomerSupportScreen(
    state: UiState,
    headerText: String,
    descriptionText: String,
    startNewChatText: String,
    activeChatText: String,
    onEvent: (UiEvent) -> Unit
) {
    // Both font families are built from font resources here and shared by the description, the
    // start button and the active-chats label below.
    val openSansSemibold = FontFamily(
        Font(R.font.opensans_semibold)
    )

    val openSansBold = FontFamily(
        Font(R.font.opensans_bold)
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.color_neutral_95)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar's back tap goes through emitBackEvent and ends up as UiEvent.OnBack.
        SupportTopBar(headerText, onBack = { emitBackEvent(onEvent) })

        // Modifier order matters here: the clip comes before the background so the white fill
        // takes the rounded bottom corners, and the padding comes after so it sits inside the
        // white area. The content needs 218dp (image 120, button 50, two 12dp gaps, 12dp padding
        // top and bottom) plus the text, so the 236dp minimum only adds height while the
        // description measures under 18dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 236.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 20.dp,
                        bottomEnd = 20.dp
                    )
                )
                .background(Color.White)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.profile_chat_header),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                contentScale = ContentScale.Fit
            )

            Text(
                text = descriptionText,
                modifier = Modifier,
                color = Color(0xFF697488),
                fontSize = 13.sp,
                fontFamily = openSansSemibold,
                lineHeight = 17.sp
            )

            // Starting a chat emits UiEvent.StartChat, the same event the error dialog's retry
            // button sends.
            Button(
                onClick = { emitStartChat(onEvent) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF5D3EBC)),
            ) {
                Text(
                    text = startNewChatText,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = openSansBold,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 19.sp
                )
            }
        }

        Spacer(modifier = Modifier.height(20.dp))


        // Dialogs open in their own window over this column, so in the Loading and Error states
        // the column behind them still shows only the header card and the spacers.
        when (state) {
            is UiState.Loading -> {
                // The dismiss handler does nothing, so back presses and outside taps leave the
                // dialog up. It closes only when the state stops being Loading and this branch
                // leaves composition.
                Dialog(onDismissRequest = { onLoadingDismiss() }) {
                    BrandLogoPopUp()
                }
            }

            is UiState.Error -> {
                // Outside taps are switched off, and a back press reaches the empty
                // onErrorDismiss, so only the two buttons lead away from this state. Turning off
                // the platform default width lets the card span the window.
                Dialog(
                    onDismissRequest = { onErrorDismiss() },
                    properties = DialogProperties(
                        dismissOnClickOutside = false,
                        usePlatformDefaultWidth = false
                    )
                ) {
                    // On a 360dp-wide window, the outer 12dp padding leaves a 336dp card and the
                    // inner padding leaves 312dp of content. That gives each weighted button (312
                    // − 8) / 2 = 152dp.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(12.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(Color.White)
                            .padding(12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Column {
                            Text(
                                text = stringResource(R.string.chatbot_error_popup),
                                modifier = Modifier,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.ExtraBold,
                                lineHeight = 18.sp,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // Retry sends StartChat, so it repeats the same request as the
                                // header's start button.
                                Button(
                                    onClick = { onEvent(UiEvent.StartChat) },
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(50.dp),
                                    shape = RoundedCornerShape(10.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = Color.White,
                                        contentColor = Color(0xFF5D3EBC)
                                    ),
                                    border = BorderStroke(
                                        1.dp, Color(0xFF5D3EBC)
                                    ),
                                    contentPadding = PaddingValues(0.dp)
                                ) {
                                    Text(
                                        text = stringResource(R.string.try_again),
                                    )
                                }
                                // Sends OnBack directly, the same event the top bar produces
                                // through emitBackEvent.
                                Button(
                                    onClick = { onEvent(UiEvent.OnBack) },
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(50.dp)
                                        .fillMaxWidth(0.5f),
                                    shape = RoundedCornerShape(10.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = Color(0xFF5D3EBC),
                                        contentColor = Color.White
                                    ),
                                    contentPadding = PaddingValues(0.dp)
                                ) {
                                    Text(
                                        text = stringResource(R.string.go_back),
                                    )
                                }
                            }
                        }
                    }
                }
            }

            is UiState.Success -> {
                // Active Chat Sessions Label
                Text(
                    text = activeChatText,
                    modifier = Modifier.padding(start = 12.dp),
                    color = Color(0xFF191919),
                    fontSize = 14.sp,
                    fontFamily = openSansSemibold,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 19.sp
                )

                Spacer(modifier = Modifier.height(10.dp))

                // The three selection values are forwarded unchanged into an OpenActiveChatSession
                // event.
                ActiveChatList(state.chatsList) { sessionId, ticketId, mySessionId ->
                    emitOpenActiveChatSession(onEvent, sessionId, ticketId, mySessionId)
                }
            }
        }

        // Placed after the when block, so this bottom gap appears in every state.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Used as the loading Dialog's onDismissRequest in CustomerSupportScreen.
 */
fun onLoadingDismiss() {
    // Dismiss requests are ignored while loading.
}

/**
 * Used as the error Dialog's onDismissRequest; a back press there lands here.
 */
fun onErrorDismiss() {
    // Dismiss requests are ignored; the dialog is left through its buttons.
}

@Composable
fun ActiveChatList(
    chats: List<ChatSessionItemUiModel>,
    onSessionSelected: (String, String, Int) -> Unit
) {
    // The LazyColumn receiver is handed on as an explicit LazyListScope, so the item-building code
    // can live in a plain function.
    LazyColumn {
        populateActiveChatList(chats, onSessionSelected, this)
    }
}

fun populateActiveChatList(
    chats: List<ChatSessionItemUiModel>,
    onSessionSelected: (String, String, Int) -> Unit,
    scope: LazyListScope
) {
    // Items are declared by count and fetched by index, so only the visible rows are composed. An
    // empty list yields an empty column.
    scope.items(chats.size) { index ->
        val chat = chats[index]
        // The callback's third value is passed through as it comes; it becomes mySessionId further
        // up.
        ActiveChatItem(item = chat) { sessionId, ticketId, position ->
            onSessionSelected(sessionId, ticketId, position)
        }
    }
}

/**
 * Wraps the back action so the top bar only needs a no-argument lambda.
 */
fun emitBackEvent(onEvent: (UiEvent) -> Unit) {
    onEvent(UiEvent.OnBack)
}

/**
 * Packs the selected session's ids into one event, keeping the argument order sessionId, ticketId,
 * mySessionId.
 */
fun emitOpenActiveChatSession(
    onEvent: (UiEvent) -> Unit,
    sessionId: String,
    ticketId: String,
    mySessionId: Int
) {
    onEvent(
        UiEvent.OpenActiveChatSession(
            sessionId,
            ticketId,
            mySessionId
        )
    )
}

/**
 * Shared by the header's start button; the error dialog's retry button sends the same event
 * inline.
 */
fun emitStartChat(onEvent: (UiEvent) -> Unit) {
    onEvent(UiEvent.StartChat)
}
