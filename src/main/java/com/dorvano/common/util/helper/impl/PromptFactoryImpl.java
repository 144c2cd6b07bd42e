/*
 * Turns a server-sent prompt model into UI objects: one configured GADialog and zero or more
 * custom toast views. It hands these to a weakly held callback instead of showing them itself.
 * createPrompt builds the dialog through createDialog, which copies the model's text, image,
 * buttons, input, list, countdown and delivery slot and then attaches handlers chosen by the
 * result code; finalizeDialog wires the click and image callbacks before delivery. Toasts are
 * sorted by priority, and each one is inflated and passed on once its icon is settled. A separate
 * entry point shows a loyalty bottom sheet, guarded by a fragment tag.
 */
package com.dorvano.common.util.helper.impl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorvano.GetirApplicationTemp;
import com.dorvano.R;
import com.dorvano.common.ui.controller.prompt.GADialog;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource;
import com.dorvano.commonfeatures.model.business.DialogBO;
import com.dorvano.commonfeatures.model.business.ToastBO;
import com.dorvano.commonfeatures.utils.GAIntent;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.databinding.LayoutNativetoastBinding;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;
import com.dorvano.getirfood.feature.dialogs.LoyaltyVirtualStampDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Results reach callers only through PromptFactoryCallback.onComplete, never as return values, so
 * a caller must supply a live callback to get anything.
 */
public class PromptFactoryImpl implements PromptFactory {

    /**
     * Scheme for Uri.fromParts, giving a "package:<applicationId>" URI that makes
     * ACTION_APPLICATION_DETAILS_SETTINGS open this app's own details page.
     */
    private static final String URI_PACKAGE_SCHEME = "package";
    /**
     * Used both to look up an existing virtual stamp sheet and to show a new one, so a second call
     * while one is attached shows nothing.
     */
    private static final String VIRTUAL_STAMP_BOTTOM_SHEET_TAG = "vsbst_13";

    /**
     * Held weakly so the factory does not keep a screen alive; get() returns null after
     * collection, which createPrompt and displayToast check before doing any work.
     */
    private WeakReference<Context> mContext;
    /**
     * Receives finished dialogs and toast views; held weakly like the context.
     */
    private WeakReference<PromptFactoryCallback> mPromptFactoryCallback;
    private ConfigurationRepository mConfigurationRepository;

    /**
     * Only stores its arguments; no UI work happens until a prompt is requested.
     */
    public PromptFactoryImpl(WeakReference<Context> context,
                             WeakReference<PromptFactoryCallback> promptFactoryCallback,
                             ConfigurationRepository configurationRepository) {
        this.mContext = context;
        this.mPromptFactoryCallback = promptFactoryCallback;
        this.mConfigurationRepository = configurationRepository;
    }

    /**
     * A null model or a collected context makes the call a no-op. Otherwise the dialog is built
     * and delivered before any toast. Dialog and toasts are independent, so one model can yield a
     * dialog, toasts, both or neither.
     */
    @Override
    public void createPrompt(PromptModel promptModel, PromptClickCallback promptClickCallback, PromptImageLoadCallback promptImageLoadCallback) {
        if (mContext.get() != null && promptModel != null) {
            DialogBO dialogBO = promptModel.getDialog();
            ArrayList<ToastBO> toasts = promptModel.getToasts();
            if (dialogBO != null) {
                GADialog gaDialog = createDialog(promptModel.getCode(), dialogBO);
                finalizeDialog(gaDialog, promptClickCallback, promptImageLoadCallback);
            }

            if (toasts != null) {
                // Sorts the model's own list in place by ascending priority, so priorities 3, 1, 2
                // are handled as 1, 2, 3. A toast with a URL icon reports only after its image
                // load, so it can reach the callback later than that order.
                Collections.sort(toasts, (o1, o2) -> o1.getPriority() - o2.getPriority());
                for (ToastBO toast : toasts) {
                    displayToast(toast);
                }
            }
        }
    }

