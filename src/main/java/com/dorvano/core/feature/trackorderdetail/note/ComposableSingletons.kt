package com.dorvano.core.feature.trackorderdetail.note

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.dorvano.atlas.AtlasTheme

/**
 * Drag handle shown at the top of the add note bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val addNoteSheetContent: @Composable () -> Unit = {
  BottomSheetDefaults.DragHandle(color = AtlasTheme.colors.dragHandle)
}
