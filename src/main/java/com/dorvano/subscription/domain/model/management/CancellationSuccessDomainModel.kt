/*
 * Immutable model holding an image URL, main and sub texts, and a single positive button label.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

data class CancellationSuccessDomainModel(
    val imageUrl: String,
    val mainText: String,
    val positiveButton: String,
    val subText: String
) : DomainModel
