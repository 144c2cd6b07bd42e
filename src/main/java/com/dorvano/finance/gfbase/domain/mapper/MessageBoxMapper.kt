/*
 * Turns a message box API response into the domain MessageBox and fills in defaults for every
 * field the response leaves out. Each text field uses its localisation key when one is present and
 * its literal text only otherwise. The image comes from an explicit image, then a Lottie asset,
 * then an image URL. Stories and actions are converted by StoryMapper and MessageBoxActionMapper.
 */
package com.dorvano.finance.gfbase.domain.mapper

import com.dorvano.finance.gfbase.data.model.MessageBoxContentType
import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxUiOptions
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.extensions.parseComposeColorOrDefault
import com.dorvano.finance.gfcomponents.extensions.parseComposeColorOrNull
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.resolveLottieAsset
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import kotlinx.collections.immutable.toPersistentList

/**
 * Holds no state, so each result depends only on the response passed in.
 */
object MessageBoxMapper : GFMapper<MessageBoxResponse, MessageBox> {
    /**
     * Missing values default to MESSAGE content, DRAWER screen, NONE message type, dimmed
     * background, no touch-to-dismiss and no waiting for an action. The response's cancellable
     * value is passed through unchanged, null included. The screen-type default is applied twice
     * so that uiOptions and the MessageBox always agree on the screen type.
     */
    override fun map(response: MessageBoxResponse): MessageBox {
        // Resolved on every call, even when an explicit image takes priority below.
        val lottieAsset = response.lottieName?.resolveLottieAsset()
        // Highest-priority image source: when it is non-null, the Lottie asset and URL are
        // ignored.
        var imageFromWrapper = response.image?.toImageWrapper()
        // Used only when both the explicit image and the Lottie asset are null.
        val imageFromUrl = response.imageUrl?.toImageWrapper()

        // An autoCancelInSeconds of 0 becomes null, while 5 stays 5. Nested dynamic action rows
        // win over the flat action list, and each flat action becomes its own one-item row, so [A,
        // B] maps to [[A], [B]]. Title, subtitle and message colours become null when they cannot
        // be parsed. Background and tint colours fall back to surface, and the close tint falls
        // back to onSurface.
        return MessageBox(
            contentType = response.contentType ?: MessageBoxContentType.MESSAGE,
            screenType = response.screenType ?: MessageBoxScreenType.DRAWER,
            messageType = response.messageType ?: MessageBoxType.NONE,
            uiOptions = MessageBoxUiOptions.default(
                screenType = response.screenType ?: MessageBoxScreenType.DRAWER,
                imageLocation = response.imageLocation,
                animation = response.animation,
                titleColor = response.titleColor.parseComposeColorOrNull(),
                subTitleColor = response.subTitleColor.parseComposeColorOrNull(),
                messageColor = response.messageColor.parseComposeColorOrNull(),
            ),
            title = response.titleKey?.let { TextWrapper.Localise(it.localise()) } ?: response.title?.toTextWrapper(),
            subTitle = response.subTitleKey?.let { TextWrapper.Localise(it.localise()) }
                ?: response.subTitle?.toTextWrapper(),
            message = response.messageKey?.let { TextWrapper.Localise(it.localise()) }
                ?: response.message?.toTextWrapper(),
            backgroundDimEnabled = response.backgroundDimEnabled.orTrue(),
            oneTimeKey = response.oneTimeKey,
            cancelable = response.cancellable,
            touchToDismiss = response.touchToDismiss.orFalse(),
            waitForAction = response.waitForAction.orFalse(),
            image = imageFromWrapper ?: (lottieAsset ?: imageFromUrl),
            backgroundImage = response.backgroundImage?.toImageWrapper(),
            backgroundColor = response.backgroundColor.parseComposeColorOrDefault(GFComposeColor.surface),
            webUrl = response.webUrl,
            storyModel = response.storyModel?.let { StoryMapper.map(it) },
            domainCode = response.domainCode,
            messageCode = response.messageCode,
            autoCancelInSeconds = response.autoCancelInSeconds.takeIf { it != 0 },
            dynamicActions = response.messageBoxDynamicActions?.let { lists ->
                lists.map { actions ->
                    actions.map { action ->
                        MessageBoxActionMapper.map(action)
                    }.toPersistentList()
                }.toPersistentList()
            } ?: response.messageBoxAction?.map { action ->
                listOf(MessageBoxActionMapper.map(action)).toPersistentList()
            }?.toPersistentList(),
            contentAction = response.contentAction?.let { MessageBoxActionMapper.map(it) },
            tintColor = response.tintColor.parseComposeColorOrDefault(GFComposeColor.surface),
            closeTintColor = response.closeTintColor.parseComposeColorOrDefault(GFComposeColor.onSurface),
        )
    }
}
