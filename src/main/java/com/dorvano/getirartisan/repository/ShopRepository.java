/*
 * Defines the repository contract for browsing artisan shops: loading and searching the dashboard,
 * shop detail shelves, shop products, discounted products, nearest and favorite shops, and
 * dashboard display types. Remote operations return void and report through a callback argument. A
 * second group of plain getters and setters exposes dashboard state held by the implementation,
 * such as the dashboard object, item lists, display types and delivery duration. Listener
 * registration is redeclared from BaseRepository.
 */
package com.dorvano.getirartisan.repository;

import androidx.annotation.Nullable;

import com.dorvano.common.repository.base.BaseRepository;
import com.dorvano.common.repository.callback.BaseRepositoryCallback;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.dto.ArtisanDashboardDTO;
import com.dorvano.getirartisan.domain.model.dto.GetDiscountedProductsDTO;
import com.dorvano.getirartisan.domain.model.dto.GetNearestShopDTO;
import com.dorvano.getirartisan.domain.model.dto.GetShopArtisanProductDTO;
import com.dorvano.getirartisan.domain.model.dto.GetShopDetailShelvesDTO;
import com.dorvano.getirartisan.domain.model.dto.SearchDashboardDTO;
import com.dorvano.getirartisan.domain.model.dto.SearchShopDTO;
import com.dorvano.getirartisan.domain.model.dto.UpdateDashboardDisplayTypeDTO;
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel;
import com.dorvano.local.common.model.product.ArtisanProductBO;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Every nested callback extends BaseRepositoryCallback and redeclares onError for both an int code
 * and a PromptModel, so implementers must handle both error forms besides each callback's own
 * outcome method.
 */
public interface ShopRepository extends BaseRepository {

