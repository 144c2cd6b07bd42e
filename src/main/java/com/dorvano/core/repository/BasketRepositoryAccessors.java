package com.dorvano.core.repository;

import com.dorvano.core.domain.model.business.GetirMergeOrderBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The accessors of BasketRepository that Kotlin callers read and assign as a property
 * (basketRepository.currentMergeOrder) as well as call (getCurrentMergeOrder()).
 * Declared in Java so that both forms resolve; BasketRepository overrides them.
 */
public interface BasketRepositoryAccessors {
    GetirMergeOrderBO getCurrentMergeOrder();
    void setCurrentMergeOrder(GetirMergeOrderBO currentBasket);
    ArrayList<MarketProductBO> getCurrentBasketProducts();
    void setCurrentBasketProducts(ArrayList<MarketProductBO> currentBasket);
    HashMap<String, MarketProductBO> getProductMap();
}
