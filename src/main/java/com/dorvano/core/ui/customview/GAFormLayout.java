/*
 * Runs validation over its direct input children, then reports which button submitted the form. A
 * button registered with setSubmitButton supplies its Integer tag as the button id, or -1 if it
 * has none. submitForm validates first and then calls submitCallback.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaltario.view.GATextInputLayout;

public class GAFormLayout extends ConstraintLayout {

    public interface SubmitCallback { void onSubmit(int buttonId); }
    /**
     * Matches the -1 fallback that the click listener uses for an untagged button.
     */
    public final int defaultIndex = -1;
    //region Fields
    public SubmitCallback submitCallback;
    //endregion

    public GAFormLayout(Context context) {
        super(context);
    }

    public GAFormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GAFormLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void submitForm(int buttonId) {
        validateFields();
        // The callback runs whatever the validation found, and it is not checked for null, so
        // submitCallback must be set beforehand.
        submitCallback.onSubmit(buttonId);
    }

    public void setSubmitButton(Button button) {
        button.setOnClickListener(clickListener);
    }

    /* Sets submitCallback and button together */
    public void setSubmitButtonWCallback(SubmitCallback callback, Button button) {
        setSubmitCallback(callback);
        setSubmitButton(button);
    }

    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            int index = -1;
            try {
                // A null tag fails when unboxed to int; the NullPointerException is swallowed and
                // the id stays -1.
                index = (Integer) view.getTag();
            } catch (NullPointerException ignored) {
            }

            submitForm(index);
        }
    };

    /* Sets the callback. */
    public void setSubmitCallback(SubmitCallback callback) {
        this.submitCallback = callback;
    }

    //region Utility Methods
    /*
     * Triggers the field check on every visible input element of the form;
     * phone inputs are skipped.
     */
    public void validateFields() {
        // Only direct children are visited, so inputs nested inside another layout are not
        // validated.
        for (int i = 0; i < this.getChildCount(); i++) {
            if (this.getChildAt(i) instanceof GATextInputLayout) {
                GATextInputLayout element = (GATextInputLayout) this.getChildAt(i);
                if (element.getVisibility() == View.VISIBLE && !element.getInputType().equals("phone"))
                    element.validateInput();
            }
            if (this.getChildAt(i) instanceof GAPaymentInputLayout) {
                GAPaymentInputLayout element = (GAPaymentInputLayout) this.getChildAt(i);
                if (element.getVisibility() == VISIBLE)
                    element.validateInput();
            }
        }
    }
    //endregion
}