    interface GetProductRecommendationsCallback extends BaseRepositoryCallback {
        void onProductRecommendations(ArrayList<ArtisanProductBO> products, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface GetDashboardCallback extends BaseRepositoryCallback {
        void onDashboard(ArtisanDashboardDTO dashboard, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * onFavoriteShops receives only the item list, with no PromptModel, unlike the other success
     * methods here.
     */
    interface GetFavoriteShopsCallback extends BaseRepositoryCallback {
        void onFavoriteShops(ArrayList<ArtisanDashboardItemBO> items);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * Declares no success method, only onFavoriteFailed and the error forms, and is shared by
     * favoriteShop and unfavoriteShop.
     */
    interface FavoriteShopCallback extends BaseRepositoryCallback {
        void onFavoriteFailed(PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface UpdateDashboardDisplayTypeCallback extends BaseRepositoryCallback {
        void onDisplayTypeUpdated(UpdateDashboardDisplayTypeDTO response, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface GetDiscountedProductsCallback extends BaseRepositoryCallback {
        void onDiscountedProducts(GetDiscountedProductsDTO response, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface GetShopDetailShelvesCallback extends BaseRepositoryCallback {
        void onShopDetailShelves(GetShopDetailShelvesDTO response, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface SearchShopCallback extends BaseRepositoryCallback {
        void onSearchShops(SearchShopDTO response, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface SearchDashboardCallback extends BaseRepositoryCallback {
        void onSearchDashboard(SearchDashboardDTO response, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    interface GetNearestShopCallback extends BaseRepositoryCallback {
        void onNearestShop(GetNearestShopDTO response, PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    /**
     * A business failure arrives through onShopArtisanProductsFailed with a prompt, separately
     * from the onError paths.
     */
    interface GetShopArtisanProductCallback extends BaseRepositoryCallback {
        void onShopArtisanProducts(GetShopArtisanProductDTO response, PromptModel prompt);

        void onShopArtisanProductsFailed(PromptModel prompt);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel prompt);
    }

    void getDiscountedProducts(String shopId, ShelfUIModel shelf,
                               GetDiscountedProductsCallback callback);

    void refreshDashboard();

    void getShopDetailShelves(@Nullable String selectedShopId, @Nullable LatLon location,
                              String searchFilter, @Nullable String shelvesToFilter,
                              @Nullable String categoryToExpand, boolean multipleCategoryExpansion,
                              GetShopDetailShelvesCallback callback);

    void favoriteShop(String shopId, FavoriteShopCallback callback);

    void unfavoriteShop(String shopId, FavoriteShopCallback callback);

    void getFavoriteShops(@Nullable LatLon location, String addressId, boolean isDelivery,
                          GetFavoriteShopsCallback callback);

    void getNearestShop(String id, @Nullable LatLon location, @Nullable String addressId,
                        boolean isPickup, GetNearestShopCallback callback);

    void getShopArtisanProducts(String shopId, String shopBackendId,
                                int categoryId, @Nullable String tagId,
                                @Nullable String tagSlug,
                                GetShopArtisanProductCallback callback);

    /**
     * silence is a plain boolean passed alongside location, address, orderId and isDelivery; none
     * of these parameters is annotated as nullable.
     */
    void loadDashboard(boolean silence, LatLon location, AddressBO address, String orderId,
                       boolean isDelivery, GetDashboardCallback callback);

    /**
     * tagId, tags and discounts are each lists of strings combined with the free-text q;
     * isDelivery and state are plain booleans.
     */
    void searchShops(String q, List<String> tagId, List<String> tags, List<String> discounts,
                     LatLon location, boolean isDelivery, boolean state,
                     SearchShopCallback callback);

    void searchDashboard(Boolean isDelivery, String query, SearchDashboardCallback callback);

    void clearDashboard();

    /**
     * From here on the getters and setters expose cached dashboard state. Several separate
     * accessors return an ArrayList of dashboard items (all, cached, featured, items and display),
     * so callers must pick the accessor that matches the list they need.
     */
    ArrayList<ArtisanDashboardItemBO> getAllItems();

    ArtisanDashboardBO getDashboard();

    ArrayList<ArtisanDashboardItemBO> getCachedItems();

    ArrayList<ArtisanDashboardItemBO> getFeaturedItems();

    ArrayList<ArtisanDashboardDisplayTypeBO> getDisplayTypes();

    DeliveryDurationBO getDeliveryDuration();

    /**
     * Takes shopId as an int, whereas getDiscountedProducts, favoriteShop, unfavoriteShop and
     * getShopArtisanProducts take shop ids as String.
     */
    void updateDisplayType(int shopId, UpdateDashboardDisplayTypeCallback cb);

    ArrayList<ArtisanDashboardItemBO> getItems();

    ArtisanDashboardDTO getDashboardDto();

    /**
     * saveDisplayType and setDisplayType both accept an ArtisanDashboardDisplayTypeBO, and
     * getSelectedDisplayType and getDisplayType both return one; they are separate members of the
     * contract.
     */
    void saveDisplayType(ArtisanDashboardDisplayTypeBO displayType);

    ArrayList<ArtisanDashboardItemBO> getDisplayItems();

    ArtisanDashboardDisplayTypeBO getSelectedDisplayType();

    void saveDashboard(ArtisanDashboardDTO dashboardDTO);

    void setDeliveryDuration(DeliveryDurationBO deliveryDuration);

    void setDashboard(ArtisanDashboardBO dashboardBO);

    void setItems(ArrayList<ArtisanDashboardItemBO> items) ;

    void setDisplayTypes(ArrayList<ArtisanDashboardDisplayTypeBO> displayTypes);

    ArtisanDashboardDisplayTypeBO getDisplayType();

    void setDisplayType(ArtisanDashboardDisplayTypeBO displayType);

    /**
     * The JetBrains Nullable is written fully qualified because androidx.annotation.Nullable is
     * already imported under the same simple name; a null listener is allowed by the declared
     * contract.
     */
    @Override
    void addListener(@org.jetbrains.annotations.Nullable PropertyChangeListener listener);

    @Override
    void removeListener(@org.jetbrains.annotations.Nullable PropertyChangeListener listener);
}
