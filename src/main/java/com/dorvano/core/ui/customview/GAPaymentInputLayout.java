/*
 * Wraps one input child declared in XML (a plain edit field, a masked MPText or a Spinner) with a
 * floating hint label that shrinks and moves up when the field gains focus or holds text, and
 * drops back when it is left empty. After the first layout, the child at index 1 is adopted and
 * restyled. Focus, click and selection listeners then drive the hint animations and an error
 * state, which shows only when the isForced attribute is set. Text writes are deferred. setText
 * stores the value while this layout or an ancestor is GONE, and a global layout listener replays
 * it once the layout becomes visible. Otherwise the value reaches the edit field after two posted
 * main-thread hops.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.dorvano.R;
import com.dorvano.common.feature.base.GABaseActivity;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.mirovia.turkiye.mp.MPCard;
import com.mirovia.turkiye.view.MPText;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GAPaymentInputLayout extends Hilt_GAPaymentInputLayout {

    /**
     * Extra drawable state that onCreateDrawableState merges in while errorShown is true, so
     * state-aware backgrounds can show an error look.
     */
    public static final int[] ERROR_STATE_SET = {com.dorvano.R.attr.state_error};

    /**
     * True while the input child holds focus. Both focus listeners write it, and
     * onWindowFocusChanged resets it for spinners.
     */
    public boolean focused;

    public Logger logger;
    /**
     * Scale of the floated hint. At 0.9, a 40px-tall label draws 36px tall, pivoting at its
     * top-left corner.
     */
    public final float defaultScale = 0.9f;
    public final long defaultDuration = 200;
    public final String defaultText = "";
    public MPText maskedText;
    public EditText editText;
    public Spinner spinner;
    public TextView hintView;
    public FrameLayout.LayoutParams layoutParams;
    /**
     * Chosen from XML. When true, the child at index 1 must be an MPText and is handled as a
     * masked card field.
     */
    public boolean isMasked = false;
    /**
     * Gates setErrorState. When false, no error look is ever applied.
     */
    public boolean isForced = false;
    public boolean errorShown = false;
    public int horizontalPadding;
    public int verticalPadding;
    /**
     * Negative vertical offset that lifts the hint to the top padding line. It is computed once
     * from the hint's first layout.
     */
    public int hintTranslationY;
    /**
     * Set when the spinner gains focus and opens its dropdown, so the next window-focus change is
     * read as the popup opening rather than closing.
     */
    public boolean pendingSpinnerClick;
    public GABaseActivity parentActivity;
    public float scale;
    public long animDuration;
    public AnimationSet showAnimation;
    public AnimationSet hideAnimation;
    /**
     * Created lazily in getText the first time masked text is read.
     */
    public MPCard card;
    /**
     * Last spinner position above 0. It stays 0 until a real choice is made, and 0 is then
     * reported as an error.
     */
    public int selectedSpinnerPosition;
    /**
     * Visibility seen at the previous global layout, used to detect the change from hidden to
     * visible.
     */
    public boolean wasVisible;
    /**
     * Text held back while the layout was not effectively visible. It is replayed by
     * restorePendingText.
     */
    public String pendingText;
    public int spinnerHeight;

    /**
     * Marks that the spinner popup was opened, so the following window-focus change must check
     * whether a value was picked.
     */
    public boolean errorCheckPending;

    /**
     * Routes a tap on the container to whichever input child exists. The soft keyboard is shown
     * only when there is no spinner, since a spinner opens a dropdown instead.
     */
    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (!focused) {
                if (editText != null) {
                    editText.requestFocus();
                }
                if (maskedText != null) {
                    maskedText.requestFocus();
                }
                if (spinner != null) {
                    spinner.requestFocus();
                }

                if (parentActivity != null && spinner == null) {
                    parentActivity.showKeyboard(editText);
                }
            }
        }
    };

    /**
     * Shared by edit and masked children. On gaining focus, the hint floats only if the field is
     * empty (a filled field already shows it floated) and any error is cleared. On losing focus,
     * an empty field drops the hint back and is marked in error.
     */
    public OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(final View v, final boolean hasFocus) {
            focused = hasFocus;
            if (hasFocus) {
                if (TextUtils.isEmpty(getText())) {
                    animateHint(true);
                }

                setErrorState(false);
            } else {
                if (TextUtils.isEmpty(getText())) {
                    animateHint(false);
                }

                validateInput();
            }
        }
    };

    /**
     * Spinner.performClick opens the dropdown, so focusing the spinner immediately shows its
     * choices.
     */
    public OnFocusChangeListener spinnerFocusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(final View v, final boolean hasFocus) {
            focused = hasFocus;
            if (hasFocus) {
                pendingSpinnerClick = true;
                v.performClick();
            }
        }
    };

    public AdapterView.OnItemSelectedListener spinnerItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
            // Position 0 acts as the placeholder row and leaves the hint and error untouched.
            if (position > 0) {
                selectedSpinnerPosition = position;
                // Sets the floated pose directly instead of animating, because a spinner has no
                // focus-driven hint animation.
                hintView.setTranslationY(hintTranslationY);

                hintView.setScaleX(scale);
                hintView.setScaleY(scale);

                hintView.setVisibility(VISIBLE);

                final int spinnerVerticalPadding = (int) getResources().getDimension(R.dimen.mfsSpinnerVerticalPadding);

                // Centres the spinner below the floated hint using integer division. For example,
                // height 120, spinnerHeight 60, verticalPadding 12 and spinner padding 8 give 30 -
                // 12 + 8 = 26px down.
                spinner.setTranslationY((getHeight() - spinnerHeight) / 2 - verticalPadding + spinnerVerticalPadding);

                setErrorState(false);
                // Recolors the view shown for the selected row to the normal text color.
                if (parent.getChildCount() > 0) {
                    ((TextView) parent.getChildAt(0)).setTextColor(ColorExtensionsKt.getOnPrimaryContainerAltColor(getContext()));
                }
            }
        }

        @Override
        public void onNothingSelected(final AdapterView<?> parent) {

        }
    };
    /**
     * Main-thread handler used for the second deferral hop in postApplyText.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public String hintText = "";
    public String inputTypeName = "";
    public int inputFlags = 0;
    /**
     * No attributes are read here, so inputTypeName stays empty rather than null and the tap
     * listener is installed.
     */
    public GAPaymentInputLayout(final Context context) {
        super(context);
        initViews(context);
    }

    public GAPaymentInputLayout(final Context context, @Nullable final AttributeSet attributeSet) {
        super(context, attributeSet);
        // Must run before initViews, which reads hintText and inputTypeName.
        readAttributes(context, attributeSet);
        initViews(context);
    }

    public GAPaymentInputLayout(final Context context, @Nullable final AttributeSet attributeSet, final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        readAttributes(context, attributeSet);
        initViews(context);
    }

    /**
     * Clears any running hint animation first, so a quick focus toggle restarts from the current
     * call instead of stacking.
     */
    public void animateHint(boolean show) {
        if (show) {
            hintView.clearAnimation();
            hintView.startAnimation(showAnimation);
        } else {
            hintView.clearAnimation();
            hintView.startAnimation(hideAnimation);
        }
    }

    /**
     * Walks the ContextWrapper chain until it finds a GABaseActivity. It returns null if the chain
     * ends on a context that is not a wrapper.
     */
    public GABaseActivity getParentActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof GABaseActivity) {
                return (GABaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Reads from the first child kind present, in this order: edit field, masked field, spinner.
     * An unset value reads as an empty string rather than null.
     */
    public String getText() {
        if (editText != null) {
            if (editText.getText() == null) {
                return "";
            }

            return editText.getText().toString();
        } else if (maskedText != null) {
            if (card == null) {
                card = new MPCard(maskedText, null, "", "", null);
            }
            // The masked number is read through the card wrapper. With no open card, it reads as
            // empty.
            if (card.getOpenCard() != null) {
                if (card.getOpenCard().getCardNo().isEmpty()) {
                    return "";
                } else {
                    return card.getOpenCard().getCardNo();
                }
            } else {
                return "";
            }
        } else if (spinner != null && spinner.getSelectedItem().toString() != null) {
            // The month and year placeholder rows count as empty, so validation treats them like a
            // blank field.
            if (spinner.getSelectedItem().toString().equals(getContext().getString(R.string.addCard_cardExpMonthEditTextHint)))
                return "";
            else if (spinner.getSelectedItem().toString().equals(getContext().getString(R.string.addCard_cardExpYearEditTextHint)))
                return "";

            return spinner.getSelectedItem().toString();
        } else {
            return "";
        }
    }

    /**
     * A missing string attribute makes typedArray.getString return null, so hintText and
     * inputTypeName can be null after this call.
     */
    public void readAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.GAMfsInputLayout);
            hintText = typedArray.getString(R.styleable.GAMfsInputLayout_hint);
            inputTypeName = typedArray.getString(R.styleable.GAMfsInputLayout_inputType);
            isForced = typedArray.getBoolean(R.styleable.GAMfsInputLayout_isForced, false);
            isMasked = typedArray.getBoolean(R.styleable.GAMfsInputLayout_isMasked, false);
            typedArray.recycle();
        }
    }

    /**
     * Runs on focus loss. An empty field is flagged, then the text is trimmed through the deferred
     * setText path.
     */
    public void validateInput() {
        if (TextUtils.isEmpty(getText()))
            setErrorState(true);

        trimText();
    }

    /**
     * Maps the XML name to InputType bits. For example, "phone" yields TYPE_CLASS_PHONE |
     * 0x00080000. An unknown name stays -1 and keeps the child's own input type.
     */
    public int resolveInputType() {
        if (inputTypeName != null) {
            int inputType = -1;

            if (inputTypeName.equals("phone")) {
                inputType = InputType.TYPE_CLASS_PHONE;
            } else if (inputTypeName.equals("textPassword")) {
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            } else if (inputTypeName.equals("textPersonName")) {
                inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
            } else if (inputTypeName.equals("textEmailAddress")) {
                inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            } else if (inputTypeName.equals("number")) {
                inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            } else if (inputTypeName.equals("countryCode")) {
                inputType = InputType.TYPE_CLASS_TEXT;
            }

            // The no-suggestion flag is OR-ed into every recognized type.
            final int NO_SUGGESTION = 0x00080000;
            if (inputType != -1) {
                inputType |= NO_SUGGESTION;
            }

            return inputType;
        }
        // A null name means the attribute was absent, so the child keeps its XML input type.
        return -1;
    }

    /**
     * Builds the hint view immediately, but adopts the input child only after the first layout,
     * since children inflated from XML are attached after the constructor.
     */
    public void initViews(Context context) {
        setFocusable(true);

        scale = defaultScale;
        animDuration = defaultDuration;

        // These paddings position both the hint margins and the input child's bottom margin.
        verticalPadding = (int) getResources().getDimension(R.dimen.gaEditTextVerticalPadding);
        horizontalPadding = (int) getResources().getDimension(R.dimen.gaEditTextHorizontalPadding);

        hintView = new TextView(context);
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(horizontalPadding, 0, horizontalPadding, 0);
        hintView.setLayoutParams(layoutParams);

        hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.gaEditTextTextSize));
        hintView.setTextColor(getResources().getColorStateList(R.color.ga_textinputlayout_hint_color));
        hintView.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_semibold));
        hintView.setGravity(Gravity.CENTER_VERTICAL);
        hintView.setMaxLines(1);
        // A top-left pivot keeps the label's left edge aligned while it scales to 0.9.
        hintView.setPivotX(0);
        hintView.setPivotY(0);

        // A hardware layer lets the repeated translate-and-scale animations draw from a cached
        // texture.
        hintView.setLayerType(LAYER_TYPE_HARDWARE, null);
        hintView.setText(hintText);
        addView(hintView);

        // A new params object bottom-aligns the input child. The hint's params were set on the
        // hint view already, so reassigning the field does not affect it.
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.bottomMargin = verticalPadding;

        // The input view declared in XML sits at index 1, after the hint view added above.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removed on first call, so the child is adopted and restyled only once.
                removeOnLayoutChangeListener(this);

                if (isMasked) {
                    if (getChildAt(1) instanceof MPText) {
                        maskedText = (MPText) getChildAt(1);
                        maskedText.setLayoutParams(layoutParams);
                        maskedText.setBackground(null);
                        maskedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.gaEditTextTextSize));
                        maskedText.setTextColor(ColorExtensionsKt.getOnPrimaryContainerAltColor(context));
                        maskedText.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_semibold));
                        maskedText.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                        maskedText.setMaxLines(1);

                        maskedText.setOnFocusChangeListener(focusListener);
                    } else {
                        logger.logWtfMessage(getClass().getName() + " - First (and only) child -in XML- with the hint \"" + hintText + "\" is not an instance of MaskedMfsEditText or CardNumberInput");
                    }
                } else if (getChildAt(1) instanceof MPText || getChildAt(1) instanceof AppCompatEditText) {
                    editText = (EditText) getChildAt(1);
                    editText.setLayoutParams(layoutParams);
                    editText.setBackground(null);
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.gaEditTextTextSize));
                    editText.setTextColor(ColorExtensionsKt.getOnPrimaryContainerAltColor(context));
                    editText.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_semibold));
                    editText.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                    editText.setMaxLines(1);

                    editText.setOnFocusChangeListener(focusListener);

                    final int inputType = resolveInputType();
                    if (inputType != -1) {
                        editText.setInputType(inputType);
                    }

                    if (inputTypeName != null && inputTypeName.equals("textPassword")) {
                        editText.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_semibold));
                        // Caps password length at the resource-defined maximum.
                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(com.dorvano.R.integer.maximum_character_for_password))});
                    }
                } else if (getChildAt(1) instanceof Spinner) {
                    spinner = (Spinner) getChildAt(1);
                    spinner.setFocusable(true);
                    spinner.setFocusableInTouchMode(true);
                    // Records the spinner's measured height after its own layout. onItemSelected
                    // uses it for centring.
                    spinner.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                            removeOnLayoutChangeListener(this);
                            spinnerHeight = spinner.getHeight();
                        }
                    });
                    spinner.setOnFocusChangeListener(spinnerFocusListener);
                    spinner.setOnItemSelectedListener(spinnerItemSelectedListener);
                } else {
                    logger.logWtfMessage(getClass().getName() + " - First (and only) child -in XML- with the hint \"" + hintText + "\" is not an instance of EditText or Spinner");
                }
            }
        });

        hintView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                hintView.removeOnLayoutChangeListener(this);

                // Lift equals the hint's top minus the padding, negated. For example, top 40 and
                // padding 12 give -28, moving the hint up 28px.
                hintTranslationY = (hintView.getTop() - verticalPadding) * -1;
                // Animations need hintTranslationY, so they cannot be built before the hint's
                // first layout.
                createAnimations();
            }
        });

        // Called on every global layout, so text set while hidden is applied once the field
        // becomes visible.
        getViewTreeObserver().addOnGlobalLayoutListener(this::restorePendingText);

        parentActivity = getParentActivity();

        // The tap listener is skipped when the inputType attribute is absent (null) or is
        // "countryCode".
        if (inputTypeName != null && !inputTypeName.equals("countryCode")) {
            setOnClickListener(clickListener);
        }
    }

    /**
     * Two mirrored sets. Show moves the hint from rest to hintTranslationY at scale 0.9, and hide
     * reverses it. fillAfter keeps the end pose after each run.
     */
    public void createAnimations() {
        showAnimation = new AnimationSet(true);
        showAnimation.setFillAfter(true);
        showAnimation.setDuration(animDuration);
        showAnimation.setInterpolator(new DecelerateInterpolator());

        final TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, hintTranslationY);
        // Pivot at 0 relative to the parent matches the top-left pivot set on the hint view.
        final ScaleAnimation scaleAnimation = new ScaleAnimation(1, scale, 1, scale, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);

        showAnimation.addAnimation(translateAnimation);
        showAnimation.addAnimation(scaleAnimation);

        hideAnimation = new AnimationSet(true);
        hideAnimation.setFillAfter(true);
        hideAnimation.setDuration(animDuration);
        hideAnimation.setInterpolator(new DecelerateInterpolator());

        final TranslateAnimation translateAnimation1 = new TranslateAnimation(0, 0, hintTranslationY, 0);
        final ScaleAnimation scaleAnimation1 = new ScaleAnimation(scale, 1, scale, 1, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);

        hideAnimation.addAnimation(translateAnimation1);
        hideAnimation.addAnimation(scaleAnimation1);
    }

    /**
     * Only GONE on this view or an ancestor counts as hidden. INVISIBLE views still count as
     * visible. The walk stops at the first parent that is not a ViewGroup.
     */
    public boolean isEffectivelyVisible() {
        if (getVisibility() == GONE) return false;

        View v = this;
        while (v.getParent() != null && v.getParent() instanceof ViewGroup) {
            v = (ViewGroup) v.getParent();
            if (v.getVisibility() == GONE) return false;
        }
        return true;
    }

    /**
     * Replays pending text only on a hidden-to-visible change, so repeated layouts while visible
     * do not reapply it.
     */
    public final void restorePendingText() {
        final boolean wasVisibleBefore = wasVisible;
        wasVisible = isEffectivelyVisible();

        if (!wasVisibleBefore && wasVisible && !TextUtils.isEmpty(pendingText)) {
            setText(pendingText);
        }
    }

    /**
     * Runs on the main thread after setText's two posts. It floats the hint when filling an empty
     * field with non-empty text. The text itself is written only to an edit child.
     */
    public final void applyText(final String text) {
        if (!TextUtils.isEmpty(text) && TextUtils.isEmpty(getText())) {
            // Zero duration snaps the hint into place. The listener restores animDuration after
            // this run and then detaches itself.
            showAnimation.setDuration(0);
            showAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    showAnimation.setAnimationListener(null);
                    showAnimation.setDuration(animDuration);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animateHint(true);
        }

        if (editText != null) {
            editText.setText(text);
        }
    }

    @Override
    public int[] onCreateDrawableState(final int extraSpace) {
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (errorShown) {
            mergeDrawableStates(drawableState, GAPaymentInputLayout.ERROR_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void onWindowFocusChanged(final boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (spinner != null) {
            if (pendingSpinnerClick) {
                pendingSpinnerClick = false;
                errorCheckPending = true;
                setErrorState(false);
                if (parentActivity != null) {
                    parentActivity.hideKeyboardFromFocus();
                }
            } else {
                focused = false;
                if (errorCheckPending) {
                    errorCheckPending = false;
                    if (selectedSpinnerPosition == 0) {
                        setErrorState(true);
                    } else {
                        setErrorState(false);
                    }
                }
            }
        }
    }

    /**
     * Second hop of the deferral chain started by setText.
     */
    public final void postApplyText(final String text) {
        handler.post(() -> applyText(text));
    }

    /**
     * Writes back through setText, so the trimmed value lands asynchronously and is stored as
     * pending while hidden.
     */
    public void trimText() {
        setText(getText().trim());
    }

    /**
     * Activating the hint view lets its color state list switch to the error color.
     * refreshDrawableState re-runs onCreateDrawableState to apply or drop state_error.
     */
    public void setErrorState(boolean errorShouldShow) {
        if (isForced) {
            errorShown = errorShouldShow;
            hintView.setActivated(errorShouldShow);
            refreshDrawableState();
        }
    }

    /**
     * Ignored until the hint view exists, which is always the case after construction.
     */
    public void setHintText(String text) {
        if (hintView != null) {
            hintText = text;
            hintView.setText(hintText);
        }
    }

    /**
     * When visible, this clears any older pending value and posts through the hint view, then the
     * handler, before applyText runs. When hidden, it only stores the text, and a later value
     * replaces an earlier one.
     */
    public void setText(final String text) {
        if (wasVisible) {
            pendingText = null;
            hintView.post(() -> postApplyText(text));
        } else {
            pendingText = text;
        }
    }

}
