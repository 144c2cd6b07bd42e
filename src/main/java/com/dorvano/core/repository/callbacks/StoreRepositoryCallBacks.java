/*
 * Groups the listener interfaces for store and product operations: home items, category and
 * product fetches, favorites, stock checks, recommendations, delivery estimates, search, checkout
 * fees, giveaways and adding products to the basket. Each StoreRepository method that takes a
 * listener names one of these types, and the result comes back as a call to one of that listener's
 * methods. Every nested interface except SearchInitialDataCallback extends BaseRepositoryCallback
 * and redeclares both onError overloads, which leaves them abstract for implementers.
 */
package com.dorvano.core.repository.callbacks;

import com.dorvano.common.repository.callback.BaseRepositoryCallback;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.core.domain.model.basket.response.CheckMultipleStockResponseWithData;
import com.dorvano.core.domain.model.business.AddressBarWidgetAnimationDurationsBO;
import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeInfoBO;
import com.dorvano.core.domain.model.business.GetirMergeOrderBO;
import com.dorvano.core.domain.model.business.MapOverlayBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.business.ProductRecommendationBO;
import com.dorvano.core.domain.model.business.SlotBasedDeliveryAddressBarInfoBO;
import com.dorvano.core.domain.model.dto.GetCategoryProductsDTO;
import com.dorvano.core.domain.model.dto.GetFavoriteProductsDTO;
import com.dorvano.core.domain.model.dto.GetHighlightsAndBuyAgainDTO;
import com.dorvano.core.domain.model.dto.GetProductDetailDTO;
import com.dorvano.core.domain.model.dto.GetProductsDTO;
import com.dorvano.core.domain.model.dto.MarketHomeItemsData;
import com.dorvano.core.domain.model.dto.SearchInitialDataDTO;
import com.dorvano.core.domain.model.dto.SearchProductDTO;
import com.dorvano.core.domain.model.dto.SetProductFavoriteStatusDTO;

import java.util.ArrayList;
import java.util.List;

public interface StoreRepositoryCallBacks {

    /**
     * Home items end in one of five non-error outcomes: items with banners and a map overlay,
     * items with a prompt error, items alone, an empty result with no arguments, or items with an
     * overlay and a message. Only the banner branch and the overlay branch carry a MapOverlayBO.
     */
    interface GetStoreItemsCallback extends BaseRepositoryCallback {
        void onStoreItemsWithBanners(MarketHomeItemsData marketHomeItems, ArrayList<BannerBO> banners, MapOverlayBO mapOverlay);

        void onStoreItemsPromptError(MarketHomeItemsData marketHomeItems, PromptModel promptInfo);

        void onStoreItemsReceived(MarketHomeItemsData marketHomeItems);

        void onStoreItemsEmpty();

        void onStoreItemsWithOverlay(MarketHomeItemsData marketHomeItems, MapOverlayBO mapOverlay, String message);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * Even the prompt-error branch passes the category products DTO, so product data arrives on
     * every non-error branch.
     */
    interface GetCategoryProductsCallback extends BaseRepositoryCallback {
        void onCategoryProductsWithOverlay(GetCategoryProductsDTO getCategoryProducts, MapOverlayBO mapOverlay);

        void onCategoryProductsPromptError(GetCategoryProductsDTO getCategoryProducts, PromptModel promptInfo);

