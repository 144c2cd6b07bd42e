/*
 * Fills an info box row from a dashboard item: two message slots, each with an optional formatted
 * text and an icon loaded with Glide, an optional close icon that reports the bound position to
 * the listener, and a rounded, bordered background drawn in code from the item's colors. All of
 * this runs in one try block, so the first failure skips the rest of the block, while the item is
 * still stored as the row's tag.
 */
package com.dorvano.common.feature.home.viewholder;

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
import com.dorvano.common.feature.home.adapter.DashboardItemCallbacks;
import com.dorvano.common.util.helper.impl.UiHelper;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;

public class InfoBoxViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.rowinfobox_parentLayout)
    ConstraintLayout mParentLayout;
    @BindView(R.id.rowinfobox_getirDeliveryImageView)
    ImageView mGetirDeliveryImageView;
    @BindView(R.id.rowinfobox_getirDeliveryTextView)
    TextView mGetirDeliveryTextView;
    @BindView(R.id.rowinfobox_restaurantDeliveryImageView)
    ImageView mRestaurantDeliveryImageView;
    @BindView(R.id.rowinfobox_restaurantDeliveryTextView)
    TextView mRestaurantDeliveryTextView;
    @BindView(R.id.rowinfobox_closeImageView)
    ImageView mRestaurantCloseImageView;

    public InfoBoxViewHolder(final View itemView) {
        super(itemView);
        // Must run before bind, which reads the @BindView fields this call populates.
        ButterKnife.bind(this, itemView);
    }

    /**
     * messages needs at least two entries, index 0 for the first slot and index 1 for the second;
     * a shorter list throws IndexOutOfBoundsException into the catch below.
     */
    public void bind(final DashboardItemBO dashboardItem, final int position, final DashboardItemCallbacks.DashboardItemListener listener) {

        try {
            // Null or empty text hides the view with GONE so it takes no space in the row.
            if (TextUtils.isEmpty(dashboardItem.messages.get(0).text))
                mGetirDeliveryTextView.setVisibility(View.GONE);
            else {
                mGetirDeliveryTextView.setVisibility(View.VISIBLE);
                mGetirDeliveryTextView.setText(UiHelper.formatText(dashboardItem.messages.get(0).text));
            }
            if (TextUtils.isEmpty(dashboardItem.messages.get(1).text))
                mRestaurantDeliveryTextView.setVisibility(View.GONE);
            else {
                mRestaurantDeliveryTextView.setVisibility(View.VISIBLE);
                mRestaurantDeliveryTextView.setText(UiHelper.formatText(dashboardItem.messages.get(1).text));
            }

            if (dashboardItem.closeButton) {
                mRestaurantCloseImageView.setVisibility(View.VISIBLE);
                mRestaurantCloseImageView.setOnClickListener(view -> listener.onCloseClicked(position));
            }

            Glide.with(mGetirDeliveryImageView.getContext()).load(dashboardItem.messages.get(0).icon).into(mGetirDeliveryImageView);
            Glide.with(mRestaurantDeliveryImageView.getContext()).load(dashboardItem.messages.get(1).icon).into(mRestaurantDeliveryImageView);

            // RoundRectShape wants eight radii, an x and y pair for each of the four corners, so
            // 8dp is repeated eight times; the null inset means there is no inner hole and the
            // inner radii are ignored.
            float roundedCorners = UiHelper.dpToPx(8);
            float[] outerR = new float[]{roundedCorners, roundedCorners, roundedCorners, roundedCorners, roundedCorners, roundedCorners, roundedCorners, roundedCorners};
            ShapeDrawable strokeDrawable = new ShapeDrawable(new RoundRectShape(outerR, null, outerR));
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // lands in the catch below.
            strokeDrawable.getPaint().setColor(Color.parseColor(dashboardItem.strokeColor));
            strokeDrawable.getPaint().setStyle(Paint.Style.FILL);

            int strokeSize = UiHelper.dpToPx(1);
            // LayerDrawable nests each layer inside the padding of the layers beneath it by
            // default, so this 1dp padding insets the fill layer and leaves a 1dp rim of
            // strokeColor around it.
            strokeDrawable.setPadding(strokeSize, strokeSize, strokeSize, strokeSize);

            ShapeDrawable mDrawable = new ShapeDrawable(new RoundRectShape(outerR, null, outerR));
            mDrawable.getPaint().setColor(Color.parseColor(dashboardItem.bgColor));
            mDrawable.getPaint().setStyle(Paint.Style.FILL);
            mDrawable.getPaint().setAntiAlias(true);
            // stroke layer underneath, background fill layered on top of it
            Drawable[] d = new Drawable[2];
            d[0] = strokeDrawable;
            d[1] = mDrawable;

            int basePadding = UiHelper.dpToPx(16);
            // The nested paddings add up, giving the layer drawable 1dp left, top and right and
            // 17dp at the bottom, which setBackground then applies to the parent layout.
            mDrawable.setPadding(0, 0, 0, basePadding);
            LayerDrawable layerDrawable = new LayerDrawable(d);

            mParentLayout.setBackground(layerDrawable);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try so the tag is set even when styling fails.
        itemView.setTag(dashboardItem);
    }

}
