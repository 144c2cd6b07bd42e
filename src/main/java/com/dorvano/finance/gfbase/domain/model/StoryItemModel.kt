/*
 * Holds one story item's optional image, close-button and system-bar flags, and a list of lists of
 * message-box actions. Every field defaults to null, and the item can be written to a Parcel.
 */
package com.dorvano.finance.gfbase.domain.model

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Immutable
@Parcelize
data class StoryItemModel(
    val image: ImageWrapper? = null,
    val closeButtonVisible: Boolean? = null,
    val lightSystemBars: Boolean? = null,
    val buttonList: ImmutableList<ImmutableList<MessageBoxAction>>? = null
) : Parcelable
