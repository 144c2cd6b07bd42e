/*
 * Lists the callbacks an interactor uses to reach the bottom sheet presenter: prompts, alerts,
 * toasts, deeplinks, progress, basket updates and item display. Every member but one re-declares a
 * BaseInteractorOutput method; requestRefresh is the single addition, and BottomSheetPresenter
 * implements it by asking the view to refresh.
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
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;

import java.util.ArrayList;

public interface BottomSheetInteractorOutput extends BaseInteractorOutput {

	/**
	 * The prompt methods return a WaitingThread, unlike the void display methods further down, so
	 * a caller receives a handle tied to the prompt it showed.
	 */
	@Override
	WaitingThread showImagePrompt(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback, PromptFactory.PromptImageLoadCallback imageLoadCallback);

	@Override
	WaitingThread showPromptWithText(PromptModel promptModel, String text, PromptFactory.PromptClickCallback clickCallback);

	@Override
	WaitingThread showCodePromptWithCallback(int code, PromptFactory.PromptClickCallback clickCallback);

	@Override
	WaitingThread showCodePrompt(int code);

	@Override
	WaitingThread showPrompt(PromptModel promptModel);

	@Override
	WaitingThread showPromptWithCallback(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback);

	@Override
	WaitingThread showVirtualStampPrompt(VirtualStamp virtualStamp, PromptFactory.PromptClickCallback clickCallback);

	@Override
	void showAlert(String title, String message, boolean flag);

	@Override
	void showToast(String message);

	@Override
	void handleDeeplink(DeeplinkActionBO action);

	@Override
	void openUrl(String url);

	@Override
	void showSnackbar(String message);

	@Override
	void showErrorCode(int code);

	@Override
	void showProgress();

	@Override
	void showError(String message);

	/**
	 * Either string parameter may be null, so implementations must accept a deeplink with neither
	 * extra value.
	 */
	@Override
	void handleDeeplinkWithParams(DeeplinkActionBO action, @Nullable String first, @Nullable String second);

	@Override
	void hideProgress();

	@Override
	void updateBasketProgressBar(BasketProgressStatusVariant.BasketProgressBarStatus status);

	@Override
	void closeScreen();

	void requestRefresh();

	@Override
	void showMessage(String message, boolean flag);

	@Override
	void refreshBasket();

	@Override
	void onProductCountChanged(MarketProductCountChangeModel model);

	@Override
	void showItems(ArrayList items);

	@Override
	void showInfo(String text);

	@Override
	void onProductCountChangeFailed(MarketProductCountChangeModel model);

	@Override
	void showMessageWithCode(String message, int code);

	@Override
	void showNotice(String message, boolean flag);

	@Override
	void dismissDialogs();
}
