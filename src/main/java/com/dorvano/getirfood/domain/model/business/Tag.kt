/*
 * Optional icon and text with text, background and border colors; parcelable and
 * Java-serializable, every field defaulting to null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    val icon: Icon? = null,
    val text: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val borderColor: String? = null
) : Parcelable, Serializable
