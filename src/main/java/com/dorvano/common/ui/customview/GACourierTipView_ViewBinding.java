/*
 * Looks up the six child views of GACourierTipView by resource id and stores them in its @BindView
 * fields. ButterKnife.bind in initView depends on this after the layout is inflated, so every id
 * must exist in that layout.
 */
package com.dorvano.common.ui.customview;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class GACourierTipView_ViewBinding implements Unbinder {
    public GACourierTipView_ViewBinding(GACourierTipView target, View source) {
        // Each lookup is required: a missing id or a view of another type raises an exception that
        // names the field.
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.ga_courier_tip_view_titleTextView, "field 'mTitleTextView'", TextView.class);
        target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.ga_courier_tip_view_descriptionTextView, "field 'mDescriptionTextView'", TextView.class);
        target.mCustomAmountTextView = Utils.findRequiredViewAsType(source, R.id.ga_courier_tip_view_customTitleTextView, "field 'mCustomAmountTextView'", TextView.class);
        target.mCustomAmountSymbolView = Utils.findRequiredViewAsType(source, R.id.ga_courier_tip_view_customSymbolTextView, "field 'mCustomAmountSymbolView'", TextView.class);
        target.mCustomAmountEditText = Utils.findRequiredViewAsType(source, R.id.ga_courier_tip_view_customAmountEditText, "field 'mCustomAmountEditText'", EditText.class);
        target.mTipsLinearLayout = Utils.findRequiredViewAsType(source, R.id.ga_courier_tip_view_tipsContainerLinearLayout, "field 'mTipsLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Nothing is released here.
    }
}
