/*
 * Shows a captcha image with a refresh control and, in CaptchaForm, pairs it with a validated
 * answer field. Captcha turns the captcha string into a bitmap, remembering the result per captcha
 * value, and shows either that bitmap or an error icon in a fixed-size bordered box. Beside it
 * sits either a loader, while loading is true, or a clickable refresh icon that calls onRefresh.
 * CaptchaForm stacks Captcha above a text input and passes each edit and its validity to
 * onValueChanged. It also resets the answer to empty and invalid whenever the captcha value
 * changes.
 */
package com.dorvano.finance.gfcomponents.components.captcha

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.loader.GFSwipeRefreshLoader
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.decode
import com.dorvano.finance.gfcore.extensions.emptyString

@Composable
fun Captcha(
    modifier: Modifier = Modifier,
    captcha: String,
    loading: Boolean,
    onRefresh: () -> Unit
) {
    // Decoded once per captcha; null when the data is not a valid image
    val imageBitmap = remember(captcha) {
        val bytes = captcha.decode()
        // BitmapFactory.decodeByteArray reads the whole array from offset 0 and returns null
        // instead of throwing when the bytes form no image; the safe call carries that null to the
        // fallback branch below.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
    }

    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box has a fixed size, so the row keeps the same layout whether the bitmap or the
        // error icon is shown; clipToBounds keeps either image inside it.
        Box(
            modifier = Modifier
                .size(Spacing.captchaImageWidth, Spacing.captchaHeight)
                .border(Spacing.borderWidth, GFComposeColor.borderColor, RoundedCornerShape(Spacing.itemSpacing))
                .clipToBounds(),
            contentAlignment = Alignment.Center
        ) {
            if (imageBitmap != null) {
                // matchParentSize fills the box's fixed size, and the padding keeps the bitmap
                // clear of the rounded border.
                Image(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(Spacing.imagePadding),
                    bitmap = imageBitmap,
                    contentDescription = null
                )
            } else {
                // The fallback fills the whole box without padding.
                Image(
                    painter = painterResource(id = R.drawable.gf_ic_messagebox_error),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize()
                )
            }
        }
        Spacer(modifier = Modifier.width(Spacing.itemSpacing))
        // Only one of the two controls is composed, so while loading is true the clickable refresh
        // icon is absent and onRefresh cannot fire again until loading turns false.
        if (loading) {
            GFSwipeRefreshLoader(
                modifier = Modifier
                    .size(Spacing.captchaHeight)
                    .graphicsLayer { roundLoaderLayer(this) }
                    .shadow(Spacing.shadowElevation, RoundedCornerShape(Spacing.buttonCornerRadius))
                    .border(Spacing.borderWidth, GFComposeColor.borderColor, RoundedCornerShape(Spacing.buttonCornerRadius))
                    .background(GFComposeColor.backgroundColor)
                    .padding(Spacing.itemSpacing)
            )
        } else {
            // The shape given to graphicsLayer, the shadow and the border all use
            // buttonCornerRadius, so the clipped content and its outline share the same corners.
            Image(
                painter = painterResource(id = R.drawable.gf_ic_repeat),
                modifier = Modifier
                    .size(Spacing.captchaHeight)
                    .graphicsLayer { roundRefreshLayer(this) }
                    .shadow(Spacing.shadowElevation, RoundedCornerShape(Spacing.buttonCornerRadius))
                    .border(Spacing.borderWidth, GFComposeColor.borderColor, RoundedCornerShape(Spacing.buttonCornerRadius))
                    .background(GFComposeColor.backgroundColor)
                    .safeClickable {
                        // A new captcha string from the caller re-runs the remembered decode above
                        // and the reset effect in CaptchaForm.
                        onRefresh.invoke()
                    },
                contentScale = ContentScale.Fit,
                contentDescription = null
            )
        }
    }
}

/**
 * Clips the layer's drawing to a rounded rectangle, so the loader is cut at the same radius as the
 * shadow and border applied after it.
 */
private fun roundLoaderLayer(layerScope: GraphicsLayerScope) {
    with(layerScope) {
        shape = RoundedCornerShape(Spacing.buttonCornerRadius)
        clip = true
    }
}

/**
 * Applies the same rounded clip to the refresh icon's layer.
 */
private fun roundRefreshLayer(layerScope: GraphicsLayerScope) {
    with(layerScope) {
        shape = RoundedCornerShape(Spacing.buttonCornerRadius)
        clip = true
    }
}

@Preview
@Composable
fun CaptchaDefaultPreview() {
    Captcha(
        captcha = "",
        loading = true,
        onRefresh = {}
    )
}

@Composable
fun CaptchaForm(
    modifier: Modifier = Modifier,
    captchaAnswer: TextFieldValue,
    captcha: String,
    loading: Boolean,
    onRefresh: () -> Unit,
    onValueChanged: (value: TextFieldValue, isValid: Boolean) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Captcha(
            captcha = captcha,
            loading = loading,
            onRefresh = { onRefresh() })

        // The isValid flag comes from the listed validations and is passed upward unchanged
        // together with the edited value.
        autoValidatedTextInputValue(
            modifier = Modifier
                .fillMaxWidth()
                .clearFocusOnKeyboardDismiss()
                .padding(top = Spacing.spacing16),
            value = captchaAnswer,
            labelHint = stringLocalise("GF_LOGIN_UNREG_CAPTCHA_HINT"),
            maxInputLength = 6,
            validations = listOf(Validations.captchaRule()),
            onValueChanged = { value, isValid ->
                onValueChanged(value, isValid)
            },
        )
    }

    // A new captcha clears the previous answer
    LaunchedEffect(key1 = captcha) {
        // The effect also runs when the form first enters composition, so the caller receives an
        // empty, invalid answer at that point whatever captchaAnswer it passed in.
        onValueChanged(TextFieldValue(String.emptyString), false)
    }
}
