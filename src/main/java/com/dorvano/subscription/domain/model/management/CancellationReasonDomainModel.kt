/*
 * Immutable pairing of an integer id with its text.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

data class CancellationReasonDomainModel(
    val id: Int,
    val text: String
) : DomainModel
