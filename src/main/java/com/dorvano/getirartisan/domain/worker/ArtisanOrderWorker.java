/*
 * Turns basket actions on artisan products into repository change requests and keeps the
 * repository's current order ready for display. The set, increase and decrease entry points work
 * out a target count and hand off to one of three update methods, one per product representation.
 * Each update method looks up the order product id of a matching line in the current order,
 * gathers any amount options and calls requestProductChange. That method issues the repository
 * change only when a destination address exists and otherwise signals onAddressMissing.
 * updateOrder flattens each product's display options into one string before storing the order as
 * current.
 */
package com.dorvano.getirartisan.domain.worker;

import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.ButtonBO;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel;
import com.dorvano.getirartisan.domain.model.uimodel.product.ProductAmountUIModel;
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;
import com.dorvano.local.common.model.product.ArtisanProductBO;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ArtisanOrderWorker {
    /**
     * Shared by all methods; the order repository also holds the current order that the product
     * lookups and canRateOrder read.
     */
    public final ArtisanOrderRepository orderRepository;
    public final AddressRepository addressRepository;
    public final ConfigurationRepository configurationRepository;

    public ArtisanOrderWorker(ArtisanOrderRepository orderRepository, AddressRepository addressRepository, ConfigurationRepository configurationRepository) {
        this.orderRepository = orderRepository;
        this.addressRepository = addressRepository;
        this.configurationRepository = configurationRepository;
    }

    public void setProductCount(@NotNull String shopId, @NotNull ArtisanProductUIModel product, final ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback callback, final IncreaseDecreaseProductCountOfOrderCallback increaseDecreaseProductCountOfOrderCallback,
                                @Nullable ButtonBO.Data buttonData, @Nullable String buttonText, @Nullable String closeButtonTextForAlert){
        // Uses the UI model's own count as the target with no increment, so the request carries
        // the current quantity together with the note and amount options.
        updateProductCount(shopId, product, product.getCount(), callback, increaseDecreaseProductCountOfOrderCallback, buttonData, buttonText, closeButtonTextForAlert);
    }

    public void setProductCount(@NotNull String shopId, @NotNull ArtisanProductBO product, final ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback callback, final IncreaseDecreaseProductCountOfOrderCallback increaseDecreaseProductCountOfOrderCallback,
                                @Nullable ButtonBO.Data buttonData, @Nullable String buttonText, @Nullable String closeButtonTextForAlert){
        // BO variant: the product's own count is the target and its amount options are passed on
        // as they are, through updateBoProductCount.
        updateBoProductCount(shopId, product, product.getCount(), callback, increaseDecreaseProductCountOfOrderCallback, buttonData, buttonText, closeButtonTextForAlert);
    }

    // adds the product as a new order product, without amount options
    public void addProductToOrder(String shopId, ArtisanProductBO product, int productCount, ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback callback,
                                  ButtonBO.Data buttonData, String buttonText, String closeButtonTextForAlert, @Nullable Integer position, @Nullable String source) {
        // The order product id is always sent empty and no amounts are given, so no existing line
        // for the same product is looked up; this method is the one that forwards position and
        // source to the repository.
        AddressBO orderAddress = addressRepository.getDestinationAddress();
        orderRepository.changeProductWithOptions(shopId, product.getId(), "", orderAddress.getId(), productCount, product.getNote(), configurationRepository.getDeliveryAddress(), null, buttonData, callback, buttonText, closeButtonTextForAlert, source, position);
    }

    public void increaseProductCount(@NotNull String shopId, @NotNull ArtisanProductUIModel product, final ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback callback, final IncreaseDecreaseProductCountOfOrderCallback increaseDecreaseProductCountOfOrderCallback,
                                     @Nullable ButtonBO.Data buttonData, @Nullable String buttonText, @Nullable String closeButtonTextForAlert){
        // Target is one above the UI model's count, e.g. 2 becomes 3; no upper limit is applied
        // here.
        updateProductCount(shopId, product, product.getCount() + 1, callback, increaseDecreaseProductCountOfOrderCallback, buttonData, buttonText, closeButtonTextForAlert);
    }
    public void increaseProductCount(@NotNull String shopId, @NotNull ArtisanSearchShopProductAdapterData product, final ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback callback, final IncreaseDecreaseProductCountOfOrderCallback increaseDecreaseProductCountOfOrderCallback,
                                     @Nullable ButtonBO.Data buttonData, @Nullable String buttonText, @Nullable String closeButtonTextForAlert){
        // Search results expose their count through getProductCount and are matched by uid rather
        // than id.
        updateSearchProductCount(shopId, product, product.getProductCount() + 1, callback, increaseDecreaseProductCountOfOrderCallback, buttonData, buttonText, closeButtonTextForAlert);
    }

    public void decreaseProductCount(@NotNull String shopId, @NotNull ArtisanProductUIModel product, final ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback callback, final IncreaseDecreaseProductCountOfOrderCallback increaseDecreaseProductCountOfOrderCallback,
                                     @Nullable ButtonBO.Data buttonData, @Nullable String buttonText, @Nullable String closeButtonTextForAlert){
        // Clamps at zero so a product already at 0 sends 0 instead of -1; the request is still
        // sent in that case.
        int count = product.getCount() - 1;
        if (count < 0) {
            count = 0;
        }
        updateProductCount(shopId, product, count, callback, increaseDecreaseProductCountOfOrderCallback, buttonData, buttonText, closeButtonTextForAlert);
    }

    public void decreaseProductCount(@NotNull String shopId, @NotNull ArtisanSearchShopProductAdapterData product, final ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback callback, final IncreaseDecreaseProductCountOfOrderCallback increaseDecreaseProductCountOfOrderCallback,
                                     @Nullable ButtonBO.Data buttonData, @Nullable String buttonText, @Nullable String closeButtonTextForAlert){
        int count = product.getProductCount() - 1;
        if (count < 0) {
            count = 0;
        }
        updateSearchProductCount(shopId, product, count, callback, increaseDecreaseProductCountOfOrderCallback, buttonData, buttonText, closeButtonTextForAlert);
    }

    public boolean canRateOrder() {
        // Returns false when there is no current order or it has no rating; otherwise the rating's
        // isRatable flag decides.
        if (orderRepository.getCurrentOrder() != null && orderRepository.getCurrentOrder().getRating() != null) {
            return orderRepository.getCurrentOrder().getRating().isRatable();
        }
        return false;
    }

    public final void updateProductCount(String shopId, ArtisanProductUIModel product, int productCount, ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback callback,
                                    IncreaseDecreaseProductCountOfOrderCallback increaseDecreaseProductCountOfOrderCallback, ButtonBO.Data buttonData, String buttonText, String rejectButtonText) {

        //if the product exists in the order, get the order product id
        String orderProductId = "";
        // orderProductId stays empty when there is no current order, no product list, or no line
        // whose product id matches while the current order's shop id equals shopId; the first
        // matching line wins.
        if (orderRepository.getCurrentOrder() != null && orderRepository.getCurrentOrder().getProducts() != null) {
            for (ArtisanProductBO p : orderRepository.getCurrentOrder().getProducts()) {
                if (p != null && p.getProduct() != null && p.getProduct().equals(product.getId()) && orderRepository.getCurrentOrder() != null
                        && orderRepository.getCurrentOrder().getShop() != null && orderRepository.getCurrentOrder().getShop().id.equals(shopId)) {
                    orderProductId = p.getId();
                    break;
                }
            }
        }

        ArrayList<ArtisanProductBO.ArtisanProductAmount> amounts = null;
        // Each UI amount option is copied field by field into a new BO amount, including its count
        // and order product id; an absent or empty option list leaves amounts null rather than an
        // empty list.
        if (product.getAmounts() != null && product.getAmounts().getAmountOptions() != null && !product.getAmounts().getAmountOptions().isEmpty()) {
            amounts = new ArrayList<>();
            for (ProductAmountUIModel amount : product.getAmounts().getAmountOptions()) {
                amounts.add(new ArtisanProductBO.ArtisanProductAmount(amount.getId(), amount.getAmountText(), amount.getPrice(), amount.getPriceText(), amount.getAmount(), amount.getCount(), amount.getArtisanOrderProductId()));
            }
        }

        requestProductChange(shopId, orderProductId, product.getId(), productCount, product.getNote(), amounts, callback, increaseDecreaseProductCountOfOrderCallback, buttonData, buttonText, rejectButtonText);
    }

    public final void updateSearchProductCount(String shopId, ArtisanSearchShopProductAdapterData product, int productCount, ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback callback,
                                    IncreaseDecreaseProductCountOfOrderCallback increaseDecreaseProductCountOfOrderCallback, ButtonBO.Data buttonData, String buttonText, String rejectButtonText) {

        //if the product exists in the order, get the order product id
        String orderProductId = "";
        if (orderRepository.getCurrentOrder() != null && orderRepository.getCurrentOrder().getProducts() != null) {
            for (ArtisanProductBO p : orderRepository.getCurrentOrder().getProducts()) {
                if (p != null && p.getProduct() != null && p.getProduct().equals(product.getUid()) && orderRepository.getCurrentOrder() != null
                        && orderRepository.getCurrentOrder().getShop() != null && orderRepository.getCurrentOrder().getShop().id.equals(shopId)) {
                    orderProductId = p.getId();
                    break;
                }
            }
        }

        // Search adapter data supplies no amount options here, so the change is always requested
        // with null amounts.
        ArrayList<ArtisanProductBO.ArtisanProductAmount> amounts = null;

        requestProductChange(shopId, orderProductId, product.getUid(), productCount, product.getNote(), amounts, callback, increaseDecreaseProductCountOfOrderCallback, buttonData, buttonText, rejectButtonText);
    }


    public final void updateBoProductCount(String shopId, ArtisanProductBO product, int productCount, final ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback callback, IncreaseDecreaseProductCountOfOrderCallback increaseDecreaseProductCountOfOrderCallback, ButtonBO.Data buttonData, String buttonText, String rejectButtonText) {

        //if the product exists in the order, get the order product id
        String orderProductId = "";
        if (orderRepository.getCurrentOrder() != null && orderRepository.getCurrentOrder().getProducts() != null) {
            for (ArtisanProductBO p : orderRepository.getCurrentOrder().getProducts()) {
                if (p != null && p.getProduct() != null && p.getProduct().equals(product.getId())
                        && orderRepository.getCurrentOrder() != null
                        && orderRepository.getCurrentOrder().getShop() != null
                        && orderRepository.getCurrentOrder().getShop().id.equals(shopId)) {
                    orderProductId = p.getId();
                    break;
                }
            }
        }

        // Passes the product's own amount list by reference, not a copy; as in updateProductCount,
        // an empty list becomes null.
        ArrayList<ArtisanProductBO.ArtisanProductAmount> amounts;
        if (product.getAmounts() != null && product.getAmounts().getAmountOptions() != null && !product.getAmounts().getAmountOptions().isEmpty()) {
            amounts = product.getAmounts().getAmountOptions();
        } else {
            amounts = null;
        }

        requestProductChange(shopId, orderProductId, product.getId(), productCount, product.getNote(), amounts, callback, increaseDecreaseProductCountOfOrderCallback, buttonData, buttonText, rejectButtonText);
    }

    public void requestProductChange(String shopId, String orderProductId, String productId, int productCount, String productNote, ArrayList<ArtisanProductBO.ArtisanProductAmount> amounts, ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback callback,
                                      IncreaseDecreaseProductCountOfOrderCallback increaseDecreaseProductCountOfOrderCallback, @Nullable ButtonBO.Data buttonData, @Nullable String buttonText, @Nullable String closeButtonTextForAlert) {
        // A missing destination address stops the request: the repository is not called and only
        // onAddressMissing fires, so the change callback gets no call in that case.
        AddressBO orderAddress = addressRepository.getDestinationAddress();
        if (orderAddress != null) {
            orderRepository.changeProduct(shopId, productId, orderProductId, orderAddress.getId(), productCount, productNote, configurationRepository.getDeliveryAddress(), amounts, buttonData, callback, buttonText, closeButtonTextForAlert);
        } else {
            increaseDecreaseProductCountOfOrderCallback.onAddressMissing();
        }
    }

    /**
     * Mutates each product in place and returns the same list it was given; products without
     * display options get an empty string, never null.
     */
    public ArrayList<ArtisanProductBO> prepareDisplayOptions(ArrayList<ArtisanProductBO> allProducts) {
        for (ArtisanProductBO product : allProducts) {
            if (product.getDisplayInfo() != null && product.getDisplayInfo().getOptions() != null) {
                String concattedOptions = "";
                // Joins the options with a newline between them and none after the last, e.g.
                // Small and Spicy give Small, a line break, then Spicy; the last element is
                // detected by comparing its indexOf position with size minus one.
                for (String options : product.getDisplayInfo().getOptions()) {
                    concattedOptions += options;
                    if (product.getDisplayInfo().getOptions().indexOf(options) != product.getDisplayInfo().getOptions().size() - 1) {
                        concattedOptions += "\n";
                    }
                }

                product.setConcattedOptions(concattedOptions);
            } else {
                product.setConcattedOptions("");
            }
        }
        return allProducts;
    }

    public void updateOrder(ArtisanOrderBO order) {
        // Display options are prepared before storing, so readers of the current order see the
        // concatenated text; a null order is still stored, which clears the current order.
        if (order != null && order.getProducts() != null) {
            order.setProducts(prepareDisplayOptions(order.getProducts()));
        }

        orderRepository.setCurrentOrder(order);

        if (order != null) {
            order.getDeliveryAddress();
        }
    }

    public void clearBasket(ArtisanOrderRepository.ClearArtisanBasketCallback callback) {
        // Delegates directly; the worker does not change the stored current order here, and the
        // outcome goes only to the given callback.
        orderRepository.clearBasket(callback);
    }

    /**
     * Called by requestProductChange in place of the repository request when there is no
     * destination address.
     */
    public interface IncreaseDecreaseProductCountOfOrderCallback {
        void onAddressMissing();
    }

}