    /**
     * Fills a fresh GADialog in a fixed order: message, one image, model buttons, optional input,
     * list, subtitle, countdown, delivery slot. The code switch runs last, so the labels and
     * listeners it sets override anything the model supplied.
     */
    private GADialog createDialog(int code, DialogBO dialogBO) {
        View.OnClickListener dialogClick;
        GADialog gaDialog = new GADialog(mContext.get(), mConfigurationRepository);

        if (!TextUtils.isEmpty(dialogBO.getMessage())) {
            if (!TextUtils.isEmpty(dialogBO.getSpannableTitle())) {
                gaDialog.setMessage(CommonHelperImpl.generatePartlyColoredBoldText(dialogBO.getSpannableTitle() + "\n\n", dialogBO.getMessage(), ColorExtensionsKt.getPrimaryColor(mContext.get())));
            } else {
                gaDialog.setMessageText(dialogBO.getMessage());
            }
        }

        if (!TextUtils.isEmpty(dialogBO.getSpannedMessage()) && !TextUtils.isEmpty(dialogBO.getSpannableTitle())) {
            gaDialog.setMessage(CommonHelperImpl.generatePartlyColoredBoldText(dialogBO.getSpannableTitle() + "\n\n", dialogBO.getSpannedMessage(), ColorExtensionsKt.getPrimaryColor(mContext.get())));
        } else {
            gaDialog.setMessageText(dialogBO.getMessage());
        }

        // Only the first matching image source is used, in the order icon id, icon URL, image URL,
        // big icon URL, big icon id; -1 marks an unset resource id. For example, with icon id -1,
        // an empty icon URL and an image URL on a full-screen dialog, only setTertiaryImageUrl
        // runs.
        if (dialogBO.getIconId() != -1) {
            gaDialog.setPrimaryImageResource(dialogBO.getIconId());
        } else if (!TextUtils.isEmpty(dialogBO.getIconUrl())) {
            gaDialog.setSecondaryImageUrl(dialogBO.getIconUrl());
        } else if (!TextUtils.isEmpty(dialogBO.getImageUrl())) {
            if (dialogBO.isFullScreen()) {
                gaDialog.setTertiaryImageUrl(dialogBO.getImageUrl());
            } else {
                gaDialog.setQuaternaryImageUrl(dialogBO.getImageUrl());
            }
        } else if (!TextUtils.isEmpty(dialogBO.getBigIconUrl())) {
            gaDialog.setPrimaryImageUrl(dialogBO.getBigIconUrl());
        } else if (dialogBO.getBigIconId() != -1) {
            gaDialog.setPrimaryImageResourceAlt(dialogBO.getBigIconId());
        }

        // A label is set only when the text is non-empty. An empty label leaves the button unset
        // here, and for unlisted codes the default branch of the switch then fills it with OK.
        if (dialogBO.getPositiveButton() != null) {
            if (!TextUtils.isEmpty(dialogBO.getPositiveButton().getText())) {
                gaDialog.setPositiveButton(dialogBO.getPositiveButton().getText());
                // Tags the button's action in place with the dialog id and the source name
                // "popup", so whatever later consumes the action can tell it came from this
                // dialog.
                if (dialogBO.getPositiveButton().getAction() != null) {
                    DeeplinkActionSource deeplinkActionSource = new DeeplinkActionSource();
                    deeplinkActionSource.setSourceId(dialogBO.getId());
                    deeplinkActionSource.setSourceName("popup");
                    dialogBO.getPositiveButton().getAction().setSource(deeplinkActionSource);
                }
            }
        } else {
            FirebaseCrashlytics.getInstance().log("Positive Button is null for" + dialogBO.getId() + " " + dialogBO.getMessage());
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("PromptFactory received a null positive button"));
        }

