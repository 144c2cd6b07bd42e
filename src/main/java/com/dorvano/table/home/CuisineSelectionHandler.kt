/*
 * A position callback that forwards each selection to onCuisineSelected on the view model.
 */
package com.dorvano.table.home

class CuisineSelectionHandler(private val homeFragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(position: Int) { homeFragment.viewModel.onCuisineSelected(position) }
}
