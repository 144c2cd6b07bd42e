/*
 * Callback contract for reporting a changed fresh product count as a
 * MarketProductCountChangeModel.
 */
package com.dorvano.market.feature.products;

import com.dorvano.core.domain.model.MarketProductCountChangeModel;

public interface OnFreshProduct {

    void onProductCountChanged(MarketProductCountChangeModel productCountChangeModel);

}
