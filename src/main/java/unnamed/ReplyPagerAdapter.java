package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import im.diyalog.sdk.util.DiyalogEngineMessenger;

import java.util.List;

/**
 * One page per notified message (MessageNotification) to reply to; a page shows the message's
 * sender.
 */
public class ReplyPagerAdapter extends PagerAdapter {
    public final Context context;
    public final List items;

    public ReplyPagerAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        StatusModel sender = DiyalogEngineMessenger.users().get(((MessageNotification) items.get(position)).getSenderUid());
        if (sender != null) {
            page.setText(sender.getName().get());
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
