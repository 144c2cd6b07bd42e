/*
 * Handles a shopper's favorite products: it flips one product's favorite flag and loads the list
 * of favorites. Each public method passes an anonymous store-repository callback to the
 * repository. That callback forwards both error forms, a prompt or a numeric code, to the caller
 * unchanged. On success it first writes the server result into the store repository, then notifies
 * the caller. Loading favorites also syncs the current merge order with the basket before basket
 * counts are applied to the returned products.
 */
package com.dorvano.market.domain.worker;

import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.dto.GetFavoriteProductsDTO;
import com.dorvano.core.domain.model.dto.SetProductFavoriteStatusDTO;
import com.dorvano.core.domain.worker.MarketOrderWorker;
import com.dorvano.core.repository.BasketRepository;
import com.dorvano.core.repository.OrderRepository;
import com.dorvano.core.repository.StoreRepository;
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks;

import java.util.ArrayList;

public class FavoriteProductWorker {
    public final StoreRepository storeRepository;
    public final OrderRepository orderRepository;
    public final BasketRepository basketRepository;
    public final MarketOrderWorker marketOrderWorker;

    public FavoriteProductWorker(StoreRepository storeRepository, OrderRepository orderRepository,
                                 BasketRepository basketRepository, MarketOrderWorker marketOrderWorker) {
        this.storeRepository = storeRepository;
        this.orderRepository = orderRepository;
        this.basketRepository = basketRepository;
        this.marketOrderWorker = marketOrderWorker;
    }

    public void changeProductFavoriteStatus(final MarketProductBO marketFavoriteProductBO, boolean isNewShoppingCart, boolean goToShoppingCart, final ChangeProductFavoriteStatusWorkerCallback callback) {
        // The requested status is the inverse of the current flag, captured once in a final local:
        // a product whose isFavorite() is true is sent as false, and that same false is reported
        // back to the caller.
        final boolean favoriteStatus = !marketFavoriteProductBO.isFavorite();
        // isNewShoppingCart and goToShoppingCart are passed straight to the repository; this
        // worker never reads them.
        storeRepository.changeProductFavoriteStatus(marketFavoriteProductBO.getId(), favoriteStatus, isNewShoppingCart, goToShoppingCart, new StoreRepositoryCallBacks.ChangeProductFavoriteStatusCallback() {
            @Override
            public void onError(PromptModel prompt) {
                callback.onPromptError(prompt);
            }

            @Override
            public void onError(int errorCode) {
                callback.onErrorCode(errorCode);
            }

            @Override
            public void onFavoriteStatusChanged(SetProductFavoriteStatusDTO setFavoriteDTO, PromptModel promptModel) {
                // The returned DTO is stored before the caller is notified; the caller receives
                // the product id and the requested status, not values read back from the DTO.
                storeRepository.setProductFavoriteStatus(setFavoriteDTO);
                callback.onFavoriteStatusChanged(marketFavoriteProductBO.getId(), favoriteStatus, promptModel);
            }
        });
    }

    public void getFavoriteProducts(final GetFavoriteProductsWorkerCallback callback) {
        storeRepository.getFavoriteProducts(new StoreRepositoryCallBacks.GetFavoriteProductsCallback() {
            @Override
            public void onError(PromptModel prompt) {
                callback.onPromptError(prompt);
            }

            @Override
            public void onError(int errorCode) {
                callback.onErrorCode(errorCode);
            }

            @Override
            public void onFavoriteProductsReceived(GetFavoriteProductsDTO response, PromptModel prompt) {
                // The received favorites are saved to the store before any basket work.
                storeRepository.saveProducts(response.favoriteProducts);

                // The sync with the current merge order comes before applyBasketCountsToList on
                // the next line; keep this order of sync first, then counts.
                marketOrderWorker.syncOrderWithBasket(basketRepository.getCurrentMergeOrder(), true);
                callback.onProductsLoaded(marketOrderWorker.applyBasketCountsToList(response.favoriteProducts), prompt);
            }
        });
    }

    /**
     * Each of the three repository outcomes in changeProductFavoriteStatus maps to exactly one
     * method here.
     */
    public interface ChangeProductFavoriteStatusWorkerCallback {
        void onPromptError(PromptModel promptModel);

        void onErrorCode(int errorCode);

        void onFavoriteStatusChanged(String productID, boolean favoriteStatus, PromptModel promptModel);
    }

    /**
     * onProductsLoaded gets the favorites list after basket counts are applied, together with the
     * prompt the repository returned.
     */
    public interface GetFavoriteProductsWorkerCallback {
        void onPromptError(PromptModel promptModel);

        void onErrorCode(int errorCode);

        void onProductsLoaded(ArrayList<MarketProductBO> marketFavoriteProductBOArrayList, PromptModel promptModel);
    }
}
