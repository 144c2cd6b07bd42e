/*
 * Builds a non-cancelable modal dialog whose optional sections (images, title, message, a text
 * input with up to two checkboxes, delivery-slot choices, an item list and a countdown) each stay
 * as laid out until the matching setter or show method fills them in. Callers configure it through
 * these methods and then show it. Each close path (positive button, negative button, countdown
 * end) hides the keyboard, reports a numeric code together with the edit text's current contents
 * through the click callback, dismisses, and calls the host listener's onDialogShown. The edit
 * text therefore carries the result: typed text, or a delivery-slot choice written into it by the
 * slot options. The host activity and listener are held only through weak references.
 */
package com.dorvano.common.ui.controller.prompt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorvano.R;
import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.common.feature.base.GABaseActivity;
import com.dorvano.common.ui.adapter.DialogItemRecyclerViewAdapter;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.commonfeatures.model.business.DeliverySlot;
import com.dorvano.commonfeatures.model.business.DialogButtonActionBO;
import com.dorvano.commonfeatures.model.business.DialogCountdownBO;
import com.dorvano.commonfeatures.model.business.DialogCustomItemBO;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.databinding.LayoutGaDialogBinding;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Dialog laid out at screen width minus a side margin on each side; its close codes are 0 for the
 * positive button, 1 for the negative button and 3 when the countdown runs out.
 */
@SuppressWarnings("FieldCanBeLocal")
public class GADialog extends Dialog {

    /**
     * Countdown ticks come once per second, which matches the seconds shown by the countdown text.
     */
    private static final Long TICK_INTERVAL_MILLIS = 1000L;

    /**
     * Public so that callers can reach views that no setter covers; every setter below works
     * through this same binding.
     */
    public LayoutGaDialogBinding binding;
    /**
     * Receives the close code and the input text; it is cleared in onStop, so closes after that
     * are not reported.
     */
    private PromptFactory.PromptClickCallback clickCallback;
    private DialogItemRecyclerViewAdapter itemAdapter;
    private LinearLayoutManager layoutManager;
    private CountDownTimer countDownTimer;

    /**
     * Extra caller listener, run by primaryClickListener before the click callback and only when
     * the input check passes.
     */
    private View.OnClickListener positiveClickListener;
    private View.OnClickListener negativeClickListenerHolder;
    /**
     * Half the side-margin dimension in pixels; it is applied on both sides of the gap between two
     * visible buttons, so the full gap equals one side margin.
     */
    private int halfSideMargin;
    private int constraintMargin;
    /**
     * Weak references, so the dialog does not keep a finished activity or its listener in memory;
     * both stay null until bindHost is called.
     */
    private WeakReference<GABaseActivity> activityRef;
    private WeakReference<GABaseActivity.DialogShowListener> listenerRef;
    private PromptFactory.PromptImageLoadCallback imageLoadCallback;

    /**
     * When true, the positive button refuses an empty edit text and shows the error colours
     * instead of closing.
     */
    private boolean inputRequired = false;

    public GADialog(@NonNull Context context, ConfigurationRepository configurationRepository) {
        super(context, R.style.GADialog);
        binding = LayoutGaDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Example: a screen width of 1080 px and a margin of 48 px give a dialog width of 1080 -
        // 96 = 984 px.
        int screenWidth = configurationRepository.getScreenWidth();
        int margin = context.getResources().getDimensionPixelSize(R.dimen.gaDialogSideMargin);
        int width = (screenWidth - (margin * 2));
        // Any exception from these window calls is swallowed, so the dialog still works with the
        // theme's default window layout.
        try {
            getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.CENTER);
        } catch (Exception ignored) {
        }

        // getDimension returns a float, so it is halved before the cast; 48.0 px gives 24.
        halfSideMargin = (int) (context.getResources().getDimension(R.dimen.gaDialogSideMargin) / 2);
        constraintMargin = 0;

