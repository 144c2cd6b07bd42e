/*
 * Callback through which a product fetch delivers its product list together with a boolean flag.
 */
package com.dorvano.market.feature.products;

import com.dorvano.core.domain.model.business.MarketProductBO;

import java.util.ArrayList;

public interface OnProductsLoadedCallBack {
    void onProductsLoaded(ArrayList<MarketProductBO> products, boolean fromRemote);
}
