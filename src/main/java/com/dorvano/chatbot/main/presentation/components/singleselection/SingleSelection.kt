/*
 * Renders a chat message that offers a list of options to pick one from, built with Jetpack
 * Compose. SingleSelectionMessage wraps everything in a MessageBubble and draws an optional title.
 * It then draws one SingleSelectionItem per option up to visibleCount, plus a button that calls
 * onNavigateSingleSelectionScreen when options remain hidden and the question is unanswered. Each
 * item places a radio button, a text block, overlapping thumbnails and status badges in a
 * ConstraintLayout. A tap on the card or on its radio button passes the option up to onSelectItem,
 * but only while content.isAnswered is false. No selection state is kept here; the caller supplies
 * it through the model.
 */
package com.dorvano.chatbot.main.presentation.components.singleselection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.dorvano.chatbot.R
import com.dorvano.chatbot.main.domain.model.BadgeUiModel
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.domain.model.SingleSelectOptionUiModel
import com.dorvano.chatbot.main.presentation.components.chatmessage.MessageBubble
import com.dorvano.chatbot.main.theme.ChatBotTheme

/**
 * Draws a fixed-height strip of status pills, one for each badge whose type is exactly "SUCCESS",
 * "DANGER" or "SECONDARY". Matching is case-sensitive, so "success" or any other value draws
 * nothing.
 */
