/*
 * Shows a filter panel and turns the user's choices into a BaseFilterActivityFragment.Param that
 * is passed to the inherited listener. onCreateView inflates and binds the layout, then initViews
 * fills three tag grids from fixed option arrays and wires the time range bar. onActivityCreated
 * reads club, subject and earlier selected tags from the arguments and posts a message so the
 * expandable tag adapter is built afterwards. Confirm runs applySelection to copy grid selections
 * and tags into filterParam, reset clears the param and the widgets, and either way the same
 * filterParam object is handed on.
 */
package com.seltatix.fragment.privatefragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltatix.R;
import com.seltatix.adapter.TagAdapter1;
import com.seltatix.adapter.TrainerAdapter;
import com.seltatix.fragment.BaseFilterActivityFragment;
import com.seltatix.view.NoSlideGridView;
import com.seltatix.view.RangeSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own click, item-click and group-click listener, though only onClick and
 * onGroupClick change behaviour.
 */
public class PrivateFilterFragment extends BaseFilterActivityFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, ExpandableListView.OnGroupClickListener {

    @Bind(R.id.tv_reset)
    TextView tvReset;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    @Bind(R.id.rsb_last_contact)
    RangeSeekBar rsbLastContact;//开放时间
    @Bind(R.id.txt_play_ground)
    TextView txtPlayGround;
    @Bind(R.id.gv_play_ground)
    NoSlideGridView gvPlayGround;
    @Bind(R.id.ll_play_ground)
    LinearLayout llPlayGround;

    @Bind(R.id.txt_class_type)
    TextView txtClassType;//场地类型
    @Bind(R.id.gv_class_type)
    NoSlideGridView gvClassType;

    @Bind(R.id.ll_class_type)
    LinearLayout llClassType;
    @Bind(R.id.txt_trainer)
    TextView txtTrainer;
    @Bind(R.id.gv_trainer)
    NoSlideGridView hlvTrainer;
    @Bind(R.id.ll_trainer)
    LinearLayout llTrainer;
    @Bind(R.id.txt_open_time)
    TextView txtOpenTime;


    /**
     * classTypeAdapter feeds gvClassType with playGroundOptions and playGroundAdapter feeds
     * gvPlayGround with roleOptions; applySelection decodes their selections against those same
     * arrays, so reordering an array changes the codes sent.
     */
    private TagAdapter1 classTypeAdapter, playGroundAdapter;

    private final String[] countOptions = new String[]{"不限", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    private String clubGuid, subjectGuid;

    /**
     * Each label's position fixes its code in applySelection: indexes 0 to 4 become 3, 7, 15, 30
     * and MORE.
     */
    private String[] playGroundOptions = new String[]{"瑜伽场地", "4-瑜伽场地", "8-瑜伽场地", "16-瑜伽场地", "1-瑜伽场地"};

    /**
     * Indexes 0 and 1 become belong values 0 and 1 in applySelection.
     */
    private String[] roleOptions = new String[]{"会籍", "教练"};
    /**
     * One param instance is reused for every reset and confirm, so the listener receives the same
     * object each time.
     */
    private BaseFilterActivityFragment.Param filterParam = new BaseFilterActivityFragment.Param();

    private TrainerAdapter trainerAdapter;
    private TagListAdapter tagListAdapter;
    /**
     * Tag selection from the arguments; stays null without arguments or without that entry, and is
     * handed to TagListAdapter as is.
     */
    private HashMap<String, List<String>> selectedTags = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_group_play_select, container, false);
        // Binding must come before initViews, which dereferences the bound fields.
        ButterKnife.bind(this, view);
        initViews();

