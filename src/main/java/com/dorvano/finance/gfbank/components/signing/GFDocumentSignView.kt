/*
 * Renders a document signing screen with a toolbar, optional document info and a paged document
 * whose body comes from a provider-specific view. GFDocumentSignScreen builds the layout and
 * passes DocumentItem's last-page callback down to DocumentSignView, which picks the body view
 * from the container's provider type. The provider view gets a factory that builds a
 * GFScrollHandle carrying the scroll-control flag and that callback, so bottom-reached events flow
 * back up to DocumentItem. The document area stays hidden until pageCount becomes positive.
 */
package com.dorvano.finance.gfbank.components.signing

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.misalix.gfsdk.api.component.document.FibaDocumentView
import com.dorvano.finance.gfbank.components.common.NotImplementedComponent
import com.dorvano.finance.gfbank.manager.LocalCommonBankContainer
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.document.DocumentInfoModel
import com.dorvano.finance.gfcomponents.components.document.DocumentInfoView
import com.dorvano.finance.gfcomponents.components.document.DocumentItem
import com.dorvano.finance.gfcomponents.components.document.GFScrollHandle
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun DocumentSignView(
    modifier: Modifier = Modifier,
    scrollControlEnabled: Boolean,
    onBottomReachListener: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // The container is read from a composition local, so this composable must sit under a provider
    // of LocalCommonBankContainer.
    val containerLocal = LocalCommonBankContainer.current
    // Remembered without a key, so the provider type is read once when this call enters
    // composition, and a later change on the container does not switch the body view here.
    val providerType = remember { containerLocal.providerType }

    // Holds the most recently created handle and starts as null until the provider view calls the
    // factory.
    val scrollHandle = remember { mutableStateOf<GFScrollHandle?>(null) }

    // The handle factory is created once and reused by the provider view
    val onScrollHandle: () -> GFScrollHandle = remember {
        {
            // The remember has no keys, so the lambda keeps the scrollControlEnabled and
            // onBottomReachListener values from the first composition. Each call builds a fresh
            // handle instead of returning a cached one.
            createScrollHandle(
                context,
                scrollHandle,
                scrollControlEnabled,
                onBottomReachListener
            )
        }
    }

    Box(modifier = modifier) {
        // FIBA renders the SDK document view and IS renders IsbView, both filling the box and both
        // given the same handle factory.
        when (providerType) {
            ProviderType.FIBA -> {
                FibaView(modifier = Modifier.fillMaxSize(), onScrollHandle = onScrollHandle)
            }

            ProviderType.IS -> {
                IsbView(modifier = Modifier.fillMaxSize(), onScrollHandle = onScrollHandle)
            }
        }
    }

}

/**
 * Each call creates a new handle, overwrites the shared state with it and sets its flag and
 * listener before returning it to the caller.
 */
private fun createScrollHandle(
    context: Context,
    scrollHandleState: MutableState<GFScrollHandle?>,
    scrollControlEnabled: Boolean,
    onBottomReachListener: (Boolean) -> Unit
): GFScrollHandle {
    val scrollHandle = GFScrollHandle(context)
    scrollHandleState.value = scrollHandle
    scrollHandle.scrollControlEnabled = scrollControlEnabled
    scrollHandle.onBottomReachListener = onBottomReachListener

    return scrollHandle
}

/**
 * FibaView component that uses FibaDocumentView from GFSdk
 */
@Composable
fun FibaView(
    modifier: Modifier = Modifier,
    onScrollHandle: () -> GFScrollHandle
) {
    FibaDocumentView(
        modifier = modifier, onScrollHandle = onScrollHandle, 16
    )
}

/**
 * IsbView component for the IS provider, currently shows NotImplementedComponent
 */
@Composable
fun IsbView(modifier: Modifier = Modifier, onScrollHandle: () -> GFScrollHandle) {
    NotImplementedComponent(modifier.fillMaxWidth().height(Spacing.spacing48))
}

