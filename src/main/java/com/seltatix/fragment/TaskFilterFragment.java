/*
 * Provides a filter panel where the user picks follow states from a grid, two ranges on seek bars,
 * a birthday month and day from wheel dialogs, and tags grouped in an expandable list. Seek-bar
 * changes are written into filterParam as they happen. The other choices stay in the adapters and
 * in the month and day fields until collectFilter copies them over. Confirm collects and passes
 * filterParam to the inherited listener, and reset clears the widgets and filterParam and passes
 * it too. Tag choices live in one map, keyed by group name, that TagListAdapter shares with the
 * TagChildAdapter it builds for each group.
 */
package com.seltatix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltatix.R;
import com.seltatix.adapter.TagAdapter;
import com.seltatix.bean.TagGroup;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.ToastUtil;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DateUtil;
import com.seltatix.utils.DialogUtil;
import com.seltatix.view.NoSlideExpandableListView;
import com.seltatix.view.NoSlideGridView;
import com.seltatix.view.RangeSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跟进者过滤帅选器
 */

public class TaskFilterFragment extends BaseFilterFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, ExpandableListView.OnGroupClickListener {

    @Bind(R.id.rsb_last_contact)
    RangeSeekBar rsbLastContact;
    @Bind(R.id.rsb_fit_days)
    RangeSeekBar rsbFitDays;

