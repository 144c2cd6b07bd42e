/*
 * Base presenter that implements BaseInteractorOutput by forwarding interactor callbacks to a view
 * held through a WeakReference, and by scheduling prompts. Plain callbacks go straight to the view
 * when it is still reachable and are dropped otherwise. Each prompt request is wrapped in a
 * started WaitingThread: when the view is present, its task posts the prompt to mainThread and
 * then sleeps 500 ms, and the prompt itself is built on the main thread by promptFactory. Without
 * a view, a WaitingThread with no task is started instead, so callers always get a thread back.
 */
package com.dorvano.common.feature.base;

import androidx.annotation.Nullable;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.common.util.ErrorMapper;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.business.ProductBO;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BasePresenter implements BaseInteractorOutput {
    public MainThread mainThread;
    public PromptFactory promptFactory;
    /**
     * Weak, so the presenter does not keep the view alive; every use re-reads it and skips the
     * call once it has been cleared.
     */
    public WeakReference<BasePresenterOutput> viewRef;
    public ResourceHelper resourceHelper;
    public Logger logger;

    public BasePresenter(MainThread mainThread, WeakReference<BasePresenterOutput> viewRef, PromptFactory promptFactory, ResourceHelper resourceHelper, Logger logger) {
        this.mainThread = mainThread;
        this.viewRef = viewRef;
        this.promptFactory = promptFactory;
        this.resourceHelper = resourceHelper;
        this.logger = logger;
    }

    /**
     * Only the view's presence at this moment is checked; the posted prompt goes through
     * promptFactory, so it is still shown if the view is collected afterwards.
     */
    @Override
    public WaitingThread showPromptWithImage(PromptModel params, PromptFactory.PromptClickCallback clickCallback, PromptFactory.PromptImageLoadCallback loadCallback) {
        WaitingThread thread;
        if (viewRef.get() != null) {
            thread = new WaitingThread(mainThread, () -> postPromptWithImage(params, clickCallback, loadCallback));
        } else {
            // No task: the caller still receives a started thread, but no prompt is shown.
            thread = new WaitingThread(mainThread);
        }
        thread.start();
        return thread;
    }

    /**
     * Mutates params by resolving iconId to a drawable id on its dialog before delegating; without
     * a dialog the icon is dropped and the prompt is shown as it is.
     */
    @Override
    public WaitingThread showPromptWithIcon(PromptModel params, String iconId, PromptFactory.PromptClickCallback clickCallback) {
        if (params.getDialog() != null) {
            params.getDialog().setBigIconId(resourceHelper.getDrawableId(iconId));
        }

        return showPromptWithClick(params, clickCallback);
    }

    /**
     * Same scheduling as showPromptWithImage, but the prompt content is derived from the error
     * code by promptErrorCode.
     */
    @Override
    public WaitingThread showErrorPromptWithCallback(int errorCode, PromptFactory.PromptClickCallback clickCallback) {
        WaitingThread thread;
        if (viewRef.get() != null) {
            thread = new WaitingThread(mainThread, () -> postErrorPrompt(errorCode, clickCallback));
        } else {
            thread = new WaitingThread(mainThread);
        }
        thread.start();
        return thread;
    }

    /**
     * Passes a null click callback.
     */
    @Override
    public WaitingThread showErrorPrompt(int errorCode) {
        return showErrorPromptWithCallback(errorCode, null);
    }

    /**
     * Passes a null click callback and, through postPrompt, no image-load callback.
     */
    @Override
    public WaitingThread showPrompt(PromptModel params) {
        return showPromptWithClick(params, null);
    }

    @Override
    public WaitingThread showPromptWithClick(PromptModel params, PromptFactory.PromptClickCallback clickCallback) {
        WaitingThread thread;
        if (viewRef.get() != null) {
            thread = new WaitingThread(mainThread, () -> postPrompt(params, clickCallback));
        } else {
            thread = new WaitingThread(mainThread);
        }
        thread.start();
        return thread;
    }

    /**
     * Routed to promptFactory's bottom-sheet dialog rather than to createPrompt.
     */
    @Override
    public WaitingThread showVirtualStamp(VirtualStamp params, PromptFactory.PromptClickCallback clickCallback) {
        WaitingThread thread;
        if (viewRef.get() != null) {
            thread = new WaitingThread(mainThread, () -> postVirtualStamp(params, clickCallback));
        } else {
            thread = new WaitingThread(mainThread);
        }
        thread.start();
        return thread;
    }

    /**
     * Like every forwarding method below, this returns without effect once the view is gone.
     */
    @Override
    public void showDialog(String title, String message, boolean showCancelButton) {
        if (viewRef.get() != null) {
            viewRef.get().showDialog(title, message, showCancelButton);
        }
    }

    @Override
    public void showWarning(String message) {
        if (viewRef.get() != null) {
            viewRef.get().showWarning(message);
        }
    }

    @Override
    public void handleDeeplink(DeeplinkActionBO deeplinkAction) {
        if (viewRef.get() != null) {
            viewRef.get().handleDeeplink(deeplinkAction);
        }
    }

    /**
     * Forwards the message to the view's navigateTo.
     */
    @Override
    public void showInfoMessage(String message) {
        if (viewRef.get() != null) {
            viewRef.get().navigateTo(message);
        }

    }

    @Override
    public void showSnackbar(String message) {
        if (viewRef.get() != null) {
            viewRef.get().showSnackbar(message);
        }
    }

    @Override
    public void setBadgeCount(int count) {
        if (viewRef.get() != null) {
            viewRef.get().setBadgeCount(count);
        }

    }

    /**
     * Reached from BaseInteractor's loadingCallback when that interactor's output is this
     * presenter.
     */
    @Override
    public void onLoadingEnded() {
        if (viewRef.get() != null) {
            viewRef.get().onLoadingEnded();
        }

    }

    @Override
    public void showAlertMessage(String message) {
        if (viewRef.get() != null) {
            viewRef.get().showAlertMessage(message);
        }

    }

    @Override
    public void openDeeplink(DeeplinkActionBO deeplinkAction, @Nullable String source, @Nullable String overrideTableName) {
        if (viewRef.get() != null) {
            viewRef.get().openDeeplink(deeplinkAction, source, overrideTableName);
        }
    }

    @Override
    public void onLoadingStarted() {
        if (viewRef.get() != null) {
            viewRef.get().onLoadingStarted();
        }
    }

    @Override
    public void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus status) {
        if (viewRef.get() != null) {
            viewRef.get().updateBasketProgress(status);
        }
    }

    @Override
    public void onRefresh() {
        if (viewRef.get() != null) {
            viewRef.get().onRefresh();
        }
    }

    @Override
    public void onStatusChanged(String value, boolean flag) {
        if (viewRef.get() != null) {
            viewRef.get().onStatusChanged(value, flag);
        }
    }

    @Override
    public void clearState() {
        if (viewRef.get() != null) {
            viewRef.get().clearState();
        }
    }

    @Override
    public void updateProductCount(MarketProductCountChangeModel productCountChange) {
        if (viewRef.get() != null) {
            viewRef.get().updateProductCount(productCountChange);
        }
    }

    @Override
    public void updateProducts(ArrayList<ProductBO> productBOS) {
        if (viewRef.get() != null) {
            viewRef.get().updateProducts(productBOS);
        }
    }

    @Override
    public void showBanner(String banner) {
        if (viewRef.get() != null) {
            viewRef.get().showBanner(banner);
        }
    }

    @Override
    public void updateMarketCount(MarketProductCountChangeModel productCountChange) {
        if (viewRef.get() != null) {
            viewRef.get().updateMarketCount(productCountChange);
        }
    }

    @Override
    public void showCount(String serviceId, int count) {
        if (viewRef.get() != null) {
            viewRef.get().showCount(serviceId, count);
        }
    }

    /**
     * Forwards the same arguments to setSelected3 on the view.
     */
    @Override
    public void setSelected2(String vendorId, boolean isSelected) {
        if (viewRef.get() != null) {
            viewRef.get().setSelected3(vendorId, isSelected);
        }
    }

    /**
     * Calls dismiss2 on the view.
     */
    @Override
    public void dismiss() {
        if (viewRef.get() != null) {
            viewRef.get().dismiss2();
        }
    }

    /**
     * Runs as the WaitingThread task. Posting first and sleeping afterwards keeps the task busy
     * for 500 ms after the prompt is queued; any exception from the sleep, interruption included,
     * is caught and the interrupt flag is not restored.
     */
    public final void postPromptWithImage(PromptModel params, PromptFactory.PromptClickCallback clickCallback, PromptFactory.PromptImageLoadCallback loadCallback) {
        mainThread.post(() -> promptWithImage(params, clickCallback, loadCallback));
        try {
            Thread.sleep(500);
        } catch (Exception e) {
            // no op
        }
    }


    /**
     * Same as postPromptWithImage, except that an interrupted sleep sets the thread's interrupt
     * flag again so later code on that thread can see it.
     */
    public final void postErrorPrompt(int errorCode, PromptFactory.PromptClickCallback clickCallback) {
        mainThread.post(() -> promptErrorCode(errorCode, clickCallback));
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }


    /**
     * Posts promptNow and then sleeps 500 ms; on interruption the flag is restored, as in
     * postErrorPrompt.
     */
    public final void postPrompt(PromptModel params, PromptFactory.PromptClickCallback clickCallback) {
        mainThread.post(() -> promptNow(params, clickCallback));
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Posts the bottom-sheet stamp; like postPromptWithImage, it catches any exception from the
     * sleep without restoring the interrupt flag.
     */
    public final void postVirtualStamp(VirtualStamp params, PromptFactory.PromptClickCallback clickCallback) {
        mainThread.post(() -> showVirtualStamp2(params, clickCallback));
        try {
            Thread.sleep(500);
        } catch (Exception e) {
            //no op
        }
    }

    /**
     * Invoked from the main-thread post in postErrorPrompt. A fresh ErrorMapper is built from
     * resourceHelper on each call to turn the code into a PromptModel, and no image-load callback
     * is passed.
     */
    public final void promptErrorCode(int errorCode, PromptFactory.PromptClickCallback clickCallback) {
        ErrorMapper errorMapper = new ErrorMapper(resourceHelper);
        promptFactory.createPrompt(errorMapper.mapErrorCodeToPrompt(errorCode), clickCallback, null);
    }

    public final void promptWithImage(PromptModel params, PromptFactory.PromptClickCallback clickCallback, PromptFactory.PromptImageLoadCallback loadCallback) {
        promptFactory.createPrompt(params, clickCallback, loadCallback);
    }

    /**
     * Same as promptWithImage but with no image-load callback.
     */
    public final void promptNow(PromptModel params, PromptFactory.PromptClickCallback clickCallback) {
        promptFactory.createPrompt(params, clickCallback, null);
    }

    public final void showVirtualStamp2(VirtualStamp params, PromptFactory.PromptClickCallback clickCallback) {
        promptFactory.showVirtualStampBottomSheetDialog(params, clickCallback);
    }

}
