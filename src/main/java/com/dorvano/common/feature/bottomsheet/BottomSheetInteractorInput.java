package com.dorvano.common.feature.bottomsheet;

import com.dorvano.common.feature.base.BaseInteractorInput;

/**
 * Calls from the bottom-sheet view layer into its interactor; loadArtisanOrders and loadFoodOrders
 * are added beyond BaseInteractorInput's contract.
 */
public interface BottomSheetInteractorInput extends BaseInteractorInput {
	void loadArtisanOrders();

	@Override
	void trackScreen(String screenName);

	@Override
	void updateLastActiveTime();

	@Override
	boolean isRestartTimeoutExceeded();

	void loadFoodOrders();

	@Override
	void onDestroyed();
}
