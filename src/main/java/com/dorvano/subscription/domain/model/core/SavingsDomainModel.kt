/*
 * Wraps the ordered list of savings rows as one domain model.
 */
package com.dorvano.subscription.domain.model.core

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SavingsDomainModel(
    val list : List<SavingDomainModel>
) : DomainModel
