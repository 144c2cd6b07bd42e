/*
 * Binds one section-title row of a RecyclerView. The constructor pulls four views out of the row
 * binding, bind sets the title text and the divider, and bindIcon sets the clear icon and its
 * click handler. Both bind methods show or hide views through setVisible, which uses GONE rather
 * than INVISIBLE so a hidden view takes no space in the row.
 */
package com.dorvano.common.feature.home.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.databinding.RowSectiontitleBinding;

public class SectionViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ImageView clearIcon;
    public View divider;
    public View actionView;

    /**
     * clearIcon, divider and actionView come from the binding's delete-icon, above-shadow and
     * below-shadow views, in that order.
     */
    public SectionViewHolder(RowSectiontitleBinding binding) {
        super(binding.getRoot());
        this.clearIcon = binding.deleteIconImageView;
        this.divider = binding.aboveShadowView;
        this.actionView = binding.belowShadowView;
        this.titleView = binding.titleTextView;
    }

    public void bind(String title, boolean showDivider) {
        titleView.setText(title);
        setVisible(divider, showDivider);
        // TextUtils.isEmpty is true for both null and "", so either one hides the title and the
        // action view; a non-empty title shows the title but leaves actionView in whatever state
        // it had before.
        if (TextUtils.isEmpty(title)) {
            setVisible(titleView, false);
            setVisible(actionView, false);
        } else {
            setVisible(titleView, true);
        }
        // The root view is tagged with the raw title, so a null title gives a null tag.
        itemView.setTag(title);
    }

    public void bindIcon(boolean isVisible, @DrawableRes Integer iconRes, ClearClickListener clickListener) {
        // A null iconRes clears the image, so a recycled row does not keep the drawable from its
        // previous item.
        if (iconRes != null) {
            clearIcon.setImageDrawable(ContextCompat.getDrawable(clearIcon.getContext(), iconRes));
        } else {
            clearIcon.setImageDrawable(null);
        }
        if (isVisible) {
            setVisible(clearIcon, true);
            // The listener given here runs on each click; the hidden branch removes it, so a
            // hidden icon keeps no handler from an earlier bind.
            clearIcon.setOnClickListener(view -> {
                clickListener.onClear();
            });
        } else {
            setVisible(clearIcon, false);
            clearIcon.setOnClickListener(null);
        }
    }

    public final void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public interface ClearClickListener {
        void onClear();
    }
}
