/*
 * Downloads language resources on demand through Play split installs and reports progress and the
 * outcome to a caller's callback. If the language is already installed, the request succeeds at
 * once. Otherwise each request registers its own state listener, which maps session statuses to
 * callback calls, and then starts an install session. The activity is held weakly and is used only
 * to show the user-confirmation dialog. cancelRequest cancels every session the manager reports,
 * not only sessions started here.
 */
package com.dorvano.common.util.helper.impl;

import android.app.Activity;
import android.content.IntentSender;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.util.helper.LanguageHelper;
import com.dorvano.core.providers.languageapi.LanguageEntryPointKt;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.lang.ref.WeakReference;
import java.util.List;

public class LanguageHelperImpl implements LanguageHelper {
    /**
     * The weak reference keeps this helper from holding the activity alive, so get() can return
     * null once the activity is gone.
     */
    private WeakReference<Activity> mActivity;
    private SplitInstallManager mSplitInstallManager;

    public LanguageHelperImpl(WeakReference<Activity> activity) {
        mActivity = activity;
        // The activity must still be alive here, because the manager is created from it.
        mSplitInstallManager = SplitInstallManagerFactory.create(activity.get());
    }

    @Override
    public void requestNewLanguageForTag(final String languageTag, final LanguageHelperCallback languageHelperCallback) {
        // The tag is turned into a locale for the request, and the request is built even when the
        // installed-language check below makes it unused.
        SplitInstallRequest request = SplitInstallRequest.newBuilder()
                .addLanguage(LanguageEntryPointKt.getLanguageHelper(GetirApplicationTemp.getInstance()).getLocaleForLanguage(languageTag))
                .build();
        // This compares the raw tag as given. On a match, success is reported synchronously and no
        // session or listener is created.
        if (mSplitInstallManager.getInstalledLanguages().contains(languageTag)) {
            languageHelperCallback.onLanguageChangeSuccess();
        } else {
            final SplitInstallStateUpdatedListener splitInstallStateUpdatedListener = new SplitInstallStateUpdatedListener() {
                @Override
                public void onStateUpdate(SplitInstallSessionState state) {
                    // Statuses not listed, such as INSTALLING or CANCELING, are ignored. The
                    // listener is not filtered by session id, so it reacts to updates from any
                    // session on this manager.
                    switch (state.status()) {
                        case SplitInstallSessionStatus.FAILED:
                        case SplitInstallSessionStatus.CANCELED:
                        case SplitInstallSessionStatus.UNKNOWN:
                            languageHelperCallback.onLanguageChangeFailure(state.errorCode());
                            break;
                        case SplitInstallSessionStatus.PENDING:
                            // PENDING is reported as indeterminate progress with zero bytes,
                            // because no byte counts exist yet.
                            languageHelperCallback.onLanguageChangeProgressUpdated(true, 0, 0);
                            break;
                        case SplitInstallSessionStatus.DOWNLOADING:
                        case SplitInstallSessionStatus.DOWNLOADED:
                            // Both states pass the raw counts, for example 2,000,000 of 5,000,000
                            // bytes. The callback turns these into a percentage.
                            languageHelperCallback.onLanguageChangeProgressUpdated(false, state.bytesDownloaded(), state.totalBytesToDownload());
                            break;
                        case SplitInstallSessionStatus.INSTALLED:
                            languageHelperCallback.onLanguageChangeSuccess();
                            // Here, this is the anonymous listener, so only this request's
                            // listener is removed, and only after a successful install.
                            mSplitInstallManager.unregisterListener(this);
                            break;
                        case SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION:
                            try {
                                // The dialog result comes back to the activity's onActivityResult
                                // with request code 1340. If sending fails, the exception is
                                // swallowed and the callback gets no notice.
                                mSplitInstallManager.startConfirmationDialogForResult(state, mActivity.get(), 1340);
                            } catch (IntentSender.SendIntentException e) {
                                ExceptionExtensionKt.ignoreException(e);
                            }
                            break;
                    }
                }

            };
            mSplitInstallManager.registerListener(splitInstallStateUpdatedListener);
            // The listener is registered before the install starts, so no early state update is
            // missed.
            mSplitInstallManager.startInstall(request);
        }
    }

    @Override
    public void cancelRequest() {
        // Session states are fetched asynchronously, and every returned session is cancelled once
        // the task completes.
        mSplitInstallManager.getSessionStates().addOnCompleteListener(new OnCompleteListener<List<SplitInstallSessionState>>() {
            @Override
            public void onComplete(Task<List<SplitInstallSessionState>> task) {
                try {
                    // getResult throws if the task failed. The catch below absorbs that, so a
                    // failed lookup cancels nothing.
                    if (task != null && task.getResult() != null) {
                        for (SplitInstallSessionState state : task.getResult()) {
                            mSplitInstallManager.cancelInstall(state.sessionId());
                        }
                    }
                } catch (Exception e) {
                    ExceptionExtensionKt.ignoreException(e);
                }
            }
        });
    }
}
