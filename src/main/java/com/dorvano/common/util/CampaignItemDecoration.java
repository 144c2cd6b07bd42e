package com.dorvano.common.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.common.util.helper.impl.CommonHelperImpl;

public class CampaignItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView rv, RecyclerView.State state) {
        //add top margin to the first item and bottom margin to the last item
        int position = rv.getChildAdapterPosition(view);
        // The first item gets 8dp above it and the last item 4dp below. An item that is both first
        // and last gets both.
        if (position==0) {
            outRect.top = CommonHelperImpl.getPixelValueOfDp(8f);
        }
        // getAdapter is used without a null check, so an adapter must be attached.
        if(position==rv.getAdapter().getItemCount()-1){
            outRect.bottom = CommonHelperImpl.getPixelValueOfDp(4f);
        }
    }
}
