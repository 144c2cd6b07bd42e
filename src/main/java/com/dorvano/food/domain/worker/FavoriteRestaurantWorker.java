/*
 * Keeps a restaurant's favorite flag in step between the repository and the in-memory dashboard
 * items. setFavoriteStatus takes the current state and asks the repository to add or remove the
 * favorite. Only when the repository calls onFavoriteRestaurantError does it flip the flag in all
 * three item lists through markFavorite and report the new state to the caller. The two onError
 * paths leave the items untouched and only forward the error.
 */
package com.dorvano.food.domain.worker;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.repository.RestaurantRepository;

public class FavoriteRestaurantWorker {

    public ClientRepository clientRepository;
    public RestaurantRepository restaurantRepository;

    public FavoriteRestaurantWorker(ClientRepository clientRepository, RestaurantRepository restaurantRepository) {
        this.clientRepository = clientRepository;
        this.restaurantRepository = restaurantRepository;
    }

    /**
     * Walks the full, displayed and cached dashboard lists and sets the flag on every item whose
     * id equals restaurantId, so duplicates within or across lists all change. Null items, items
     * without an id, and a null restaurantId match nothing.
     */
    public final void markFavorite(String restaurantId, boolean isFavorite) {
        for (DashboardItemBO dashboardItemBO : restaurantRepository.getDashboardItemList()) {
            if (dashboardItemBO != null && dashboardItemBO.id != null && dashboardItemBO.id.equals(restaurantId)) {
                dashboardItemBO.isFavorite = isFavorite;
            }
        }
        for (DashboardItemBO dashboardItemBO : restaurantRepository.getDisplayedDashboardItems()) {
            if (dashboardItemBO != null && dashboardItemBO.id != null && dashboardItemBO.id.equals(restaurantId)) {
                dashboardItemBO.isFavorite = isFavorite;
            }
        }
        for (DashboardItemBO dashboardItemBO : restaurantRepository.getCachedDashboardItems()) {
            if (dashboardItemBO != null && dashboardItemBO.id != null && dashboardItemBO.id.equals(restaurantId)) {
                dashboardItemBO.isFavorite = isFavorite;
            }
        }
    }

    /**
     * isFavorite is the state before the change: true removes and false adds. For example, with
     * isFavorite true, removeFavoriteRestaurant runs, and when the repository calls
     * onFavoriteRestaurantError, the matching items are marked false and the callback receives
     * false.
     */
    public void setFavoriteStatus(String restaurantId, boolean isFavorite, ChangeProductFavoriteStatusWorkerCallback callback) {
        RestaurantRepository.FavoriteRestaurantCallback favoriteRestaurantCallback = new RestaurantRepository.FavoriteRestaurantCallback() {
            @Override
            public void onFavoriteRestaurantError(PromptModel promptModel) {
                // The request succeeded: toggle the cached items to the new state
                markFavorite(restaurantId, !isFavorite);
                callback.onFavoriteChanged(restaurantId, !isFavorite, promptModel);
            }

            @Override
            public void onError(PromptModel promptModel) {
                callback.onPromptError(promptModel);
            }

            @Override
            public void onError(int errorCode) {
                callback.onErrorCode(errorCode);
            }
        };

        if (isFavorite) {
            restaurantRepository.removeFavoriteRestaurant(restaurantId, favoriteRestaurantCallback);
        } else {
            restaurantRepository.addFavoriteRestaurant(restaurantId, favoriteRestaurantCallback);
        }
    }

    public interface ChangeProductFavoriteStatusWorkerCallback {

        void onFavoriteChanged(String id, boolean isFavorite, PromptModel promptModel);

        void onPromptError(PromptModel promptModel);

        void onErrorCode(int errorCode);
    }
}
