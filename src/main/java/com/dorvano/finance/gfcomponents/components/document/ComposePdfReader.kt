/*
 * Shows PDF content inside Compose by hosting the PDFView from the AndroidPdfViewer library in an
 * AndroidView. Both the factory and each recomposition update pass the current content to config.
 * config loads the document only when the content's hash code differs from the one stored in the
 * view's tag, and attaches a newly built GFScrollHandle on each load. fromPdfContent maps each
 * PdfContent case onto the matching PDFView source method.
 */
package com.dorvano.finance.gfcomponents.components.document

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.github.barteksc.pdfviewer.PDFView

/**
 * onLastPage is not called here; it becomes the bottom-reach listener of each scroll handle, and
 * scrollControlEnabled is copied onto each handle.
 */
@Composable
fun ComposePdfReader(
    modifier: Modifier = Modifier,
    content: PdfContent?,
    scrollControlEnabled: Boolean = false,
    onLastPage: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val scrollHandle = remember { mutableStateOf<GFScrollHandle?>(null) }

    // Remembered without keys, so this factory keeps the scrollControlEnabled and onLastPage
    // values from the first composition and records each new handle in scrollHandle.
    val createScrollHandle = remember {
        {
            GFScrollHandle(context).also {
                scrollHandle.value = it
                it.scrollControlEnabled = scrollControlEnabled
                it.onBottomReachListener = onLastPage
            }
        }
    }

    AndroidView(
        factory = {
            PDFView(it, null).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                config(
                    view = this,
                    data = content,
                    createScrollHandle = createScrollHandle
                )
            }
        },
        modifier = modifier,
        update = { view ->
            config(
                view = view,
                data = content,
                createScrollHandle = createScrollHandle
            )
        }
    )
}

private fun config(
    view: PDFView,
    data: PdfContent?,
    createScrollHandle: () -> GFScrollHandle
) {
    data?.let {
        // Reload only when the content differs from the one already shown
        if (view.tag != it.hashCode()) {
            view.tag = it.hashCode()

            // A view that already holds pages has its zoom reset and its old document recycled
            // first, so neither carries over into the newly loaded content.
            if (view.pageCount > 0) {
                view.resetZoom()
                view.recycle()
            }

            // A fresh handle is created for each load, and 16 is the gap the library places
            // between pages.
            view.fromPdfContent(it)
                .scrollHandle(createScrollHandle())
                .spacing(16)
                .load()
        }
    }
}

fun PDFView.fromPdfContent(data: PdfContent?): PDFView.Configurator =
    when (data) {
        null -> fromBytes(null)
        is PdfContent.Stream -> fromStream(data.value)
        is PdfContent.ByteArray -> fromBytes(data.value)
        is PdfContent.File -> fromFile(data.value)
        is PdfContent.Asset -> fromAsset(data.value)
        is PdfContent.Uri -> fromUri(data.value)
    }
