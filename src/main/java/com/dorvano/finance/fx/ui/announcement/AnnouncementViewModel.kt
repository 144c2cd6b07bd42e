package com.dorvano.finance.fx.ui.announcement

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the announcement that NavigationFxDirections.toAnnouncementFragment passes as the
 * "title" and "content" arguments.
 */
@HiltViewModel
class AnnouncementViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : GFBaseViewModel() {

    val announcementTitle: String = savedStateHandle.get<String>("title").orEmpty()

    val announcementDescription: String = savedStateHandle.get<String>("content").orEmpty()
}
