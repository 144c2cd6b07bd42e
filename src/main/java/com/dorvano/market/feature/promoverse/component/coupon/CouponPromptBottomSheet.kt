/*
 * Renders a coupon prompt in a modal bottom sheet, built from a PromptModel: an image or fallback
 * icon, an optional title and message, then either one close button or the dialog's own buttons.
 * CouponPromptBottomSheet works out the success flag from the prompt code and passes it to
 * PromptContent, which does the layout. Each dialog button first runs the dismiss callback and
 * then, only if the button has an action, passes that action's pageId to onPromptButtonClick, so
 * callers see the dismissal before navigation. The sheet's own dismissal and every in-sheet close
 * path end in the same onDismissRequest with the success flag.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.market.R

/**
 * Shows a prompt in a modal bottom sheet. A prompt with code 0 is a success prompt and
 * only offers a close button; otherwise the dialog's negative/positive buttons are shown.
 * Dismissing the sheet reports whether it was a success prompt.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CouponPromptBottomSheet(
    promptModel: PromptModel,
    onDismissRequest: (Boolean) -> Unit,
    onPromptButtonClick: (Int?) -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // Any code other than exactly 0 counts as non-success. That selects the info icon and the
    // dialog-supplied buttons instead of the close button.
    val isSuccessPrompt = promptModel.code == 0

    // The default state sets skipPartiallyExpanded to true, so the sheet opens straight to its
    // wrapped content height instead of stopping halfway. A caller that passes its own SheetState
    // decides this itself.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest.invoke(isSuccessPrompt) },
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = AtlasTheme.radius.sheetCorner(),
            topEnd = AtlasTheme.radius.sheetCorner(),
        ),
        containerColor = AtlasTheme.colors.sheetBackground(),
        contentColor = AtlasTheme.colors.sheetContent(),
        scrimColor = AtlasTheme.colors.scrim().copy(alpha = 0.5f),
        // The drag handle is drawn inside the content instead.
        dragHandle = {},
    ) {
        // This lambda captures isSuccessPrompt, so a close triggered by a button reports the same
        // flag as a swipe or scrim dismissal.
        PromptContent(
            promptModel = promptModel,
            isSuccessPrompt = isSuccessPrompt,
            onDismissRequest = { onDismissRequest.invoke(isSuccessPrompt) },
            onPromptButtonClick = onPromptButtonClick,
        )
    }
}

/**
 * Lays out the prompt body and expects a sheet container to host it. Its onDismissRequest takes no
 * argument because the caller has already bound the success flag.
 */
