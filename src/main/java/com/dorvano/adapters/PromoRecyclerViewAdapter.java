/*
 * Binds a list of promos to rows in one of two layouts, chosen once by the constructor flag. In
 * select mode, a row shows a thumbnail and an action icon. In the other mode, a row shows a
 * full-width picture, and its measured height is stored on the promo so later binds size it at
 * once. Taps reach the ViewHolder, which forwards them to the listener given to
 * setOnItemClickListener. In select mode, taps on the icon are reported apart from row taps.
 */
package com.dorvano.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorvano.R;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;

import java.util.ArrayList;

public class PromoRecyclerViewAdapter extends RecyclerView.Adapter<PromoRecyclerViewAdapter.ViewHolder> {
    private ArrayList<Classes.Promo> promoArrayList;
    private OnItemClickListener mPromoClickListener;
    private Context context;

    /**
     * Chooses the inflated layout, the bind branch and how clicks are routed; it is only assigned
     * in the constructor.
     */
    private boolean isSelect = false;

    /**
     * Recomputed on every non-select bind as screen width minus two 10dp margins; for example, a
     * 1080px screen where dpToPx(10) gives 30 yields 1020.
     */
    private int imageViewWidthInPx;

    /**
     * onItemClick reports row taps; onImageClicked reports taps on the select icon, and only in
     * select mode for rows other than position 0.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onImageClicked(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mPromoClickListener = mItemClickListener;
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public PromoRecyclerViewAdapter(ArrayList<Classes.Promo> promoArrayList, Context context, boolean isSelect) {
        this.promoArrayList = promoArrayList;
        this.context = context;
        this.isSelect = isSelect;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public PromoRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                           int viewType) {
        View v;
        // Both layouts must contain the four ids the ViewHolder looks up, since the holder code is
        // shared.
        if (isSelect)
            // create a new view
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_promo_select, parent, false);
        else
            // create a new view
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_promo, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final Classes.Promo promo = promoArrayList.get(position);
        holder.titleTextView.setText(promo.title);

        if (isSelect){
            try {
                Glide.with(holder.pictureImageView.getContext())
                        .load(promo.thumbnailURL)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.pictureImageView);
            }catch (Exception e){}

            // Only ADD_NEW and DONT_WANT set the icon, so a promo with another action keeps
            // whatever icon and tint an earlier bind left on a recycled holder.
            if (promo.promoAction == Classes.Promo.ACTION.ADD_NEW){
                holder.selectImageView.setImageResource(R.drawable.plus_icon);
                holder.selectImageView.setColorFilter(
                        ContextCompat.getColor(context, R.color.getirIconBlue), PorterDuff.Mode.SRC_IN
                );
            } else if (promo.promoAction == Classes.Promo.ACTION.DONT_WANT){
                holder.selectImageView.setImageResource(R.drawable.right_arrow);
            }

            holder.selectImageView.setVisibility(View.VISIBLE);
        } else {
            // These params are changed in place and reassigned, and the layout listener below
            // captures the same object.
            final ViewGroup.LayoutParams imageViewParams = holder.pictureImageView.getLayoutParams();
            imageViewWidthInPx = GetirApp.getInstance().screenWidth - (Commons.dpToPx(10) * 2);

            // There are three cases: a known height is applied directly, a missing URL collapses
            // the picture to 0px, and a URL with no stored height leaves the params alone until
            // the image is measured below.
            if (promo.picURL != null && promo.imageHeightInPx != 0){
                imageViewParams.height = promo.imageHeightInPx;
                holder.pictureImageView.setLayoutParams(imageViewParams);
            } else if (promo.picURL == null){
                imageViewParams.height = 0;
                holder.pictureImageView.setLayoutParams(imageViewParams);
            }

            if (promo.promoAction == Classes.Promo.ACTION.ADD_NEW){
                holder.selectImageView.setImageResource(R.drawable.plus_icon);
                holder.selectImageView.setColorFilter(
                        ContextCompat.getColor(context, R.color.getirIconBlue), PorterDuff.Mode.SRC_IN
                );
                holder.selectImageView.setVisibility(View.VISIBLE);
            } else {
                holder.selectImageView.setVisibility(View.GONE);
            }

            try {
                Glide.with(context)
                        .load(promo.picURL)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .dontAnimate()
                        .into(holder.pictureImageView);

                // For a promo whose height is still 0, the height is taken from the first layout
                // that changes it. For example, when the loaded image makes the view 540px tall,
                // both params.height and promo.imageHeightInPx become 540, so the next bind uses
                // the first branch above.
                if (promo.picURL != null && promo.imageHeightInPx == 0) {
                    holder.pictureImageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            int heightWas = oldBottom - oldTop;
                            // Skipping layouts where the height is unchanged avoids reassigning
                            // params when the view only moves, since each setLayoutParams requests
                            // another layout pass.
                            if (v.getHeight() != heightWas) {
                                imageViewParams.height = v.getHeight();
                                promo.imageHeightInPx = v.getHeight();
                                holder.pictureImageView.setLayoutParams(imageViewParams);
                            }
                        }
                    });
                }
            }catch (Exception e){}
        }
    }

    @Override
    public int getItemCount() {
        return promoArrayList.size();
    }

    /**
     * Reads straight from the adapter's list and throws for an index outside it.
     */
    public Classes.Promo getPromo(int position){
        return promoArrayList.get(position);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public LinearLayout titleLinearLayout;
        public TextView titleTextView;
        public ImageView pictureImageView, selectImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            this.titleLinearLayout = (LinearLayout) itemView.findViewById(R.id.promorow_titleLinearLayout);
            this.titleTextView = (TextView) itemView.findViewById(R.id.promorow_titleTextView);
            this.pictureImageView = (ImageView) itemView.findViewById(R.id.promorow_pictureImageView);
            this.selectImageView = (ImageView) itemView.findViewById(R.id.promorow_selectImageView);

            // The whole row is always clickable; the icon gets its own handler only in select
            // mode, so in the other mode an icon tap is handled by the row.
            itemView.setOnClickListener(this);

            if (isSelect){
                selectImageView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(final View v) {
            if (mPromoClickListener != null) {
                if (isSelect){
                    // The first row is always reported as onItemClick in select mode, even when
                    // its icon was tapped. getAdapterPosition may be RecyclerView.NO_POSITION (-1)
                    // while changes are pending, and that value is passed on unchanged.
                    if (getAdapterPosition() == 0){
                        mPromoClickListener.onItemClick(v, getAdapterPosition());
                    } else {
                        switch (v.getId()) {
                            case R.id.promorow_selectImageView:
                                mPromoClickListener.onImageClicked(v, getAdapterPosition());
                                break;
                            default:
                                mPromoClickListener.onItemClick(v, getAdapterPosition());
                                break;
                        }
                    }
                } else {
                    mPromoClickListener.onItemClick(v, getAdapterPosition());
                }
            }
        }
    }
}
