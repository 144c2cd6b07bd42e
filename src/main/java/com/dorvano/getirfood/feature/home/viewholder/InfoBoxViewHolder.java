/*
 * Fills an info-box dashboard row from one DashboardItemBO. Entries 0 and 1 of its messages list
 * supply two text lines and two icons. An optional close button reports the row index to the
 * adapter listener. The row's background is built from the item's strokeColor and bgColor as two
 * stacked rounded shapes. Every step of bind sits inside one try block, so an exception (for
 * instance Color.parseColor rejecting a string) is printed and skips the remaining steps for that
 * pass.
 */
package com.dorvano.getirfood.feature.home.viewholder;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.R;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.feature.home.adapter.DashboardAdapter;

public class InfoBoxViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.rowinfobox_parentLayout)
    ConstraintLayout mParentLayout;
    @BindView(R.id.rowinfobox_getirDeliveryTextView)
    TextView mGetirDeliveryTextView;
    @BindView(R.id.rowinfobox_restaurantDeliveryTextView)
    TextView mRestaurantDeliveryTextView;
    @BindView(R.id.rowinfobox_getirDeliveryImageView)
    ImageView mGetirDeliveryImageView;
    @BindView(R.id.rowinfobox_restaurantDeliveryImageView)
    ImageView mRestaurantDeliveryImageView;
    @BindView(R.id.rowinfobox_closeImageView)
    ImageView mRestaurantCloseImageView;

    public InfoBoxViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    /**
     * The first message drives the upper text and icon and the second drives the lower ones; index
     * is used only by the close button callback.
     */
    public void bind(DashboardItemBO dashboardItemBO, int index, DashboardAdapter.DashboardAdapterListener listener) {

        try {
            // TextUtils.isEmpty treats null and "" alike, so a missing text hides the TextView
            // instead of leaving an empty line.
            if (TextUtils.isEmpty(dashboardItemBO.messages.get(0).text)) {
                mGetirDeliveryTextView.setVisibility(View.GONE);
            } else {
                mGetirDeliveryTextView.setVisibility(View.VISIBLE);
                mGetirDeliveryTextView.setText(CommonHelperImpl.generateBoldText(dashboardItemBO.messages.get(0).text));
            }

            if (TextUtils.isEmpty(dashboardItemBO.messages.get(1).text)) {
                mRestaurantDeliveryTextView.setVisibility(View.GONE);
            } else {
                mRestaurantDeliveryTextView.setVisibility(View.VISIBLE);
                mRestaurantDeliveryTextView.setText(CommonHelperImpl.generateBoldText(dashboardItemBO.messages.get(1).text));
            }

            if(dashboardItemBO.closeButton) {
                mRestaurantCloseImageView.setVisibility(View.VISIBLE);

                // The lambda captures the index passed to this call, so onCloseClick reports the
                // position the row had when it was bound.
                mRestaurantCloseImageView.setOnClickListener(v -> listener.onCloseClick(index));
            }

            Glide.with(mGetirDeliveryImageView.getContext()).load(dashboardItemBO.messages.get(0).icon).into(mGetirDeliveryImageView);
            Glide.with(mRestaurantDeliveryImageView.getContext()).load(dashboardItemBO.messages.get(1).icon).into(mRestaurantDeliveryImageView);

            int radius = 8;

            // Eight values are x/y radius pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, each the pixel value of 8dp.
            float[] outerRadius = new float[]{CommonHelperImpl.getPixelValueOfDp(radius), CommonHelperImpl.getPixelValueOfDp(radius),
                    CommonHelperImpl.getPixelValueOfDp(radius), CommonHelperImpl.getPixelValueOfDp(radius),
                    CommonHelperImpl.getPixelValueOfDp(radius), CommonHelperImpl.getPixelValueOfDp(radius),
                    CommonHelperImpl.getPixelValueOfDp(radius), CommonHelperImpl.getPixelValueOfDp(radius)};

            // The inset rectangle is null, so the shape has no inner hole and fills as one solid
            // rounded rectangle.
            ShapeDrawable outerShape = new ShapeDrawable(new RoundRectShape(outerRadius, null, outerRadius));
            outerShape.getPaint().setColor(Color.parseColor(dashboardItemBO.strokeColor));
            outerShape.getPaint().setStyle(Paint.Style.FILL);

            // In a LayerDrawable a lower layer's padding insets the layers above it, so this 1dp
            // pushes the inner shape in on every side and leaves a 1dp ring of strokeColor around
            // it.
            int a = CommonHelperImpl.getPixelValueOfDp(1);
            outerShape.setPadding(a, a, a, a);

            float[] innerRadius = new float[]{CommonHelperImpl.getPixelValueOfDp(radius), CommonHelperImpl.getPixelValueOfDp(radius),
                    CommonHelperImpl.getPixelValueOfDp(radius), CommonHelperImpl.getPixelValueOfDp(radius),
                    CommonHelperImpl.getPixelValueOfDp(radius), CommonHelperImpl.getPixelValueOfDp(radius),
                    CommonHelperImpl.getPixelValueOfDp(radius), CommonHelperImpl.getPixelValueOfDp(radius)};

            ShapeDrawable innerShape = new ShapeDrawable(new RoundRectShape(innerRadius, null, innerRadius));
            innerShape.getPaint().setColor(Color.parseColor(dashboardItemBO.bgColor));
            innerShape.getPaint().setStyle(Paint.Style.FILL);
            innerShape.getPaint().setAntiAlias(true);

            // Order matters: outerShape is drawn first, underneath, and its padding is what insets
            // innerShape.
            Drawable[] layers = {outerShape, innerShape};

            int topPadding = 0;
            int leftPadding = 0;
            // The LayerDrawable reports the sum of its layers' padding and setBackground applies
            // it to the view. The layout therefore ends up with 1dp on top, left and right, and
            // 1dp plus 16dp = 17dp at the bottom.
            int bottomPadding = CommonHelperImpl.getPixelValueOfDp((int) 16);
            int rightPadding = 0;

            innerShape.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

            LayerDrawable layerList = new LayerDrawable(layers);
            mParentLayout.setBackground(layerList);

        } catch(Exception e) {
            e.printStackTrace();
        }

        // Sits outside the try block, so the tag is set even when a step above threw.
        itemView.setTag(dashboardItemBO);
    }
}