/**
 * Reading the state value here subscribes the calling composable, so it recomposes when
 * setScrolledToEnd changes the value.
 */
private fun isScrolledToEnd(scrolledToEnd: MutableState<Boolean>): Boolean {
    return scrolledToEnd.value
}

private fun setScrolledToEnd(scrolledToEnd: MutableState<Boolean>, value: Boolean) {
    scrolledToEnd.value = value
}

//The main document signing view that only get data from caller
@Composable
fun GFDocumentSignScreen(
    modifier: Modifier = Modifier,
    currentPage: Int,
    pageCount: Int,
    onPrimaryButtonClicked: () -> Unit,
    backgroundColor: Color = GFComposeColor.screenBackground,
    primaryButtonEnabled: Boolean = false,
    showSecondaryButton: Boolean = true,
    toolbarTitle: TextWrapper? = null,
    showBackButton: Boolean = false,
    showCloseButton: Boolean = false,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    documentInfo: DocumentInfoModel? = null,
    showDocumentContent: Boolean = true,
    primaryButtonText: TextWrapper = localise("GF_DOB_COMMON_CONFIRM_BUTTON"),
    secondaryButtonText: TextWrapper? = null,
    onSecondaryClick: () -> Unit = {}
) {
    // Despite its name, this flag is set only by the pageCount effect below, not by scrolling. It
    // starts false, so the document area is hidden on first composition.
    val scrolledToEnd = remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .background(backgroundColor)
    ) {
        // With no title, the toolbar shows the logo and a close icon wired to onCloseClick, and
        // showBackButton, showCloseButton and onBackClick are ignored. With a title, those flags
        // and callbacks drive the default toolbar.
        if (toolbarTitle == null) {
            GFToolbarViewData(
                modifier = Modifier,
                viewData = ToolbarViewData(
                    rightIcon = ToolbarIconViewData(R.drawable.gf_ic_close_primary),
                    centerImage = R.drawable.gf_ic_getirfinans_logo.toImageRes(),
                    toolbarColor = ToolbarColor.WHITE
                ), onRightClick = onCloseClick
            )
        } else {
            GFDefaultToolbar(
                title = toolbarTitle,
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
                showBackButton = showBackButton,
                showCloseButton = showCloseButton
            )
        }
        // Fades the info and document in once the flag turns true. Nothing here sets it back to
        // false, so once shown the area stays visible for the life of this composition.
        AnimatedVisibility(
            isScrolledToEnd(scrolledToEnd),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                if (documentInfo != null) {
                    DocumentInfoView(infoModel = documentInfo)
                }

                // DocumentItem hands its modifier and last-page callback to the content slot, and
                // that callback becomes the scroll handle's bottom-reach listener.
                // showDocumentContent drives both scroll control inside the document and the
                // pagination display.
                DocumentItem(modifier = Modifier.fillMaxSize(), content = { contentModifier, onLastPage ->
                    DocumentSignView(
                        modifier = contentModifier,
                        scrollControlEnabled = showDocumentContent,
                        onBottomReachListener = onLastPage
                    )
                }, currentPage = currentPage, numberOfPages = pageCount, onPrimaryButtonClick = onPrimaryButtonClicked, primaryButtonEnabled = primaryButtonEnabled, showSecondaryButton = showSecondaryButton, showPagination = showDocumentContent, primaryButtonText = primaryButtonText, secondaryButtonText = secondaryButtonText, onSecondaryButtonClick = onSecondaryClick
                )
            }
        }

    }
    // Keyed on pageCount, so the effect restarts whenever the count changes. For example,
    // pageCount 0 leaves the content hidden, and a later recomposition with 3 relaunches the
    // effect, sets the flag and fades the content in.
    LaunchedEffect(pageCount) {
        // Zero or negative counts do nothing, so a document with no pages never reveals the
        // content area.
        if (pageCount > 0) {
            setScrolledToEnd(scrolledToEnd, true)
        }
    }
}
