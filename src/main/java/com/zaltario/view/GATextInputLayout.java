/*
 * Builds a form field from a FrameLayout holding a hint TextView over an AppCompatEditText,
 * reading its options from XML attributes and styling both children in initView. The hint rises
 * and shrinks through translate-and-scale animations that can only be built after the hint's first
 * layout, because their offset comes from its measured position; until then animateHint skips the
 * animation. Focus changes, the text watcher and setText/setTextImmediately keep the shared
 * hintFloated flag and the hint's position in step with whether the field holds text. Error state
 * is recomputed on each text change, but it only changes while the field is forced, and it is
 * shown through a custom drawable state. Phone fields swap in a formatting watcher and three
 * chained input filters that strip, de-prefix and cap digits.
 */
package com.zaltario.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.zaltario.R;
import com.zaltario.extensions.ExceptionExtensionKt;
import com.zaltario.extensions.ViewExtensionsKt;

/**
 * Several public fields (hintFloated, laidOut, pendingText, errorState) are state shared between
 * listeners and setters and must stay consistent with the hint's on-screen position when written
 * from outside.
 */
public class GATextInputLayout extends FrameLayout {

    public TextView hintView;
    public float textSize;

    public AppCompatEditText editText;
    public PhoneNumberFormattingTextWatcher phoneWatcher;

    public AnimationSet showAnimation;
    public AnimationSet hideAnimation;

    /**
     * Starts as an empty string, but readAttributes overwrites it with null when the attribute is
     * absent, since TypedArray.getString returns null then; inputType below follows the same rule,
     * which is why later code checks it for null.
     */
    public String hint = "";
    public String inputType = "";
    /**
     * -1 when unset; textWatcher only counts words when this is not -1.
     */
    public int minWordCount;
    public int minLength;
    /**
     * Applied by setMaxLength only when positive, so the -1 default installs no length filter.
     */
    public int maxLength;
    public float hintSize;
    /**
     * Copied from hintScale and ANIMATION_DELAY in initView; setText temporarily sets the show
     * animation's duration to 0 and restores it from animationDuration.
     */
    public float scaleFactor;
    public long animationDuration;

    public int horizontalPadding;
    public int multiLinePadding;
    public int verticalPadding;
    /**
     * -1 means the attribute was absent, and setupEditText then keeps the EditText's default IME
     * options.
     */
    public int imeOptions;

    public final float hintScale = 0.9f;
    public final long ANIMATION_DELAY = 200;

    public final String typePhone = "phone";
    public final String typePersonName = "textPersonName";
    public final String typeEmailAddress = "textEmailAddress";
    public final String typeNumber = "number";
    public final String typeCountryCode = "countryCode";
    public final String typeText = "text";
    public final String typePassword = "password";
    public final String emptyValue = "";

    /**
     * Gate for setErrorState: while false, error calls are ignored and errorState keeps its value.
     */
    public boolean forced = false;
    /**
     * Mirrored into the drawable state through onCreateDrawableState and into hintView's activated
     * state.
     */
    public boolean errorState = false;
    /**
     * True once the hint sits raised; set by afterTextChanged and by setText's zero-length
     * animation, cleared when the hide animation ends or the text is cleared.
     */
    public boolean hintFloated = false;
    public boolean newDesign = false;
    public boolean multiLineField = false;
    public boolean nicknameField = false;
    public boolean directionsField = false;
    /**
     * Last focus value reported to focusChangeListener; the click and text handlers read it
     * instead of querying the view.
     */
    public boolean focused;

    /**
     * Length threshold used by textWatcher's error rules.
     */
    public int minChars;
    public int spare;
    /**
     * Text held back by setText until the view is effectively visible; the global layout listener
     * replays it.
     */
    public String pendingText;
    /**
     * Whether the view was effectively visible at the last global layout pass; setText defers
     * while this is false.
     */
    public boolean laidOut;

