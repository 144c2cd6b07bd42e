/*
 * Finds the marker view and title of a GATipOptionView by resource id when ButterKnife.bind runs;
 * both ids must exist in its inflated layout.
 */
package com.dorvano.common.ui.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class GATipOptionView_ViewBinding implements Unbinder {
    public GATipOptionView_ViewBinding(GATipOptionView target, View source) {
        // mSelectedView is taken as a plain View, with no type check.
        target.mSelectedView = Utils.findRequiredView(source, R.id.ga_courier_tip_view_ovalView, "field 'mSelectedView'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.ga_courier_tip_view_titleTextView, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nothing is released here.
    }
}
