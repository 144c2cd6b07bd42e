/*
 * Parcelable bottom sheet content made of an icon, a title, a description, one action button, a
 * nullable list of nullable messages, and label text.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import com.dorvano.core.domain.model.business.ActionButtonBO
import com.dorvano.core.domain.model.business.MessageBO

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null or false, so a no-argument call builds an empty, not-yet-seen
 * sheet.
 */
@Parcelize
data class BottomSheetBO(
    var icon: String? = null,
    var title: String? = null,
    var description: String? = null,
    var actionButton: ActionButtonBO? = null,
    var messages: ArrayList<MessageBO?>? = null,
    var seenBefore: Boolean = false,
    var labelText: String? = null
) : Parcelable
