/*
 * Shows the outcome of a Dob video call, using the result type that the view model publishes
 * through its state flow. The top-level composable collects that flow as Compose state. For RETRY
 * it shows only a centred loader. For any other result it shows a close icon in the top-end corner
 * and a layout with a header (image, title and description chosen by result type) above a
 * full-width continue button. A new value from the flow recomposes the screen and switches between
 * these views without any other wiring.
 */
package com.dorvano.finance.gfkyc.dob.ui.videoresult

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.loader.GFMainLoader
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfkyc.base.agent.main.model.VideoCallResultType

@Composable
fun DobVideoCallResultScreen(
    viewModel: DobVideoCallResultViewModel,
    onContinue: () -> Unit,
    onClose: () -> Unit) {
    // collectAsState keeps the latest emitted result as Compose state while this composable is in
    // composition, and each new emission recomposes the readers below.
    val state = viewModel.resultStateFlow.collectAsState()
    Box(modifier = Modifier.fillMaxWidth()) {
        // While the result is RETRY, neither the close icon nor the continue button is composed,
        // so neither callback can fire until the flow emits another type.
        if(state.getResultType() == VideoCallResultType.RETRY) {
            LoadingScreen(type = state.getResultType())
        } else {
            // The icon is aligned to the Box's top-end corner with 20-unit padding, and its tap
            // calls onClose through safeClickable.
            Icon(
                painter = painterResource(id = R.drawable.gf_ic_close_primary),
                contentDescription = String.emptyString,
                modifier = Modifier
                    .padding(Spacing.spacing20)
                    .align(Alignment.TopEnd)
                    .safeClickable { onClose() } )
            // onContinue is passed through unchanged; the close action is reachable only from the
            // icon above.
            SuccessAndFailScreen(
                type = state.getResultType(),
                onContinue = onContinue
            )
        }
    }
}

/**
 * Reads value during composition, so the caller subscribes to changes; the result is not cached
 * between recompositions.
 */
private fun State<VideoCallResultType>.getResultType(): VideoCallResultType {
    return value
}

@Composable
private fun LoadingScreen(
    modifier: Modifier = Modifier,
    type: VideoCallResultType) {
    // Fills the whole screen and centres its child on both axes.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // LoadingScreen is only called with RETRY, so the loader always shows at its one call site.
        if (type == VideoCallResultType.RETRY) GFMainLoader(
            modifier = Modifier.size(Spacing.spacing48)
        )
    }
}

@Composable
private fun SuccessAndFailScreen(
    modifier: Modifier = Modifier,
    type: VideoCallResultType,
    onContinue: () -> Unit
) {
    // Only SUCCESS gets the success label; DENIED, TERMINATED and every other non-SUCCESS type get
    // the fail label.
    val buttonTitle = if(type == VideoCallResultType.SUCCESS) {
        stringLocalise("GF_DOB_VIDEO_CALL_RESULT_SUCCESS_BUTTON")
    } else {
        stringLocalise("GF_DOB_VIDEO_CALL_RESULT_FAIL_BUTTON")

    }
    // SpaceBetween over the full height keeps the header at the top and the button at the bottom,
    // with the free space between them.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(GFComposeColor.background),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        VideoCallResultHeader(
            type = type
        )
        // Padding of 16 on both sides and at the bottom keeps the button off the screen edges.
        GFButton(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing16),
            text = buttonTitle.fromCharSequence(),
            onClick = onContinue
        )
    }
}

@Composable
private fun VideoCallResultHeader(
    modifier: Modifier = Modifier,
    type: VideoCallResultType
) {
    Column(
        modifier =
        modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing32)
            .padding(top = Spacing.spacing76),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SUCCESS gets the validation image and every other type gets the info icon;
        // normalizeImageCdn turns the relative path into the value that GFImage takes as its
        // wrapper.
        val headerImage = if (type == VideoCallResultType.SUCCESS) {
            "statics/dob/validation.png".normalizeImageCdn()
        } else {
            "statics/dob/infoicon.png".normalizeImageCdn()
        }

        // Only SUCCESS, DENIED and TERMINATED have their own titles; any other type reuses the
        // DENIED title key.
        val headerTitle = when (type) {
            VideoCallResultType.SUCCESS -> {
                stringLocalise("GF_DOB_VIDEO_CALL_RESULT_SUCCESS_TITLE")
            }
            VideoCallResultType.DENIED -> {
                stringLocalise("GF_DOB_VIDEO_CALL_RESULT_DENIED_TITLE")
            }
            VideoCallResultType.TERMINATED -> {
                stringLocalise("GF_DOB_VIDEO_CALL_RESULT_TERMINATED_TITLE")
            }
            else -> {
                stringLocalise("GF_DOB_VIDEO_CALL_RESULT_DENIED_TITLE")
            }
        }

        // The DENIED branch uses the SUBTITLE key, but the fallback branch uses the DESCRIPTION
        // key, so an unlisted type gets different body text than DENIED does.
        val headerDescription = when (type) {
            VideoCallResultType.SUCCESS -> {
                stringLocalise("GF_DOB_VIDEO_CALL_RESULT_SUCCESS_DESCRIPTION")
            }
            VideoCallResultType.DENIED -> {
                stringLocalise("GF_DOB_VIDEO_CALL_RESULT_DENIED_SUBTITLE")
            }
            VideoCallResultType.TERMINATED -> {
                stringLocalise("GF_DOB_VIDEO_CALL_RESULT_TERMINATED_SUBTITLE")
            }
            else -> {
                stringLocalise("GF_DOB_VIDEO_CALL_RESULT_DENIED_DESCRIPTION")
            }
        }

        // The image is fixed at 168 units square, whatever its source size.
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = headerImage
        )
        // SUCCESS uses the larger title style with 44 units of top padding; other types use the
        // subtitle style with 36 units. The description text is styled the same way in both
        // branches.
        if (type == VideoCallResultType.SUCCESS) {
            Text(
                modifier = Modifier.padding(top = Spacing.spacing44),
                text = headerTitle,
                style = typography.title.withSemiBold().copy(color = GFComposeColor.textPrimary),
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.padding(top = Spacing.spacing16),
                text = headerDescription,
                style = typography.body.withOpenSansFont().copy(color = GFComposeColor.textSecondary),
                textAlign = TextAlign.Center
            )
        } else {
            Text(
                modifier = Modifier.padding(top = Spacing.spacing36),
                text = headerTitle,
                style = typography.subtitle.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.textPrimary),
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.padding(top = Spacing.spacing16),
                text = headerDescription,
                style = typography.body.withOpenSansFont().copy(color = GFComposeColor.textSecondary),
                textAlign = TextAlign.Center
            )
        }
    }
}
