package com.dorvano.core.feature.globalsearch.food

/**
 * A row of the food search list: a HeaderViewModel, a DashboardItemBO (restaurant), a
 * FoodSearchProductViewModel or a DisplayViewHolder.DisplayViewHolderType, as the interactor
 * publishes them.
 */
typealias IBindableItem = Any