@Composable
fun SingleSelectionBadges(modifier: Modifier, badges: List<BadgeUiModel>) {
    // With no badges the function emits nothing at all, so the ConstraintLayout reference in
    // SingleSelectionItem gets zero size instead of an empty 24dp row.
    if (badges.isEmpty()) return
    Row(
        modifier = modifier
            .height(24.dp)
    ) {
        // Badges keep list order left to right, and each pill's end padding of 4dp sits inside its
        // Surface and acts as the gap to the next one.
        badges.forEach { badge ->
            if (badge.type.isNotBlank()) {
                // The three branches differ only in background, border tint, icon and text colour.
                // A blank type is filtered out one line earlier and an unknown one falls through
                // this when without output.
                when (badge.type) {
                    "SUCCESS" -> {
                        // The pill is 18dp tall inside the 24dp row. The border colour uses a 0x3D
                        // alpha byte, so it is a translucent version of the status colour.
                        Surface(
                            modifier = Modifier
                                .height(18.dp)
                                .wrapContentWidth()
                                .padding(end = 4.dp),
                            shape = RoundedCornerShape(4.dp),
                            color = Color(0xFFEBF6ED),
                            border = BorderStroke(1.dp, Color(0x3D008C20)),
                        ) {
                            Row(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .wrapContentWidth()
                                    .padding(horizontal = 4.dp, vertical = 2.dp),
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Icon and label share the theme's successColor, so changing that
                                // theme entry recolours both.
                                Icon(
                                    painter = painterResource(R.drawable.chatbot_check),
                                    contentDescription = "Success",
                                    modifier = Modifier.size(14.dp),
                                    tint = ChatBotTheme.colors.successColor
                                )
                                Text(
                                    text = badge.text,
                                    color = ChatBotTheme.colors.successColor,
                                    fontSize = 10.sp,
                                    lineHeight = 13.sp,
                                    fontFamily = ChatBotTheme.fontFamily,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                    }

                    "DANGER" -> {
                        Surface(
                            modifier = Modifier
                                .height(18.dp)
                                .wrapContentWidth()
                                .padding(end = 4.dp),
                            shape = RoundedCornerShape(4.dp),
                            color = Color(0xFFFFEFEF),
                            border = BorderStroke(1.dp, Color(0x3DD13333)),
                        ) {
                            Row(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .wrapContentWidth()
                                    .padding(horizontal = 4.dp, vertical = 2.dp),
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.chatbot_canceled),
                                    contentDescription = "Success",
                                    modifier = Modifier.size(14.dp),
                                    tint = ChatBotTheme.colors.dangerColor
                                )
                                Text(
                                    text = badge.text,
                                    color = ChatBotTheme.colors.dangerColor,
                                    fontSize = 10.sp,
                                    lineHeight = 13.sp,
                                    fontFamily = ChatBotTheme.fontFamily,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                    }

                    "SECONDARY" -> {
                        // The secondary style uses a hard-coded grey instead of a theme colour, so
                        // theme changes do not affect it.
                        Surface(
                            modifier = Modifier
                                .height(18.dp)
                                .wrapContentWidth()
                                .padding(end = 4.dp),
                            shape = RoundedCornerShape(4.dp),
                            color = Color(0xFFF5F5F5),
                            border = BorderStroke(1.dp, Color(0x3D697488)),
                        ) {
                            Row(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .wrapContentWidth()
                                    .padding(horizontal = 4.dp, vertical = 2.dp),
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.chatbot_reply),
                                    contentDescription = "Secondary",
                                    modifier = Modifier.size(14.dp),
                                    tint = Color(0xFF697488)
                                )
                                Text(
                                    text = badge.text,
                                    color = Color(0xFF697488),
                                    fontSize = 10.sp,
                                    lineHeight = 13.sp,
                                    fontFamily = ChatBotTheme.fontFamily,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows up to three circular 40dp thumbnails that overlap and are pushed to the right edge. With
 * more than three it shows two thumbnails and a counter circle.
 */
@Composable
fun SingleSelectionImages(modifier: Modifier, images: List<String>) {
    // The cut-off is 3, but only 2 are kept when it is exceeded, leaving room for the counter.
    // Exactly 3 images show all three with no counter.
    val visibleImages = if (images.size > 3) images.take(2) else images
    val showMore = images.size > 3

    // The negative spacing of -12dp makes each circle overlap its neighbour by 12dp. Alignment.End
    // keeps the group against the right edge of its constraint.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy((-12).dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        visibleImages.forEach { image ->
            Surface(
                modifier = Modifier
                    .size(40.dp),
                shape = CircleShape,
                border = BorderStroke(1.dp, color = Color(0xFFF2F0FA))
            ) {
                // Coil loads each entry as the image model, so the strings are taken as whatever
                // Coil can resolve, such as URLs.
                AsyncImage(
                    model = image,
                    contentDescription = "Product Photo",
                    modifier = Modifier.size(40.dp)
                )
            }
        }

        if (showMore) {
            Surface(
                modifier = Modifier.size(40.dp),
                shape = CircleShape,
                color = Color.White,
                border = BorderStroke(1.dp, Color(0xFFF2F0FA)),
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The count covers every image not drawn. For example, 5 images show two
                    // photos and "+3", and 4 images show two photos and "+2".
                    Text(
                        text = "+${images.size - 2}",
                        color = Color(0xFF697488),
                        fontWeight = FontWeight.Medium,
                        lineHeight = 12.sp,
                        fontFamily = ChatBotTheme.fontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Stacks the option's text lines top to bottom with 2dp gaps. Each line is drawn only when its
 * value is not blank, so empty fields take no space.
 */
@Composable
fun SingleSelectionInformation(
    modifier: Modifier,
    content: SingleSelectOptionUiModel,
) {
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The title row appears if either half has text. The leading part always gets a comma
        // appended, and only the trailing part is limited to one ellipsised line.
        if (content.leadingTitleValue.isNotBlank() || content.trailingTitleValue.isNotBlank()) {
            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "${content.leadingTitleValue},",
                    color = ChatBotTheme.colors.primaryTextColor,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    fontFamily = ChatBotTheme.fontFamily,
                    fontWeight = FontWeight.Bold
                )

                Text(
                    text = content.trailingTitleValue,
                    color = ChatBotTheme.colors.secondaryTextColor,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    fontFamily = ChatBotTheme.fontFamily,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        if (content.subTitleValue.isNotBlank()) {
            Text(
                text = content.subTitleValue,
                color = ChatBotTheme.colors.secondaryTextColor,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                fontFamily = ChatBotTheme.fontFamily,
                fontWeight = FontWeight.Bold
            )
        }

        if (content.descriptionValue.isNotBlank()) {
            Text(
                text = content.descriptionValue,
                color = ChatBotTheme.colors.secondaryTextColor,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                fontFamily = ChatBotTheme.fontFamily,
                fontWeight = FontWeight.Bold
            )
        }

        // The caption uses a larger 14sp Medium style and titleTextColor, unlike the 12sp Bold
        // secondary lines above it.
        if (content.captionTextValue.isNotBlank()) {
            Text(
                text = content.captionTextValue,
                color = ChatBotTheme.colors.titleTextColor,
                fontSize = 14.sp,
                lineHeight = 19.sp,
                fontFamily = ChatBotTheme.fontFamily,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * One option card. The whole white surface is tappable and reports this option through onSelected.
 * The height is capped at 132dp, so tall text or many badges are clipped, not grown.
 */
@Composable
fun SingleSelectionItem(
    modifier: Modifier,
    content: SingleSelectOptionUiModel,
    selected: Boolean,
    onSelected: (SingleSelectOptionUiModel) -> Unit,
) {
    // Remembering the interaction source keeps the same instance across recompositions. Combined
    // with indication = null, the card shows no ripple when tapped.
    val interactionSource = remember { MutableInteractionSource() }
    Surface(
        modifier = modifier
            .heightIn(max = 132.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                onSelected(content)
            },
        shape = RoundedCornerShape(8.dp),
        color = Color.White
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
        ) {
            // Four references: the radio button anchors the left side, the images the right,
            // information fills the space between them, and badges sit under information.
            val (radioButton, information, images, badges) = createRefs()

            // The radio button has its own clickable and calls the same callback, so a tap on it
            // and a tap on the card have the same effect.
            SingleSelectionRadioButton(
                modifier = Modifier.padding(end = 8.dp).constrainAs(radioButton) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                selected = selected,
                onSelected = { onSelected(content) }
            )

            // Information stretches vertically between the top of the card and the top of badges,
            // and horizontally from the radio button to 8dp before the images.
            SingleSelectionInformation(
                modifier = Modifier.constrainAs(information) {
                    start.linkTo(radioButton.end)
                    top.linkTo(parent.top)
                    end.linkTo(images.start, margin = 8.dp)
                    bottom.linkTo(badges.top)
                    height = Dimension.fillToConstraints
                },
                content = content
            )

            // Badges start after the radio button, sit 6dp below information and rest on the
            // bottom of the card. If there are no badges, information effectively runs to the card
            // bottom.
            SingleSelectionBadges(
                modifier = Modifier.constrainAs(badges) {
                    start.linkTo(radioButton.end)
                    top.linkTo(information.bottom, margin = 6.dp)
                    bottom.linkTo(parent.bottom)
                },
                badges = content.badgeItems
            )

            // Thumbnails are pinned to the right edge and centred between the card top and the
            // bottom of information, not the whole card.
            SingleSelectionImages(
                modifier = Modifier.constrainAs(images) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(information.bottom)
                },
                images = content.imageList
            )
        }
    }
}

/**
 * Entry point for a single-selection chat message. It maps the model onto a MessageBubble and
 * forwards option taps and "show other options" taps to the caller.
 */
@Composable
fun SingleSelectionMessage(
    content: ChatContentUiModel.SingleSelectionUiModel,
    isUser: Boolean,
    sentTime: String,
    showTime: Boolean,
    onNavigateSingleSelectionScreen: () -> Unit,
    onSelectItem: (SingleSelectOptionUiModel) -> Unit,
) {
    // The bubble takes full width and receives isUser, sentTime and showTime, which decide its
    // side and time display.
    MessageBubble(
        Modifier.fillMaxWidth(1f), isUser, sentTime, showTime) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 8dp spacer belongs to the title block, so a blank title leaves no gap above the
            // first option.
            if (content.title.isNotBlank()) {
                Text(
                    text = content.title,
                    color = ChatBotTheme.colors.primaryTextColor,
                    fontSize = 14.sp,
                    fontFamily = ChatBotTheme.fontFamily,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 19.sp
                )
                Spacer(Modifier.height(8.dp))
            }

            // Only options with index below visibleCount are drawn. For example, 5 options with
            // visibleCount 3 draw indices 0, 1 and 2.
            content.options.forEachIndexed { index, option ->
                if (index < content.visibleCount) {
                    // Every drawn item gets the same selected flag, content.isAnswered, so all
                    // visible radio buttons are filled once the message is answered.
                    SingleSelectionItem(
                        modifier = Modifier.fillMaxWidth(),
                        content = option,
                        selected = content.isAnswered,
                        onSelected = {
                            if (!content.isAnswered) {
                                // After the message is answered, taps still reach this lambda but
                                // are ignored, so onSelectItem fires only while the question is
                                // open.
                                onSelectItem(option)
                            }
                        }
                    )

                    // The spacer follows every drawn item, including the last one, whenever the
                    // list has more than one option.
                    if (content.options.size > 1) {
                        Spacer(Modifier.height(8.dp))
                    }
                }
            }

            // The button shows only when some options are beyond visibleCount and the message is
            // unanswered. For example, 5 options with visibleCount 3 show it until an answer is
            // given.
            if (content.options.size > content.visibleCount && !content.isAnswered) {
                Button(
                    onClick = onNavigateSingleSelectionScreen,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(Color.White),
                    border = BorderStroke(1.dp, ChatBotTheme.colors.outlineColor)
                ) {
                    Text(
                        text = stringResource(R.string.label_show_other_options),
                        fontFamily = ChatBotTheme.fontFamily,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 12.sp,
                        color = ChatBotTheme.colors.primaryTextColor,
                        modifier = Modifier.padding(horizontal = 12.dp)
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun SingleSelectionPreview() {
}

/**
 * A 20dp circular radio indicator. It has a 2dp ring in a dark or light purple depending on
 * selected, and a filled inner dot when selected.
 */
@Composable
fun SingleSelectionRadioButton(
    modifier: Modifier,
    selected: Boolean,
    onSelected: () -> Unit,
) {
    val selectedColor = if (selected) Color(0xFF5D3EBC) else Color(0xFFAE9EDD)
    // clip comes before clickable, so the ripple and the touch target stay inside the circle.
    Box(
        modifier = modifier
            .size(20.dp)
            .clip(CircleShape)
            .border(2.dp, selectedColor, CircleShape)
            .clickable { onSelected() },
        contentAlignment = Alignment.Center
    ) {
        // The 4dp padding inside the 20dp box leaves a 12dp dot. It is transparent when not
        // selected, so only the ring is visible.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp)
                .clip(CircleShape)
                .background(if (!selected) Color.Transparent else selectedColor)
                .align(Alignment.Center)
        )
    }
}
