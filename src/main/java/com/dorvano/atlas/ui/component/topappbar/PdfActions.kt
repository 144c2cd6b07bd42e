/*
 * Holds a PDF screen's top-bar actions as one stable Compose value.
 */
package com.dorvano.atlas.ui.component.topappbar

import androidx.compose.runtime.Stable

@Stable
data class PdfActions(val actionList: List<PdfTopAppBarAction>)
