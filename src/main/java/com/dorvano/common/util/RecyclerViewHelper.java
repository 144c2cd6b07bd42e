/*
 * Sets up a RecyclerView with a layout manager chosen from ListingTypes and attaches an adapter.
 * It can also replay a layout animation over the list. The helper keeps the view, adapter, layout
 * manager and a data list, and hands them out through getters.
 */
package com.dorvano.common.util;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.shared.presentation.list.adapter.RecyclerViewAdapter;

import java.util.ArrayList;

/**
 * An easy to use helper class for RecyclerView. This is where we can setup the view vertical,
 * horizontal, gridview2, gridview3 with minimum effort.
 */
public class RecyclerViewHelper {

    enum ListingTypes {
        VERTICAL, HORIZONTAL, GRIDVIEW_2, GRIDVIEW_3
    }

    private RecyclerView recyclerView;
    private Context mContext;
    /**
     * Starts empty, and getDataList returns this same instance, so callers change it in place.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    private RecyclerViewAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    public RecyclerViewHelper(RecyclerView recyclerView, Context mContext) {
        this.recyclerView = recyclerView;
        this.mContext = mContext;
    }

    /**
     * Loads the animation with the RecyclerView's own context, rebinds every item through
     * notifyDataSetChanged, then schedules the animation for the next layout pass. This needs an
     * adapter already set, for example by initialize; otherwise getAdapter() returns null and the
     * call throws.
     */
    private void runLayoutAnimation(final int layoutAnimation) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, layoutAnimation);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    public RecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public ArrayList<Object> getDataList() {
        return dataList;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * A null type throws a NullPointerException at the switch. Calling initialize again replaces
     * both the layout manager and the adapter.
     */
    public void initialize(final ListingTypes type, final RecyclerViewAdapter adapter) {
        switch (type) {
            case VERTICAL:
                layoutManager = new LinearLayoutManager(this.mContext, RecyclerView.VERTICAL, false);

                break;
            case HORIZONTAL:
                layoutManager = new LinearLayoutManager(this.mContext, RecyclerView.HORIZONTAL, false);

                break;
            case GRIDVIEW_2:
                // GridLayoutManager defaults to vertical orientation, so GRIDVIEW_2 gives two
                // columns that scroll vertically, and GRIDVIEW_3 gives three.
                layoutManager = new GridLayoutManager(this.mContext, 2);

                break;
            case GRIDVIEW_3:
                layoutManager = new GridLayoutManager(this.mContext, 3);

                break;
            default:
                // NOP
        }

        this.adapter = adapter;
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.adapter);
    }

}
