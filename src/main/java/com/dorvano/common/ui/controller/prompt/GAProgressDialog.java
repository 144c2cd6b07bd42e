/*
 * Shows a non-cancelable, full-screen-width loading dialog that plays a Lottie animation when it
 * is created. The animation is chosen from a loading key, read either from the key-value store or
 * passed in by the caller, together with the current language. If the key is empty, the default
 * "loading.json" plays. When the helper resolves the key to a name ending in "loading.json", the
 * default player is used, and the stored key is cleared and the listener told. setProgress must be
 * called before the dialog is shown, because onCreate reads it to pick the starting frame.
 */
package com.dorvano.common.ui.controller.prompt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.R;
import com.dorvano.common.util.TextUtils;
import com.dorvano.common.util.helper.impl.LottieHelperImpl;
import com.dorvano.core.providers.languageapi.LanguageEntryPointKt;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.databinding.LayoutGaProgressdialogBinding;
import com.zaltario.extensions.ExceptionExtensionKt;

/**
 * Dialog whose starting progress is an integer percent, turned into a 0–1 fraction when it is
 * created.
 */
public class GAProgressDialog extends Dialog {

    private LayoutGaProgressdialogBinding binding;
    private int progress;
    private String lottieKey;
    private KeyValueDataStore dataStore;
    /**
     * Told when a key resolves to the default animation; only set by the second constructor.
     */
    private OnClearLottieLoadingKeyListener clearListener;

    public GAProgressDialog(Context context, ConfigurationRepository configurationRepository, KeyValueDataStore dataStore) {
        super(context, R.style.GADialog);

        binding = LayoutGaProgressdialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        int screenWidth = configurationRepository.getScreenWidth();
        this.dataStore = dataStore;
        // An empty default means a missing stored key falls through to the default animation.
        lottieKey = dataStore.getString("lottie_loading_key", "");
        configureWindow(screenWidth);
    }

    /**
     * Takes the key and width directly; without a data store, clearing the key is left to the
     * listener.
     */
    public GAProgressDialog(Context context, int screenWidth, String lottieKey, OnClearLottieLoadingKeyListener clearListener) {
        super(context, R.style.GADialog);

        binding = LayoutGaProgressdialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.lottieKey = lottieKey;
        this.clearListener = clearListener;

        configureWindow(screenWidth);
    }

    private void playLoadingAnimation(float progress) {
        if (!TextUtils.isEmpty(lottieKey)) {
            LottieHelperImpl getirLottieHelper = new LottieHelperImpl();

            GetirApplicationTemp getir = GetirApplicationTemp.getInstance();
            String currentLanguage = LanguageEntryPointKt.getLanguageHelper(getir).getCurrentLanguage();
            String lottieLoading = getirLottieHelper.getLoadingLottie(currentLanguage, lottieKey);

            // A resolved name ending in "loading.json" gets the default player and clears the key,
            // so later dialogs skip the keyed lookup.
            if (lottieLoading.endsWith("loading.json")) {
                playDefaultLottie(progress, lottieLoading);
                if (dataStore != null) {
                    dataStore.putString("lottie_loading_key", "");
                }
                if (clearListener != null) {
                    clearListener.onLoadingKeyCleared();
                }
            } else {
                playLottieFromKey(progress, lottieLoading);
            }

        } else {
            playDefaultLottie(progress, "loading.json");
        }
    }

    private void playDefaultLottie(float progress, String lottieLoading) {
        binding.viewProgressIndicator.startDefaultAnimation(progress, lottieLoading);
    }

    private void playLottieFromKey(float progress, String jsonName) {
        binding.viewProgressIndicator.playJsonAnimation(progress, jsonName, lottieKey);
    }


    public GAProgressDialog setProgress(int progress) {
        this.progress = progress;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: a progress of 40 gives a start fraction of 40 / 100.0f = 0.4.
        playLoadingAnimation(progress / 100.0f);
    }

    /**
     * Any exception from the window calls is ignored, and the dialog is set non-cancelable whether
     * or not those calls succeed.
     */
    private void configureWindow(int screenWidth) {
        try {
            getWindow().setLayout(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.CENTER);
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
        setCancelable(false);
    }

    public interface OnClearLottieLoadingKeyListener {
        void onLoadingKeyCleared();
    }
}
