/*
 * A floating-hint text field built from a FrameLayout holding a hint TextView and an
 * AppCompatEditText, configured from XML attributes at construction. The hint scales and slides
 * upward when the field gains focus or receives text, and slides back when it is emptied or loses
 * focus while empty. A TextWatcher and the focus listener drive an optional error state that feeds
 * into the drawable state and the hint's activated flag. Text set before the view is visible is
 * held and applied on the first layout pass where it becomes visible. Phone formatting can be
 * added later through a chain of input filters and a formatting watcher.
 */
package com.dorvano.common.ui.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.Build;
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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.dorvano.R;
import com.dorvano.core.ui.base.BaseActivity;

public class GATextInputLayout extends FrameLayout {

    /**
     * Merged into the drawable state by onCreateDrawableState while errorState is true, so
     * backgrounds can style the error.
     */
    static final int[] ERROR_STATE_SET = {R.attr.state_error};
    int defaultMinCharacterCount = 0;
    @NonNull
    Handler mainHandler = new Handler(Looper.getMainLooper());
    AppCompatEditText editText;
    int hintTranslation;
    AnimationSet showAnimation;
    AnimationSet hideAnimation;
    float animationScale;
    long animationDuration;
    int verticalPadding;
    int horizontalPadding;
    TextView hintView;
    /**
     * True while the hint is in its raised position because of text rather than focus; cleared
     * when the hide animation ends or the text is reset.
     */
    boolean hintAnimated = false;
    boolean errorStateEnabled = false;
    boolean errorState = false;
    /**
     * Visibility seen at the last global layout pass; setText only posts text once this is true.
     */
    boolean visibleOnLayout;
    BaseActivity parentActivity;
    PhoneNumberFormattingTextWatcher phoneNumberWatcher;
    /**
     * Text waiting for the view to become visible; cleared by resetText so a stale value is not
     * applied later.
     */
    String pendingText;
    private int defaultTextColor = getResources().getColor(R.color.ga_gray_950);
    /**
     * Attached to the whole layout so a tap outside the EditText still focuses it; ignored once
     * the field already has focus.
     */
    OnClickListener hintClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!focused) {
                if (editText != null) {
                    editText.requestFocus();
                }

                if (parentActivity != null) {
                    parentActivity.onInputLayoutClicked();
                }
            }
        }
    };
    boolean focused = false;
    /**
     * The hint moves only when the field is empty, because non-empty text keeps it raised
     * regardless of focus.
     */
    OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            focused = hasFocus;
            if (hasFocus) {
                if (TextUtils.isEmpty(getText()))
                    animateHint(true);
            } else {
                if (TextUtils.isEmpty(getText()))
                    animateHint(false);
                validateOnFocusLost();
            }
        }
    };
    /**
     * Starts at 0 because defaultMinCharacterCount is still 0 here; initView raises both together
     * for password fields.
     */
    int minCharacterCount = defaultMinCharacterCount;
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text always flags an error; setErrorState does nothing unless the isForced
            // attribute enabled it.
            if (TextUtils.isEmpty(s)) {
                if (!errorState)
                    setErrorState(true);
            } else if (inputType != null && inputType.equals("textPassword")) {
                // Equality with the default means no caller has called setMinimumCharacterCount,
                // so only length is checked; after a change, the shared password rule is used with
                // maxLength as the upper bound, or minCharacterCount when no positive maxLength
                // exists.
                if (minCharacterCount != defaultMinCharacterCount) {
                    setErrorState(!com.dorvano.common.util.TextUtils.isValidPassword(minCharacterCount, maxLength > 0 ? maxLength : minCharacterCount, s.toString().trim()));
                } else {
                    setErrorState(s.length() < minCharacterCount);
                }
            } else if (errorState) {
                if (s.length() >= minCharacterCount) {
                    boolean hasEnoughWords = maxWordCount == -1 || countWords(s.toString()) >= maxWordCount;
                    setErrorState(!hasEnoughWords);
                }
            } else {
                // Outside the error state, only a too-short value sets it; the word count is
                // checked only when clearing an error.
                if (s.length() < minCharacterCount) {
                    setErrorState(true);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Raises the hint once for text that arrives without focus, such as text set in code,
            // since the focus listener would not move it.
            if (!TextUtils.isEmpty(s) && !focused && !hintAnimated) {
                animateHint(true);
                hintAnimated = true;
            }
        }
    };
    String hintString = "";
    float hintTextSize = 0;
    int maxLength;
    int imeOptions;
    String inputType = "";
    private int maxWordCount;

    /**
     * Attributes must be read before initView, because view setup depends on the input type, hint,
     * limits and IME options.
     */
    public GATextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initView(context);
    }

    /**
     * Null-checked variant: the animations exist only after the hint's first layout, so calls made
     * earlier are skipped here.
     */
    private void animateHintSet(boolean hintIsUp) {
        if (hintIsUp) {
            hintView.clearAnimation();
            if (showAnimation != null) {
                hintView.startAnimation(showAnimation);
            }
        } else {
            hintView.clearAnimation();
            if (hideAnimation != null) {
                hintView.startAnimation(hideAnimation);
            }
        }
    }

    /**
     * Unlike animateHintSet, this passes the animation sets on without checking whether
     * prepareAnimations has run yet.
     */
    private void startHintAnimation(boolean hintIsUp) {
        if (hintIsUp) {
            hintView.clearAnimation();
            hintView.startAnimation(showAnimation);
        } else {
            hintView.clearAnimation();
            hintView.startAnimation(hideAnimation);
        }
    }

    /**
     * Trims the text, then splits it on runs of whitespace, so "  a  b " counts as 2 and blank
     * text counts as 0.
     */
    private int countWords(@NonNull String password) {
        password = password.trim();
        return com.dorvano.common.util.TextUtils.isEmpty(password) ? 0 : password.split("\\s+").length;
    }

    /**
     * Applies only when the normalized input is longer than the context number. A matching prefix
     * is stripped: with number "90", input "90 555 123 45 67" normalizes to "905551234567" and
     * becomes "5551234567". Other input is formatted, and null keeps the source unchanged.
     */
    private CharSequence filterPhoneNumber(@Nullable String number, String flag, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String normalizedSource = PhoneNumberUtils.normalizeNumber(source.toString());
        if (number != null && normalizedSource.length() > number.length()) {
            if (normalizedSource.startsWith(number)) {
                return normalizedSource.substring(number.length());
            }
            return formatPhoneNumber(normalizedSource, flag);
        }
        return null;
    }

    /**
     * Once the input holds at least requiredLength digits, the surplus digits are dropped. With
     * requiredLength 10, "0555-123-45-678" has 11 digits, so the first 10 are formatted.
     */
    private CharSequence filterDigits(int requiredLength, String flag, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String cleaned = source.toString().replaceAll("[^0-9]", "");
        if (cleaned.length() >= requiredLength) {
            return formatPhoneNumber(cleaned.substring(0, requiredLength), flag);
        }
        return null;
    }

    /**
     * The EditText sits at the bottom with a bottom margin of verticalPadding, leaving room above
     * it for the raised hint.
     */
    private void setupInputView() {
        @SuppressLint("RtlHardcoded")
        LayoutParams layoutParams = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.bottomMargin = verticalPadding;
        editText.setLayoutParams(layoutParams);
        editText.setBackgroundDrawable(null);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.gaEditTextTextSize));
        editText.setTextColor(getResources().getColor(R.color.ga_gray_950));
        editText.setTypeface(ResourcesCompat.getFont(editText.getContext(), R.font.opensans_semibold));
        editText.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        editText.setMaxLines(1);
        // Runs before applyInputType, so for passwords the length filter set here is replaced by
        // the password filter.
        setMaxLength(maxLength);
        if (imeOptions != -1)
            editText.setImeOptions(imeOptions);
        applyInputType(editText.getContext());
    }

    /**
     * Called again by setHintText, which resets the layout params, size and colors each time.
     */
    private void setupHintView() {
        //noinspection RtlHardcoded
        LayoutParams layoutParams = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(horizontalPadding, 0, horizontalPadding, 0);
        hintView.setLayoutParams(layoutParams);
        // A hintSize of 0 means the attribute was absent, so the EditText text size is used
        // instead.
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize == 0 ? getResources().getDimension(R.dimen.gaEditTextTextSize) : hintTextSize);
        // Uses a color state list so the activated flag set by setErrorState can change the hint
        // color.
        hintView.setTextColor(getResources().getColorStateList(R.color.ga_textinputlayout_hint_color));
        hintView.setTypeface(ResourcesCompat.getFont(hintView.getContext(), R.font.opensans_semibold));
        hintView.setGravity(Gravity.CENTER_VERTICAL);
        // Pivot at the top-left corner, so the scale part of the animation shrinks the hint toward
        // its left edge while it rises.
        hintView.setPivotX(0);
        hintView.setPivotY(0);
        hintView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public void setVisiblePasswordInputType() {
        if (editText != null)
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }

    public void trimText() {
        if (!TextUtils.isEmpty(getText())) {
            setText(getText().trim());
        }
    }

    public void addTextWatcher(TextWatcher watcher) {
        if (editText != null)
            editText.addTextChangedListener(watcher);
    }

    /**
     * Only the view with this specific id uses the null-checked path; every other view uses
     * startHintAnimation.
     */
    void animateHint(boolean hintIsUp) {
        if (getId() == R.id.invoiceadd_vknNumberTextInputLayout) {
            animateHintSet(hintIsUp);
        } else {
            startHintAnimation(hintIsUp);
        }
    }

    public void clearText() {
        if (editText != null) {
            editText.setText("");
            setErrorState(false);
        }
    }

    public String getInputType() {
        return inputType == null ? "" : inputType;
    }

    public int getMinimumCharacterCount() {
        return minCharacterCount;
    }

    /**
     * Walks the ContextWrapper chain down to the first BaseActivity, because the view's context
     * may wrap the activity.
     */
    @Nullable
    BaseActivity getParentActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return (BaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
    @NonNull
    public String getPhoneNumberText() {
        return getText().replaceAll("[^0-9]", "");
    }

    /**
     * Returns trimmed text, so callers and the validation in this class never see leading or
     * trailing spaces.
     */
    public String getText() {
        if (editText.getText() == null)
            return "";
        return editText.getText().toString().trim();
    }

    public void resetText() {
        pendingText = null;
        // Only non-empty fields are cleared, so the hint is lowered only when it had been raised
        // by text.
        if ((editText != null) && (!TextUtils.isEmpty(getText()))) {
            editText.setText("");
            setErrorState(false);
            try {
                animateHint(false);
                hintAnimated = false;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void disableInput() {
        if (editText != null) {
            this.editText.setEnabled(false);
            // Saves the current color so enableInput can restore it; before any disable,
            // enableInput falls back to the initial gray.
            defaultTextColor = editText.getTextColors().getDefaultColor();
            this.editText.setTextColor(getResources().getColor(R.color.gaHintText));
        }
    }

    public void enableInput() {
        if (editText != null) {
            this.editText.setEnabled(true);
            this.editText.setTextColor(defaultTextColor);
        }
    }

    @SuppressWarnings("ConstantConditions")
    void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // getString returns null for absent attributes, so inputType and hintString may be
            // null, and the rest of the class checks inputType for null.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GATextInputLayout);
            // A default of -1 marks maxWordCount, maxLength and imeOptions as absent.
            hintString = typedArray.getString(R.styleable.GATextInputLayout_hint);
            inputType = typedArray.getString(R.styleable.GATextInputLayout_inputType);
            hintTextSize = typedArray.getDimension(R.styleable.GATextInputLayout_hintSize, 0);
            // Read from the minWordCount attribute; -1 disables the word check in the text
            // watcher.
            maxWordCount = typedArray.getInt(R.styleable.GATextInputLayout_minWordCount, -1);
            typedArray.getInt(R.styleable.GATextInputLayout_minLength, -1);
            maxLength = typedArray.getInt(R.styleable.GATextInputLayout_android_maxLength, -1);
            imeOptions = typedArray.getInt(R.styleable.GATextInputLayout_android_imeOptions, -1);
            errorStateEnabled = typedArray.getBoolean(R.styleable.GATextInputLayout_isForced, false);
            typedArray.recycle();
        }
    }

    String formatPhoneNumber(String number, String flag) {
        return PhoneNumberUtils.formatNumber(number, flag);
    }

    /**
     * Empty fields are flagged when focus is lost. Phone and password values are left untrimmed,
     * so spaces in a password stay as typed.
     */
    void validateOnFocusLost() {
        if (TextUtils.isEmpty(getText())) {
            setErrorState(true);
        }
        if (inputType == null) {
            trimText();
        } else if (!inputType.equals("phone") && !inputType.equals("textPassword")) {
            trimText();
        }
    }

    /**
     * Each of these hint resources is a format string. When the hint equals one of them, it is
     * formatted with the current minimum so the hint shows the required length; any other hint is
     * shown as given.
     */
    void updateHintText() {
        if (!TextUtils.isEmpty(hintString) && hintString.equals(getResources().getString(R.string.signup_signin_passwordEditTextHint))) {
            hintView.setText(getResources().getString(R.string.signup_signin_passwordEditTextHint, minCharacterCount));
        } else if (!TextUtils.isEmpty(hintString) && hintString.equals(getResources().getString(R.string.signup_signup_passwordEditTextHint))) {
            hintView.setText(getResources().getString(R.string.signup_signup_passwordEditTextHint, minCharacterCount));
        } else if (!TextUtils.isEmpty(hintString) && hintString.equals(getResources().getString(R.string.forgotpassword_newPasswordEditTextHint))) {
            hintView.setText(getResources().getString(R.string.forgotpassword_newPasswordEditTextHint, minCharacterCount));
        } else if (!TextUtils.isEmpty(hintString) && hintString.equals(getResources().getString(R.string.changepassword_newPasswordEditTextHint))) {
            hintView.setText(getResources().getString(R.string.changepassword_newPasswordEditTextHint, minCharacterCount));
        } else {
            hintView.setText(hintString);
        }
    }

    /**
     * Unknown or null input types leave the EditText with its default input type.
     */
    @SuppressLint("NewApi")
    void applyInputType(Context context) {
        if (inputType != null) {
            switch (inputType) {
                case "textEmailAddress":
                    editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    break;
                case "textPassword":
                    editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    editText.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_semibold));
                    // Password fields ignore the android:maxLength attribute and take their limit
                    // from the resource, which the text watcher also uses as the upper bound.
                    maxLength = getResources().getInteger(R.integer.maximum_character_for_password);
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(maxLength);
                    editText.setFilters(FilterArray);
                    break;
                case "phone":
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            editText.setAutofillHints("phoneNational");
                            editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                    }
                    break;
                case "countryCode":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    break;

                case "text":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;

                case "number":
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    break;

                case "textPersonName":
                    editText.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    break;

            }
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the error state that may be merged in below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (errorState)
            mergeDrawableStates(drawableState, ERROR_STATE_SET);
        return drawableState;
    }

    /**
     * The order matters. The hint view must exist before the password branch updates its text,
     * setupInputView needs the paddings computed first, and the views are added hint first so the
     * EditText is drawn on top.
     */
    void initView(Context context) {
        setFocusable(true);
        animationScale = 0.9f;
        animationDuration = 200;

        verticalPadding = (int) getResources().getDimension(R.dimen.gaEditTextVerticalPadding);
        horizontalPadding = (int) getResources().getDimension(R.dimen.gaEditTextHorizontalPadding);

        hintView = new TextView(context);
        setupHintView();
        if (inputType != null && inputType.equals("textPassword")) {
            // Here sets the textPassword hint character count and applies it to text string.
            defaultMinCharacterCount = minCharacterCount = getResources().getInteger(R.integer.minimum_character_for_password_old);
            updateHintText();
        } else {
            hintView.setText(hintString);
        }

        editText = new AppCompatEditText(context);
        setupInputView();
        editText.setOnFocusChangeListener(focusListener);
        editText.addTextChangedListener(textWatcher);
        addView(hintView);
        addView(editText);
        // The translation depends on the hint's laid-out position, so the listener runs once on
        // the first layout and then removes itself. For example, a top of 40 px, one line and
        // padding 8 give -32, which moves the hint up 32 px.
        hintView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @SuppressLint("RtlHardcoded")
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                hintView.removeOnLayoutChangeListener(this);
                hintTranslation = Math.abs(hintView.getTop() * hintView.getLineCount() - verticalPadding) * -1;
                prepareAnimations();
            }
        });
        // Runs on every layout pass but applies pendingText only on a change from not visible to
        // visible. setText then posts it, because visibleOnLayout is already true.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boolean wasVisible = visibleOnLayout;
                boolean isVisible = isVisibleInHierarchy();
                visibleOnLayout = isVisible;
                if (!wasVisible && isVisible && !TextUtils.isEmpty(pendingText)) {
                    setText(pendingText);
                }
            }
        });
        parentActivity = getParentActivity();
        // Country code fields, and fields with no input type attribute, get no layout click
        // handler.
        if (inputType != null && !inputType.equals("countryCode"))
            setOnClickListener(hintClickListener);
    }

    /**
     * Both sets use fillAfter so the hint stays raised or lowered once the animation ends; scaling
     * with a pivot at 0 keeps the left edge fixed.
     */
    void prepareAnimations() {
        showAnimation = new AnimationSet(true);
        showAnimation.setFillAfter(true);
        showAnimation.setDuration(animationDuration);
        showAnimation.setInterpolator(new DecelerateInterpolator());
        @SuppressLint("Recycle") TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, hintTranslation);
        @SuppressLint("Recycle") ScaleAnimation scaleAnimation = new ScaleAnimation(1, animationScale, 1, animationScale, ScaleAnimation.RELATIVE_TO_PARENT, 0, ScaleAnimation.RELATIVE_TO_PARENT, 0);
        showAnimation.addAnimation(translateAnimation);
        showAnimation.addAnimation(scaleAnimation);

        hideAnimation = new AnimationSet(true);
        hideAnimation.setFillAfter(true);
        hideAnimation.setDuration(animationDuration);
        hideAnimation.setInterpolator(new DecelerateInterpolator());
        @SuppressLint("Recycle") TranslateAnimation translateAnimationHide = new TranslateAnimation(0, 0, hintTranslation, 0);
        @SuppressLint("Recycle") ScaleAnimation scaleAnimationHide = new ScaleAnimation(animationScale, 1, animationScale, 1, ScaleAnimation.RELATIVE_TO_PARENT, 0, ScaleAnimation.RELATIVE_TO_PARENT, 0);
        hideAnimation.addAnimation(translateAnimationHide);
        hideAnimation.addAnimation(scaleAnimationHide);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Do nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hintAnimated = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Do nothing
            }
        });
    }

    /**
     * Only GONE counts as hidden; an INVISIBLE view or ancestor still counts as visible.
     */
    boolean isVisibleInHierarchy() {
        if (getVisibility() == GONE)
            return false;

        ViewGroup parent = this;
        while (parent.getParent() != null && parent.getParent() instanceof ViewGroup) {
            parent = (ViewGroup) parent.getParent();
            if (parent.getVisibility() == GONE)
                return false;
        }
        return true;
    }

    public void setDigits(String digits) {
        if ((editText != null) && (!TextUtils.isEmpty(digits))) {
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
    }

    public void setEdittextInputType(Integer inputTypeInt) {
        editText.setInputType(inputTypeInt);
    }

    @CallSuper
    public void setErrorState(boolean error) {
        if (!errorStateEnabled)
            return;
        errorState = error;
        hintView.setActivated(error);
        refreshDrawableState();
    }

    @CallSuper
    public void setHintText(String hintText) {
        hintString = hintText;
        hintView.setText(hintText);
        setupHintView();
    }

    /**
     * Zero and the -1 default are ignored, so an absent attribute adds no length filter.
     */
    public void setMaxLength(int maxCharacter) {
        if ((editText != null) && (maxCharacter > 0)) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(maxCharacter);
            editText.setFilters(FilterArray);
        }
    }

    public void setMinimumCharacterCount(int minCount) {
        minCharacterCount = minCount;
        updateHintText();
    }

    /**
     * Text is not written directly. It is posted through the hint view when the layout is visible,
     * and otherwise stored until the global layout listener sees the view become visible.
     */
    public void setText(String text) {
        if (visibleOnLayout) {
            pendingText = null;
            hintView.post(new HintTextPoster(this, text));
        } else {
            pendingText = text;
        }
    }

    public void setTextImmediately(String text) {
        try {
            editText.setText(text);
            // The hint moves only when its raised state disagrees with the new text: non-empty
            // text with the hint down raises it, and empty text with the hint raised lowers it.
            if (!(!TextUtils.isEmpty(text) && hintAnimated) && !(TextUtils.isEmpty(text) && !hintAnimated))
                animateHint(!TextUtils.isEmpty(text));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Removing the old watcher first stops repeated calls from stacking formatting watchers.
     */
    public void setInputFormat(int requiredLength, String flag, String contextNumber) {
        editText.removeTextChangedListener(phoneNumberWatcher);

        // Android applies filters in array order, each receiving the previous result. setFilters
        // replaces every earlier filter, including any length filter.
        InputFilter[] filters = new InputFilter[3];

        if ((editText.getText() != null) && (!editText.getText().toString().isEmpty()))
            editText.setText(formatPhoneNumber(editText.getText().toString(), flag));

        phoneNumberWatcher = new PhoneNumberFormattingTextWatcher(flag);

        filters[0] = (source, start, end, dest, dstart, dend) -> {
            // Rejects input only when the whole source is one non-digit character, such as a typed
            // letter; longer pasted text passes through to the next filters.
            if (source.toString().matches("[^0-9]"))
                return "";
            return null;
        };

        filters[1] = (source, start, end, dest, dstart, dend) -> filterPhoneNumber(contextNumber, flag, source, start, end, dest, dstart, dend);

        // The digit limit is applied after prefix stripping, so a pasted number that starts with
        // the context number is cut to its national part before being counted.
        filters[2] = (source, start, end, dest, dstart, dend) -> filterDigits(requiredLength, flag, source, start, end, dest, dstart, dend);

        editText.addTextChangedListener(phoneNumberWatcher);
        editText.setFilters(filters);
    }
}
