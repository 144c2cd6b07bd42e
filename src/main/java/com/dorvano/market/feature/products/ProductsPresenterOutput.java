/*
 * Calls the products presenter makes on its view: show the empty state, or show one product's
 * detail from its extras.
 */
package com.dorvano.market.feature.products;

import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel;

public interface ProductsPresenterOutput extends BasePresenterOutput {
    void showEmptyState();
    void showProductDetail(MarketProductDetailActivityExtraModel extraModel);
}
