/*
 * One savings row whose viewType should be one of the SavingsViewType constants.
 */
package com.dorvano.subscription.domain.model.core

data class SavingDomainModel(
    val title: String?,
    val description: String?,
    val price: String?,
    @SavingsViewType val viewType: Int
)
