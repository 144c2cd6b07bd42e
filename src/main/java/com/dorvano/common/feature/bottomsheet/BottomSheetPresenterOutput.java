/*
 * Declares what the bottom sheet presenter can ask of its view. Many members share names and
 * signatures with BottomSheetInteractorOutput, and refreshView, the only member without @Override,
 * is what BottomSheetPresenter.requestRefresh calls.
 */
package com.dorvano.common.feature.bottomsheet;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;

import java.util.ArrayList;

public interface BottomSheetPresenterOutput extends BasePresenterOutput {

	@Override
	void showProgress();

	@Override
	void hideProgress();

	/**
	 * Both extra strings may be null, matching the interactor-side declaration of the same method.
	 */
	@Override
	void handleDeeplinkWithParams(DeeplinkActionBO action, @Nullable String first, @Nullable String second);

	@Override
	void showToast(String message);

	@Override
	void openUrl(String url);

	@Override
	void showSnackbar(String message);

	@Override
	void closeScreen();

	@Override
	void showError(String message);

	@Override
	void showAlert(String title, String message, boolean flag);

	@Override
	void showErrorCode(int code);

	@Override
	void handleDeeplink(DeeplinkActionBO action);

	@Override
	void updateBasketProgressBar(BasketProgressStatusVariant.BasketProgressBarStatus status);

	/**
	 * showMessageForCode, showDialog and showWarning have no counterpart in
	 * BottomSheetInteractorOutput, so they are reached only through presenter code.
	 */
	@Override
	void showMessageForCode(int code);

	@Override
	void showDialog(String title, int code, String message, String buttonText);

	@Override
	void showWarning(String message);

	@Override
	void showMessage(String message, boolean flag);

	/**
	 * Invoked by BottomSheetPresenter.requestRefresh, and only while the weakly held view is still
	 * reachable.
	 */
	void refreshView();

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
