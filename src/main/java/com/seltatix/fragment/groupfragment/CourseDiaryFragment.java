/*
 * Inflates the home layout and binds it with ButterKnife, then returns the view as is. The
 * fragment declares no bound fields, click handlers, listeners or state of its own.
 */
package com.seltatix.fragment.groupfragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.seltatix.R;

public class CourseDiaryFragment extends Fragment{


    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
