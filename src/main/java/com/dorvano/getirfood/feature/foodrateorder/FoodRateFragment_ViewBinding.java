/*
 * Fills the package-visible view fields of FoodRateFragment from the view tree inflated in its
 * onCreateView. The constructor does all the work: for each field, it looks up the layout id in
 * the source view, checks that the view has the field's declared type, and assigns it to the
 * target. Each quoted field name is only a label used in the error raised when a lookup fails, so
 * it does not affect which view is found.
 */
package com.dorvano.getirfood.feature.foodrateorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GACourierTipView;
import com.zaltario.view.GARateBar;

public class FoodRateFragment_ViewBinding implements Unbinder {
    /**
     * Each lookup is required: ButterKnife's findRequiredViewAsType throws if the id is missing
     * from the source view or if the view is not of the requested class, so any layout change must
     * keep every id and type here matching.
     */
    public FoodRateFragment_ViewBinding(FoodRateFragment target, View source) {
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.rateorder_root, "field 'mRootView'", ConstraintLayout.class);
        target.mImageHoldingCardView = Utils.findRequiredViewAsType(source, R.id.rateorder_imageHoldingCardView,
                "field 'mImageHoldingCardView'", CardView.class);
        target.mInfoImageView = Utils.findRequiredViewAsType(source, R.id.order_infoImageView, "field 'mInfoImageView'", ImageView.class);
        target.mRateSectionHolder = Utils.findRequiredViewAsType(source, R.id.rateorder_rateSection, "field 'mRateSectionHolder'",
                ConstraintLayout.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.rateorder_rateSectionTitleTextView, "field 'mTitleTextView'",
                TextView.class);
        target.mRateBar = Utils.findRequiredViewAsType(source, R.id.rateorder_gaRateBar, "field 'mRateBar'", GARateBar.class);
        target.mImprovementHolder = Utils.findRequiredViewAsType(source, R.id.rateorder_improvementLayoutHolder, "field 'mImprovementHolder'",
                Group.class);
        target.mImprovementRecyclerView = Utils.findRequiredViewAsType(source, R.id.rateorder_improvementRecyclerView,
                "field 'mImprovementRecyclerView'", RecyclerView.class);
        target.mCommentEditText = Utils.findRequiredViewAsType(source, R.id.rateorder_commentEditText, "field 'mCommentEditText'",
                EditText.class);
        target.mCourierTipView = Utils.findRequiredViewAsType(source, R.id.rateorder_tipView, "field 'mCourierTipView'",
                GACourierTipView.class);
        target.mLegalInfoTextView = Utils.findRequiredViewAsType(source, R.id.rateorder_legalInfoTextView, "field 'mLegalInfoTextView'",
                TextView.class);
    }

    @Override
    public void unbind() {

    }
}
