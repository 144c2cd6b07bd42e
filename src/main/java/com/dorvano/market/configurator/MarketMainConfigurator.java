/*
 * Process-wide enum singleton that swaps the main activity's tab fragments for the market
 * versions. setActivityRef must be called first with the activity. setupTabs then builds the four
 * tab fragments and writes each into the activity's tabFragments list at a fixed index: home 0,
 * search 1, profile 2, campaign 3. It finishes by telling the activity to rebuild its pager
 * adapter.
 */
package com.dorvano.market.configurator;

import androidx.fragment.app.Fragment;

import com.dorvano.common.feature.base.tab.GAMainCampaignTabFragment;
import com.dorvano.common.feature.base.tab.GAMainHomeTabFragment;
import com.dorvano.common.feature.base.tab.GAMainProfileTabFragment;
import com.dorvano.common.feature.base.tab.GAMainSearchTabFragment;
import com.dorvano.common.feature.base.tab.listener.CategoryDetailReplacementListener;
import com.dorvano.market.feature.home.MarketHomeTabFragment;
import com.dorvano.market.feature.main.MarketMainActivity;
import com.dorvano.market.feature.profiletab.MarketProfileTabFragment;
import com.dorvano.market.feature.promotab.MarketCampaignTabFragment;
import com.dorvano.market.feature.search.MarketSearchTabFragment;

import java.lang.ref.WeakReference;

public enum MarketMainConfigurator {
    INSTANCE;

    /**
     * Held weakly so the enum does not keep the activity reachable. get() returns null once the
     * activity has been collected.
     */
    public WeakReference<MarketMainActivity> activityRef;

    public void setActivityRef(WeakReference<MarketMainActivity> activityRef) {
        this.activityRef = activityRef;
    }

    /**
     * The call order among the four replacements does not matter, since each targets its own
     * index.
     */
    public void setupTabs(CategoryDetailReplacementListener listener) {

        replaceHomeTab(MarketHomeTabFragment.Companion.newInstance(listener));
        replaceSearchTab(MarketSearchTabFragment.Companion.newInstance());
        replaceProfileTab(MarketProfileTabFragment.Companion.newInstance());
        replaceCampaignTab(MarketCampaignTabFragment.Companion.newInstance());

        // This dereferences the activity without the null check that replaceTab performs.
        // setActivityRef must therefore have stored a live activity before setupTabs runs.
        activityRef.get().resetPagerAdapter();

    }

    /**
     * Does nothing when no activity is set or it has been collected. Otherwise it assumes
     * tabFragments already holds an entry at tabIndex, because the old fragment is read and
     * removed before the new one goes in. The list keeps its size.
     */
    public final void replaceTab(Fragment fragment, int tabIndex) {
        if (activityRef != null && activityRef.get() != null) {
            // The outgoing fragment is handed to the activity, wrapped weakly, before it is
            // dropped from the list. This means the activity can still reach it.
            activityRef.get().setFragmentAt(tabIndex, new WeakReference<>((Fragment) activityRef.get().tabFragments.get(tabIndex)));
            activityRef.get().tabFragments.remove(tabIndex);
            // Inserting at the same index after removal keeps every other tab in its position. For
            // example, replacing index 1 in a list of four leaves indices 0, 2 and 3 untouched.
            activityRef.get().tabFragments.add(tabIndex, fragment);
        }
    }

    public final void replaceHomeTab(GAMainHomeTabFragment fragment) {
        replaceTab(fragment, 0);
    }

    public final void replaceSearchTab(GAMainSearchTabFragment fragment) {
        replaceTab(fragment, 1);
    }

    public final void replaceCampaignTab(GAMainCampaignTabFragment fragment) {
        replaceTab(fragment, 3);
    }

    public final void replaceProfileTab(GAMainProfileTabFragment fragment) {
        replaceTab(fragment, 2);
    }
}
