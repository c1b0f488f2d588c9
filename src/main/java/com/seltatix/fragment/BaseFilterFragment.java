/*
 * Base for filter screens built on the support-library Fragment. A subclass fills a Param and
 * hands it to the OnFilterListener registered with setListener. Param.toQuery turns the chosen
 * filters into request parameters.
 */
package com.seltatix.fragment;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public abstract class BaseFilterFragment extends Fragment {

    public OnFilterListener listener;

    public class Param implements Serializable {
        public String[] state;
        public String birthday;
        public String[] contactTime;
        public String[] fitnessTime;
        public HashMap<String, List<String>> tags;

        /** The chosen filters as the list requests send them (empty values for those not chosen). */
        public String toQuery() {
            // Example: state {"0","AUDITING"}, birthday "-03-07", both ranges null gives
            // "&State=0,AUDITING&Birthday=-03-07&ContactTime=&FitnessTime=". The tags map never
            // appears in this string.
            return "&State=" + (state == null ? "" : TextUtils.join(",", state))
                    + "&Birthday=" + (birthday == null ? "" : birthday)
                    + "&ContactTime=" + (contactTime == null ? "" : TextUtils.join(",", contactTime))
                    + "&FitnessTime=" + (fitnessTime == null ? "" : TextUtils.join(",", fitnessTime));
        }
    }

    public void setListener(OnFilterListener listener) {
        this.listener = listener;
    }

    public interface OnFilterListener {
        void onFilter(Param filterParam);
    }
}
