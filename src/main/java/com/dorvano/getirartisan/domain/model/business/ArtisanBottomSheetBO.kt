/*
 * Data class holding icon, title, description, label, an action button, a nullable list of
 * messages and a seen flag, which can be passed between Android components as a Parcelable.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import com.dorvano.core.domain.model.business.ActionButtonBO
import com.dorvano.core.domain.model.business.MessageBO
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property; each one has a default of null or false,
 * so the no-argument constructor gives an empty instance.
 */
@Parcelize
data class ArtisanBottomSheetBO(
    var icon: String? = null,
    var title: String? = null,
    var description: String? = null,
    var actionButton: ActionButtonBO? = null,
    var messages: ArrayList<MessageBO?>? = null,
    var seenBefore: Boolean = false,
    var labelText: String? = null
) : Parcelable
