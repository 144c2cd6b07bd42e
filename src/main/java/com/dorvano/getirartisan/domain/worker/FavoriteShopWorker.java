/*
 * Toggles a shop's favorite status through ShopRepository and mirrors the result into the
 * repository's three in-memory shop lists. changeFavoriteStatus treats isFavorite as the current
 * state, so true sends an unfavorite request and false sends a favorite request. When the
 * repository calls onFavoriteFailed, the worker writes the inverted flag into every list through
 * setFavoriteStatus and then reports that inverted flag through onSuccess. Error outcomes are only
 * relayed and leave the lists untouched.
 */
package com.dorvano.getirartisan.domain.worker;

import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.repository.ShopRepository;

import java.util.List;

public class FavoriteShopWorker {

    public final ShopRepository shopRepository;

    public FavoriteShopWorker(ShopRepository shopRepository) {
        this.shopRepository = shopRepository;
    }

    public void changeFavoriteStatus(final String shopId, final boolean isFavorite, final FavoriteShopWorker.ChangeProductFavoriteStatusWorkerCallback callback) {
        ShopRepository.FavoriteShopCallback favoriteShopCallback = new ShopRepository.FavoriteShopCallback() {
            @Override
            public void onFavoriteFailed(PromptModel promptModel) {
                // Example: with isFavorite true, unfavoriteShop is called; on this callback every
                // matching item is set to false, and onSuccess then reports false.
                setFavoriteStatus(shopId, !isFavorite);
                callback.onSuccess(shopId, !isFavorite, promptModel);
            }

            @Override
            public void onError(final PromptModel model) {
                callback.onPromptError(model);
            }

            @Override
            public void onError(final int errorCode) {
                callback.onErrorCode(errorCode);
            }
        };
        if (isFavorite) {
            shopRepository.unfavoriteShop(shopId, favoriteShopCallback);
        } else {
            shopRepository.favoriteShop(shopId, favoriteShopCallback);
        }
    }

    /**
     * Sets the flag on every item whose id equals shopId in the all, display and cached lists,
     * skipping null items and null ids. The loops have no break, so duplicate entries are all
     * updated. Each list must be non-null, since a null list would throw during iteration.
     */
    public final void setFavoriteStatus(final String shopId, final boolean isFavorite) {
        List<ArtisanDashboardItemBO> allItems = shopRepository.getAllItems();

        for (ArtisanDashboardItemBO shop : allItems) {
            if (shop != null && shop.id != null && shop.id.equals(shopId)) {
                shop.isFavorite = isFavorite;
            }
        }

        List<ArtisanDashboardItemBO> shownItms = shopRepository.getDisplayItems();
        for (ArtisanDashboardItemBO shop : shownItms) {
            if (shop != null && shop.id != null && shop.id.equals(shopId)) {
                shop.isFavorite = isFavorite;
            }
        }

        List<ArtisanDashboardItemBO> cachedItems = shopRepository.getCachedItems();
        for (ArtisanDashboardItemBO shop : cachedItems) {
            if (shop != null && shop.id != null && shop.id.equals(shopId)) {
                shop.isFavorite = isFavorite;
            }
        }
    }

    public interface ChangeProductFavoriteStatusWorkerCallback {
        void onSuccess(final String shopId, final boolean isFavorite, PromptModel promptModel);

        void onPromptError(final PromptModel model);

        void onErrorCode(final int errorCode);
    }
}
