/*
 * Base for filter screens built on the platform Fragment class. A subclass fills a Param and
 * passes it to the OnFilterListener set through setListener. This Param has an extra int array
 * named belong and has no toQuery.
 */
package com.seltatix.fragment;

import android.app.Fragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public abstract class BaseFilterActivityFragment extends Fragment {

    public OnFilterListener listener;

    public class Param implements Serializable {
        public String[] state;
        public String birthday;
        public int[] belong;
        public String[] contactTime;
        public String[] fitnessTime;
        public HashMap<String, List<String>> tags;
    }

    public void setListener(OnFilterListener listener) {
        this.listener = listener;
    }

    public interface OnFilterListener {
        void onFilter(Param filterParam);
    }
}
