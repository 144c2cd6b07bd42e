/*
 * States of the product list section: idle, loading, failed, or loaded with the product list
 * model.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.loans

import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductListModel

sealed class ProductUiState {
    data object Idle : ProductUiState()
    data class Success(val productListModel: LoanProductListModel) : ProductUiState()
    data object Loading : ProductUiState()
    data object Error : ProductUiState()
}