    @Bind(R.id.gv_follow_state)
    NoSlideGridView gvFollowState;

    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_day)
    TextView tvDay;
    @Bind(R.id.rl_month)
    RelativeLayout rlMonth;
    @Bind(R.id.rl_day)
    RelativeLayout rlDay;

    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.tv_reset)
    TextView tvReset;

    @Bind(R.id.exl_tag)
    NoSlideExpandableListView exlTag;

    /**
     * The first entry is the clear choice in both wheel dialogs and the rest are month numbers as
     * text. onClick compares each chosen string with monthOptions[0] to detect the clear choice.
     */
    private final String[] monthOptions = new String[]{"不限", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "11", "12"};

    private TagAdapter followStateAdapter;
    /**
     * Display names whose positions line up with Constant.FOLLOW_STATE_CODES; collectFilter relies
     * on that index pairing to turn a selected name into its code.
     */
    private String[] followStateNames = Constant.FOLLOW_STATE_NAMES;
    private TagListAdapter tagListAdapter;


    /**
     * Chosen month and day as unpadded number text, e.g. "3". They start null and are emptied on
     * clear, and TextUtils.isEmpty treats both as not chosen.
     */
    private String month, day;

    /**
     * One Param is reused for every confirm and reset, so the listener receives the same object
     * each time with its fields overwritten.
     */
    private Param filterParam = new Param();

    public static TaskFilterFragment newInstance(String s) {
        TaskFilterFragment f = new TaskFilterFragment();
        Bundle args = new Bundle();
        args.putString("", s);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before setupViews, which dereferences the bound widgets.
        View view = inflater.inflate(R.layout.fragment_filter_subject_tag, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    private void setupViews() {
        tvConfirm.setOnClickListener(this);
        tvReset.setOnClickListener(this);

        rlMonth.setOnClickListener(this);
        rlDay.setOnClickListener(this);

        exlTag.setOnGroupClickListener(this);

        // The grid's selected names are read back through getSelected in collectFilter and cleared
        // through resetSelect in resetFilter.
        followStateAdapter = new TagAdapter(getActivity());
        gvFollowState.setAdapter(followStateAdapter);
        followStateAdapter.setData(Arrays.asList(followStateNames), null);

        rsbLastContact.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar rangeSeekBar, Object minValue, Object maxValue) {
                // The bounds are stored as strings the moment the bar reports a change, so confirm
                // sends whatever was last reported without reading the bar again. After a reset
                // the field stays null until the next change.
                String[] times = new String[]{String.valueOf(minValue), String.valueOf(maxValue)};
                filterParam.contactTime = times;
            }
        });
        rsbFitDays.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar rangeSeekBar, Object minValue, Object maxValue) {
                String[] times = new String[]{String.valueOf(minValue), String.valueOf(maxValue)};
                filterParam.fitnessTime = times;
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passing null makes the adapter create its own empty map. collectFilter checks the
        // adapter for null because it only exists from this point on.
        tagListAdapter = new TagListAdapter(getActivity(), null);
        exlTag.setAdapter(tagListAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Returns every control and filterParam to the unfiltered state. clearSelection gives
     * TagListAdapter a new empty map and redraws, so the rebuilt child grids start unchecked.
     */
    private void resetFilter() {
        filterParam.state = null;
        filterParam.contactTime = filterParam.fitnessTime = null;
        filterParam.tags = new HashMap<>();

        rsbLastContact.resetSelectedValues();
        rsbFitDays.resetSelectedValues();

        followStateAdapter.resetSelect();

        tagListAdapter.clearSelection();

        // An empty string marks no birthday, the same value collectFilter sets when month or day
        // is missing.
        filterParam.birthday = "";
        month = day = "";
        tvMonth.setText("选择月");
        tvDay.setText("选择日");
    }

    /**
     * Copies the grid, birthday and tag choices into filterParam. The seek-bar ranges are already
     * there from their listeners.
     */
    private void collectFilter() {
        List<String> followStates = followStateAdapter.getSelected();
        // Each selected name is matched against the first six display names and given the code at
        // the same index. A name matching none of them leaves its slot in s null. No selection
        // gives a null state rather than an empty array.
        if (followStates != null && !followStates.isEmpty()) {
            String[] s = new String[followStates.size()];
            for (int i = 0; i < followStates.size(); i++) {
                if (followStateNames[0].equals(followStates.get(i))) {
                    s[i] = Constant.FOLLOW_STATE_CODES[0];
                } else if (followStateNames[1].equals(followStates.get(i))) {
                    s[i] = Constant.FOLLOW_STATE_CODES[1];
                } else if (followStateNames[2].equals(followStates.get(i))) {
                    s[i] = Constant.FOLLOW_STATE_CODES[2];
                } else if (followStateNames[3].equals(followStates.get(i))) {
                    s[i] = Constant.FOLLOW_STATE_CODES[3];
                } else if (followStateNames[4].equals(followStates.get(i))) {
                    s[i] = Constant.FOLLOW_STATE_CODES[4];
                } else if (followStateNames[5].equals(followStates.get(i))) {
                    s[i] = Constant.FOLLOW_STATE_CODES[5];
                }
            }
            filterParam.state = s;
        } else {
            filterParam.state = null;
        }
        // Both parts are needed, and each is zero-padded to two digits. Month "3" with day "7"
        // gives "-03-07", and month "11" with day "25" gives "-11-25".
        if (!TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
            filterParam.birthday = "-" + (month.length() == 1 ? "0" + month : month)
                    + "-" + (day.length() == 1 ? "0" + day : day);
        } else {
            filterParam.birthday = "";
        }
        // Groups whose list is null or empty are left out, so a group with nothing checked never
        // appears in tags. The kept lists are the same objects the child adapters add to and
        // remove from, not copies.
        if (tagListAdapter != null) {
            HashMap<String, List<String>> map = new HashMap<>();
            if (tagListAdapter.getTagMap() != null) {
                for (Map.Entry<String, List<String>> entry : tagListAdapter.getTagMap().entrySet()) {
                    if (entry != null && entry.getValue() != null && !entry.getValue().isEmpty()) {
                        List<String> tags = entry.getValue();
                        map.put(entry.getKey(), tags);
                    }
                }
            }
            filterParam.tags = map;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Collecting before notifying lets the listener see the current widget state.
            case R.id.tv_confirm: {
                collectFilter();
                if (listener != null) {
                    listener.onFilter(filterParam);
                }
            }
            break;
            // Reset also notifies, so the receiver drops its filter without a separate confirm.
            case R.id.tv_reset: {
                resetFilter();
                if (listener != null) {
                    listener.onFilter(filterParam);
                }
            }
            break;
            case R.id.rl_month: {
                // Choosing the first option clears both month and day, since the day dialog needs
                // a month. Choosing a month keeps the day unless the day no longer fits.
                DialogUtil.showWheelDialog(getActivity(), Arrays.asList(monthOptions), new DialogUtil.DialogClickListener() {
                    @Override
                    public void onItemChosen(String s) {
                        if (monthOptions[0].equals(s)) {
                            month = "";
                            tvMonth.setText("选择月");
                            day = "";
                            tvDay.setText("选择日");
                        } else {
                            month = s;
                            tvMonth.setText(s + "  月");
                            if (!TextUtils.isEmpty(day)) {
                                // February is fixed at 29 days so the 29th stays available. For
                                // example, day "30" followed by month "2" exceeds 29 and clears
                                // the day, while day "29" is kept.
                                int mo = Integer.parseInt(s);
                                int max = mo == 2 ? 29 : DateUtil.getMaxDayOfMonth(2017, mo);
                                if (Integer.parseInt(day) > max) {
                                    day = "";
                                    tvDay.setText("选择日");
                                }
                            }
                        }
                    }
                });
            }
            break;
            case R.id.rl_day: {
                // Without a month there is no day range to offer, so the user is asked to pick the
                // month first.
                if (TextUtils.isEmpty(month)) {
                    ToastUtil.showToast(getActivity(), "请选择月份");
                } else {
                    int m = Integer.parseInt(month);
                    int pos = DateUtil.getMaxDayOfMonth(2017, m);
                    if (m == 2)
                        pos = 29;
                    // Index 0 holds the clear choice and indexes 1..pos hold the day numbers. For
                    // month 2 the wheel shows 30 entries: the clear choice and 1 to 29.
                    List<String> days = new ArrayList<>();
                    for (int i = 0; i <= pos; i++) {
                        if (i == 0)
                            days.add(monthOptions[0]);
                        else
                            days.add(String.valueOf(i));
                    }
                    DialogUtil.showWheelDialog(getActivity(), days, new DialogUtil.DialogClickListener() {
                        @Override
                        public void onItemChosen(String s) {
                            // The clear choice empties only the day; the month stays.
                            if (monthOptions[0].equals(s)) {
                                day = "";
                                tvDay.setText("选择日");
                            } else {
                                day = s;
                                tvDay.setText(s + "  日");
                            }
                        }
                    });
                }
            }
            break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Returning true consumes the tap, so ExpandableListView does not expand or collapse the group
     * on its own.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }


    /**孩子列表的适配器*/
    public class TagChildAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<String> tagNames;
        /**
         * selectedTagMap is the map shared with TagListAdapter, and selectedTags is this group's
         * list inside it, so changing selectedTags updates the shared map directly.
         */
        private HashMap<String,List<String>> selectedTagMap;
        private List<String> selectedTags;
        private String groupName;
        @Override
        public Object getItem(int position) {
            return getTagName(position);
        }

        /**
         * Keeps only the display text of non-null tags, in order. A null or empty tag list gives
         * an adapter with no cells.
         */
        public TagChildAdapter(Context context,List<TagGroup.TagEntity> tags,String groupName){
            inflater = LayoutInflater.from(context);
            tagNames = new ArrayList<>();
            this.groupName=groupName;
            if (tags != null && !tags.isEmpty()) {
                for (TagGroup.TagEntity  tag : tags) {
                    if (tag != null) {
                        tagNames.add(tag.getText());
                    }
                }
            }
        }

        /*设置选中的数值*/
        public  void  setSelectedTagMap(HashMap<String,List<String>> selectedTagMap){
            // A non-null map that already has a list for this group is reused, so earlier checks
            // show again. Otherwise a new empty list is put under groupName so later checks are
            // recorded. This must run before getView, which reads selectedTags.
            this.selectedTagMap=selectedTagMap;
            if(selectedTagMap!=null){
                selectedTags=selectedTagMap.get(groupName);
                if(selectedTags==null){
                    selectedTags = new ArrayList<>();
                    selectedTagMap.put(groupName,selectedTags);
                }
            }else{
                selectedTags = new ArrayList<>();
                selectedTagMap.put(groupName,selectedTags);
            }


        }
        @Override
        public int getCount() {
            return tagNames == null ? 0 : tagNames.size();
        }

        /**
         * Returns null for a position past the end instead of throwing.
         */
        public String getTagName(int position) {
            return tagNames!=null&&tagNames.size()>position?tagNames.get(position):null;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_filter_tag, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String name = getTagName(position);
            // A recycled cell still carries the listener of its previous position. Removing it
            // before setChecked keeps the restored check state from adding or removing that old
            // position's name.
            holder.cbName.setOnCheckedChangeListener(null);
            if(selectedTags.contains(name)){
                holder.cbName.setChecked(true);
            }else{
                holder.cbName.setChecked(false);
            }
            holder.cbName.setText(name);

            holder.cbName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Log.e("onCheckedChanged",groupName+",isChecked:"+isChecked);
                    if(!isChecked){
                        // Unchecking removes one occurrence of the name and checking appends it,
                        // so the list keeps the order in which the user checked the tags.
                        selectedTags.remove(getTagName(position));

                    }else{
                        selectedTags.add(getTagName(position));
                    }
                    for(int i=0;i<selectedTags.size();i++){
                        Log.e("onCheckedChanged","当前的child的值："+selectedTags.get(i));
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.cb_name)
            CheckBox cbName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }



    /**分组列表适配器*/
    public class TagListAdapter extends BaseExpandableListAdapter {
        private LayoutInflater inflater;
        private List<TagGroup> groups;
        /**
         * Maps group name to checked tag names and is handed to each child adapter. clearSelection
         * replaces it rather than emptying it.
         */
        private HashMap<String,List<String>> tagMap;
        /**
         * A given map is used as is, so the caller's map receives the checks; null gets a fresh
         * map.
         */
        public TagListAdapter(Context context,HashMap<String,List<String>> selectedTagMap) {
            inflater = LayoutInflater.from(context);
            groups = new ArrayList<>();
            if(selectedTagMap!=null){
                this.tagMap =selectedTagMap;
            }else{
                this.tagMap = new HashMap<>();
            }

        }
        public HashMap<String, List<String>> getTagMap() {
            return tagMap;
        }

        /**
         * notifyDataSetChanged makes the list rebuild its child views, and getChildView then hands
         * the new empty map to fresh child adapters.
         */
        public void clearSelection() {
            this.tagMap = new HashMap<>();
            notifyDataSetChanged();
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each group has exactly one child row, a grid holding all of the group's tags, so
            // childPosition can only be 0.
            return 1;
        }

        public String getGroupName(int groupPosition) {
            return groups.get(groupPosition).getTagsGroup();
        }
        /**
         * childPosition is ignored. The group's whole tag list is returned because its single
         * child row shows all of it.
         */
        public List<TagGroup.TagEntity> getGroupTags(int groupPosition, int childPosition) {
            return groups.get(groupPosition).getTag();
        }
        @Override
        public Object getGroup(int groupPosition) {
            return getGroupName(groupPosition);
        }
        @Override
        public Object getChild(int i, int i1) {
            return getGroupTags(i,i1);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int i, int i1) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // The cast assumes the root of item_group_text is a TextView. convertView is not
            // reused, so each call inflates a new row.
            View view = inflater.inflate(R.layout.item_group_text, parent, false);
            String groupName = getGroupName(groupPosition);
            TextView tvGroupName = (TextView) view;
            tvGroupName.setText(groupName);
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // A new TagChildAdapter is made on every call, so checked state cannot live in the
            // adapter. It survives through tagMap, which setSelectedTagMap reads before the grid
            // gets the adapter.
            View view = inflater.inflate(R.layout.item_tag_grid, parent, false);
            NoSlideGridView gridView = (NoSlideGridView) view.findViewById(R.id.gv_tag);
            TagChildAdapter childAdapter = new TagChildAdapter(parent.getContext(),getGroupTags(groupPosition, childPosition),getGroupName(groupPosition));
            childAdapter.setSelectedTagMap(tagMap);
            gridView.setAdapter(childAdapter);
            return view;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            return true;
        }

    }
}