        void onCategoryProductsReceived(GetCategoryProductsDTO getCategoryProducts);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    interface GetProductsCallback extends BaseRepositoryCallback {
        void onProductsReceived(GetProductsDTO getProductsDTO);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    interface ChangeProductFavoriteStatusCallback extends BaseRepositoryCallback {
        void onFavoriteStatusChanged(SetProductFavoriteStatusDTO setProductFavoriteStatus, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    interface CheckProductsAvailabilityCallback extends BaseRepositoryCallback {
        void onAvailabilityChecked(CheckMultipleStockResponseWithData checkMultipleStockResponseWithData);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * Passes productId and restaurantId back alongside the list and the prompt, so a listener can
     * compare them with what it asked for.
     */
    interface GetRecommendedProductsCallback extends BaseRepositoryCallback {
        void onRecommendedProductsReceived(ArrayList<MarketProductBO> recommendedProducts, String productId, String restaurantId, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * A single call delivers three parts: address bar animation durations, a DeliveryDurationBO
     * (the same type StoreRepository saves through saveDeliveryDuration) and slot-based address
     * bar info.
     */
    interface StoreETACallback extends BaseRepositoryCallback {
        void onETAReceived(AddressBarWidgetAnimationDurationsBO addressBarWidgetAnimationDurations, DeliveryDurationBO deliveryDuration, SlotBasedDeliveryAddressBarInfoBO slotBasedDeliveryAddressBarInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }


    interface GetProductDetailCallback extends BaseRepositoryCallback {
        void onProductDetailReceived(GetProductDetailDTO getProductDetailDTO, PromptModel promptModel);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }


    /**
     * The only outcome besides the error overloads is a failure with a prompt; no suggestion
     * result is passed back.
     */
    interface SuggestProductCallback extends BaseRepositoryCallback {
        void onSuggestFailed(PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * Search ends in results with a prompt, an empty result with no arguments, or a prompt error.
     */
    interface SearchProductCallback extends BaseRepositoryCallback {
        void onSearchResultsReceived(SearchProductDTO searchProducts, PromptModel promptInfo);

        void onSearchEmpty();

        void onSearchPromptError(PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    interface GetCheckoutFeeCallback extends BaseRepositoryCallback {
        void onCheckoutFeeReceived(GetirMergeCheckoutFeeInfoBO getirMergeCheckoutFeeInfoBO);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * Fee info comes as a message plus a list of fee info objects, the same type that
     * GetCheckoutFeeCallback passes as a single object.
     */
    interface GetHowFeesWorkCallback extends BaseRepositoryCallback {
        void onFeeInfoReceived(String message, List<GetirMergeCheckoutFeeInfoBO> getirMergeCheckoutFeeInfoBOList);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * Unlike every other listener here, this one does not extend BaseRepositoryCallback and has
     * only the PromptModel error method, with no int-code overload. Code that handles errors
     * through the base type therefore cannot accept this listener.
     */
    interface SearchInitialDataCallback {
        void onInitialDataReceived(SearchInitialDataDTO searchInitialData, PromptModel promptInfo);

        void onError(PromptModel promptInfo);
    }

    /**
     * The giveaway result is passed as separate values rather than one object: an int campaign id,
     * then title, message and button text Strings.
     */
    interface GiveawayEventCallback extends BaseRepositoryCallback {
        void onGiveawayReceived(int releaseCampaignIdForHome, String title, String message, String buttonText);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    interface SearchHighlightAndBuyAgainCallback extends BaseRepositoryCallback {
        void onHighlightsReceived(GetHighlightsAndBuyAgainDTO getHighlightsAndBuyAgain, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    interface GetFavoriteProductsCallback extends BaseRepositoryCallback {
        void onFavoriteProductsReceived(GetFavoriteProductsDTO getFavoriteProducts, PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * Recommendations come with a header String, and their element type is
     * ProductRecommendationBO, not the MarketProductBO used by onRecommendedProductsReceived.
     */
    interface CheckoutWalkProductRecommendationsCallback extends BaseRepositoryCallback {
        void onRecommendationsReceived(ArrayList<ProductRecommendationBO> productRecommendationList, String header);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }

    /**
     * Success passes an order object with a prompt; a separate failure method passes only a
     * prompt.
     */
    interface AddProductsToBasketCallback extends BaseRepositoryCallback {
        void onProductsAddedToBasket(GetirMergeOrderBO getirMergeOrder, PromptModel promptInfo);

        void onAddToBasketFailed(PromptModel promptInfo);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptInfo);
    }
}
