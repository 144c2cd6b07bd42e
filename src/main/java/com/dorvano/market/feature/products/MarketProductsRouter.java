/*
 * Opens the product detail screen: puts the given extra model into a GAIntent under the
 * marketProductDetailActivity key, marks the intent silent, and hands it to the shared BaseRouter
 * with destination code 301.
 */
package com.dorvano.market.feature.products;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.commonfeatures.utils.GAIntent;
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel;

public class MarketProductsRouter {
    public final BaseRouter baseRouter;

    public MarketProductsRouter(BaseRouter baseRouter) {
        this.baseRouter = baseRouter;
    }

    public void openProductDetail(MarketProductDetailActivityExtraModel extraData) {
        GAIntent intent = new GAIntent();
        intent.putExtra("marketProductDetailActivity", extraData);
        intent.setSilent(true);
        baseRouter.navigate(301, intent);
    }
}
