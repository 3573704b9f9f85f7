/*
 * Serves fragments from a list owned by the caller to a FragmentPagerAdapter, with position n
 * showing the list's nth fragment.
 */
package com.sellero.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through a fixed list of fragments, in list order.
 */
public class FeiFragmentPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public FeiFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for an item only when its manager does not already hold that
        // page, so the same list instance is returned each time.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
