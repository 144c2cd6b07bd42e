/*
 * Fills the favourite-restaurants activity's view fields from a view tree: the constructor looks
 * each id up under source and assigns the match to the target, and nothing else in the class keeps
 * state. It has to be called once the activity's layout is in place, since each lookup is
 * required.
 */
package com.dorvano.getirfood.feature.favoriterestaurant;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.zaltario.view.GAEmptyListInfoView;

public class FavoriteRestaurantsActivity_ViewBinding implements Unbinder {

    public FavoriteRestaurantsActivity_ViewBinding(FavoriteRestaurantsActivity target, View source) {
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.ga_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_titleTextView, "field 'mToolbarTitleTextView'", TextView.class);
        target.mFavoriteRestaurantsRecyclerView = Utils.findRequiredViewAsType(source, R.id.favoriterestaurants_recyclerView, "field 'mFavoriteRestaurantsRecyclerView'", RecyclerView.class);
        target.mGaEmptyListInfoView = Utils.findRequiredViewAsType(source, R.id.favoriterestaurants_gaEmptyListInfoView, "field 'mGaEmptyListInfoView'", GAEmptyListInfoView.class);
        // Stored as a plain View with no type check, so any view type at this id is accepted.
        target.mRvShadow = Utils.findRequiredView(source, R.id.favoriterestaurants_recyclerViewShadowView, "field 'mRvShadow'");
    }

    @Override
    public void unbind() {

    }
}
