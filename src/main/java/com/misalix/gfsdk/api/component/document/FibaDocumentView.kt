/*
 * Displays the current seal session's files as a PDF by collecting the session's file stream as
 * Compose state and passing its latest value, the scroll handle factory and the page to
 * FibaPdfView.
 */
package com.misalix.gfsdk.api.component.document

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.misalix.gfsdk.api.component.common.FibaPdfView
import com.misalix.gfsdk.impl.SealSessionHolder
import com.github.barteksc.pdfviewer.scroll.ScrollHandle

@Composable
fun FibaDocumentView(modifier: Modifier = Modifier, scrollHandle: () -> ScrollHandle, page: Int) {
    // The session is looked up once and reused across recompositions, and the collected value
    // starts as null, so FibaPdfView receives null until the stream emits.
    val fileFlow =
        remember { SealSessionHolder.instance.session }.observeFiles().collectAsState(null).value

    FibaPdfView(modifier, fileFlow, scrollHandle, page)
}
