/*
 * Holds the views of a home dashboard info box row and fills them from an ArtisanDashboardItemBO.
 * bindInfoBox shows or hides two message texts, reveals a close icon that reports the row position
 * to the listener, loads two icons with Glide, and builds a rounded two-layer background from the
 * item's stroke and fill colours. The view fields are set by ButterKnife in the constructor, so
 * they are ready before any bind call.
 */
package com.dorvano.getirartisan.feature.home.viewholder;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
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
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.feature.home.adapter.ArtisanDashboardAdapter;

public class ShopInfoBoxViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rowinfobox_parentLayout)
    ConstraintLayout mParentLayout;
    @BindView(R.id.rowinfobox_getirDeliveryTextView)
    TextView mGetirDeliveryTextView;
    @BindView(R.id.rowinfobox_shopDeliveryTextView)
    TextView mShopDeliveryTextView;
    @BindView(R.id.rowinfobox_getirDeliveryImageView)
    ImageView mGetirDeliveryImageView;
    @BindView(R.id.rowinfobox_shopDeliveryImageView)
    ImageView mShopDeliveryImageView;
    @BindView(R.id.rowinfobox_closeImageView)
    ImageView mShopCloseImageView;

    public ShopInfoBoxViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills every @BindView field below from itemView, through the matching
        // _ViewBinding class.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Message 0 feeds the getir delivery text and icon, and message 1 the shop delivery ones, so
     * messages needs at least two entries. Any exception inside the try, such as an out-of-range
     * index or an unparsable colour, is printed and stops the remaining steps, but the tag is
     * still set.
     */
    public void bindInfoBox(ArtisanDashboardItemBO item, int position,
                            ArtisanDashboardAdapter.OnItemActionListener listener) {
        try {
            // TextUtils.isEmpty is true for both null and "", so either one hides the line instead
            // of showing blank text.
            if (TextUtils.isEmpty(item.messages.get(0).text)) {
                mGetirDeliveryTextView.setVisibility(View.GONE);
            } else {
                mGetirDeliveryTextView.setVisibility(View.VISIBLE);
                mGetirDeliveryTextView.setText(CommonHelperImpl.generateBoldText(
                        item.messages.get(0).text));
            }
            if (TextUtils.isEmpty(item.messages.get(1).text)) {
                mShopDeliveryTextView.setVisibility(View.GONE);
            } else {
                mShopDeliveryTextView.setVisibility(View.VISIBLE);
                mShopDeliveryTextView.setText(CommonHelperImpl.generateBoldText(
                        item.messages.get(1).text));
            }
            if (item.closeButton) {
                mShopCloseImageView.setVisibility(View.VISIBLE);
                // The lambda captures the position passed to this call, and that is the value the
                // listener receives on a tap.
                mShopCloseImageView.setOnClickListener(v ->
                        listener.onInfoBoxCloseClicked(position));
            }
            Glide.with(mGetirDeliveryImageView.getContext())
                    .load(item.messages.get(0).icon).into(mGetirDeliveryImageView);
            Glide.with(mShopDeliveryImageView.getContext())
                    .load(item.messages.get(1).icon).into(mShopDeliveryImageView);
            // Eight values give x and y radii for four corners, so every corner is rounded by 8dp
            // converted to pixels.
            float radius = CommonHelperImpl.getPixelValueOfDp(8);
            float[] outerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            // With null insets RoundRectShape draws a solid rounded rectangle with no inner hole,
            // so innerRadii has no effect.
            RectF insets = null;
            float[] innerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};

            ShapeDrawable border = new ShapeDrawable(new RoundRectShape(outerRadii, insets,
                    innerRadii));
            // Color.parseColor throws IllegalArgumentException for an unrecognised string, which
            // the catch below absorbs.
            border.getPaint().setColor(Color.parseColor(item.strokeColor));
            border.getPaint().setStyle(Paint.Style.FILL);
            // LayerDrawable insets each later layer by the padding of the layers before it, so the
            // fill sits 1dp inside the border and the border shows as a 1dp rim; at density 2 that
            // is 2px.
            int strokeWidth = CommonHelperImpl.getPixelValueOfDp(1);
            border.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);

            ShapeDrawable background = new ShapeDrawable(new RoundRectShape(outerRadii, insets,
                    innerRadii));
            background.getPaint().setColor(Color.parseColor(item.bgColor));
            background.getPaint().setStyle(Paint.Style.FILL);
            background.getPaint().setAntiAlias(true);

            Drawable[] layers = new Drawable[2];
            layers[0] = border;
            layers[1] = background;

            // The layer padding becomes the parent layout's padding through setBackground: 1dp on
            // each side from the border plus 16dp at the bottom, 17dp in total there.
            int padding = CommonHelperImpl.getPixelValueOfDp(16);
            background.setPadding(0, 0, 0, padding);

            LayerDrawable layerDrawable = new LayerDrawable(layers);
            mParentLayout.setBackground(layerDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set outside the try, so the item is attached even when binding fails part-way.
        itemView.setTag(item);
    }
}
