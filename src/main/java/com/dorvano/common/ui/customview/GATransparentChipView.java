package com.dorvano.common.ui.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Chip showing a text with an optional icon, loaded from a url, at its start.
 */
public class GATransparentChipView extends AppCompatTextView {
    private String chipIcon;

    public GATransparentChipView(Context context) {
        this(context, null);
    }

    public GATransparentChipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public String getChipIcon() {
        return chipIcon;
    }

    public void setChipIcon(String chipIcon) {
        this.chipIcon = chipIcon;
        Glide.with(getContext())
                .load(chipIcon)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                });
    }
}
