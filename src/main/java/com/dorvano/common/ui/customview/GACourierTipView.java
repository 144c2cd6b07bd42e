/*
 * Shows a tip picker with a title, a message, a row of preset amounts and a free-entry amount
 * field, and reports which tip is chosen. setData fills the texts and builds one GATipOptionView
 * per preset; each option reports clicks back through onOptionSelected or onOptionDeselected. A
 * TextWatcher on the field switches the typed amount on or off. The flags customAmountActive and
 * customAmountSelected record which side is in use, and state changes go to the
 * OnTipSelectedListener. getTipValue reads the result, formatted with the currency symbol and
 * decimal separator from setData, so setData must run before it.
 */
package com.dorvano.common.ui.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvano.R;
import com.dorvano.base.ui.activity.BaseActivity;
import com.dorvano.common.util.TextUtils;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.domain.model.business.CourierTipBO;
import com.dorvano.core.domain.model.business.TipOptionBO;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class GACourierTipView extends ConstraintLayout implements GATipOptionView.TipOptionListener {

    @BindView
    TextView mTitleTextView;

    @BindView
    TextView mDescriptionTextView;

    @BindView
    LinearLayout mTipsLinearLayout;

    @BindView
    TextView mCustomAmountTextView;

    @BindView
    TextView mCustomAmountSymbolView;

    @BindView
    EditText mCustomAmountEditText;

    /**
     * Prefix for formatted amounts, set only from customAmount.amountSymbol in setData.
     */
    private String currencySymbol;
    /**
     * Stays a comma until setData supplies a non-empty amountSeparator; formatAmount uses only its
     * first character as the decimal separator.
     */
    private String decimalSeparator = ",";
    /**
     * True while the field holds a non-empty amount other than a lone zero; changed only through
     * setCustomAmountActive.
     */
    private boolean customAmountActive;
    /**
     * Set true by onOptionSelected when a preset is chosen; cleared when that preset is deselected
     * or when a typed amount becomes active.
     */
    private boolean customAmountSelected;
    private OnTipSelectedListener tipSelectedListener;

    public GACourierTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Turns off the first selected preset through deselect, which sends no callback to this view,
     * so the caller must clear customAmountSelected itself.
     */
    private void deselectTip() {
        for (int i = 0; i < mTipsLinearLayout.getChildCount(); i++) {
            GATipOptionView tipView = (GATipOptionView) mTipsLinearLayout.getChildAt(i);
            if (tipView.isSelected()) {
                tipView.deselect();
                break;
            }
        }
    }

    /**
     * Parses the raw amount with Double.parseDouble, which expects a dot as decimal point, and
     * prints it with exactly two decimals using the configured separator; for example "0.5" with
     * separator "," becomes currencySymbol plus "0,50", and "12" becomes "12,00".
     */
    private String formatAmount(String amount) {
        DecimalFormatSymbols myDecimalSymbols = new DecimalFormatSymbols(CommonHelperImpl.getLocale());
        if (!TextUtils.isEmpty(decimalSeparator)) {
            myDecimalSymbols.setDecimalSeparator(decimalSeparator.charAt(0));
        }
        Double value = Double.parseDouble(amount);
        DecimalFormat priceFormat = new DecimalFormat("#0.00", myDecimalSymbols);
        String formattedTotal = priceFormat.format(value);
        // Swaps any remaining dot for the configured separator.
        formattedTotal = formattedTotal.replace(".", decimalSeparator);
        return currencySymbol + formattedTotal;
    }

    /**
     * Hides the keyboard only when the view sits in a BaseActivity; in any other context it does
     * nothing.
     */
    private void hideKeyboard2() {
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity)getContext()).hideKeyboard(mCustomAmountEditText);
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ga_courier_tip_view, this);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ga_courier_tip_background));
        ButterKnife.bind(this);
    }

    /**
     * True when either a typed amount or a preset is in use.
     */
    private boolean hasAnyTipSelected() {
        return customAmountActive || customAmountSelected;
    }

    /**
     * Attached in setData; only onTextChanged acts.
     */
    private TextWatcher amountTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                // String.matches tests the whole text, so only a lone "0" is cleared here;
                // clearing re-enters this watcher with empty text, which takes the else branch
                // below.
                if (mCustomAmountEditText.getText().toString().matches("^0")) {
                    mCustomAmountEditText.setText("");
                    setCustomAmountActive(false);
                } else {
                    // A typed amount replaces any preset, so the selected option is dropped before
                    // the field is marked active.
                    deselectTip();
                    setCustomAmountActive(true);
                }
            } else {
                setCustomAmountActive(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) { }
    };

    /**
     * Restyles the field for its active or idle look and reports the combined state; activating
     * also clears customAmountSelected so a preset and a typed amount do not both count.
     */
    private void setCustomAmountActive(boolean selected) {
        customAmountActive = selected;

        if (selected) {
            customAmountSelected = false;
            mCustomAmountEditText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ga_tiptextinputlayout_background_selected));
            mCustomAmountEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.ga_white));
            mCustomAmountEditText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.ga_gray_325));
        } else {
            mCustomAmountEditText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ga_tiptextinputlayout_background));
            mCustomAmountEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            mCustomAmountEditText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryLight));
        }

        if (tipSelectedListener != null) {
            tipSelectedListener.onTipStateChanged(hasAnyTipSelected());
        }
    }


    // region TipOptionListener

    @Override
    public void onOptionSelected(int id) {
        // Clicks every other option that is still selected; its onClick turns it off and calls
        // onOptionDeselected, which clears customAmountSelected, so that flag is set true only
        // after this loop. The cast holds because setData adds nothing but GATipOptionView
        // children.
        for (int i = 0; i < mTipsLinearLayout.getChildCount(); i++) {
            GATipOptionView tipView = (GATipOptionView) mTipsLinearLayout.getChildAt(i);
            boolean tagSelected = tipView.getId() != id;
            if (tagSelected && tipView.isSelected()) {
                tipView.performClick();
            }
        }
        // Empties the field so the watcher marks the typed amount inactive.
        mCustomAmountEditText.setText("");
        hideKeyboard2();
        customAmountSelected = true;

        if (tipSelectedListener != null) {
            tipSelectedListener.onTipStateChanged(true);
        }
    }

    @Override
    public void onOptionDeselected(int id) {
        // Notifies with the combined state instead of a fixed false, so an active typed amount
        // still counts.
        hideKeyboard2();

        customAmountSelected = false;

        if (tipSelectedListener != null) {
            tipSelectedListener.onTipStateChanged(hasAnyTipSelected());
        }
    }

    // endregion

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Drops focus from the amount field on every touch in this view before children see the
        // event, which fires any listener set through setOnCustomTipFocusChangedListener.
        mCustomAmountEditText.clearFocus();
        return super.dispatchTouchEvent(ev);
    }


    // region public methods

    public interface OnTipSelectedListener {
        void onTipStateChanged(boolean selected);
    }

    /**
     * Returns the typed amount when active, else the first selected preset, else null. For a
     * preset it writes the formatted text into the object the option view holds, so each call
     * overwrites amountText on that same object.
     */
    public TipOptionBO getTipValue() {
        if (customAmountActive) {
            String amountValue = mCustomAmountEditText.getText().toString();
            TipOptionBO tipOption = new TipOptionBO(formatAmount(amountValue), amountValue);
            return tipOption.setCustomAmount();
        } else {
            for (int i = 0; i < mTipsLinearLayout.getChildCount(); i++) {
                GATipOptionView tagView = (GATipOptionView) mTipsLinearLayout.getChildAt(i);
                if (tagView.isSelected()) {
                    TipOptionBO tipOptionBO = tagView.getValue();
                    tipOptionBO.amountText = formatAmount(tipOptionBO.amount);
                    return tipOptionBO;
                }
            }
        }
        return null;
    }

    public boolean hasTipValue() {
        // Runs the whole getTipValue path, formatting included, to test for null.
        return getTipValue() != null;
    }

    public void setData(CourierTipBO courierTip) {
        // A null tip hides the view and leaves every child and field as it was.
        if (courierTip == null) {
            setVisibility(View.GONE);
        } else {
            mTitleTextView.setText(courierTip.title);
            mDescriptionTextView.setText(courierTip.message);

            mCustomAmountEditText.addTextChangedListener(amountTextWatcher);

            // customAmount is optional; without it the symbol and custom texts stay unset and the
            // separator keeps its previous value.
            if (courierTip.customAmount != null) {
                currencySymbol = courierTip.customAmount.amountSymbol;
                if (!TextUtils.isEmpty(courierTip.customAmount.amountSeparator)) {
                    decimalSeparator = courierTip.customAmount.amountSeparator;
                }
                mCustomAmountTextView.setText(courierTip.customAmount.amountTitle);
                mCustomAmountSymbolView.setText(courierTip.customAmount.amountSymbol);
                mCustomAmountEditText.setHint(courierTip.customAmount.amountHint);
            }

            // Old options are removed before rebuilding, so repeated calls do not stack rows.
            mTipsLinearLayout.removeAllViews();
            if (courierTip.amounts != null && !courierTip.amounts.isEmpty()) {
                for (TipOptionBO amountOption : courierTip.amounts) {
                    GATipOptionView optionView = new GATipOptionView(getContext());
                    optionView.bindOption(amountOption, this);
                    // Each option gets a fresh generated id, which onOptionSelected compares to
                    // tell the clicked option from the others.
                    optionView.setId(ViewGroup.generateViewId());
                    mTipsLinearLayout.addView(optionView);
                }
            }
        }
    }

    /**
     * Replaces any focus listener on the amount field; dispatchTouchEvent clears focus on every
     * touch, so this listener fires often.
     */
    public void setOnCustomTipFocusChangedListener(OnFocusChangeListener l) {
        mCustomAmountEditText.setOnFocusChangeListener(l);
    }

    public void setOnTipSelectedListener(OnTipSelectedListener tipSelectedListener) {
        this.tipSelectedListener = tipSelectedListener;
    }

    // endregion
}