        return view;
    }




    private void initViews() {
        tvConfirm.setOnClickListener(this);
        tvReset.setOnClickListener(this);

        classTypeAdapter = new TagAdapter1(getActivity());
        gvClassType.setAdapter(classTypeAdapter);
        classTypeAdapter.setData(Arrays.asList(playGroundOptions), null);
        playGroundAdapter = new TagAdapter1(getActivity());
        gvPlayGround.setAdapter(playGroundAdapter);
        playGroundAdapter.setData(Arrays.asList(roleOptions), null);

        // The trainer grid is filled with the same playGroundOptions labels as the class type
        // grid.
        trainerAdapter = new TrainerAdapter(getActivity());
        hlvTrainer.setAdapter(trainerAdapter);
        trainerAdapter.setData(Arrays.asList(playGroundOptions), null);

        rsbLastContact.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValu, Object maxval) {
                String[] time = new String[2];
                time[0] = String.valueOf(minValu);
                time[1] = String.valueOf(maxval);

                // Raw step indexes are stored as text, so steps 17 and 36 give contactTime {"17",
                // "36"}.
                filterParam.contactTime = time;

                // each step is half an hour
                int a = (Integer) minValu;
                int b = (Integer) maxval;
                // Hour is step/2, padded to two digits, and an odd step adds 30 minutes: a=17,
                // b=36 give 08, 30, 18 and 00, shown as 08:30-18:00. The Integer casts above
                // require the bar to report Integer values.
                String t1 = a / 2 < 10 ? "0" + a / 2 : "" + a / 2;
                String t2 = a % 2 == 0 ? "00" : "" + a % 2 * 30;
                String t3 = b / 2 < 10 ? "0" + b / 2 : "" + b / 2;
                String t4 = b % 2 == 0 ? "00" : "" + b % 2 * 30;
                txtOpenTime.setText(t1 + ":" + t2 + "-" + t3 + ":" + t4);

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are optional; without them clubGuid, subjectGuid and selectedTags stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            clubGuid = bundle.getString("club_guid");
            subjectGuid = bundle.getString("subject_guid");
            selectedTags = (HashMap<String, List<String>>) bundle.getSerializable("selected");
        }
        // Posting defers building the tag adapter until the handler runs the message after this
        // callback returns; until then tagListAdapter is null, which is why resetFilter and
        // applySelection check it.
        handler.sendEmptyMessage(102);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Clears every filter value and the widget selections but notifies no one; onClick sends the
     * cleared param afterwards. tags becomes an empty map rather than null, and birthday an empty
     * string.
     */
    private void resetFilter() {
        filterParam.state = null;
        filterParam.belong = null;
        filterParam.tags = new HashMap<>();
        filterParam.fitnessTime = null;
        filterParam.contactTime = null;
        rsbLastContact.resetSelectedValues();
        classTypeAdapter.resetSelect();
        playGroundAdapter.resetSelect();

        if (tagListAdapter != null) {
            // clearTags swaps in a new map, so the selectedTags map from the arguments keeps its
            // contents.
            tagListAdapter.clearTags();
        }

        filterParam.birthday = "";
    }

    /**
     * Rebuilds belong, state and tags from the current widgets; a null or empty selection sets the
     * field to null rather than to an empty array.
     */
    private void applySelection() {
        List<String> values = playGroundAdapter.getSelected();
        if (values == null || values.isEmpty()) {
            filterParam.belong = null;
        } else {
            // Each selected label is matched against roleOptions by position, so selecting only
            // roleOptions[1] yields belong {1}.
            int[] belong = new int[values.size()];
            for (int i = 0; i < values.size(); i++) {
                if (roleOptions[0].equals(values.get(i))) {
                    belong[i] = 0;
                } else if (roleOptions[1].equals(values.get(i))) {
                    belong[i] = 1;
                } else if (roleOptions[2].equals(values.get(i))) {
                    belong[i] = 2;
                }
            }
            filterParam.belong = belong;
        }

        values = classTypeAdapter.getSelected();
        if (values == null || values.isEmpty()) {
            filterParam.state = null;
        } else {
            // Selected labels become codes by their index in playGroundOptions, in the order
            // getSelected returns them; choosing entries 0 and 3 gives state {"3", "30"}.
            String[] state = new String[values.size()];
            for (int i = 0; i < values.size(); i++) {
                if (playGroundOptions[0].equals(values.get(i))) {
                    state[i] = "3";
                } else if (playGroundOptions[1].equals(values.get(i))) {
                    state[i] = "7";
                } else if (playGroundOptions[2].equals(values.get(i))) {
                    state[i] = "15";
                } else if (playGroundOptions[3].equals(values.get(i))) {
                    state[i] = "30";
                } else if (playGroundOptions[4].equals(values.get(i))) {
                    state[i] = "MORE";
                } else if (playGroundOptions[5].equals(values.get(i))) {
                    state[i] = "AUDIT_SUCCESS";
                }
            }
            filterParam.state = state;
        }


        if (tagListAdapter != null) {
            // Only groups with a non-empty list are copied into a fresh map, so empty groups never
            // reach the filter; if the adapter is not built yet, the previous tags are kept.
            HashMap<String, List<String>> tag = new HashMap<>();
            if (tagListAdapter.getTags() != null) {
                for (Map.Entry<String, List<String>> pair : tagListAdapter.getTags().entrySet()) {
                    if (pair != null && pair.getValue() != null && !pair.getValue().isEmpty()) {
                        List<String> data = pair.getValue();
                        tag.put(pair.getKey(), data);
                    }
                }
            }
            filterParam.tags = tag;
        }
    }

    private void initTagList() {
        // The adapter holds the selectedTags map itself, not a copy, so changes made through it
        // show up in that map until clearTags replaces it.
        tagListAdapter = new TagListAdapter(getActivity(), selectedTags);
    }

    /**
     * The no-argument constructor ties the handler to the looper of the thread that creates the
     * fragment, so messages run there.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only this message id is handled; any other id does nothing.
                case 102:
                    initTagList();
                    break;

            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                resetFilter();
                // The listener comes from the base class and may be unset, in which case reset
                // only changes local state.
                if (listener != null) {
                    listener.onFilter(filterParam);
                }
                break;
            case R.id.tv_confirm:
                applySelection();
                if (listener != null) {
                    listener.onFilter(filterParam);
                }
                break;

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes the click, so tapping a group header does not expand or collapse
        // it.
        return true;
    }

    /**
     * Groups are the names in groupNames and each has exactly one child, the whole tag list stored
     * under that name.
     */
    public class TagListAdapter extends BaseExpandableListAdapter {
        private LayoutInflater inflater;
        private List<String> groupNames;
        private HashMap<String, List<String>> tags;

        public TagListAdapter(Context context, HashMap<String, List<String>> tags) {
            inflater = LayoutInflater.from(context);
            // groupNames starts empty, so the group count is zero until names are added.
            groupNames = new ArrayList();
            // A null argument becomes an empty map, and clearTags also assigns a new map, so
            // getTags never returns null.
            if (tags != null) {
                this.tags = tags;
            } else {
                this.tags = new HashMap<>();
            }
        }

        public void clearTags() {
            tags = new HashMap<>();
            notifyDataSetChanged();
        }

        public HashMap<String, List<String>> getTags() {
            return tags;
        }

        @Override
        public int getGroupCount() {
            return groupNames.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return getGroupName(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return getChildren(groupPosition, childPosition);
        }

        public String getGroupName(int groupPosition) {
            return groupNames.get(groupPosition);
        }

        public List<String> getChildren(int groupPosition, int childPosition) {
            // childPosition is ignored; the child is the list mapped to the group's name, or null
            // when the map has no entry for it.
            return tags.get(getGroupName(groupPosition));
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are plain positions, so they do not stay attached to items when the data
            // changes.
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // The recycled view is written to as a TextView, so the group layout has to supply
            // one.
            String name = getGroupName(groupPosition);

            ((TextView) convertView).setText(name);
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // The holder is kept as the view's tag so a recycled row reuses it instead of binding
            // again.
            TagHolder holder = null;
            if (convertView == null) {
                holder = new TagHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (TagHolder) convertView.getTag();
            }

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        class TagHolder {

            TagHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


}