@Composable
fun PromptContent(
    promptModel: PromptModel,
    isSuccessPrompt: Boolean,
    onDismissRequest: () -> Unit,
    onPromptButtonClick: (Int?) -> Unit,
) {
    // The outer Box paints the sheet background colour again and applies the content padding that
    // the handle and the Column share.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AtlasTheme.colors.sheetBackground())
            .padding(
                horizontal = AtlasTheme.spacing.contentHorizontal(),
                vertical = AtlasTheme.spacing.contentVertical(),
            ),
    ) {
        // The handle box and the Column both start at the top of the same Box. zIndex 1 draws the
        // handle above the Column, and the Column's top padding keeps the content below it.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = AtlasTheme.spacing.handleTop())
                .zIndex(1f),
        ) {
            // This fixed 44 by 4 dp pill replaces the sheet's dragHandle, which is turned off in
            // CouponPromptBottomSheet.
            Box(
                modifier = Modifier
                    .size(width = 44.dp, height = 4.dp)
                    .clip(RoundedCornerShape(AtlasTheme.radius.handleCorner()))
                    .background(color = Color(0xFFE0E0E0)),
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AtlasTheme.spacing.contentTop()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // imageUrl takes priority over iconUrl. The elvis falls back only when imageUrl is
            // null, so a blank imageUrl with a valid iconUrl still ends in the drawable icon
            // below.
            val imageUrl = promptModel.dialog?.imageUrl ?: promptModel.dialog?.iconUrl
            // A null or blank URL, including one from a missing dialog, falls back to a bundled
            // icon, so a graphic is always shown.
            if (imageUrl.isNullOrBlank().not()) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(size = 72.dp)
                        .padding(bottom = AtlasTheme.spacing.itemGap()),
                )
            } else {
                // A tint of Color.Unspecified keeps the drawable's own colours instead of
                // recolouring it with the sheet's content colour.
                Icon(
                    painter = painterResource(
                        id = if (isSuccessPrompt) {
                            R.drawable.ic_prompt_default_success
                        } else {
                            R.drawable.ic_prompt_default_info
                        },
                    ),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier
                        .size(size = 72.dp)
                        .padding(bottom = AtlasTheme.spacing.itemGap()),
                )
            }

            // Together with the graphic's own bottom padding, this spacer doubles the gap below
            // the image or icon.
            Spacer(modifier = Modifier.height(AtlasTheme.spacing.itemGap()))

            // orEmpty turns a missing dialog or field into an empty string, so the isNotBlank
            // checks below treat null and whitespace-only text the same way.
            val title = promptModel.dialog?.title.orEmpty()
            val message = promptModel.dialog?.message.orEmpty()
            // Title and message are each optional. Each adds its trailing spacer only when it is
            // shown, so a missing one leaves no gap.
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    color = AtlasTheme.colors.textPrimary(),
                    textAlign = TextAlign.Center,
                    style = AtlasTheme.typography.titleStyle(),
                )
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.itemGap()))
            }

            if (message.isNotBlank()) {
                Text(
                    text = message,
                    color = AtlasTheme.colors.textSecondary(),
                    textAlign = TextAlign.Center,
                    style = AtlasTheme.typography.bodyStyle(),
                )
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.contentHorizontal()))
            }

            // Success prompts ignore the dialog's positive and negative buttons, even if the model
            // supplies them.
            if (isSuccessPrompt) {
                PrimaryButton(
                    text = stringResource(R.string.close),
                    state = ButtonState.Enabled,
                    onClick = { onDismissRequest() },
                    modifier = Modifier.fillMaxWidth(),
                )
            } else {
                val positiveButton = promptModel.dialog?.positiveButton
                val negativeButton = promptModel.dialog?.negativeButton
                // A button whose text is null or blank counts as absent. If both are absent, the
                // Row is skipped and no button remains inside the sheet, so only the sheet's own
                // dismissal closes it.
                val hasButton = negativeButton?.text.isNullOrBlank().not() ||
                    positiveButton?.text.isNullOrBlank().not()
                if (hasButton) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemGap()),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The negative button comes first and takes half of the row's width.
                        if (negativeButton != null && !negativeButton.text.isNullOrBlank()) {
                            SecondaryButton(
                                text = negativeButton.text.orEmpty(),
                                state = ButtonState.Enabled,
                                modifier = Modifier.fillMaxWidth(0.5f),
                                onClick = {
                                    onNegativeButtonClick(onDismissRequest, negativeButton, onPromptButtonClick)
                                },
                            )
                        }
                        // fillMaxWidth(1f) fills whatever width is left. With both buttons present
                        // they share the row, and a positive button on its own spans the full
                        // width.
                        if (positiveButton != null && !positiveButton.text.isNullOrBlank()) {
                            PrimaryButton(
                                text = positiveButton.text.orEmpty(),
                                state = ButtonState.Enabled,
                                modifier = Modifier.fillMaxWidth(1f),
                                onClick = {
                                    onPositiveButtonClick(onDismissRequest, positiveButton, onPromptButtonClick)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Dismissal always happens first. When the button has an action, onPromptButtonClick is called
 * even if the action's data or pageId is null, in which case it receives null. When the action
 * itself is null, the callback is not called at all.
 */
private fun onPositiveButtonClick(
    dismiss: () -> Unit,
    button: ButtonBO,
    onPromptButtonClick: (Int?) -> Unit,
) {
    dismiss.invoke()
    if (button.action != null) {
        onPromptButtonClick.invoke(button.action?.data?.pageId)
    }
}

/**
 * Uses the same call order and null handling as onPositiveButtonClick. The only difference is
 * which button it is wired to.
 */
private fun onNegativeButtonClick(
    dismiss: () -> Unit,
    button: ButtonBO,
    onPromptButtonClick: (Int?) -> Unit,
) {
    dismiss.invoke()
    if (button.action != null) {
        onPromptButtonClick.invoke(button.action?.data?.pageId)
    }
}

/**
 * The preview uses code 0 and no URLs or buttons, so it shows the success layout with the default
 * success icon, the sample texts and the close button.
 */
@Preview(showBackground = true)
@Composable
fun PromptBottomSheetPreview() {
    AtlasTheme {
        CouponPromptBottomSheet(
            promptModel = PromptModel(
                code = 0,
                dialog = DialogBO(
                    title = "Sample title",
                    message = "Sample message",
                ),
            ),
            onDismissRequest = {},
            onPromptButtonClick = {},
        )
    }
}
