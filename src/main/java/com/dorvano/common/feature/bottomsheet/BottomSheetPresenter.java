/*
 * Links the bottom sheet interactor to its view. BasePresenter supplies the shared output methods
 * through the base reference, while requestRefresh, the one method defined here, goes through a
 * separate weak reference to the BottomSheetPresenterOutput view.
 */
package com.dorvano.common.feature.bottomsheet;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BasePresenter;
import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;

import java.lang.ref.WeakReference;

public class BottomSheetPresenter extends BasePresenter implements BottomSheetInteractorOutput {

	/**
	 * Held weakly so the presenter does not keep the view alive; it is declared raw, so
	 * requestRefresh casts the referent to BottomSheetPresenterOutput.
	 */
	public WeakReference viewReference;

	public BottomSheetPresenter(MainThread mainThread,
	                            WeakReference<BasePresenterOutput> reference,
	                            WeakReference<BottomSheetPresenterOutput> viewReference,
	                            PromptFactory promptFactory,
	                            ResourceHelper resourceHelper,
	                            Logger logger) {
		super(mainThread, reference, promptFactory, resourceHelper, logger);
		this.viewReference = viewReference;
	}

	@Override
	public void requestRefresh() {
		// Does nothing when the view has already been collected, so a refresh requested after the
		// screen is gone is dropped silently.
		if (viewReference.get() != null) ((BottomSheetPresenterOutput) viewReference.get()).refreshView();
	}
}
