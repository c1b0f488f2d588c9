package com.seltatix.fragment;

import android.support.v4.app.Fragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Filter panels report their selections through listener; it stays null until setListener is
 * called.
 */
public abstract class BaseFilterFragment extends Fragment {

    public OnFilterListener listener;

    /**
     * Non-static inner class, so serialising a Param also pulls in the enclosing fragment
     * instance.
     */
    public class Param implements Serializable {
        public String[] state;
        public String birthday;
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