        if (dialogBO.getNegativeButton() != null) {
            if (!TextUtils.isEmpty(dialogBO.getNegativeButton().getText())) {
                gaDialog.setNegativeButton(dialogBO.getNegativeButton().getText());
                if (dialogBO.getNegativeButton().getAction() != null) {
                    DeeplinkActionSource deeplinkActionSource = new DeeplinkActionSource();
                    deeplinkActionSource.setSourceId(dialogBO.getId());
                    deeplinkActionSource.setSourceName("popup");
                    dialogBO.getNegativeButton().getAction().setSource(deeplinkActionSource);
                }
            }

        } else {
            FirebaseCrashlytics.getInstance().log("Negative Button is null for" + dialogBO.getId() + " " + dialogBO.getMessage());
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("PromptFactory received a null negative button"));
        }

        // Runs only when the model's isEditText flag is set; the hint, checkbox texts and their
        // states come straight from the model.
        if (dialogBO.isEditText()) {
            gaDialog.showInputDialog(dialogBO.getEditTextHint(), dialogBO.getDoNotKnockCheckBoxText(), dialogBO.getDoNotKnockStatus(), dialogBO.getDropOffEnabled(), dialogBO.getDropOffCheckBoxText(), dialogBO.getDropOffStatus(), dialogBO.isEditTextRequired(), dialogBO.getDropOffEnabled());
        }

        // An empty list is treated like null, and the dialog gets no items.
        if (dialogBO.getCustomList() != null && !dialogBO.getCustomList().isEmpty()) {
            gaDialog.setItems(dialogBO.getCustomList());
        }
        if (dialogBO.getTitle() != null && !TextUtils.isEmpty(dialogBO.getTitle())) {
            gaDialog.setSubtitleText(dialogBO.getTitle());
        }

        // A countdown with zero or negative duration is ignored, so only a positive duration
        // starts a timer.
        if (dialogBO.getCountdown() != null && dialogBO.getCountdown().getDuration() > 0) {
            gaDialog.startCountdown(dialogBO.getCountdown());
        }

        if (dialogBO.getDeliverySlot() != null) {
            gaDialog.bindDeliverySlot(dialogBO.getDeliverySlot());
        }

        // Each case attaches behaviour for one result code, mostly by replacing the positive or
        // negative click listener. A few cases also change button labels or the message. Codes not
        // listed fall through to default.
        switch (code) {
            case -256:
            case -257:
            case -213:
                // Navigates through the dialog's router with a GAIntent carrying the
                // "addressListSourceTab" extra. This group passes 0, while -261 passes 4.
                // Exceptions from navigate are not caught in this listener.
                dialogClick = view -> {
                    GAIntent gaIntent = new GAIntent();
                    gaIntent.putExtra("addressListSourceTab", 0);
                    gaDialog.getRouter().navigate(19, gaIntent);
                };
                gaDialog.setPositiveClickListener(dialogClick);
                break;
            case -214:
                // Finishes the hosting screen. Any failure is handed to ignoreException instead of
                // being thrown from the click.
                dialogClick = view -> {
                    try {
                        gaDialog.getRouter().finishActivity();
                    } catch (Exception e) {
                        ExceptionExtensionKt.ignoreException(e);
                    }
                };
                gaDialog.setPositiveClickListener(dialogClick);
                break;
            case -261:
                dialogClick = view -> {
                    try {
                        GAIntent gaIntent = new GAIntent();
                        gaIntent.putExtra("addressListSourceTab", 4);
                        gaDialog.getRouter().navigate(19, gaIntent);
                    } catch (Exception e) {
                        ExceptionExtensionKt.ignoreException(e);
                    }
                };
                gaDialog.setPositiveClickListener(dialogClick);
                break;
            // Replaces both the positive label and the message with fixed string resources,
            // discarding the text the model sent for them.
            case -260:
                gaDialog.setPositiveButton(mContext.get().getString(R.string.gadialog_buttonOK));
                gaDialog.setMessageText(mContext.get().getString(R.string.restaurantMenu_reviewError));
                break;
            // The positive click opens this app's system details page, and the negative click
            // navigates with a tracked GAIntent. Both swallow router exceptions.
            case -259:
                dialogClick = view -> {
                    // Built inside the listener, so mContext is read when the button is clicked,
                    // not when the dialog is built.
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts(URI_PACKAGE_SCHEME, mContext.get().getPackageName(), null);
                    intent.setData(uri);
                    try {
                        gaDialog.getRouter().startActivityForResultKeepCurrent(intent, 3000, null);
                    } catch (Exception e) {
                        //ignore
                    }
                };
                gaDialog.setPositiveClickListener(dialogClick);
                dialogClick = view -> {
                    try {
                        GAIntent gaIntent = new GAIntent();
                        gaIntent.setTracked(true);
                        gaDialog.getRouter().navigate(18, gaIntent);
                    } catch (Exception e) {
                        //ignore
                    }
                };
                gaDialog.setNegativeClickListener(dialogClick);
                break;
            // Sets both labels from resources, overriding the model's labels. No listeners are
            // attached in this case.
            case -254:
                gaDialog.setPositiveButton(mContext.get().getString(R.string.gadialog_tryAgain));
                gaDialog.setNegativeButton(mContext.get().getString(R.string.gadialog_cancelIt));
                break;
            case -220:
                gaDialog.setPositiveButton(mContext.get().getString(R.string.gadialog_buttonOK));
                break;
            // Same settings-page listener as the positive button of -259, differing only in the
            // request code handed to the router.
            case -210:
                dialogClick = view -> {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts(URI_PACKAGE_SCHEME, mContext.get().getPackageName(), null);
                    intent.setData(uri);
                    try {
                        gaDialog.getRouter().startActivityForResultKeepCurrent(intent, 3002, null);
                    } catch (Exception e) {
                        //ignore
                    }
                };
                gaDialog.setPositiveClickListener(dialogClick);
                break;
            // Same listener as the positive button of -259, including its request code.
            case -208:
                dialogClick = view -> {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts(URI_PACKAGE_SCHEME, mContext.get().getPackageName(), null);
                    intent.setData(uri);
                    try {
                        gaDialog.getRouter().startActivityForResultKeepCurrent(intent, 3000, null);
                    } catch (Exception e) {
                        //ignore
                    }
                };
                gaDialog.setPositiveClickListener(dialogClick);
                break;
            // Opens the system NFC settings screen through the router.
            case -253:
                dialogClick = view -> {
                    try {
                        Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                        gaDialog.getRouter().startActivityForResultKeepCurrent(intent, 3009, null);
                    } catch (Exception e) {
                        //ignore
                    }
                };
                gaDialog.setPositiveClickListener(dialogClick);
                break;
            // The package URI comes from the application instance rather than mContext, so
            // building it does not depend on the weak context still being alive.
            case -234:
                dialogClick = view -> {
                    try {
                        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + GetirApplicationTemp.getInstance().getApplicationContext().getPackageName()));
                        gaDialog.getRouter().startActivityForResultKeepCurrent(intent, 2500, null);
                    } catch (Exception e) {
                        //ignore
                    }
                };
                gaDialog.setPositiveClickListener(dialogClick);
                break;
            case -225:
                dialogClick = view -> {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts(URI_PACKAGE_SCHEME, mContext.get().getPackageName(), null);
                    intent.setData(uri);
                    try {
                        gaDialog.getRouter().startActivityForResultKeepCurrent(intent, 3001, null);
                    } catch (Exception e) {
                        //ignore
                    }
                };
                gaDialog.setPositiveClickListener(dialogClick);
                break;
            // Asks for RECORD_AUDIO through the dialog's activity. The grant result goes to that
            // activity's permission callback with the given request code, not back to this class.
            case -224:
                dialogClick = view -> {
                    try {
                        Activity activity = gaDialog.getActivity();
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 2000);
                    } catch (Exception e) {
                        //ignore
                    }
                };
                gaDialog.setPositiveClickListener(dialogClick);
                break;
            // Same pattern as -224, asking for CALL_PHONE with its own request code.
            case -209:
                dialogClick = view -> {
                    try {
                        Activity activity = gaDialog.getActivity();
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 2002);
                    } catch (Exception e) {
                        //ignore
                    }
                };
                gaDialog.setPositiveClickListener(dialogClick);
                break;
            // The positive click asks for ACCESS_FINE_LOCATION through the dialog's activity.
            case -207:
                dialogClick = view -> {
                    try {
                        Activity activity = gaDialog.getActivity();
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2000);
                    } catch (Exception e) {
                        //ignore
                    }
                };
                gaDialog.setPositiveClickListener(dialogClick);
                // Both buttons get listeners here. The negative button finishes the current screen.
                dialogClick = view -> {
                    try {
                        gaDialog.getRouter().finishActivity();
                    } catch (Exception e) {
                        //ignore
                    }
                };
                gaDialog.setNegativeClickListener(dialogClick);
                break;
            // Opens the system location source settings screen.
            case -206:
                dialogClick = view -> {
                    try {
                        gaDialog.getRouter().startActivityForResultKeepCurrent(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 3003, null);
                    } catch (Exception e) {
                        //ignore
                    }
                };
                gaDialog.setPositiveClickListener(dialogClick);
                break;
            // The positive click finishes the hosting screen and swallows router failures.
            case -205:
                dialogClick = view -> {
                    try {
                        gaDialog.getRouter().finishActivity();
                    } catch (Exception e) {
                        //ignore
                    }
                };
                gaDialog.setPositiveClickListener(dialogClick);
                break;
            case -204:
                dialogClick = view -> {
                    // Opens the Play Store page for Google Play services, then finishes the
                    // current screen.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms"));
                    try {
                        gaDialog.getRouter().startActivityMaybeFinish(intent, true, null);
                        gaDialog.getRouter().finishActivity();
                    } catch (Exception e) {
                        //ignore
                    }
                };
                gaDialog.setPositiveClickListener(dialogClick);
                break;
            // Both codes restart the app. Any exception from the router is swallowed.
            case 52:
            case 65:
                dialogClick = view -> {
                    try {
                        gaDialog.getRouter().restartApp();
                    } catch (Exception e) {
                        //ignore
                    }
                };
                gaDialog.setPositiveClickListener(dialogClick);
                break;
            // Makes sure the dialog has a positive button: if the model gave none or an empty
            // label, the OK resource is used. Listed codes skip this, so for them a missing model
            // button stays absent unless the case sets a label itself.
            default:
                if (dialogBO.getPositiveButton() == null || TextUtils.isEmpty(dialogBO.getPositiveButton().getText())) {
                    gaDialog.setPositiveButton(mContext.get().getString(R.string.gadialog_buttonOK));
                }
                break;
        }
        return gaDialog;
    }

    /**
     * Inflates a fresh toast layout for each toast. Title and message views become visible only
     * when their text is non-empty. The icon comes from a URL, else a resource id, else is hidden,
     * in that order. The view is handed on immediately for a resource icon or no icon, and only
     * after loading finishes for a URL icon.
     */
    private void displayToast(ToastBO toastBO) {
        if (mContext.get() != null) {
            LayoutNativetoastBinding binding = LayoutNativetoastBinding.inflate(LayoutInflater.from(mContext.get()));

            if (!TextUtils.isEmpty(toastBO.getTitle())) {
                binding.titleTextView.setVisibility(View.VISIBLE);
                binding.titleTextView.setText(toastBO.getTitle());
            }

            if (!TextUtils.isEmpty(toastBO.getMessage())) {
                binding.messageTextView.setVisibility(View.VISIBLE);
                binding.messageTextView.setText(toastBO.getMessage());
            }

            if (!TextUtils.isEmpty(toastBO.getIconUrl())) {
                // Loads with the application context, so the request is not tied to the current
                // screen's lifecycle. Both listener methods return false, which lets Glide carry
                // on with its normal handling of the result into the image view.
                Glide.with(mContext.get().getApplicationContext()).load(toastBO.getIconUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the icon view is hidden, so the toast is still delivered,
                        // just without an icon.
                        binding.iconImageView.setVisibility(View.GONE);
                        mPromptFactoryCallback.get().onComplete(binding.container);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mPromptFactoryCallback.get().onComplete(binding.container);
                        return false;
                    }
                }).into(binding.iconImageView);
            } else if (toastBO.getIconId() != -1) {
                binding.iconImageView.setImageResource(toastBO.getIconId());
                mPromptFactoryCallback.get().onComplete(binding.container);
            } else {
                binding.iconImageView.setVisibility(View.GONE);
                mPromptFactoryCallback.get().onComplete(binding.container);
            }
        }
    }

    /**
     * Callbacks are set before onComplete, so the receiver gets a fully wired dialog. If the
     * callback has been collected, the dialog is built but never delivered.
     */
    private void finalizeDialog(GADialog gaDialog, PromptClickCallback promptClickCallback, PromptImageLoadCallback promptImageLoadCallback) {
        gaDialog.setClickCallback(promptClickCallback);
        gaDialog.setImageLoadCallback(promptImageLoadCallback);
        if (mPromptFactoryCallback.get() != null) {
            mPromptFactoryCallback.get().onComplete(gaDialog);
        }
    }

    /**
     * Needs the context to be a FragmentActivity; the cast throws ClassCastException otherwise.
     */
    @Override
    public void showVirtualStampBottomSheetDialog(VirtualStamp state, PromptClickCallback promptClickCallback) {
        FragmentManager fragmentManager = ((FragmentActivity)mContext.get()).getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(VIRTUAL_STAMP_BOTTOM_SHEET_TAG) == null) {
            LoyaltyVirtualStampDialog.Companion.newInstance(state, promptClickCallback).show(fragmentManager, VIRTUAL_STAMP_BOTTOM_SHEET_TAG);
        }
    }

    /**
     * The two overloads keep dialog delivery apart from toast delivery. The toast path passes each
     * toast's container view.
     */
    public interface PromptFactoryCallback {

        void onComplete(GADialog gaDialog);

        void onComplete(View view);
    }
}
