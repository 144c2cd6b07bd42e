/*
 * Holds the account confirmation screen's header, sections, messages, button text and navigation
 * buttons as one Parcelable value, with every field defaulting to null.
 */
package com.dorvano.finance.gfcomponents.components.account.confirmpage

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so each property type must
 * be one it can write.
 */
@Parcelize
data class GFAccountConfirmationViewData(
    val header: TextWrapper? = null,
    val sectionList: List<AccountConfirmationItem>? = null,
    val messageList: List<TextWrapper>? = null,
    val buttonText: TextWrapper? = null,
    val navigationButtonList: List<ConfirmationActionButton>? = null
): Parcelable
