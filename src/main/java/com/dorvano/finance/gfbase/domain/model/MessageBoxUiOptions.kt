/*
 * Builds the layout and text settings for a message box: full-screen and toolbar-over-content
 * flags, animation, image location, a pair of height scale factors, the gaps between toolbar,
 * image, subtitle, message and button, the image size and three text styles. Six companion
 * factories fill every field with a preset for one presentation: full screen, in-app, long sheet,
 * sheet, slide-up and small in-app. default() chooses one of those factories from a
 * MessageBoxScreenType and applies optional image location, animation and color overrides. The
 * class is Parcelable, but its three text styles are left out of the parcel, so they do not
 * survive saving and restoring.
 */
package com.dorvano.finance.gfbase.domain.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfbase.data.model.MessageBoxAnimation
import com.dorvano.finance.gfbase.data.model.MessageBoxImageLocation
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.parceller.DpParceller
import com.dorvano.finance.gfcomponents.base.parceller.DpSizeParceller
import com.dorvano.finance.gfcomponents.base.parceller.HorizantalAlignmentParceller
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Immutable settings holder. fullScreen and the five padding fields have no default, so a direct
 * constructor call must supply them; each factory below supplies every field. Dp, DpSize and
 * Alignment.Horizontal are written through the named TypeParceler classes rather than directly.
 * Because the styles are restored from the defaults here, any preset whose styles differ from them
 * loses its styles in a round trip. For example, a createForFullScreen instance comes back with
 * the title typography, semibold and centered, instead of its Open Sans, start-aligned body title.
 */