    /**
     * Merged into the drawable state while errorState is true, so background selectors can style
     * the error.
     */
    public static final int[] ERROR_STATE_SET = {R.attr.state_error};
    /**
     * Negative vertical offset in pixels for the raised hint; computed once on the hint's first
     * layout and baked into both animations.
     */
    public int hintTranslation;

    // Listeners
    public OnEdittextFocusListener focusListener;
    /**
     * Main-thread handler used for the second of setText's two queued posts.
     */
    public Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Skips readAttributes, so the option fields keep their declared defaults: inputType stays an
     * empty string, which matches no case in applyInputType or setupAutofill but still installs
     * the click listeners in initView.
     */
    public GATextInputLayout(Context context) {
        super(context);
        initView(context);
    }

    public GATextInputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initView(context);
    }

    public GATextInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView(context);
    }

    /**
     * Builds both hint animations from hintTranslation and scaleFactor, so it must run after the
     * hint's first layout; initView calls it from a one-shot layout listener. Each call replaces
     * both sets, dropping any listener setText attached.
     */
    public void setupAnimations() {
        // Floating hint animation: translate up + scale down
            showAnimation = new AnimationSet(true);
            // Keeps the end transform after the animation finishes so the hint stays raised or
            // lowered; the view's real layout position never moves.
            showAnimation.setFillAfter(true);
            showAnimation.setDuration(animationDuration);
            showAnimation.setInterpolator(new DecelerateInterpolator());

            TranslateAnimation translateUp = new TranslateAnimation(
                    Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0, Animation.ABSOLUTE, hintTranslation);
            // The pivot resolves to 0,0 of the hint, so it shrinks toward its top-left corner, to
            // scaleFactor (0.9 by default).
            ScaleAnimation scaleDown = new ScaleAnimation(
                    1, scaleFactor, 1, scaleFactor,
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);

            showAnimation.addAnimation(translateUp);
            showAnimation.addAnimation(scaleDown);

            // Hint hiding animation: translate down + scale up
            hideAnimation = new AnimationSet(true);
            hideAnimation.setFillAfter(true);
            hideAnimation.setDuration(animationDuration);
            hideAnimation.setInterpolator(new DecelerateInterpolator());

            TranslateAnimation translateDown = new TranslateAnimation(
                    Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, hintTranslation, Animation.ABSOLUTE, 0);
            ScaleAnimation scaleUp = new ScaleAnimation(
                    scaleFactor, 1, scaleFactor, 1,
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);

            hideAnimation.addAnimation(translateDown);
            hideAnimation.addAnimation(scaleUp);

            hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The hide animation clears hintFloated only once it completes; clearText and
                    // clearAndReset also clear it at once.
                    hintFloated = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
    }

    public boolean isInputEnabled() {
        return editText.isEnabled();
    }

    /**
     * First phone filter. matches tests the whole source, so only a single non-digit character is
     * rejected: "a" returns "" and is dropped, while "5", "ab" and an empty deletion source return
     * null, which keeps the change as it is.
     */
    public static CharSequence filterNonDigits(CharSequence source,
                                         int start,
                                         int end,
                                         Spanned dest,
                                         int dstart,
                                         int dend) {

        if (source.toString().matches("[^0-9]"))
            return "";

        return null;
    }

    /**
     * Second phone filter. The source goes through PhoneNumberUtils.normalizeNumber; when a prefix
     * is given and the result is longer than it, a leading prefix is cut off (prefix "12", pasted
     * "12345" becomes "345"), otherwise the whole input is formatted for formatCountry. Short
     * input such as one typed digit returns null and is kept.
     */
    public final CharSequence formatPhoneInput(String cPrefix,
                                            String formatCountry,
                                            CharSequence source,
                                            int start,
                                            int end,
                                            Spanned dest,
                                            int dstart,
                                            int dend) {

        String rawInput = PhoneNumberUtils.normalizeNumber(source.toString());

        if (null != cPrefix) {

            if (rawInput.length() > cPrefix.length()) {

                if (rawInput.startsWith(cPrefix)) {
                    return rawInput.substring(cPrefix.length());
                } else {
                    return formatNumber(rawInput, formatCountry);
                }
            }
        }

        return null;
    }

    public String formatNumber(String input, String formatCountry) {
        return PhoneNumberUtils.formatNumber(input, formatCountry);
    }

    /**
     * Third phone filter. Only the digits of the inserted source are counted, not what the field
     * already holds; at or above the limit they are cut to the first digitLimit and reformatted,
     * so with a limit of 10 a pasted "123-456-789012" becomes the formatted "1234567890".
     */
    public final CharSequence limitDigitsFilter(int digitLimit,
                                           String formatCountry,
                                           CharSequence source,
                                           int start,
                                           int end,
                                           Spanned dest,
                                           int dstart,
                                           int dend) {

        String input = source.toString();

        int digitCount = input.replaceAll("[^0-9]", "").length();

        if (digitCount >= digitLimit) {

            String digits = input.replaceAll("[^0-9]", "");

            String truncated = digits.substring(0, digitLimit);

            return formatNumber(truncated, formatCountry);
        }

        return null;
    }

    /**
     * Relies on the padding, size, maxLength, imeOptions and inputType fields being set first,
     * which readAttributes and initView do before calling it.
     */
    public final void setupEditText() {

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom gravity plus verticalPadding keeps the text on the lower part of the layout,
        // below the area the raised hint moves into.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.bottomMargin = verticalPadding;

        editText.setLayoutParams(layoutParams);
        editText.setBackgroundDrawable(null);

        // Sizes are pixel values from getDimension; 0 means the attribute was absent and the
        // shared dimension is used.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize == 0 ? getResources().getDimension(R.dimen.gaEditTextTextSize): textSize);

        if (multiLineField) {
            editText.setTextColor(ColorExtensionsKt.getOnSurfaceDarkColor(getContext()));
        } else {
            editText.setTextColor(ColorExtensionsKt.getOnSurfaceDarkColor(getContext()));
        }

        editText.setTypeface(ResourcesCompat.getFont(editText.getContext(), R.font.opensans_semibold));
        editText.setPadding(horizontalPadding, 0, horizontalPadding, 0);

        // Installs the length filter; setPhoneNumberFormat later replaces the whole filter array,
        // dropping this limit.
        setMaxLength(maxLength);

        if (imeOptions != -1) {
            editText.setImeOptions(imeOptions);
        }

        // setInputType also resets single-line mode from the multi-line flag, which is why the
        // line settings below come after it.
        applyInputType(editText.getContext());

        setupAutofill();

        if (multiLineField) {
            // Re-enables multiple lines after applyInputType may have made the field single-line,
            // capped at two visible lines.
            editText.setSingleLine(false);
            editText.setMaxLines(2);
        } else {
            editText.setMaxLines(1);
            // Long single-line text scrolls sideways instead of wrapping.
            editText.setHorizontallyScrolling(true);
        }
    }

    public final void setupHintView() {
        layoutHintCentered();

        // Same rule as the text size: 0 falls back to the shared dimension.
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize == 0 ? getResources().getDimension(R.dimen.gaEditTextTextSize): hintSize);
        hintView.setTextColor(ContextCompat.getColor(hintView.getContext(), R.color.ga_textinputlayout_hint_color));
        hintView.setTypeface(ResourcesCompat.getFont(hintView.getContext(), newDesign ? R.font.opensans_regular : R.font.opensans_semibold));
        hintView.setGravity(Gravity.CENTER_VERTICAL);
        hintView.setPivotX(0);
        hintView.setPivotY(0);
        // The hardware layer caches the hint's rendering while it is repeatedly animated.
        hintView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Called on each non-empty text change: wrapped text pins the hint to the top and pads the
     * EditText; a single line re-centres the hint.
     */
    public final void refreshHintLayout() {
        if (editText.getLineCount() > 1) {
            layoutHintTop();
        } else {
            layoutHintCentered();
        }
    }

    /**
     * Any exception from looking up the input service or showing the keyboard goes to
     * ignoreException and the call ends.
     */
    public void showKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) (getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }

    /**
     * Only acts on password fields. setInputType moves the cursor and can change the typeface, so
     * the selection end is saved and the font re-applied; the cursor is restored only while this
     * layout or a child has focus.
     */
    public void showPassword() {
        if (typePassword.equals(inputType)) {
            int selection = editText.getSelectionEnd();
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setTypeface(ResourcesCompat.getFont(editText.getContext(), R.font.opensans_semibold));
            if (hasFocus())
                editText.setSelection(selection);
        }
    }

    /**
     * getText already trims, so this writes the trimmed text back through setText, which defers
     * and animates like any other setText call.
     */
    public void trimText(){
        if (!TextUtils.isEmpty(getText()))
            setText(getText().trim());
    }

    /**
     * Same trimming, but through setTextImmediately, so it applies at once without waiting for
     * layout.
     */
    public void setTrimmedText(){
        setTextImmediately(getText().trim());
    }

    /**
     * Does not call super; only the inner EditText gives up focus, which then runs
     * focusChangeListener.
     */
    @Override
    public void clearFocus() {
        if (editText != null)
            editText.clearFocus();
    }

    public String getInputType() {
        return inputType == null ? emptyValue : inputType;
    }

    /**
     * Keeps digits only, e.g. "(555) 123-4567" gives "5551234567".
     */
    public String getPhoneNumberText() {
        return getText().replaceAll("[^0-9]", "");
    }

    /**
     * Never null; the text is trimmed, so whitespace-only input reads as "".
     */
    public String getText() {
        return editText.getText() == null ? emptyValue : editText.getText().toString().trim();
    }

    public void addTextWatcher(TextWatcher watcher) {
        if (editText != null)
            editText.addTextChangedListener(watcher);
    }

    /**
     * Hint size, colour and text are updated before the animation starts; before the hint's first
     * layout the animations are still null and only those values change. hintFloated is not set
     * here.
     */
    public void animateHint(boolean expand) {
        setHintValues(expand);
        if (expand) {
            hintView.clearAnimation();
            if (showAnimation != null)
                hintView.startAnimation(showAnimation);
        } else {
            hintView.clearAnimation();
            if (hideAnimation != null)
                hintView.startAnimation(hideAnimation);
        }
    }

    /**
     * Counts whitespace-separated words after trimming: "  a  b c " gives 3, blank input gives 0.
     */
    public final int countWords(String input) {
        input = input.trim();
        if (TextUtils.isEmpty(input))
            return 0;

        String[] split = input.split("\\s+");

        return split.length;
    }

    /**
     * Clearing the EditText runs textWatcher with empty text, which sets the error, so
     * setErrorState(false) afterwards undoes it; hintFloated is reset now rather than when the
     * hide animation ends.
     */
    public void clearText() {
        if (editText != null) {
            editText.setText(emptyValue);
            animateHint(false);
            hintFloated = false;
            setErrorState(false);
        }
    }

    /**
     * Unlike clearText, also drops any deferred text and does nothing when the field is already
     * empty; exceptions from the hint step are swallowed.
     */
    public void clearAndReset() {
        pendingText = null;
        if (null != editText && !TextUtils.isEmpty(getText())) {
            editText.setText(emptyValue);
            setErrorState(false);
            try {
                animateHint(false);
                hintFloated = false;
            } catch (Exception e) {
                ExceptionExtensionKt.ignoreException(e);
            }
        }
    }

    /**
     * Disables the layout and both children; enableAll reverses it. Unlike disableEditText, text
     * colours are left as they are.
     */
    public void disableAll() {
        setEnabled(false);
        editText.setEnabled(false);
        hintView.setEnabled(false);
    }

    public void disableEditText() {
        if (editText != null) {
            editText.setEnabled(false);
            editText.setTextColor(ColorExtensionsKt.getOnBackgroundLightColor(getContext()));
        }
    }

    public void enableAll() {
        setEnabled(true);
        editText.setEnabled(true);
        hintView.setEnabled(true);
    }

    /**
     * Asks for one extra slot so mergeDrawableStates has room for ERROR_STATE_SET; reached through
     * refreshDrawableState in setErrorState.
     */
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (errorState)
            mergeDrawableStates(drawableState, ERROR_STATE_SET);
        return drawableState;
    }

    public void enableEditText() {
        if (editText != null) {
            editText.setEnabled(true);
            editText.setTextColor(ColorExtensionsKt.getOnPrimaryContainerAltColor(getContext()));
        }
    }

    /**
     * Absent attributes give null strings and -1 or 0 sentinels that later code checks for; the
     * TypedArray is recycled at the end.
     */
    public void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GATextInputLayout);
            hint = a.getString(R.styleable.GATextInputLayout_hint);
            inputType = a.getString(R.styleable.GATextInputLayout_inputType);
            hintSize = a.getDimension(R.styleable.GATextInputLayout_hintSize, 0);
            textSize = a.getDimension(R.styleable.GATextInputLayout_textSize, 0);
            minWordCount = a.getInt(R.styleable.GATextInputLayout_minWordCount, -1);
            minLength = a.getInt(R.styleable.GATextInputLayout_minLength, -1);
            maxLength = a.getInt(R.styleable.GATextInputLayout_android_maxLength, -1);
            imeOptions = a.getInt(R.styleable.GATextInputLayout_android_imeOptions, -1);
            forced = a.getBoolean(R.styleable.GATextInputLayout_isForced, false);
            newDesign = a.getBoolean(R.styleable.GATextInputLayout_isNewInputDesign, false);
            multiLineField = a.getBoolean(R.styleable.GATextInputLayout_isDetailAddressMultiLineField, false);
            nicknameField = a.getBoolean(R.styleable.GATextInputLayout_isNicknameField, false);
            directionsField = a.getBoolean(R.styleable.GATextInputLayout_isDirectionsField, false);
            a.recycle();
        }
    }

    /**
     * Only phone, person name, email and password get autofill hints; other or empty types keep
     * the EditText's defaults, and exceptions from the autofill calls are swallowed.
     */
    public final void setupAutofill() {
        if (inputType != null) {
            try {
                switch (inputType) {
                    case typePhone:
                        editText.setAutofillHints("phoneNational");
                        editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
                        break;
                    case typePersonName:
                        editText.setAutofillHints("personName");
                        break;
                    case typeEmailAddress:
                        editText.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS);
                        break;
                    case typePassword:
                        editText.setAutofillHints(View.AUTOFILL_HINT_PASSWORD);
                        break;
                }
            } catch (Exception e) {
                ExceptionExtensionKt.ignoreException(e);
            }
        }
    }

    /**
     * Replaces the key listener so only the given characters can be typed; null or empty digits
     * leave it unchanged.
     */
    public void setDigits(String digits) {
        if (editText != null && !TextUtils.isEmpty(digits))
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    public void setEdittextInputType(Integer i) {
        editText.setInputType(i);
    }

    /**
     * No effect unless forced; otherwise stores the flag, marks hintView activated for colour
     * selectors and refreshes the drawable state so onCreateDrawableState adds the error state.
     */
    public void setErrorState(boolean error) {
        if (forced) {
            errorState = error;
            hintView.setActivated(error);
            refreshDrawableState();
        }
    }

    public void setFocusListener(OnEdittextFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    /**
     * Also reruns setupHintView, which re-centres the hint's layout and resets its size, colour
     * and font.
     */
    public void setHintText(String hintText) {
        this.hint = hintText;
        this.hintView.setText(hintText);
        setupHintView();
    }

    public void setIsForced(boolean forced) {
        this.forced = forced;
    }

    /**
     * Replaces the whole filter array with one length filter; zero or negative values, including
     * the -1 default, leave the current filters in place.
     */
    public void setMaxLength(int maxLength) {
        if (editText != null && maxLength > 0)
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Can be called again for another country: the old watcher is removed first so repeated calls
     * do not stack watchers, and existing text is reformatted before the new filters are
     * installed, so it is not run through them.
     */
    public void setPhoneNumberFormat(int maxLength,
                                     String countryISO,
                                     @Nullable String countryPrefix) {

        editText.removeTextChangedListener(phoneWatcher);

        InputFilter[] inputFilters = new InputFilter[3];

        if (null != editText.getText() && !editText.getText().toString().isEmpty()) {

            String formattedText = formatNumber(editText.getText().toString(), countryISO);

            editText.setText(formattedText);
        }

        phoneWatcher = new PhoneNumberFormattingTextWatcher(countryISO);

        // Filters run in array order, each seeing the previous one's output: reject a single
        // non-digit, strip the prefix or reformat, then cap the digit count.
        inputFilters[0] = GATextInputLayout::filterNonDigits;

        inputFilters[1] = (source, start, end, dest, dstart, dend) -> formatPhoneInput(countryPrefix,
                countryISO, source, start, end, dest, dstart, dend);

        inputFilters[2] = (source, start, end, dest, dstart, dend) -> limitDigitsFilter(maxLength,
                countryISO, source, start, end, dest, dstart, dend);

        editText.addTextChangedListener(phoneWatcher);
        // setFilters replaces the length filter installed by setMaxLength.
        editText.setFilters(inputFilters);
    }

    /**
     * Sets a text input type without the multi-line flag, which TextView applies as single-line,
     * with sentence capitalisation.
     */
    public void setSingleLine() {
        if (editText != null)
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }

    /**
     * Before the view is effectively visible the text is only stored in pendingText, and the
     * global layout listener calls back here once it becomes visible. Afterwards two posts, one on
     * hintView and one on the main handler, queue the work behind messages already waiting on the
     * main thread.
     */
    public void setText(final String text) {
        if (laidOut) {
            pendingText = null;
            hintView.post(new Runnable() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The hint is raised only when text goes from empty to non-empty,
                            // using the show animation at zero duration so it jumps without
                            // visible motion.
                            if (!TextUtils.isEmpty(text) && TextUtils.isEmpty(getText())) {
                                if (showAnimation != null) {
                                    showAnimation.setDuration(0);
                                    // One-shot listener: restores the normal duration, marks the
                                    // hint floated and removes itself so later focus animations
                                    // run normally.
                                    showAnimation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {
                                        }
                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            showAnimation.setAnimationListener(null);
                                            showAnimation.setDuration(animationDuration);
                                            hintFloated = true;
                                            setHintValues(true);
                                        }
                                        @Override
                                        public void onAnimationRepeat(Animation animation) {
                                        }
                                    });
                                }
                                animateHint(true);
                            }
                            editText.setText(text);
                            // Hint values are applied in their raised form after every deferred
                            // setText, whether or not the text was empty.
                            setHintValues(true);
                        }
                    });
                }
            });
        } else {
            pendingText = text;
        }
    }

    /* Sets the text directly and moves the hint only when its position no longer matches the text. */
    public void setTextImmediately(String text) {
        try{
            editText.setText(text);
            // Styles the hint for its current position first, before deciding whether it has to
            // move.
            setHintValues(hintFloated);
            if ((!TextUtils.isEmpty(text) && hintFloated))
                return;
            if (TextUtils.isEmpty(text) && !hintFloated)
                return;
            // Only reached when position and text disagree: non-empty text raises the hint, empty
            // text lowers it.
            animateHint(!TextUtils.isEmpty(text));
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }

    /**
     * Runs on focus loss when no focus listener is set. Empty text flags an error (only while
     * forced); every type but phone, including a null type, is then trimmed through setText.
     */
    public void validateInput() {
        if (TextUtils.isEmpty(getText()))
            setErrorState(true);
        String inputTypeField = inputType;
        if(inputTypeField == null) {
            trimText();
        } else if(!inputTypeField.equals(typePhone)) {
            trimText();
        }
    }

    /**
     * Maps the inputType string to EditText input flags; null or unknown strings, including the
     * empty default, leave the input type unchanged. The password case re-applies the font because
     * setInputType can change the typeface.
     */
    public void applyInputType(Context context) {
        if (inputType != null) {
            switch (inputType) {
                case typeText:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case typeNumber:
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    break;
                case typePhone:
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                case typePassword:
                    editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
                    editText.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_semibold));
                    break;
                case typeEmailAddress:
                    editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    break;
                case typePersonName:
                    editText.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    break;
                case typeCountryCode:
                    editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
                    break;
                default:
                    break;
            }
        }
    }

    public boolean isErrorState() {
        return errorState;
    }

    /**
     * Restores the password input flags, keeping the cursor under the same focus rule as
     * showPassword; the font is not re-applied here.
     */
    public void hidePasswordText() {
        if (typePassword.equals(inputType)) {
            int selection = editText.getSelectionEnd();
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
            if (hasFocus()) {
                editText.setSelection(selection);
            }
        }
    }

    /**
     * Raised hints that wrap get the smaller multi-line size and tighter line spacing; otherwise
     * the normal size is restored only while the hint is not floated, so a lowering hint keeps its
     * size until the hide animation's end clears hintFloated.
     */
    private void setHintValues(boolean expand) {
        if (expand && hintView.getLineCount() > 1) {
            hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.gaEditTextMultiLineHintSize));
            hintView.setLineSpacing(0, 0.6f);
        } else if (!hintFloated) {
            hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize == 0 ? getResources().getDimension(R.dimen.gaEditTextTextSize): hintSize);
            hintView.setLineSpacing(0, 1);
        }
        // Primary colour only for raised hints in the new design; nickname and directions fields
        // also swap to their shortened hint strings while raised and back to the full ones
        // otherwise.
        if (expand && newDesign) {
            hintView.setTextColor(ContextCompat.getColorStateList(hintView.getContext(), R.color.ga_textinputlayout_hint_primary_color));
            if (nicknameField) {
                hintView.setText(getResources().getString(R.string.address_detailAddressNickNameEditTextHintShrinked));
            }
            if (directionsField) {
                hintView.setText(getResources().getString(R.string.address_detailAddressDirectionsEditTextHintShrinked));
            }
        } else {
            hintView.setTextColor(ContextCompat.getColorStateList(hintView.getContext(), R.color.ga_textinputlayout_hint_color));
            if (nicknameField) {
                hintView.setText(getResources().getString(R.string.address_detailAddressNickNameEditTextHint));
            }
            if (directionsField) {
                hintView.setText(getResources().getString(R.string.address_detailAddressDirectionsEditTextHint));
            }
        }
    }

    /**
     * Fills the width and centres vertically, inset by horizontalPadding on both sides.
     */
    public final void layoutHintCentered() {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(horizontalPadding, 0, horizontalPadding, 0);
        hintView.setLayoutParams(layoutParams);
    }

    /**
     * Used once the text wraps: the hint is pinned to the top and the EditText gets
     * multiLinePadding above its text so its first line starts lower.
     */
    public final void layoutHintTop() {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP;
        layoutParams.setMargins(horizontalPadding, horizontalPadding, horizontalPadding, 0);
        hintView.setLayoutParams(layoutParams);
        editText.setPadding(horizontalPadding, multiLinePadding, horizontalPadding, 0);
    }

    /**
     * Order matters: sizes and paddings must be read before the children are styled, and the
     * listeners used below are already assigned because field initializers run before any
     * constructor body.
     */
    public void initView(Context context) {

        setFocusable(true);

        scaleFactor = hintScale;
        animationDuration = ANIMATION_DELAY;
        verticalPadding = (int) getResources().getDimension(R.dimen.gaEditTextVerticalPadding);
        horizontalPadding = (int) getResources().getDimension(R.dimen.gaEditTextHorizontalPadding);
        multiLinePadding = (int) getResources().getDimension(R.dimen.gaEditextPaddingForMultiLine);

        hintView = new TextView(context);
        setupHintView();
        hintView.setText(hint);

        editText = new AppCompatEditText(context);
        setupEditText();
        editText.setOnFocusChangeListener(focusChangeListener);
        editText.addTextChangedListener(textWatcher);

        // The hint is added first, so the EditText is drawn above it.
        addView(hintView);
        addView(editText);

        // One-shot: the listener removes itself, so the offset comes from the hint's first layout
        // only. Example: top 40 px, one line, verticalPadding 12 gives -28, moving the raised hint
        // up 28 px.
        hintView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                hintView.removeOnLayoutChangeListener(this);
                hintTranslation = (Math.abs(hintView.getTop() * hintView.getLineCount() - verticalPadding)) * -1;
                setupAnimations();
            }
        });

        // Tracks visibility on every layout pass; a change from hidden to visible with deferred
        // text replays setText, which now takes the laid-out path.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boolean wasLaidOut = laidOut;
                boolean isLaidOutNow = ViewExtensionsKt.isEffectivelyVisible(GATextInputLayout.this);
                laidOut = isLaidOutNow;
                if (!wasLaidOut && isLaidOutNow && !TextUtils.isEmpty(pendingText))
                    setText(pendingText);
            }
        });

        // Set click listeners
        if (inputType != null && !inputType.equals(typeCountryCode)) {
            // Clicking the layout, hint or text focuses the EditText and requests the keyboard;
            // country code fields and a null inputType get no click handling.
            setOnClickListener(clickListener);
            if (hintView != null && editText != null) {
                hintView.setOnClickListener(clickListener);
                editText.setOnClickListener(clickListener);
            }
        }
    }

    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Focus is requested only when not already focused; the keyboard is asked for on every
            // click.
            if (!focused && editText != null)
                editText.requestFocus();
            showKeyboard();
        }
    };

    public OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Stored before the callback runs, so the listener and later handlers see the new
            // value.
            focused = hasFocus;
            if (focusListener != null) {
                focusListener.onFocusStateChanged(hasFocus);
            }
            // Only an empty field moves the hint on focus changes; with text the hint stays
            // raised.
            if (hasFocus) {
                if (TextUtils.isEmpty(getText())) {
                    animateHint(true);
                }
            } else {
                if (TextUtils.isEmpty(getText())) {
                    animateHint(false);
                }
                // A registered focus listener takes over validation; without one, losing focus
                // validates.
                if (focusListener == null)
                    validateInput();
            }
        }
    };

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Error rules: empty text sets the error; non-empty text below minChars sets it; once
            // in error, reaching minChars clears it unless minWordCount is set and not met. With
            // minWordCount 2, "Ann" keeps the error and "Ann Lee" clears it. None of this has an
            // effect unless forced.
            if (TextUtils.isEmpty(s)) {
                if (!errorState) {
                    setErrorState(true);
                }
            } else {
                if (!errorState) {
                    if (s.length() < minChars) {
                        setErrorState(true);
                    }
                } else {
                    if (s.length() >= minChars) {
                        boolean error;
                        if (minWordCount == -1) {
                            error = false;
                        } else {
                            error = countWords(s.toString()) < minWordCount;
                        }
                        setErrorState(error);
                    }
                }
                // The hint position is refreshed only for non-empty text.
                refreshHintLayout();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Raises the hint for text that arrives while unfocused, such as through setText, and
            // records it; focused typing was already handled by the focus listener.
            if (!TextUtils.isEmpty(s) && !focused && !hintFloated) {
                animateHint(true);
                hintFloated = true;
            }
        }
    };

    /**
     * Callback for focus changes of the inner EditText; registering one also turns off the
     * automatic validateInput on focus loss.
     */
    public interface OnEdittextFocusListener {
        void onFocusStateChanged(boolean hasFocus);
    }
}
