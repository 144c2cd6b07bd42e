/*
 * Base row holder that keeps the item view and, when that view is a FrameLayout, the same view
 * cast to one.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {
    public final FrameLayout frameLayout;
    public final View view;

    public BaseViewHolder2(View child) {
        super(child);
        this.view = child;
        if (child instanceof FrameLayout) {
            this.frameLayout = (FrameLayout) child;
        } else {
            // Any other view type leaves frameLayout null, so callers must check it before use.
            this.frameLayout = null;
        }
    }

    public void onRecycle() {
    }
}
