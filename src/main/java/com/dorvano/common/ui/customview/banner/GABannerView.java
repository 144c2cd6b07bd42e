/*
 * Compound view that inflates a layout holding a GAViewPager and wires it to a
 * BannerStatePagerAdapter, forwarding swipe, pause and auto-scroll settings to the pager. Calls
 * need an order. setBannerActionListener must come before setupAdapter, which hands that listener
 * to the adapter's static slot. setupAdapter must come before bindModel, which fills the adapter
 * from the model and starts circular auto-swipe. setScreenWidth attaches the page-change
 * listeners, adding a fresh pair on each call. Page selections are reported to
 * OnBannerClickedListener by banner id.
 */
package com.dorvano.common.ui.customview.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dorvano.common.feature.banner.adapter.BannerStatePagerAdapter;
import com.dorvano.common.feature.home.viewmodel.HomeViewModel;
import com.dorvano.core.util.CircularViewPagerHandler;
import com.dorvano.databinding.LayoutBannerviewBinding;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.util.ArrayList;

public class GABannerView extends ConstraintLayout {


    /**
     * Created by setupAdapter; until then bindModel and onPageSelected have no adapter to use.
     */
    public BannerStatePagerAdapter adapter;
    public BannerStatePagerAdapter.BannerActionListener bannerActionListener;
    public OnBannerClickedListener bannerClickedListener;
    public int screenWidth;
    public LayoutBannerviewBinding binding;

    public GABannerView(@NonNull Context context) {
        super(context);
        inflateBinding();
    }

    public GABannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public GABannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    private void setupPager() {
        binding.viewPager.disableOverScroll();
        binding.viewPager.addOnPageChangeListener(
                this.pageChangeListener);
        // Registers this view's listener and a CircularViewPagerHandler bound to the same pager,
        // so both receive every page event.
        binding.viewPager.addOnPageChangeListener(new CircularViewPagerHandler(binding.viewPager));
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The first and last positions are not reported: with 5 pages, only positions 1 to 3
            // call onBannerSelected. The adapter must already be set because it is read here.
            if (bannerClickedListener != null && position != 0 && position != adapter.getCount() - 1) {
                bannerClickedListener.onBannerSelected(adapter.getBanner(position).getId());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public void setSwipeBlocked(boolean status) {
        binding.viewPager.setSwipeBlocked(status);
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setBannerActionListener(BannerStatePagerAdapter.BannerActionListener listener) {
        bannerActionListener = listener;
    }

    public void setBannerAutoScroll(boolean isAutoScroll) {
        binding.viewPager.setAutoSwipeEnabled(isAutoScroll);
    }

    public void setOnBannerClickedListener(OnBannerClickedListener listener) {
        bannerClickedListener = listener;
    }

    public void setOnPagerSwipeListener(OnPagerSwipeListener listener) {
        binding.viewPager.setOnPagerSwipeListener(listener);
    }

    public void setScreenWidth(int width, int bannerHeight) {
        screenWidth = width;
        // The banner height is kept on the pager as its view tag rather than in a field.
        binding.viewPager.setTag(bannerHeight);

        setupPager();
    }

    public void clearAdapter() {
        // Clears the adapter's static action listener before detaching the adapter from the pager.
        BannerStatePagerAdapter.clearActionListener();
        binding.viewPager.setAdapter(null);
    }

    public final ArrayList toBannerList(ArrayList banners) {
        // Returns the same list object unchanged.
        return banners;
    }

    public void bindModel(HomeViewModel model) {
        try {
            if (model != null) {
                // The model's addressList is used as the banner list; with a null model or list,
                // the pager settings below are still applied.
                ArrayList banners = model.addressList;
                if (banners != null) {
                    adapter.updateBanners(toBannerList(banners));
                    binding.viewPager.setCurrentItem(0);
                    // A selectedDuration of 0 keeps the current period; any other value gets the
                    // 700 ms scroll time added by the pager.
                    binding.viewPager.setAutoSwipePeriod(model.selectedDuration);
                }
            }
            binding.viewPager.setCurrentItem(0);
            binding.viewPager.setIsCircularAutoSwipe(true);
            binding.viewPager.setmIsBannerPager(true);
            // Auto-swipe starts only if the adapter holds at least two banners.
            binding.viewPager.setAutoSwipeEnabled(true);
            if (adapter != null) {
                // Keeps every page alive offscreen, so cycling does not recreate them.
                binding.viewPager.setOffscreenPageLimit(adapter.getCount());
            }
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }

    public void inflateBinding() {
        // Inflates with this view as the parent, so the layout is attached directly under it.
        binding = LayoutBannerviewBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public void setAutoSwipePaused(boolean status) {
        binding.viewPager.setAutoSwipePaused(status);
    }

    public void setupAdapter(FragmentManager fragmentManager) {
        // Starts with an empty list; banners arrive later through bindModel.
        adapter = new BannerStatePagerAdapter(fragmentManager, new ArrayList<>());
        BannerStatePagerAdapter.setActionListener(bannerActionListener);
        adapter.setSwipeListener(binding.viewPager);
        binding.viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Auto-swipe stays off until bindModel turns it on; with no pages, ViewPager raises the
        // offscreen limit below to its minimum of one.
        binding.viewPager.setAutoSwipeEnabled(false);
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    /**
     * Callbacks to the host; of the three, this view only calls onBannerSelected.
     */
    public interface OnBannerClickedListener {
        void onBannerClicked();
        void onBannersRefreshed();
        void onBannerSelected(String id);
    }

}