@Immutable
@Parcelize
data class MessageBoxUiOptions(
    val fullScreen : Boolean,
    val animation : MessageBoxAnimation = MessageBoxAnimation.SLIDE,
    val imageLocation : MessageBoxImageLocation = MessageBoxImageLocation.TOP_CENTER,
    val toolbarOverContent : Boolean = false,
    val minHeightScaleFactor: Float = 0f,
    val maxHeightScaleFactor: Float = 1f,
    @TypeParceler<Alignment.Horizontal, HorizantalAlignmentParceller>()
    val contentAlignment : Alignment.Horizontal = Alignment.CenterHorizontally,
    @TypeParceler<Dp, DpParceller>()
    val contentHorizontalPadding: Dp,
    @TypeParceler<Dp, DpParceller>()
    val toolbarToImagePadding: Dp,
    @TypeParceler<Dp, DpParceller>()
    val imageToSubTitlePadding: Dp,
    @TypeParceler<Dp, DpParceller>()
    val subTitleToMessagePadding : Dp,
    @TypeParceler<Dp, DpParceller>()
    val messageToButtonPadding : Dp,
    @TypeParceler<DpSize, DpSizeParceller>()
    val imageSize : DpSize = DpSize(Spacing.spacing168,Spacing.spacing168),
    // Text styles are not written to the parcel; the defaults are used when restoring
    @IgnoredOnParcel
    val titleTextStyle: TextStyle = typography.title.withSemiBold().copy(color = GFComposeColor.titleTextColor,textAlign = TextAlign.Center),
    @IgnoredOnParcel
    val subTitleTextStyle : TextStyle = typography.body.withSemiBold().copy(color = GFComposeColor.subTitleTextColor,textAlign = TextAlign.Center),
    @IgnoredOnParcel
    val messageTextStyle : TextStyle = typography.body.copy(color = GFComposeColor.messageTextColor,fontWeight = FontWeight.Medium,textAlign = TextAlign.Center),
) : Parcelable {
    // Each factory passes every one of its parameters by name to the constructor, so a caller can
    // override any single field and keep the rest of that preset. The factories differ only in
    // their default values. The two scale factors are passed through as given: nothing here checks
    // that minHeightScaleFactor stays at or below maxHeightScaleFactor.
    companion object {

        /**
         * Full-screen preset: fullScreen true, slide animation, height factors 0 to 1, and gaps of
         * 32, 32, 36, 16 and 32 from content sides through message-to-button, with a 168 square
         * image. Its title is body typography in Open Sans, semibold and start-aligned. Apart from
         * slide-up, it is the only preset whose title is not centered. The subtitle uses the
         * subTitle typography rather than body.
         */
        fun createForFullScreen(
            fullScreen: Boolean = true,
            animation: MessageBoxAnimation = MessageBoxAnimation.SLIDE,
            toolbarOverContent: Boolean = false,
            minHeightScaleFactor: Float = 0f,
            maxHeightScaleFactor: Float = 1f,
            imageLocation: MessageBoxImageLocation = MessageBoxImageLocation.TOP_CENTER,
            contentAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
            contentHorizontalPadding: Dp = Spacing.spacing32,
            toolbarToImagePadding: Dp = Spacing.spacing32,
            imageToSubTitlePadding : Dp = Spacing.spacing36,
            subTitleToMessagePadding : Dp = Spacing.spacing16,
            messageToButtonPadding: Dp = Spacing.spacing32,
            imageSize: DpSize = DpSize(Spacing.spacing168,Spacing.spacing168),
            titleTextStyle : TextStyle = typography.body.withOpenSansFont().withSemiBold().copy(color = GFComposeColor.titleTextColor,textAlign = TextAlign.Start),
            subTitleTextStyle: TextStyle = typography.subTitle.withSemiBold().copy(color = GFComposeColor.subTitleTextColor,textAlign = TextAlign.Center),
            messageTextStyle: TextStyle = typography.body.copy(color = GFComposeColor.messageTextColor,fontWeight = FontWeight.Medium,textAlign = TextAlign.Center)
        ): MessageBoxUiOptions = MessageBoxUiOptions(
            fullScreen = fullScreen,
            animation = animation,
            toolbarOverContent = toolbarOverContent,
            minHeightScaleFactor = minHeightScaleFactor,
            maxHeightScaleFactor = maxHeightScaleFactor,
            imageLocation = imageLocation,
            contentAlignment = contentAlignment,
            contentHorizontalPadding = contentHorizontalPadding,
            toolbarToImagePadding = toolbarToImagePadding,
            imageToSubTitlePadding = imageToSubTitlePadding,
            subTitleToMessagePadding = subTitleToMessagePadding,
            messageToButtonPadding = messageToButtonPadding,
            imageSize = imageSize,
            titleTextStyle = titleTextStyle,
            subTitleTextStyle = subTitleTextStyle,
            messageTextStyle = messageTextStyle
        )

        /**
         * In-app preset: uses the long-sheet values except for three of them. Animation is fade,
         * both height scale factors are 0.9, and the toolbar-to-image gap is spacing0. With min
         * and max both at 0.9, the two height bounds coincide. fullScreen still defaults to true.
         */
        fun createForInApp(
            fullScreen: Boolean = true,
            animation: MessageBoxAnimation = MessageBoxAnimation.FADE,
            toolbarOverContent: Boolean = false,
            minHeightScaleFactor: Float = 0.9f,
            maxHeightScaleFactor: Float = 0.9f,
            imageLocation: MessageBoxImageLocation = MessageBoxImageLocation.TOP_CENTER,
            contentAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
            contentHorizontalPadding: Dp = Spacing.spacing32,
            toolbarToImagePadding: Dp = Spacing.spacing0,
            imageToSubTitlePadding : Dp = Spacing.spacing36,
            subTitleToMessagePadding : Dp = Spacing.spacing16,
            messageToButtonPadding: Dp = Spacing.spacing32,
            imageSize: DpSize = DpSize(Spacing.spacing168, Spacing.spacing168),
            titleTextStyle : TextStyle = typography.title.withSemiBold().copy(color = GFComposeColor.titleTextColor,textAlign = TextAlign.Center),
            subTitleTextStyle: TextStyle = typography.subTitle.withSemiBold().copy(color = GFComposeColor.subTitleTextColor,textAlign = TextAlign.Center),
            messageTextStyle: TextStyle = typography.body.copy(color = GFComposeColor.messageTextColor,fontWeight = FontWeight.Medium,textAlign = TextAlign.Center)

        ) : MessageBoxUiOptions = MessageBoxUiOptions(
            fullScreen = fullScreen,
            animation = animation,
            toolbarOverContent = toolbarOverContent,
            minHeightScaleFactor = minHeightScaleFactor,
            maxHeightScaleFactor = maxHeightScaleFactor,
            imageLocation = imageLocation,
            contentAlignment = contentAlignment,
            contentHorizontalPadding = contentHorizontalPadding,
            toolbarToImagePadding = toolbarToImagePadding,
            imageToSubTitlePadding = imageToSubTitlePadding,
            subTitleToMessagePadding = subTitleToMessagePadding,
            messageToButtonPadding = messageToButtonPadding,
            imageSize = imageSize,
            titleTextStyle = titleTextStyle,
            subTitleTextStyle = subTitleTextStyle,
            messageTextStyle = messageTextStyle
        )

        /**
         * Long-sheet preset: every default matches createForFullScreen except the title style.
         * Here the title is title typography, semibold and centered, which is also the
         * constructor's own default. So a long sheet and a full screen built with no arguments
         * differ only in how the title is styled.
         */
        fun createForLongSheet(
            fullScreen: Boolean = true,
            animation: MessageBoxAnimation = MessageBoxAnimation.SLIDE,
            toolbarOverContent: Boolean = false,
            minHeightScaleFactor: Float = 0f,
            maxHeightScaleFactor: Float = 1f,
            imageLocation: MessageBoxImageLocation = MessageBoxImageLocation.TOP_CENTER,
            contentAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
            contentHorizontalPadding: Dp = Spacing.spacing32,
            toolbarToImagePadding: Dp = Spacing.spacing32,
            imageToSubTitlePadding : Dp = Spacing.spacing36,
            subTitleToMessagePadding : Dp = Spacing.spacing16,
            messageToButtonPadding: Dp = Spacing.spacing32,
            imageSize: DpSize = DpSize(Spacing.spacing168,Spacing.spacing168),
            titleTextStyle: TextStyle = typography.title.withSemiBold().copy(color = GFComposeColor.titleTextColor,textAlign = TextAlign.Center),
            subTitleTextStyle : TextStyle = typography.subTitle.withSemiBold().copy(color = GFComposeColor.subTitleTextColor,textAlign = TextAlign.Center),
            messageTextStyle : TextStyle = typography.body.copy(color = GFComposeColor.messageTextColor,fontWeight = FontWeight.Medium,textAlign = TextAlign.Center)

        ): MessageBoxUiOptions = MessageBoxUiOptions(
            fullScreen = fullScreen,
            animation = animation,
            toolbarOverContent = toolbarOverContent,
            minHeightScaleFactor = minHeightScaleFactor,
            maxHeightScaleFactor = maxHeightScaleFactor,
            imageLocation = imageLocation,
            contentAlignment = contentAlignment,
            contentHorizontalPadding = contentHorizontalPadding,
            toolbarToImagePadding = toolbarToImagePadding,
            imageToSubTitlePadding = imageToSubTitlePadding,
            subTitleToMessagePadding = subTitleToMessagePadding,
            messageToButtonPadding = messageToButtonPadding,
            imageSize = imageSize,
            titleTextStyle = titleTextStyle,
            subTitleTextStyle = subTitleTextStyle,
            messageTextStyle = messageTextStyle
        )

        /**
         * Sheet preset: fullScreen false, a smaller 128 square image, and tighter gaps of 32 from
         * image to subtitle and 8 from subtitle to message. The subtitle uses semibold body
         * typography instead of subTitle. All three style defaults are the same expressions as the
         * constructor defaults, so a sheet built with its default styles keeps them through a
         * parcel round trip. It is also the fallback that default() uses for unlisted screen
         * types.
         */
        fun createForSheet(
            fullScreen: Boolean = false,
            animation: MessageBoxAnimation = MessageBoxAnimation.SLIDE,
            toolbarOverContent: Boolean = false,
            minHeightScaleFactor: Float = 0f,
            maxHeightScaleFactor: Float = 1f,
            imageLocation: MessageBoxImageLocation = MessageBoxImageLocation.TOP_CENTER,
            contentAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
            contentHorizontalPadding: Dp = Spacing.spacing32,
            toolbarToImagePadding: Dp = Spacing.spacing32,
            imageToSubTitlePadding : Dp = Spacing.spacing32,
            subTitleToMessagePadding : Dp = Spacing.spacing8,
            messageToButtonPadding: Dp = Spacing.spacing32,
            imageSize: DpSize = DpSize(Spacing.spacing128,Spacing.spacing128),
            titleTextStyle: TextStyle = typography.title.withSemiBold().copy(color = GFComposeColor.titleTextColor,textAlign = TextAlign.Center),
            subTitleTextStyle : TextStyle = typography.body.withSemiBold().copy(color= GFComposeColor.subTitleTextColor,textAlign = TextAlign.Center),
            messageTextStyle : TextStyle = typography.body.copy(color = GFComposeColor.messageTextColor,fontWeight = FontWeight.Medium,textAlign = TextAlign.Center)

        ): MessageBoxUiOptions = MessageBoxUiOptions(
            fullScreen = fullScreen,
            animation = animation,
            toolbarOverContent = toolbarOverContent,
            minHeightScaleFactor = minHeightScaleFactor,
            maxHeightScaleFactor = maxHeightScaleFactor,
            imageLocation = imageLocation,
            contentAlignment = contentAlignment,
            contentHorizontalPadding = contentHorizontalPadding,
            toolbarToImagePadding = toolbarToImagePadding,
            imageToSubTitlePadding = imageToSubTitlePadding,
            subTitleToMessagePadding = subTitleToMessagePadding,
            messageToButtonPadding = messageToButtonPadding,
            imageSize = imageSize,
            titleTextStyle = titleTextStyle,
            subTitleTextStyle =  subTitleTextStyle,
            messageTextStyle = messageTextStyle
        )

        /**
         * Slide-up: every vertical gap is spacing0 and the image is spacing40 square, so the
         * pieces sit directly against each other. All three styles use TextAlign.Start. The colors
         * shift one role down: the title takes the subtitle color and the subtitle takes the
         * message color.
         */
        fun createForSlideUp(
            fullScreen: Boolean = false,
            animation: MessageBoxAnimation = MessageBoxAnimation.FADE,
            toolbarOverContent: Boolean = false,
            minHeightScaleFactor: Float = 0f,
            maxHeightScaleFactor: Float = 1f,
            imageLocation: MessageBoxImageLocation = MessageBoxImageLocation.TOP_CENTER,
            contentAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
            contentHorizontalPadding: Dp = Spacing.spacing16,
            toolbarToImagePadding: Dp = Spacing.spacing0,
            imageToSubTitlePadding : Dp = Spacing.spacing0,
            subTitleToMessagePadding : Dp = Spacing.spacing0,
            messageToButtonPadding: Dp = Spacing.spacing0,
            imageSize: DpSize = DpSize(Spacing.spacing40,Spacing.spacing40),
            titleTextStyle: TextStyle = typography.body.withSemiBold().copy(color = GFComposeColor.subTitleTextColor,textAlign = TextAlign.Start),
            subTitleTextStyle: TextStyle = typography.body.withSemiBold().copy(color = GFComposeColor.messageTextColor,textAlign = TextAlign.Start),
            messageTextStyle: TextStyle = typography.body.copy(color = GFComposeColor.messageTextColor,fontWeight = FontWeight.Medium,textAlign = TextAlign.Start)


        ): MessageBoxUiOptions = MessageBoxUiOptions(
            fullScreen = fullScreen,
            animation = animation,
            toolbarOverContent = toolbarOverContent,
            minHeightScaleFactor = minHeightScaleFactor,
            maxHeightScaleFactor = maxHeightScaleFactor,
            imageLocation = imageLocation,
            contentAlignment = contentAlignment,
            contentHorizontalPadding = contentHorizontalPadding,
            toolbarToImagePadding = toolbarToImagePadding,
            imageToSubTitlePadding = imageToSubTitlePadding,
            subTitleToMessagePadding = subTitleToMessagePadding,
            messageToButtonPadding = messageToButtonPadding,
            imageSize = imageSize,
            titleTextStyle = titleTextStyle,
            subTitleTextStyle =subTitleTextStyle,
            messageTextStyle = messageTextStyle
        )

        /**
         * Small in-app preset. It is the only preset with toolbarOverContent true, and it uses
         * height factors 0.6 to 0.9, TOP_FULL_WIDTH image placement and the largest
         * message-to-button gap, spacing60. The image size is DpSize(Dp.Infinity, Dp.Unspecified)
         * rather than two fixed values, so the renderer decides what those sentinels mean. The
         * title is titleSmall, extra bold and centered, with its own smallInAppTitleTextColor and
         * a line height from TextSpacing.textSpacing28. The constructor call lists its arguments
         * in a different order, which has no effect because every argument is named.
         */
        fun createForSmallInApp(
            fullScreen: Boolean = false,
            animation: MessageBoxAnimation = MessageBoxAnimation.FADE,
            toolbarOverContent: Boolean = true,
            minHeightScaleFactor: Float = 0.6f,
            maxHeightScaleFactor: Float = 0.9f,
            imageLocation : MessageBoxImageLocation = MessageBoxImageLocation.TOP_FULL_WIDTH,
            contentAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
            contentHorizontalPadding: Dp = Spacing.spacing16,
            toolbarToImagePadding: Dp = Spacing.spacing0,
            imageToSubTitlePadding: Dp =  Spacing.spacing24,
            subTitleToMessagePadding: Dp = Spacing.spacing8,
            messageToButtonPadding: Dp = Spacing.spacing60,
            imageSize: DpSize = DpSize(Dp.Infinity, Dp.Unspecified),
            titleTextStyle: TextStyle = typography.titleSmall.copy(fontWeight = FontWeight.ExtraBold, textAlign = TextAlign.Center, color = GFComposeColor.smallInAppTitleTextColor, lineHeight = TextSpacing.textSpacing28),
            subTitleTextStyle: TextStyle = typography.body.withSemiBold().copy(color = GFComposeColor.subTitleTextColor,textAlign = TextAlign.Center),
            messageTextStyle: TextStyle =  typography.body.copy(color = GFComposeColor.messageTextColor,fontWeight = FontWeight.Medium,textAlign = TextAlign.Center)

        ) : MessageBoxUiOptions = MessageBoxUiOptions(
            fullScreen = fullScreen,
            animation = animation,
            maxHeightScaleFactor = maxHeightScaleFactor,
            minHeightScaleFactor = minHeightScaleFactor,
            toolbarOverContent = toolbarOverContent,
            contentAlignment = contentAlignment,
            contentHorizontalPadding =  contentHorizontalPadding,
            toolbarToImagePadding = toolbarToImagePadding,
            imageToSubTitlePadding = imageToSubTitlePadding,
            subTitleToMessagePadding = subTitleToMessagePadding,
            messageToButtonPadding = messageToButtonPadding,
            imageSize = imageSize,
            titleTextStyle = titleTextStyle,
            subTitleTextStyle = subTitleTextStyle,
            messageTextStyle =  messageTextStyle,
            imageLocation = imageLocation
        )

        /**
         * Maps a screen type to its preset. A null override means the preset's own value is used.
         * Each branch passes only imageLocation, animation and the three text styles; every other
         * field comes from that factory's defaults. A TextStyle's color cannot be swapped without
         * rebuilding the style, so each branch repeats its factory's default style expressions,
         * replacing only the color with the caller's value or the factory's default color.
         */
        fun default(
            screenType: MessageBoxScreenType,
            imageLocation: MessageBoxImageLocation? = null,
            animation : MessageBoxAnimation? = null,
            titleColor : Color? = null,
            subTitleColor : Color? = null,
            messageColor : Color? = null
        ): MessageBoxUiOptions {
            // Any screen type not listed below falls through to a plain createForSheet() call.
            // That call ignores all five override arguments, so imageLocation, animation and the
            // three colors have no effect for such a type.
            return when (screenType) {
                // A drawer is shown with the sheet preset.
                MessageBoxScreenType.DRAWER -> {
                    // The fallbacks here match createForSheet's defaults: TOP_CENTER, slide, and
                    // the title, subtitle and message colors. So default(DRAWER) with no overrides
                    // yields the same field values as createForSheet(). Passing subTitleColor
                    // alone changes only the subtitle color.
                    createForSheet(
                        imageLocation = imageLocation ?: MessageBoxImageLocation.TOP_CENTER,
                        animation = animation ?: MessageBoxAnimation.SLIDE,
                        titleTextStyle = typography.title.withSemiBold().copy(color = titleColor ?: GFComposeColor.titleTextColor,textAlign = TextAlign.Center),
                        subTitleTextStyle = typography.body.withSemiBold().copy(color = subTitleColor ?: GFComposeColor.subTitleTextColor,textAlign = TextAlign.Center),
                        messageTextStyle = typography.body.copy(color = messageColor ?: GFComposeColor.messageTextColor,fontWeight = FontWeight.Medium,textAlign = TextAlign.Center)
                    )
                }
                // Full screen uses the full-screen preset.
                MessageBoxScreenType.FULLSCREEN -> {
                    // The rebuilt title keeps that preset's Open Sans, start-aligned body style,
                    // so a titleColor override changes only the color, not the font or alignment.
                    // With all overrides null, the result has the same values as
                    // createForFullScreen().
                    createForFullScreen(
                        imageLocation = imageLocation ?: MessageBoxImageLocation.TOP_CENTER,
                        animation = animation ?: MessageBoxAnimation.SLIDE,
                        titleTextStyle = typography.body.withOpenSansFont().withSemiBold().copy(color = titleColor ?: GFComposeColor.titleTextColor,textAlign = TextAlign.Start),
                        subTitleTextStyle = typography.subTitle.withSemiBold().copy(color = subTitleColor ?: GFComposeColor.subTitleTextColor ,textAlign = TextAlign.Center),
                        messageTextStyle = typography.body.copy(color = messageColor ?: GFComposeColor.messageTextColor,fontWeight = FontWeight.Medium,textAlign = TextAlign.Center)
                    )
                }
                // A long bottom sheet uses the long-sheet preset.
                MessageBoxScreenType.LONGBOTTOMSHEET -> {
                    // The style expressions and fallbacks repeat createForLongSheet's defaults.
                    // With all overrides null, the only visible difference from the full-screen
                    // branch is the centered title typography.
                    createForLongSheet(
                        imageLocation = imageLocation ?: MessageBoxImageLocation.TOP_CENTER,
                        animation = animation ?: MessageBoxAnimation.SLIDE,
                        titleTextStyle = typography.title.withSemiBold().copy(color = titleColor ?: GFComposeColor.titleTextColor,textAlign = TextAlign.Center),
                        subTitleTextStyle = typography.subTitle.withSemiBold().copy(color = subTitleColor ?: GFComposeColor.subTitleTextColor,textAlign = TextAlign.Center),
                        messageTextStyle = typography.body.copy(color = messageColor ?: GFComposeColor.messageTextColor,fontWeight = FontWeight.Medium,textAlign = TextAlign.Center)
                    )
                }
                // An in-app message uses the in-app preset.
                MessageBoxScreenType.INAPPMESSAGE -> {
                    // The animation fallback here is fade rather than slide, matching
                    // createForInApp's default. The 0.9 height factors and the zero toolbar gap
                    // come from the factory, because this call does not pass them.
                    createForInApp(
                        imageLocation = imageLocation ?: MessageBoxImageLocation.TOP_CENTER,
                        animation = animation ?: MessageBoxAnimation.FADE,
                        titleTextStyle =  typography.title.withSemiBold().copy(color = titleColor ?: GFComposeColor.titleTextColor,textAlign = TextAlign.Center),
                        subTitleTextStyle = typography.subTitle.withSemiBold().copy(color = subTitleColor ?: GFComposeColor.subTitleTextColor,textAlign = TextAlign.Center),
                        messageTextStyle = typography.body.copy(color = messageColor ?: GFComposeColor.messageTextColor,fontWeight = FontWeight.Medium,textAlign = TextAlign.Center)
                    )
                }
                // A small in-app message uses the small in-app preset.
                MessageBoxScreenType.SMALLINAPPMESSAGE -> {
                    // The image-location fallback is TOP_FULL_WIDTH, not TOP_CENTER, matching the
                    // factory. A null titleColor falls back to smallInAppTitleTextColor, while the
                    // rebuilt title keeps its extra-bold weight and line height.
                    createForSmallInApp(
                        imageLocation = imageLocation ?: MessageBoxImageLocation.TOP_FULL_WIDTH,
                        animation = animation ?: MessageBoxAnimation.FADE,
                        titleTextStyle = typography.titleSmall.copy(fontWeight = FontWeight.ExtraBold, textAlign = TextAlign.Center, color = titleColor ?: GFComposeColor.smallInAppTitleTextColor , lineHeight = TextSpacing.textSpacing28),
                        subTitleTextStyle = typography.body.withSemiBold().copy(color = subTitleColor ?: GFComposeColor.subTitleTextColor,textAlign = TextAlign.Center),
                        messageTextStyle =  typography.body.copy(color = messageColor ?: GFComposeColor.messageTextColor, fontWeight = FontWeight.Medium,textAlign = TextAlign.Center)
                    )
                }

                // Slide-up uses the slide-up preset.
                MessageBoxScreenType.SLIDEUP -> {
                    // Unlike the factory default, the subtitle here is plain body typography
                    // without withSemiBold. So default(SLIDEUP) with no overrides gives a
                    // regular-weight subtitle, while createForSlideUp() alone gives a semibold
                    // one. The title still falls back to subTitleTextColor, and the subtitle to
                    // messageTextColor.
                    createForSlideUp(
                        imageLocation = imageLocation ?: MessageBoxImageLocation.TOP_CENTER,
                        animation = animation ?: MessageBoxAnimation.FADE,
                        titleTextStyle =  typography.body.withSemiBold().copy(color = titleColor ?: GFComposeColor.subTitleTextColor,textAlign = TextAlign.Start),
                        subTitleTextStyle = typography.body.copy(color = subTitleColor ?: GFComposeColor.messageTextColor,textAlign = TextAlign.Start),
                        messageTextStyle = typography.body.copy(color = messageColor ?: GFComposeColor.messageTextColor,fontWeight = FontWeight.Medium,textAlign = TextAlign.Start)
                    )
                }

                else -> createForSheet()
            }
        }
    }
}
