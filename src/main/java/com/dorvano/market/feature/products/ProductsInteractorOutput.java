/*
 * Declares the effects the products interactor can ask of its screen: prompts, dialogs and
 * messages, loading state, navigation to product detail, and updates to the list and counts. Most
 * methods restate BaseInteractorOutput. showProductsScreen and openProductDetail are the only two
 * added here. ProductsInteractor calls openProductDetail when a product is tapped, and sends the
 * order worker's outcomes to dismiss, clearState, updateProductCount, updateMarketCount and
 * updateProducts.
 */
package com.dorvano.market.feature.products;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel;
import com.dorvano.core.domain.model.business.ProductBO;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;

import java.util.ArrayList;

public interface ProductsInteractorOutput extends BaseInteractorOutput {
    @Override
    WaitingThread showPromptWithImage(PromptModel promptModel, PromptFactory.PromptClickCallback promptClickCallback, PromptFactory.PromptImageLoadCallback callback);

    @Override
    WaitingThread showPromptWithIcon(PromptModel promptModel, String code, PromptFactory.PromptClickCallback promptClickCallback);

    @Override
    WaitingThread showErrorPromptWithCallback(int code, PromptFactory.PromptClickCallback promptClickCallback);

    @Override
    WaitingThread showErrorPrompt(int code);

    @Override
    WaitingThread showPrompt(PromptModel promptModel);

    @Override
    WaitingThread showPromptWithClick(PromptModel promptModel, PromptFactory.PromptClickCallback promptClickCallback);

    @Override
    WaitingThread showVirtualStamp(VirtualStamp virtualStamp, PromptFactory.PromptClickCallback promptClickCallback);

    @Override
    void showDialog(String dialogMessage, String dialogTag, boolean showProgress);

    @Override
    void showWarning(String message);

    @Override
    void handleDeeplink(DeeplinkActionBO deeplinkActionBO);

    @Override
    void showInfoMessage(String message);

    @Override
    void showSnackbar(String message);

    @Override
    void setBadgeCount(int basketProductCount);

    @Override
    void onLoadingEnded();

    @Override
    void showAlertMessage(String message);

    @Override
    void openDeeplink(DeeplinkActionBO deeplink, @Nullable String origin, @Nullable String property);

    @Override
    void onLoadingStarted();

    @Override
    void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus result);

    void showProductsScreen();
    @Override
    void onRefresh();
    @Override
    void onStatusChanged(String message, boolean lockingLoading);
    /**
     * Receives the extras built in onProductClicked. Their source is the segment placement when a
     * segment model was present.
     */
    void openProductDetail(MarketProductDetailActivityExtraModel model);

    /**
     * Called both when the worker finds disabled products and when a product changes.
     */
    @Override
    void clearState();

    @Override
    void updateProductCount(MarketProductCountChangeModel productToBasketModel);

    /**
     * The order-worker callback passes an ArrayList of ProductBO here.
     */
    @Override
    void updateProducts(ArrayList<ProductBO> products);

    @Override
    void showBanner(String message);

    /**
     * Called for increases. Decreases go to updateProductCount instead.
     */
    @Override
    void updateMarketCount(MarketProductCountChangeModel model);

    @Override
    void showCount(String basketId, int productCount);

    @Override
    void setSelected2(String productId, boolean selected);
    /**
     * Called once the order worker reports a finished count update.
     */
    @Override
    void dismiss();
}
