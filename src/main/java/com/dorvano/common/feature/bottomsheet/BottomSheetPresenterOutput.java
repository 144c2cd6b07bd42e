/*
 * Declares the calls made on the bottom-sheet presenter's output side, covering loading state,
 * deeplinks, messages, dialogs, badge and basket progress, and product or market count updates.
 * Every method except refreshView re-declares one from BasePresenterOutput.
 */
package com.dorvano.common.feature.bottomsheet;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.business.ProductBO;

import java.util.ArrayList;

public interface BottomSheetPresenterOutput extends BasePresenterOutput {

	@Override
	void onLoadingStarted();

	@Override
	void onLoadingEnded();

	@Override
	void openDeeplink(DeeplinkActionBO action, @Nullable String first, @Nullable String second);

	@Override
	void showAlertMessage(String message);

	@Override
	void navigateTo(String url);

	@Override
	void showSnackbar(String message);

	@Override
	void onRefresh();

	@Override
	void showErrorMessage(String message);

	@Override
	void showDialog(String title, String message, boolean flag);

	@Override
	void setBadgeCount(int code);

	@Override
	void handleDeeplink(DeeplinkActionBO action);

	@Override
	void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus status);

	@Override
	void hideProgress(int code);

	@Override
	void logEvent(String title, int code, String message, String buttonText);

	@Override
	void showWarning(String message);

	@Override
	void onStatusChanged(String message, boolean flag);

	/**
	 * refreshView is the only method added here, so it is the one that an implementation of
	 * BasePresenterOutput does not already provide.
	 */
	void refreshView();

	@Override
	void clearState();

	@Override
	void updateProductCount(MarketProductCountChangeModel model);

	@Override
	void updateProducts(ArrayList<ProductBO> items);

	@Override
	void showBanner(String text);

	@Override
	void updateMarketCount(MarketProductCountChangeModel model);

	@Override
	void showCount(String message, int code);

	@Override
	void setSelected3(String message, boolean flag);

	@Override
	void dismiss2();
}
