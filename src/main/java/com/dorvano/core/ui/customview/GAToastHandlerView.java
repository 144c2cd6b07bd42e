/*
 * A ConstraintLayout that can also move one of its existing children to another position in its
 * child list.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class GAToastHandlerView extends ConstraintLayout {

    public GAToastHandlerView(Context context) {
        super(context);
    }

    public GAToastHandlerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GAToastHandlerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The view must already be a child here. Detaching and reattaching keeps its layout params but
     * changes its index, and so its drawing order, because later children draw on top.
     */
    public void reattachViewAt(View view, int index) {
        detachViewFromParent(view);
        attachViewToParent(view, index, view.getLayoutParams());
    }
}
