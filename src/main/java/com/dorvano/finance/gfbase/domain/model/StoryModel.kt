/*
 * Parcelable, Compose-immutable holder for a story's ordered pages.
 */
package com.dorvano.finance.gfbase.domain.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize

/**
 * pages may be null, which is distinct from an empty list.
 */
@Immutable
@Parcelize
data class StoryModel(val pages: ImmutableList<StoryItemModel>?) : Parcelable
