/*
 * Backs a view pager with a fragment list that callers can change one page at a time or replace
 * whole, notifying the pager each time. The list is stored by reference, not copied.
 */
package com.dorvano.core.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ContentStatePagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList fragments;

    public ContentStatePagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        return this.fragments.size();
    }

    /**
     * Returns a fragment's current index, or POSITION_NONE when it has left the list so the pager
     * drops and rebuilds that page. Any exception falls back to POSITION_UNCHANGED.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        try {
            if (fragments.contains(object))
                return fragments.indexOf(object);
            else
                return POSITION_NONE;
        } catch (Exception e) {
            return POSITION_UNCHANGED;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    public void replaceFragment(int index, Fragment fragment) {
        // Removing and then inserting at the same index keeps the size unchanged.
        fragments.remove(index);
        fragments.add(index, fragment);
        notifyDataSetChanged();
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
