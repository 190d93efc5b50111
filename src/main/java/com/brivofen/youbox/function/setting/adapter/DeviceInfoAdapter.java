/*
 * Pager adapter that serves the fragments of the given list by position, and reports zero pages
 * when the list is null.
 */
package com.brivofen.youbox.function.setting.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class DeviceInfoAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mList;

    public DeviceInfoAdapter(FragmentManager fm, List<BaseFragment> list) {
        super(fm);
        this.mList = list;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, so the count is read from it on each call.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mList == null ? null : mList.get(position);
    }
}