        // Back and outside touches do not close the dialog; only the buttons or the countdown do.
        setCancelable(false);
    }

    /**
     * One-shot watcher that primaryClickListener attaches after an empty-input error; the first
     * edit restores the normal divider and hint colours, and the watcher then removes itself.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            binding.gaDialogEditTextDivider.setBackgroundColor(ColorExtensionsKt.getPrimaryContainerColor(getContext()));
            binding.gaDialogEdittext.setHintTextColor(ColorExtensionsKt.getOnBackgroundLightColor(getContext()));
            binding.gaDialogEdittext.removeTextChangedListener(this);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Handles the positive button: it blocks an empty required input, otherwise it closes the
     * dialog with code 0.
     */
    private View.OnClickListener primaryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Validation runs only when inputRequired is set; an optional input closes even when
            // empty.
            if (binding.gaDialogEdittext.length() == 0 && inputRequired) {
                binding.gaDialogEditTextDivider.setBackgroundColor(ColorExtensionsKt.getErrorColor(getContext()));
                binding.gaDialogEdittext.setHintTextColor(ColorExtensionsKt.getErrorColor(getContext()));
                // Removing the watcher before adding it again keeps repeated failed taps from
                // registering it more than once.
                binding.gaDialogEdittext.removeTextChangedListener(textWatcher);
                binding.gaDialogEdittext.addTextChangedListener(textWatcher);
            } else {
                hideKeyboard();
                if (positiveClickListener != null) positiveClickListener.onClick(view);
                // The callback runs before dismiss, while the edit text still holds what the user
                // entered or selected.
                notifyClicked(0);
                dismiss();
                // The timer is cancelled so that its onFinish cannot close the dialog a second
                // time with code 3.
                if (countDownTimer != null) countDownTimer.cancel();
                if (listenerRef != null && listenerRef.get() != null) {
                    listenerRef.get().onDialogShown();
                }
            }
        }
    };

    /**
     * Handles the negative button: it always closes the dialog with code 1, with no input check.
     */
    private View.OnClickListener negativeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            hideKeyboard();
            if (negativeClickListenerHolder != null) negativeClickListenerHolder.onClick(view);
            if (countDownTimer != null) countDownTimer.cancel();
            notifyClicked(1);
            dismiss();
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onDialogShown();
            }
        }
    };

    /**
     * Each image setter shows its own view and hides the other three, so only the most recently
     * set image is visible; an empty value hides only this setter's view.
     */
    public void setPrimaryImageUri(Uri primaryImageUri) {
        // Emptiness is checked on the Uri's string form, so a Uri that prints as empty counts as
        // no image.
        if (!TextUtils.isEmpty(primaryImageUri.toString())) {
            // The application context is used so that the Glide request is not tied to this
            // dialog's context.
            Glide.with(getContext().getApplicationContext()).load(primaryImageUri).into(binding.gaDialogBigIconImageView);
            binding.gaDialogBigIconImageView.setVisibility(View.VISIBLE);
            binding.gaDialogIconImageView.setVisibility(View.GONE);
            binding.gaDialogProductImageView.setVisibility(View.GONE);
            binding.gaDialogPictureImageView.setVisibility(View.GONE);
        } else {
            binding.gaDialogBigIconImageView.setVisibility(View.GONE);
        }
    }

    public void setPrimaryImageUrl(String primaryImageUrl) {
        if (!TextUtils.isEmpty(primaryImageUrl)) {
            Glide.with(getContext().getApplicationContext()).load(primaryImageUrl).into(binding.gaDialogBigIconImageView);
            binding.gaDialogBigIconImageView.setVisibility(View.VISIBLE);
            binding.gaDialogIconImageView.setVisibility(View.GONE);
            binding.gaDialogProductImageView.setVisibility(View.GONE);
            binding.gaDialogPictureImageView.setVisibility(View.GONE);
        } else {
            binding.gaDialogBigIconImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Re-anchors the visible buttons inside the holder: a single button is pinned to both edges
     * (centred), and two buttons sit side by side with the negative one on the start side; if both
     * are gone, the cloned constraints are applied unchanged.
     */
    private void updateButtonConstraints() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning starts from the holder's current constraints, so only the connections made below
        // are changed.
        constraintSet.clone(binding.gaDialogButtonHolderConstraintLayout);
        if (binding.gaDialogPositiveButton.getVisibility() == View.GONE && binding.gaDialogNegativeButton.getVisibility() == View.VISIBLE) {
            constraintSet.connect(binding.gaDialogNegativeButton.getId(), ConstraintSet.START, binding.gaDialogButtonHolderConstraintLayout.getId(), ConstraintSet.START, constraintMargin);
            constraintSet.connect(binding.gaDialogNegativeButton.getId(), ConstraintSet.END, binding.gaDialogButtonHolderConstraintLayout.getId(), ConstraintSet.END, constraintMargin);
        } else if (binding.gaDialogPositiveButton.getVisibility() == View.VISIBLE && binding.gaDialogNegativeButton.getVisibility() == View.GONE) {
            constraintSet.connect(binding.gaDialogPositiveButton.getId(), ConstraintSet.START, binding.gaDialogButtonHolderConstraintLayout.getId(), ConstraintSet.START, constraintMargin);
            constraintSet.connect(binding.gaDialogPositiveButton.getId(), ConstraintSet.END, binding.gaDialogButtonHolderConstraintLayout.getId(), ConstraintSet.END, constraintMargin);
        } else if (binding.gaDialogPositiveButton.getVisibility() == View.VISIBLE && binding.gaDialogNegativeButton.getVisibility() == View.VISIBLE) {
            constraintSet.connect(binding.gaDialogNegativeButton.getId(), ConstraintSet.START, binding.gaDialogButtonHolderConstraintLayout.getId(), ConstraintSet.START, constraintMargin);
            constraintSet.connect(binding.gaDialogNegativeButton.getId(), ConstraintSet.END, binding.gaDialogPositiveButton.getId(), ConstraintSet.START, halfSideMargin);

            constraintSet.connect(binding.gaDialogPositiveButton.getId(), ConstraintSet.START, binding.gaDialogNegativeButton.getId(), ConstraintSet.END, halfSideMargin);
            constraintSet.connect(binding.gaDialogPositiveButton.getId(), ConstraintSet.END, binding.gaDialogButtonHolderConstraintLayout.getId(), ConstraintSet.END, constraintMargin);
        }
        constraintSet.applyTo(binding.gaDialogButtonHolderConstraintLayout);
    }


    /**
     * Replaces any running countdown with a new one for the given number of seconds; when it ends,
     * the dialog closes with code 3 even if the text is hidden.
     */
    public void startCountdown(DialogCountdownBO countdownBO) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countdownBO.getVisible()) {
            binding.gaDialogCountDownTextView.setVisibility(View.VISIBLE);
        } else {
            binding.gaDialogCountDownTextView.setVisibility(View.GONE);
        }

        long durationInSeconds = countdownBO.getDuration();
        long durationInMilliseconds = TimeUnit.SECONDS.toMillis(durationInSeconds);
        countDownTimer = new CountDownTimer(durationInMilliseconds, TICK_INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (countdownBO.getVisible()) {
                    // Adding one second rounds a partial second up: 59400 ms left becomes 59 + 1 =
                    // 60 s and is shown as "01:00", so the display reaches 0 only at the end.
                    String timeFormatted = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1);
                    String text;
                    // A text containing %s gets the time inserted, e.g. "Closes in %s" becomes
                    // "Closes in 01:00"; any other text is replaced by the time alone.
                    if (countdownBO.getText().contains("%s")) {
                        text = String.format(countdownBO.getText(), timeFormatted);
                    } else {
                        text = timeFormatted;
                    }
                    // The formatted time is always part of text here, so boldSubstring finds it
                    // and bolds that part.
                    binding.gaDialogCountDownTextView.setText(boldSubstring(text, timeFormatted));
                }
            }

            @Override
            public void onFinish() {
                hideKeyboard();
                notifyClicked(3);
                dismiss();
                if (listenerRef != null && listenerRef.get() != null) {
                    listenerRef.get().onDialogShown();
                }
            }
        }.start();
    }

    /**
     * The slot is serialised to JSON up front; that JSON is what the nearest-slot option writes
     * into the edit text and is then reported on close.
     */
    public void bindDeliverySlot(DeliverySlot deliverySlot) {
        Gson gson = new Gson();
        String jsonPaymentMethod = gson.toJson(deliverySlot);
        // The nearest-slot option appears only when the title, time text, scheduled date and
        // scheduled end date are all non-empty; the description is not checked.
        if (!TextUtils.isEmpty(deliverySlot.getTitle()) && !TextUtils.isEmpty(deliverySlot.getTimeText()) && !TextUtils.isEmpty(deliverySlot.getScheduledDate()) && !TextUtils.isEmpty(deliverySlot.getScheduledDateEnd())) {
            binding.textDeliveryTitle.setText(deliverySlot.getTitle());
            binding.textDeliverySlotTime.setText(deliverySlot.getTimeText());
            binding.textDeliveryDescription.setText(deliverySlot.getDescription());

            binding.constraintDeliveryNearest.setOnClickListener(v -> {
                selectTimeSlot(jsonPaymentMethod, v);
            });
            // The programmatic click preselects the nearest slot, so the edit text already holds
            // its JSON before the user taps anything.
            binding.constraintDeliveryNearest.performClick();
            binding.constraintDeliveryNearest.setVisibility(View.VISIBLE);
            binding.linearDeliveryOptions.setVisibility(View.VISIBLE);
        }

        // The second option appears only when the other-time-slots label is non-empty,
        // independently of the nearest-slot option.
        if (!TextUtils.isEmpty(deliverySlot.getOtherTimeSlots())) {
            binding.textChooseDeliveryOptionTitle.setText(deliverySlot.getOtherTimeSlots());

            binding.linearChooseDeliveryOption.setOnClickListener(v -> {
                selectOtherTimeSlot(v);
            });
            binding.linearChooseDeliveryOption.setVisibility(View.VISIBLE);
            binding.linearDeliveryOptions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the text input, with a first checkbox only when both its description and its value are
     * given, and a second (drop-off) checkbox only when hasDropOffOption is true, its description
     * is non-empty and its value is given.
     */
    public void showInputDialog(String contentHint, String firstCheckboxDescription, Boolean doNotKnockCheckBoxValue, boolean hasDropOffOption, String secondCheckBoxDescription, Boolean dropOffCheckBoxValue, boolean isInputRequired, boolean enableDropOffOption) {
        inputRequired = isInputRequired;
        binding.gaDialogEditTextHolderLinearLayout.setVisibility(View.VISIBLE);
        binding.gaDialogEditTextDivider.setVisibility(View.VISIBLE);
        binding.gaDialogEdittext.setHint(contentHint);
        binding.gaDialogEdittext.requestFocus();
        binding.gaDialogEdittext.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) binding.gaDialogEdittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard toggle is posted so it runs after this setup has finished on the UI
            // thread.
            binding.gaDialogEdittext.post(() -> {
                toggleKeyboard(imm);
            });
        }

        if (firstCheckboxDescription != null && doNotKnockCheckBoxValue != null) {
            binding.gaDialogDoNotKnockCheckboxHolderLinearLayout.setVisibility(View.VISIBLE);
            binding.gaDialogRingBellTextView.setText(firstCheckboxDescription);
            binding.gaDialogRingBellCheckBox.setChecked(doNotKnockCheckBoxValue);
            binding.gaDialogRingBellTextView.setOnClickListener(v -> {
                toggleFirstCheckbox(v);
            });

        } else {
            binding.gaDialogDoNotKnockCheckboxHolderLinearLayout.setVisibility(View.GONE);
            matchParentWidth(binding.gaDialogDropOffCheckboxHolderLinearLayout);
            binding.gaDialogEdittext.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.gaDialogCheckboxDividerView.setVisibility(View.GONE);
            binding.gaDialogEdittext.setMaxLines(1);
            binding.gaDialogEdittext.setEllipsize(TextUtils.TruncateAt.END);
        }

        if (hasDropOffOption && !TextUtils.isEmpty(secondCheckBoxDescription) && dropOffCheckBoxValue != null) {
            binding.gaDialogDropOffCheckboxHolderLinearLayout.setVisibility(View.VISIBLE);
            binding.gaDialogCheckboxDividerView.setVisibility(View.VISIBLE);
            binding.gaDialogDropOffTextView.setText(secondCheckBoxDescription);
            binding.gaDialogDropOffCheckBox.setChecked(dropOffCheckBoxValue);
            binding.gaDialogDropOffTextView.setOnClickListener(v -> {
                toggleSecondCheckbox(v);
            });
        } else {
            // Without the drop-off checkbox, the first checkbox holder takes the full row width
            // instead.
            matchParentWidth(binding.gaDialogDoNotKnockCheckboxHolderLinearLayout);
            binding.gaDialogDropOffCheckboxHolderLinearLayout.setVisibility(View.GONE);
            binding.gaDialogCheckboxDividerView.setVisibility(View.GONE);
        }

        // The disabled style is applied whether or not the drop-off row is visible.
        if (!enableDropOffOption){
            binding.gaDialogDropOffCheckBox.setEnabled(false);
            binding.gaDialogDropOffCheckBox.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_checkbox_disabled, null));
            binding.gaDialogDropOffTextView.setTextColor(ColorExtensionsKt.getOnBackgroundLightColor(getContext()));
        }

    }

    /**
     * Prefills the input only when inputText is non-empty and always passes false for
     * isInputRequired, so this variant never blocks an empty input.
     */
    public void showInputDialogWithText(String inputText, String contentHint, String firstCheckboxDescription, Boolean doNotKnockCheckBoxValue, boolean hasDropOffOption, String secondCheckBoxDescription, Boolean dropOffCheckBoxValue, Boolean enableDropOffOption) {
        if (!TextUtils.isEmpty(inputText)) binding.gaDialogEdittext.setText(inputText);
        showInputDialog(contentHint, firstCheckboxDescription, doNotKnockCheckBoxValue, hasDropOffOption, secondCheckBoxDescription, dropOffCheckBoxValue, false, enableDropOffOption);
    }

    /**
     * Single-line text input with both checkbox holders hidden; the checkbox arguments do not
     * change the layout.
     */
    public void showSimpleInputDialog(String contentHint, String checkboxDescription, Boolean changeCardCheckBoxValue, boolean isInputRequired) {
        inputRequired = isInputRequired;
        binding.gaDialogEditTextHolderLinearLayout.setVisibility(View.VISIBLE);
        binding.gaDialogEditTextDivider.setVisibility(View.VISIBLE);
        binding.gaDialogEdittext.setHint(contentHint);
        binding.gaDialogEdittext.requestFocus();
        binding.gaDialogEdittext.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) binding.gaDialogEdittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            binding.gaDialogEdittext.post(() -> {
                toggleKeyboardOnPost(imm);
            });
        }

        binding.gaDialogDoNotKnockCheckboxHolderLinearLayout.setVisibility(View.GONE);
        matchParentWidth(binding.gaDialogDropOffCheckboxHolderLinearLayout);
        binding.gaDialogEdittext.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.gaDialogCheckboxDividerView.setVisibility(View.GONE);
        binding.gaDialogEdittext.setMaxLines(1);
        binding.gaDialogEdittext.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Prefills the input only when inputText is non-empty, then behaves exactly like
     * showSimpleInputDialog.
     */
    public void showSimpleInputDialogWithText(String inputText, String contentHint, String checkboxDescription, boolean changeCardCheckBoxValue, boolean isInputRequired) {
        if (!TextUtils.isEmpty(inputText)) binding.gaDialogEdittext.setText(inputText);
        showSimpleInputDialog(contentHint, checkboxDescription, changeCardCheckBoxValue, isInputRequired);
    }

    public void setPrimaryImageResource(@DrawableRes int iconId) {
        // A resource id of 0 is ignored and leaves every image view as it was, unlike the URL
        // setters, which hide their own view when given an empty value.
        if (iconId != 0) {
            binding.gaDialogIconImageView.setImageResource(iconId);
            binding.gaDialogIconImageView.setVisibility(View.VISIBLE);
            binding.gaDialogPictureImageView.setVisibility(View.GONE);
            binding.gaDialogProductImageView.setVisibility(View.GONE);
            binding.gaDialogBigIconImageView.setVisibility(View.GONE);
        }
    }

    public void setPrimaryImageResourceAlt(@DrawableRes int iconId) {
        if (iconId != 0) {
            binding.gaDialogBigIconImageView.setImageResource(iconId);
            binding.gaDialogBigIconImageView.setVisibility(View.VISIBLE);
            binding.gaDialogPictureImageView.setVisibility(View.GONE);
            binding.gaDialogProductImageView.setVisibility(View.GONE);
            binding.gaDialogIconImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads into the same small icon view used by setPrimaryImageResource, so whichever of the two
     * is called last wins.
     */
    public void setSecondaryImageUrl(String secondaryImageUrl) {
        if (!TextUtils.isEmpty(secondaryImageUrl)) {
            Glide.with(getContext().getApplicationContext()).load(secondaryImageUrl).into(binding.gaDialogIconImageView);
            binding.gaDialogIconImageView.setVisibility(View.VISIBLE);
            binding.gaDialogPictureImageView.setVisibility(View.GONE);
            binding.gaDialogProductImageView.setVisibility(View.GONE);
            binding.gaDialogBigIconImageView.setVisibility(View.GONE);
        } else {
            binding.gaDialogIconImageView.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null message hides the message view instead of showing blank text.
     */
    public void setMessage(Spannable message) {
        if (!TextUtils.isEmpty(message)) {
            binding.gaDialogMessageTextView.setText(message);
            binding.gaDialogMessageTextView.setVisibility(View.VISIBLE);
        } else {
            binding.gaDialogMessageTextView.setVisibility(View.GONE);
        }
    }

    public void setMessageText(String message) {
        if (!TextUtils.isEmpty(message)) {
            binding.gaDialogMessageTextView.setText(message);
            binding.gaDialogMessageTextView.setVisibility(View.VISIBLE);
        } else {
            binding.gaDialogMessageTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The only image setter that reports its load result, through imageLoadCallback if one is set.
     */
    public void setTertiaryImageUrl(String tertiaryImageUrl) {
        if (!TextUtils.isEmpty(tertiaryImageUrl)) {
            Glide.with(getContext().getApplicationContext())
                    .load(tertiaryImageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (imageLoadCallback != null) imageLoadCallback.onLoadFailed();
                            // Returning false lets Glide go on with its normal handling, so the
                            // image or error drawable is still placed in the view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (imageLoadCallback != null) imageLoadCallback.onImageLoaded();
                            return false;
                        }
                    }).into(binding.gaDialogPictureImageView);
            binding.gaDialogPictureImageView.setVisibility(View.VISIBLE);
            binding.gaDialogIconImageView.setVisibility(View.GONE);
            binding.gaDialogProductImageView.setVisibility(View.GONE);
            binding.gaDialogBigIconImageView.setVisibility(View.GONE);
        } else {
            binding.gaDialogPictureImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Despite the name, the subtitle goes into the title text view.
     */
    public void setSubtitle(Spannable subtitle) {
        if (!TextUtils.isEmpty(subtitle)) {
            binding.gaDialogTitleTextView.setText(subtitle);
            binding.gaDialogTitleTextView.setVisibility(View.VISIBLE);
        } else {
            binding.gaDialogTitleTextView.setVisibility(View.GONE);
        }
    }

    public void setSubtitleText(String subtitle) {
        if (!TextUtils.isEmpty(subtitle)) {
            binding.gaDialogTitleTextView.setText(subtitle);
            binding.gaDialogTitleTextView.setVisibility(View.VISIBLE);
        } else {
            binding.gaDialogTitleTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Changes the holder's existing layout params object in place to MATCH_PARENT width.
     */
    private void matchParentWidth(LinearLayout dropOffCheckboxHolder) {
        ViewGroup.LayoutParams params = dropOffCheckboxHolder.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }


    /**
     * Shows the negative button with the given label and re-runs the button layout so the two
     * buttons share the row.
     */
    public void setNegativeButton(String negativeButton) {
        binding.gaDialogNegativeButton.setVisibility(View.VISIBLE);
        binding.gaDialogNegativeButton.setText(negativeButton);
        binding.gaDialogNegativeButton.setOnClickListener(negativeClickListener);
        updateButtonConstraints();
    }

    /**
     * Stores a caller listener that negativeClickListener runs first, before the timer is
     * cancelled and code 1 is reported.
     */
    public void setNegativeClickListener(View.OnClickListener negativeClickListener) {
        this.negativeClickListenerHolder = negativeClickListener;
    }

    /**
     * Needed before getActivity and getRouter are called and before any close path can notify the
     * listener.
     */
    public void bindHost(GABaseActivity activity, GABaseActivity.DialogShowListener listener) {
        activityRef = new WeakReference<>(activity);
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * Shows the positive button with the given label and re-runs the button layout.
     */
    public void setPositiveButton(String positiveButton) {
        binding.gaDialogPositiveButton.setVisibility(View.VISIBLE);
        binding.gaDialogPositiveButton.setText(positiveButton);
        binding.gaDialogPositiveButton.setOnClickListener(primaryClickListener);
        updateButtonConstraints();
    }

    public void setPositiveClickListener(View.OnClickListener positiveClickListener) {
        this.positiveClickListener = positiveClickListener;
    }

    /**
     * The first call creates the adapter with these items; later calls hand them to the same
     * adapter's addItems, while the layout manager and animator are set again on every call.
     */
    public void setItems(ArrayList<DialogCustomItemBO> items) {
        layoutManager = new LinearLayoutManager(getContext());
        binding.gaDialogRecyclerView.setLayoutManager(layoutManager);
        binding.gaDialogRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.gaDialogRecyclerView.setVisibility(View.VISIBLE);
        // Nested scrolling is off so the list does not scroll separately inside the dialog's
        // content.
        ViewCompat.setNestedScrollingEnabled(binding.gaDialogRecyclerView, false);
        if (itemAdapter == null) {
            itemAdapter = new DialogItemRecyclerViewAdapter(getContext(), items);
            itemAdapter.setOnItemClickListener(itemClickListener);
            binding.gaDialogRecyclerView.setAdapter(itemAdapter);
        } else {
            itemAdapter.addItems(items);
        }
    }

    /**
     * The action URI means a different thing for each button type: a package name to launch, a
     * phone number to dial, or a link to open.
     */
    private DialogItemRecyclerViewAdapter.OnItemClickListener itemClickListener = new DialogItemRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onThirdPartyButtonClick(DialogButtonActionBO actionBo) {
            // getLaunchIntentForPackage returns null when no launchable app has that package name.
            Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(actionBo.getActionUri());
            getContext().startActivity(launchIntent);
        }

        @Override
        public void onActionButtonClick(DialogButtonActionBO actionBo) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            callIntent.setData(Uri.parse("tel:" + actionBo.getActionUri()));
            getContext().startActivity(callIntent);
        }

        @Override
        public void onSecondaryButtonClick(DialogButtonActionBO actionBo) {
            Intent openLink = new Intent(Intent.ACTION_VIEW, Uri.parse(actionBo.getActionUri()));
            getContext().startActivity(openLink);
        }
    };

    public void setQuaternaryImageUrl(String quaternaryImageUrl) {
        if (!TextUtils.isEmpty(quaternaryImageUrl)) {
            Glide.with(getContext().getApplicationContext()).load(quaternaryImageUrl).into(binding.gaDialogProductImageView);
            binding.gaDialogProductImageView.setVisibility(View.VISIBLE);
            binding.gaDialogIconImageView.setVisibility(View.GONE);
            binding.gaDialogPictureImageView.setVisibility(View.GONE);
            binding.gaDialogBigIconImageView.setVisibility(View.GONE);
        } else {
            binding.gaDialogProductImageView.setVisibility(View.GONE);
        }
    }

    public void setClickCallback(PromptFactory.PromptClickCallback callback) {
        clickCallback = callback;
    }

    public void setImageLoadCallback(PromptFactory.PromptImageLoadCallback callback) {
        imageLoadCallback = callback;
    }

    /**
     * Reads the edit text even when it is hidden, so closes without input report whatever text it
     * holds, possibly empty.
     */
    private void notifyClicked(int which) {
        if (clickCallback != null) clickCallback.onClicked(which, binding.gaDialogEdittext.getText().toString());
    }

    @Override
    protected void onStop() {
        // Clearing the callback stops close events after the dialog has stopped from reaching the
        // caller.
        clickCallback = null;
        super.onStop();
    }

    public GABaseActivity getActivity() {
        return activityRef.get();
    }

    /**
     * Returns null once the host activity has been garbage-collected.
     */
    public BaseRouter getRouter() {
        if (activityRef.get() != null) {
            return activityRef.get().getRouter();
        }
        return null;
    }

    /**
     * Hides the keyboard using the edit text's window token; the InputMethodManager is checked for
     * null first.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) binding.gaDialogEdittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.gaDialogEdittext.getWindowToken(), 0);
        }
    }

    /**
     * Marks the nearest slot as selected, clears the other option's background and writes the slot
     * JSON into the edit text as the result.
     */
    private void selectTimeSlot(String jsonPaymentMethod, View v) {
        // Update the RadioButton state
        binding.radioDelivery.setSelected(true);
        binding.radioChooseDeliveryOption.setSelected(false);
        binding.linearChooseDeliveryOption.setBackgroundResource(0);
        v.setBackgroundResource(R.drawable.shape_dialog_delivery_slot_option);
        binding.gaDialogEdittext.setText(jsonPaymentMethod);
    }

    /**
     * Marks the other-slot option as selected and writes a fixed marker string into the edit text,
     * so the caller can tell this choice apart from slot JSON.
     */
    private void selectOtherTimeSlot(View v) {
        // Update the RadioButton state
        binding.radioDelivery.setSelected(false);
        binding.radioChooseDeliveryOption.setSelected(true);
        binding.constraintDeliveryNearest.setBackgroundResource(0);
        v.setBackgroundResource(R.drawable.shape_dialog_delivery_slot_option);
        binding.gaDialogEdittext.setText("CHOOSE_DELIVER_TIME");
    }


    /**
     * Returns the input with a bold span over the first occurrence of toBold; the span is
     * exclusive at both ends, so text typed next to it does not become bold.
     */
    public static SpannableString boldSubstring(String input, String toBold) {
        SpannableString spannableString = new SpannableString(input);

        int startIndex = input.indexOf(toBold);
        int endIndex = startIndex + toBold.length();

        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Toggles the keyboard (show implicitly, or hide) for the input dialog; it runs from the post
     * set up in showInputDialog.
     */
    private void toggleKeyboard(InputMethodManager imm) {
        imm.toggleSoftInputFromWindow(binding.gaDialogEdittext.getWindowToken(), InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Lets a tap on the label text flip its checkbox, as a tap on the box itself would.
     */
    private void toggleFirstCheckbox(View v) {
        binding.gaDialogRingBellCheckBox.setChecked(!binding.gaDialogRingBellCheckBox.isChecked());
    }
    private void toggleSecondCheckbox(View v) {
        binding.gaDialogDropOffCheckBox.setChecked(!binding.gaDialogDropOffCheckBox.isChecked());
    }

    /**
     * Same toggle as toggleKeyboard, posted from showSimpleInputDialog.
     */
    private void toggleKeyboardOnPost(InputMethodManager imm) {
        imm.toggleSoftInputFromWindow(binding.gaDialogEdittext.getWindowToken(), InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
