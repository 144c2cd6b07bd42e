package com.misalix.gfsdk.api.component.common

import android.content.Context
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.ScrollHandle

import java.io.File

@Composable
internal fun FibaPdfView(
    modifier: Modifier = Modifier,
    file: File?,
    scrollHandle: () -> ScrollHandle,
    defaultPage: Int,
) {
    // factory runs once for the view and update runs on each recomposition, so both go through
    // loadPdf and its tag check stops repeated loads.
    AndroidView(
        factory = { createPdfView(file, scrollHandle, defaultPage, it) },
        modifier = modifier,
        update = { updatePdfView(file, scrollHandle, defaultPage, it) }
    )
}

private fun createPdfView(
    file: File?,
    scrollHandle: () -> ScrollHandle,
    defaultPage: Int,
    context: Context,
): PDFView {
    val pdfView = PDFView(context, null)

    pdfView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    loadPdf(pdfView, file, scrollHandle, defaultPage)
    return pdfView
}

private fun updatePdfView(
    file: File?,
    scrollHandle: () -> ScrollHandle,
    defaultPage: Int,
    pdfView: PDFView,
) {
    loadPdf(pdfView, file, scrollHandle, defaultPage)
}

private fun loadPdf(
    pdfView: PDFView,
    file: File?,
    scrollHandle: () -> ScrollHandle,
    defaultPage: Int,
) {
    // The view's tag holds the hash of the loaded file, so the same file is not loaded twice
    if (file != null && pdfView.tag != file.hashCode()) {
        // The tag is set before loading starts, so a later update with the same file skips even if
        // this load does not finish. File.hashCode follows the path, so a changed file at the same
        // path counts as already loaded.
        pdfView.tag = file.hashCode()

        // Only a view that already has pages goes through resetZoom and recycle before the new file
        // is read.
        if (pdfView.pageCount > 0) {
            pdfView.resetZoom()
            pdfView.recycle()
        }

        pdfView.fromFile(file)
            .scrollHandle(scrollHandle())
            .spacing(defaultPage)
            .load()
    }
}
