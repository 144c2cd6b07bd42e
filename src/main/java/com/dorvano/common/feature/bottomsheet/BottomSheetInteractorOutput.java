/*
 * Declares the calls the bottom-sheet interactor makes back to its output side: prompts, dialogs,
 * messages, deeplinks, loading state, badge and basket progress, and product or market count
 * updates. Every method except requestRefresh re-declares one from BaseInteractorOutput, so its
 * signature is fixed there, and requestRefresh is the one addition.
 */
package com.dorvano.common.feature.bottomsheet;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.business.ProductBO;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;

import java.util.ArrayList;

public interface BottomSheetInteractorOutput extends BaseInteractorOutput {

	/**
	 * The seven prompt-style methods, including showVirtualStamp, return a WaitingThread to the
	 * caller, while every other method here returns void.
	 */
	@Override
	WaitingThread showPromptWithImage(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback, PromptFactory.PromptImageLoadCallback imageLoadCallback);

	@Override
	WaitingThread showPromptWithIcon(PromptModel promptModel, String text, PromptFactory.PromptClickCallback clickCallback);

	@Override
	WaitingThread showErrorPromptWithCallback(int code, PromptFactory.PromptClickCallback clickCallback);

	@Override
	WaitingThread showErrorPrompt(int code);

	@Override
	WaitingThread showPrompt(PromptModel promptModel);

	@Override
	WaitingThread showPromptWithClick(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback);

	@Override
	WaitingThread showVirtualStamp(VirtualStamp virtualStamp, PromptFactory.PromptClickCallback clickCallback);

	@Override
	void showDialog(String title, String message, boolean flag);

	@Override
	void showWarning(String message);

	@Override
	void handleDeeplink(DeeplinkActionBO action);

	@Override
	void showInfoMessage(String url);

	@Override
	void showSnackbar(String message);

	@Override
	void setBadgeCount(int code);

	@Override
	void onLoadingStarted();

	@Override
	void showAlertMessage(String message);

	@Override
	void openDeeplink(DeeplinkActionBO action, @Nullable String first, @Nullable String second);

	@Override
	void onLoadingEnded();

	@Override
	void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus status);

	@Override
	void onRefresh();

	void requestRefresh();

	@Override
	void onStatusChanged(String message, boolean flag);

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
	void setSelected2(String message, boolean flag);

	@Override
	void dismiss();
}
