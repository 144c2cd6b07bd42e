/*
 * Connects a FoodOrderListActivity to the views of its inflated layout by finding each one by id
 * under the given root view and storing it straight into the activity's fields, so those fields
 * must be visible from this package. Constructing the object does all the work.
 */
package com.dorvano.getirfood.feature.foodorderlist;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.zaltario.view.GAEmptyListInfoView;

public class FoodOrderListActivity_ViewBinding implements Unbinder {

    public FoodOrderListActivity_ViewBinding(FoodOrderListActivity activity, View source) {
        activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.ga_toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_titleTextView, "field 'mToolbarTitleTextView'", TextView.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderlist_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // An untyped lookup returns a plain View, so this field holds no narrower type.
        activity.mRecyclerViewBelowShadow = Utils.findRequiredView(source, R.id.orderlist_recyclerViewBelowShadow, "field 'mRecyclerViewBelowShadow'");
        activity.mGaEmptyListInfoView = Utils.findRequiredViewAsType(source, R.id.orderlist_gaEmptyListInfoView, "field 'mGaEmptyListInfoView'", GAEmptyListInfoView.class);
    }

    @Override
    public void unbind() {
    }
}
