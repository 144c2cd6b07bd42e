/*
 * Binds the three views of one category carousel row to the holder's fields by id, and throws if
 * an id is absent from the row or its view has the wrong class. The ids and types here must match
 * the @BindView annotations on ArtisanCategoryCarouselRecyclerViewAdapter.ItemViewHolder.
 */
package com.dorvano.getirartisan.feature.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class ArtisanCategoryCarouselRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public ArtisanCategoryCarouselRecyclerViewAdapter$ItemViewHolder_ViewBinding(ArtisanCategoryCarouselRecyclerViewAdapter.ItemViewHolder target, View source) {
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.filtercategoryoption_imageView, "field 'mImageView'", ImageView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.filtersortoption_titleTextView, "field 'mNameTextView'", TextView.class);
        target.mClickableLinearLayout = Utils.findRequiredViewAsType(source, R.id.filtercategoryoption_LinearLayout, "field 'mClickableLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
