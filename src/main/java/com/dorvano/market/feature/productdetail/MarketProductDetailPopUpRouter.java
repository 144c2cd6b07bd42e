/*
 * Builds navigation intents for the product-detail pop-up and hands each one to the inherited
 * navigateToPage with a numeric page id. The host activity is held only through a WeakReference,
 * which getActivityRef exposes, so the router never keeps the activity alive. The food, water and
 * local APIs go straight to MarketBaseRouter.
 */
package com.dorvano.market.feature.productdetail;

import androidx.annotation.NonNull;

import com.dorvano.commonfeatures.utils.GAIntent;
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market.common.MarketBaseActivity;
import com.dorvano.market.common.MarketBaseRouter;
import com.dorvano.water.api.WaterApi;

import java.lang.ref.WeakReference;

public class MarketProductDetailPopUpRouter extends MarketBaseRouter {

    /**
     * Returned as is by getActivityRef. Because it is a WeakReference, get() may return null once
     * the activity has been collected, and callers must allow for that.
     */
    public final WeakReference<MarketBaseActivity> activityReference;

    public MarketProductDetailPopUpRouter(WeakReference<MarketBaseActivity> activityReference,
                                   FoodApi foodApi,
                                   WaterApi waterApi,
                                   LocalApi localApi) {
        super(foodApi, waterApi, localApi);
        this.activityReference = activityReference;
    }

    @Override
    @NonNull
    public WeakReference<MarketBaseActivity> getActivityRef() {
        return activityReference;
    }

    public void openUrl(String urlLink) {
        final GAIntent gaIntent = new GAIntent();
        gaIntent.putExtra("url", urlLink);
        navigateToPage(28, gaIntent);
    }

    /**
     * Packs the product, its id, the recommended-items flag and the source string into one
     * MarketProductDetailActivityExtraModel under a single extra key, then marks the intent silent
     * before navigating. marketProductBO must be non-null, since getId is called on it.
     */
    public void openProductDetail(MarketProductBO marketProductBO, boolean areThereRecommendedItems, String source) {
        GAIntent intent = new GAIntent();
        MarketProductDetailActivityExtraModel model = new MarketProductDetailActivityExtraModel();
        model.setFromRecommendedProduct(areThereRecommendedItems);
        model.setProductId(marketProductBO.getId());
        model.setProduct(marketProductBO);
        model.setSource(source);
        intent.putExtra("marketProductDetailActivity", model);
        intent.setSilent(true);
        navigateToPage(301, intent);
    }
}
