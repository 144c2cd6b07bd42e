/*
 * Models the basket detail screen as one of three states: nothing loaded yet, a failure, or a
 * loaded basket whose sections are each optional. Every BasketSuccess field has a default, so
 * BasketSuccess() alone is a valid empty basket.
 */
package com.dorvano.market.feature.newbasket.event

import com.dorvano.market.feature.adtech.model.HorizontalWidgetUIData
import com.dorvano.market.feature.newbasket.uidata.BasketProgressBarUIData
import com.dorvano.market.feature.newbasket.uidata.ButtonUIData
import com.dorvano.market.feature.newbasket.uidata.RecoProductsUIData
import com.dorvano.market.feature.newbasket.uidata.SnackbarModel
import com.dorvano.market.feature.newbasket.uidata.StarDealsWidgetUIData
import com.dorvano.market.feature.newbasket.uidata.SubstituteBottomSheetModel
import com.dorvano.market.feature.newbasket.uidata.SubstituteUIData
import com.dorvano.market.productcard.ProductUIModel

sealed class BasketDetailUIState {

    data object Idle : BasketDetailUIState()

    data object Error : BasketDetailUIState()

    /**
     * As a data class, copy() can replace one section and keep the rest. Lookups in substituteMap
     * rely on the equals and hashCode of ProductUIModel.
     */
    data class BasketSuccess(
        val starDealsWidget: StarDealsWidgetUIData? = null,
        val productList: List<ProductUIModel> = emptyList(),
        val progressBar: BasketProgressBarUIData? = null,
        val buttonUIData: ButtonUIData? = null,
        val recoProductsUIData: RecoProductsUIData? = null,
        val isFreshPickerEnable: Boolean = false,
        val mixAndMatchClickable: Boolean = false,
        val substituteMap: Map<ProductUIModel, SubstituteUIData> = emptyMap(),
        val substituteBottomSheetModel: SubstituteBottomSheetModel? = null,
        val snackbar: SnackbarModel? = null,
        val horizontalWidgetUIData: HorizontalWidgetUIData? = null,
    ) : BasketDetailUIState()

}
