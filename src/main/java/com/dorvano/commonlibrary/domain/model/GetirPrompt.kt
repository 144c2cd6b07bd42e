package com.dorvano.commonlibrary.domain.model

import android.os.Parcelable
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.toast.Toast
import kotlinx.parcelize.Parcelize

/**
 * Represents prompt information for error display in UI
 *
 * @param errorCode Error code
 * @param errorAction Error action code
 * @param negativeAction Negative action code
 * @param popup Popup information
 * @param toasts List of toast notifications
 */
@Parcelize
data class GetirPrompt(
    val errorCode: Int?,
    val errorAction: Int?,
    val negativeAction: Int? = 0,
    val popup: Popup?,
    val toasts: List<Toast>?
) : Parcelable
