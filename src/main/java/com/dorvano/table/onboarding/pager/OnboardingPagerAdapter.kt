/*
 * Supplies a ViewPager2 with one OnboardingPageFragment per onboarding page. submitList hands each
 * list to an AsyncListDiffer, which compares it with the previous list and updates the adapter.
 * The item count and page creation both read the differ's current list.
 */
package com.dorvano.table.onboarding.pager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvano.table.model.Onboarding
import javax.inject.Inject

class OnboardingPagerAdapter @Inject constructor(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val diffCallback = object : DiffUtil.ItemCallback<Onboarding.Page>() {
        // Pages match only when they are fully equal, so an edited page counts as a removal plus
        // an insertion rather than a content change.
        override fun areItemsTheSame(oldItem: Onboarding.Page, newItem: Onboarding.Page): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: Onboarding.Page, newItem: Onboarding.Page): Boolean = oldItem == newItem
    }

    internal val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int = differ.currentList.size
    /**
     * Diffing runs asynchronously, so the item count can still reflect the old list right after
     * this call.
     */
    fun submitList(list: List<Onboarding.Page>) = differ.submitList(list)
    override fun createFragment(position: Int): OnboardingPageFragment {
        return OnboardingPageFragment.newInstance(differ.currentList[position])
    }
}
