/*
 * Callback that receives the loaded MarketCategoryBO through onCategoryLoaded.
 */
package com.dorvano.market.feature.category;

import com.dorvano.core.domain.model.business.MarketCategoryBO;

public interface OnCategoryLoadedCallBack {
    void onCategoryLoaded(MarketCategoryBO category);
}
