/*
 * Base for the home screen's tab pages, each of which must supply a title and react when its tab
 * is selected. Two static helpers map a tab index from 0 to 3 to the matching page: one builds a
 * new fragment, the other returns its tag string.
 */
package com.seltatix.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.seltatix.fragment.swimhomefragment.SwimHealthFragment;
import com.seltatix.fragment.swimhomefragment.SwimPoolFragment;
import com.seltatix.fragment.swimhomefragment.SwimShopFragment;
import com.seltatix.fragment.swimhomefragment.SwimmHomeFragment;

public abstract class TabBaseFragment extends Fragment {

    public abstract void onTabSelected(int prevIndex);

    public abstract String getTabTitle();

    /**
     * Indexes 0 to 3 map to home, health, pool and shop pages built with the given bundle. Any
     * other index throws a RuntimeException.
     */
    public static TabBaseFragment newTabFragment(int index, Bundle bundle) {
        switch (index) {
            case 0: {
                return SwimmHomeFragment.newInstance(bundle);
            }
            case 1: {
                return SwimHealthFragment.newInstance(bundle);
            }
            case 2: {
                return SwimPoolFragment.newInstance(bundle);
            }
            case 3: {
                return SwimShopFragment.newInstance(bundle);
            }
        }
        throw new RuntimeException("There is no fragment");
    }

    /**
     * Uses the same index order as newTabFragment. Any other index returns null instead of
     * throwing.
     */
    public static String getTabTag(int index) {
       String tag = null;
        switch (index) {
            case 0: {
                tag = SwimmHomeFragment.TAG;
                break;
            }
            case 1: {
                tag = SwimHealthFragment.TAG;
                break;
            }
            case 2: {
                tag = SwimPoolFragment.TAG;
                break;
            }
            case 3: {
                tag = SwimShopFragment.TAG;
                break;
            }
        }
        return tag;
    }
}
