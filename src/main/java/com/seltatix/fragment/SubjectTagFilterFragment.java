/*
 * Collects a customer filter from a form and hands a Param to the listener held by
 * BaseFilterFragment. The form has status chips in a grid, two range seek bars, a month and day
 * birthday picker, and grouped tag checkboxes. The seek-bar callbacks write their ranges into
 * filterParam at once. collectFilter copies statuses, birthday and tags into it only when confirm
 * is tapped, while reset clears everything and reports the cleared Param. Tag checkboxes share one
 * map: TagListAdapter owns it, and each TagChildAdapter edits its group's list inside it in place.
 * Views are bound in onCreateView, the tag list adapter is attached in onActivityCreated, and
 * bindings are dropped in onDestroyView.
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

public class SubjectTagFilterFragment extends BaseFilterFragment
        implements View.OnClickListener, AdapterView.OnItemClickListener, ExpandableListView.OnGroupClickListener {

    public static SubjectTagFilterFragment newInstance(String tag) {
        SubjectTagFilterFragment fragment = new SubjectTagFilterFragment();
        Bundle arguments = new Bundle();
        arguments.putString("", tag);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Bind(R.id.tv_confirm)
    TextView tvConfirm;

    @Bind(R.id.rsb_last_contact)
    RangeSeekBar rsbLastContact;

    @Bind(R.id.rsb_fit_days)
    RangeSeekBar rsbFitDays;

    @Bind(R.id.gv_follow_state)
    NoSlideGridView gvFollowState;

    /**
     * Adapter for the status chip grid. Its labels come from auditStatusLabels, and its selection
     * is read back in collectFilter.
     */
    private TagAdapter tagAdapter;

    @Bind(R.id.tv_month)
    TextView tvMonth;

    @Bind(R.id.tv_day)
    TextView tvDay;

    @Bind(R.id.rl_month)
    RelativeLayout rlMonth;

    @Bind(R.id.rl_day)
    RelativeLayout rlDay;

    @Bind(R.id.tv_reset)
    TextView tvReset;

    /**
     * Hold the picked month and day as unpadded strings such as "3". They are null before the
     * first pick and empty after clearing, and TextUtils.isEmpty treats both as "not chosen".
     */
    private String selectedMonth, selectedDay;
    /**
     * The first entry is the "any" choice in both the month and the day wheel. Entries 1 to 12 are
     * the month numbers, so parseInt works on any of them.
     */
    private final String[] monthOptions = {"不限", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    /**
     * Order matters: collectFilter maps each label by its index to a status code, with index 0
     * giving "0", 1 giving "1", 2 giving "ERROR" and so on up to "AUDIT_SUCCESS".
     */
    private String[] auditStatusLabels = {"未提交材料", "已提交材料", "无效", "审核中", "审核驳回", "审核通过"};

    @Bind(R.id.exl_tag)
    NoSlideExpandableListView exlTag;

    private TagListAdapter tagListAdapter;

    /**
     * A single instance is reused, so the listener receives the same object on every call, and
     * later seek-bar moves change it in place.
     */
    private Param filterParam = new Param();

    public SubjectTagFilterFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_subject_tag, container, false);
        // Views must be bound before bindListeners runs, because it dereferences every bound
        // field.
        ButterKnife.bind(this, view);
        bindListeners();
        return view;
    }

    private void bindListeners() {
        tvConfirm.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        rlMonth.setOnClickListener(this);
        rlDay.setOnClickListener(this);
        exlTag.setOnGroupClickListener(this);

        // The chip labels are set once here, in the fixed order of auditStatusLabels.
        tagAdapter = new TagAdapter(getActivity());
        gvFollowState.setAdapter(tagAdapter);
        tagAdapter.setData(Arrays.asList(auditStatusLabels), null);

        rsbLastContact.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                // Both bounds are turned into strings, so min 3 and max 10 give {"3","10"}. This
                // is stored immediately, so a range moved without tapping confirm still goes out
                // with the next reported Param.
                String[] values = new String[]{String.valueOf(minValue), String.valueOf(maxValue)};
                filterParam.contactTime = values;
            }
        });

        rsbFitDays.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                String[] values = new String[]{String.valueOf(minValue), String.valueOf(maxValue)};
                filterParam.fitnessTime = values;
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passing null makes the adapter start with its own empty map. Until this runs
        // tagListAdapter is null, which collectFilter checks before reading tags.
        tagListAdapter = new TagListAdapter(getActivity(), null);
        exlTag.setAdapter(tagListAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so the fragment no longer holds the destroyed view tree.
        ButterKnife.unbind(this);
    }

    /**
     * Resets state, birthday, both ranges, tags and the UI.
     */
    private void resetFilter() {
        filterParam.state = null;
        // tags becomes a fresh empty map, and clearTags below drops the adapter's shared map so
        // the rebuilt grids start unchecked.
        filterParam.tags = new HashMap<>();
        filterParam.contactTime = filterParam.fitnessTime = null;
        rsbLastContact.resetSelectedValues();
        rsbFitDays.resetSelectedValues();
        tagAdapter.resetSelect();
        tagListAdapter.clearTags();
        // birthday is set to an empty string rather than null, so toQuery sends an empty Birthday
        // value either way.
        filterParam.birthday = "";
        selectedMonth = "";
        selectedDay = "";
        tvMonth.setText("选择月");
        tvDay.setText("选择日");
    }

    /**
     * Merges UI selections into filterParam; no status chip or no full birthday clears that field.
     */
    private void collectFilter() {
        // Each selected label becomes the code at the same index in auditStatusLabels. For
        // example, selecting the fourth and first labels gives {"AUDITING","0"}, in the order
        // getSelected returns them. The ranges are not touched here, because the seek bars already
        // wrote them.
        List<String> selectedLabels = tagAdapter.getSelected();
        if (selectedLabels != null && !selectedLabels.isEmpty()) {
            String [] states = new String[selectedLabels.size()];
            for (int i = 0; i < selectedLabels.size(); i++) {
                if (auditStatusLabels[0].equals(selectedLabels.get(i))) {
                    states[i] = "0";
                }else if (auditStatusLabels[1].equals(selectedLabels.get(i))) {
                    states[i] = "1";
                }else if (auditStatusLabels[2].equals(selectedLabels.get(i))) {
                    states[i] = "ERROR";
                } else if (auditStatusLabels[3].equals(selectedLabels.get(i))) {
                    states[i] = "AUDITING";
                } else if (auditStatusLabels[4].equals(selectedLabels.get(i))) {
                    states[i] = "AUDIT_FAILED";
                } else if (auditStatusLabels[5].equals(selectedLabels.get(i))) {
                    states[i] = "AUDIT_SUCCESS";
                }
            }
           filterParam.state = states;
        } else {
            filterParam.state = null;
        }
        // A birthday is sent only when both month and day are set. It is zero-padded and has no
        // year: month "3" and day "7" give "-03-07", while "11" and "25" give "-11-25".
        if (!TextUtils.isEmpty(selectedMonth) && !TextUtils.isEmpty(selectedDay)) {
            String month = selectedMonth.length() == 1 ? "0" + selectedMonth : selectedMonth;
            String day = selectedDay.length() == 1 ? "0" + selectedDay : selectedDay;
            String brithday = "-" + month + "-" + day;
            filterParam.birthday = brithday;
        } else {
            filterParam.birthday = "";
        }


        // Only groups with at least one checked tag are copied, because setTagMap stores an empty
        // list for every group it shows. The values are the adapter's own list objects, so later
        // checkbox changes also alter the lists held by the reported Param.
        if (tagListAdapter != null) {
            HashMap<String, List<String>> tags = new HashMap<>();
            if (tagListAdapter.getTagMap() != null) {
                for (Map.Entry entry : tagListAdapter.getTagMap().entrySet()) {
                    if (entry != null && entry.getValue() != null && !((List<String>) entry.getValue()).isEmpty()) {
                        List<String> tmp = (List<String>) entry.getValue();
                        tags.put((String)entry.getKey(), tmp);
                    }
                }
            }
            filterParam.tags = tags;
        }
    }

    @Override
    public void onClick(View v) {
        // Confirm and reset both notify the listener when one is set. With no listener, the result
        // stays only in filterParam.
        switch (v.getId()) {
            case R.id.tv_confirm: {
                collectFilter();
                if (listener != null) {
                    listener.onFilter(filterParam);
                }
                break;
            }
            case R.id.tv_reset: {
                resetFilter();
                if (listener != null) {
                    listener.onFilter(filterParam);
                }
                break;
            }
            case R.id.rl_month: {
                DialogUtil.showWheelDialog(getActivity(), Arrays.asList(monthOptions), new DialogUtil.DialogClickListener() {
                    @Override
                    public void onItemChosen(String item) {
                        // The first option clears the day along with the month. The day wheel
                        // refuses to open without a month, and collectFilter needs both to build a
                        // birthday.
                        if (monthOptions[0].equals(item)) {
                            selectedMonth = "";
                            tvMonth.setText("选择月");
                            selectedDay = "";
                            tvDay.setText("选择日");
                        } else {
                            selectedMonth = item;
                            tvMonth.setText(item + "  月");
                            // A previously chosen day is kept only if it fits the new month. For
                            // example, day "30" followed by month 2 gives a max of 29, and since
                            // 30 > 29 the day is cleared.
                            if (!TextUtils.isEmpty(selectedDay)) {
                                int month = Integer.parseInt(item);
                                int max = month == 2 ? 29 : DateUtil.getMaxDayOfMonth(2017, month);
                                if (Integer.parseInt(selectedDay) > max) {
                                    selectedDay = "";
                                    tvDay.setText("选择日");
                                }
                            }
                        }
                    }
                });
                break;
            }
            case R.id.rl_day: {
                // The day range depends on the month, so without one a toast is shown and the
                // method returns before any dialog opens.
                if (TextUtils.isEmpty(selectedMonth)) {
                    ToastUtil.showToast(getActivity(), "请选择月份");
                    return;
                }
                int monthNumber = Integer.parseInt(selectedMonth);
                int count = DateUtil.getMaxDayOfMonth(2017, monthNumber);
                // February always offers the 29th so leap-day birthdays can be chosen
                if (monthNumber == 2) {
                    count = 29;
                }
                // Builds count+1 options: the "any" entry first, then "1" to "count". February
                // gives 30 entries, ending at "29".
                List<String> options = new ArrayList<>();
                for (int i = 0; i <= count; i++) {
                  if (i == 0) {
                      options.add(monthOptions[0]);
                  } else {
                      options.add(String.valueOf(i));
                  }
                }
                DialogUtil.showWheelDialog(getActivity(), options, new DialogUtil.DialogClickListener() {
                    @Override
                    public void onItemChosen(String item) {
                        if (monthOptions[0].equals(item)) {
                            selectedDay = "";
                            tvDay.setText("选择日");
                        } else {
                            selectedDay = item;
                            tvDay.setText(item + "  日");
                        }
                    }
                });
                break;
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes group clicks, so tapping a header does not expand or collapse
        // its group.
        return true;
    }

    /**
     * Expandable list with one group per TagGroup, each holding a single child row that shows all
     * of that group's tags in a grid. tagMap maps a group name to its checked tag texts and is
     * shared with every child grid adapter.
     */
    public class TagListAdapter extends BaseExpandableListAdapter {

        private LayoutInflater inflater;
        private List<TagGroup> groups;
        private HashMap<String, List<String>> tagMap;

        public TagListAdapter(Context context, HashMap<String, List<String>> tagMap) {
            inflater = LayoutInflater.from(context);
            groups = new ArrayList<>();
            if (tagMap != null) {
                this.tagMap = tagMap;
            } else {
                this.tagMap = new HashMap<>();
            }
        }

        public HashMap<String, List<String>> getTagMap() {
            return tagMap;
        }

        public void clearTags() {
            // Replaces the map rather than emptying it, then notifies the list. The rebuilt child
            // views hand the new, empty map to new TagChildAdapters.
            tagMap = new HashMap<>();
            notifyDataSetChanged();
        }


        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each group has exactly one child, the whole tag grid, so getTags and getChild ignore
            // the child position.
            return 1;
        }

        public String getGroupName(int position) {
            return groups.get(position).getTagsGroup();
        }

        public List<TagGroup.TagEntity> getTags(int groupPosition, int position) {
            return groups.get(groupPosition).getTag();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return getGroupName(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int position) {
            return getTags(groupPosition, position);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A new view is inflated on every call and convertView is ignored. The root of
            // item_group_text must be a TextView for the cast below.
            convertView = inflater.inflate(R.layout.item_group_text, parent, false);
            String groupName = getGroupName(groupPosition);
            ((TextView) convertView).setText(groupName);
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            convertView = inflater.inflate(R.layout.item_tag_grid, parent, false);
            NoSlideGridView gvTag = (NoSlideGridView)convertView.findViewById(R.id.gv_tag);
            // A new grid adapter is created on every rebuild. Passing the shared tagMap is what
            // keeps checked tags across rebuilds.
            TagChildAdapter tagAdapter = new TagChildAdapter(parent.getContext(), getTags(groupPosition, childPosition), getGroupName(groupPosition));
            tagAdapter.setTagMap(tagMap);
            gvTag.setAdapter(tagAdapter);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * Shows one group's tag texts as checkboxes. selectedTags is the list stored under groupName
     * in the shared map, so checking a box edits that map directly.
     */
    public class TagChildAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<String> tagNames;
        private String groupName;
        private HashMap<String, List<String>> tagMap;
        private List<String> selectedTags;

        public TagChildAdapter(Context context, List<TagGroup.TagEntity> tags, String groupName) {
            inflater = LayoutInflater.from(context);
            tagNames = new ArrayList<>();
            this.groupName = groupName;
            // Null or empty tags leave tagNames empty, so getCount returns 0. Null entries are
            // skipped.
            if (tags == null || tags.isEmpty()) {
                return;
            }
            for (TagGroup.TagEntity tag : tags) {
                if (tag != null) {
                    tagNames.add(tag.getText());
                }
            }
        }

        /**
         * Must be called before getView, which reads selectedTags. It reuses the group's existing
         * list or inserts a new empty one. A null map gets a private map that TagListAdapter never
         * sees.
         */
        public void setTagMap(HashMap<String, List<String>> tagMap) {
            this.tagMap = tagMap;
            if (this.tagMap != null) {
                selectedTags = this.tagMap.get(groupName);
                if (selectedTags == null) {
                    selectedTags = new ArrayList<>();
                    this.tagMap.put(groupName, selectedTags);
                }
            } else {
                selectedTags = new ArrayList<>();
                this.tagMap = new HashMap<>();
                this.tagMap.put(groupName, selectedTags);
            }
        }

        @Override
        public int getCount() {
            return tagNames == null ? 0 : tagNames.size();
        }

        @Override
        public Object getItem(int position) {
            return getTagName(position);
        }

        public String getTagName(int position) {
            // Positions at or past the end return null instead of throwing.
            if (tagNames == null || tagNames.size() <= position) {
                return null;
            } else {
                return tagNames.get(position);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_filter_tag, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            String tagName = getTagName(position);
            // The old listener is detached before the checked state is set, so a recycled view
            // does not report a change for the previous position.
            viewHolder.cbName.setOnCheckedChangeListener(null);
            // The checkbox state comes from the shared list, compared by string equality, so
            // rebuilt grids show earlier choices.
            if (selectedTags.contains(tagName)) {
                viewHolder.cbName.setChecked(true);
            } else {
                viewHolder.cbName.setChecked(false);
            }
            viewHolder.cbName.setText(tagName);
            viewHolder.cbName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Log.e("onCheckedChanged", groupName + ",isChecked:" + isChecked);
                    // Unchecking removes the first equal text, and checking appends it. The
                    // position is captured from this getView call.
                    if (!isChecked) {
                        selectedTags.remove(getTagName(position));
                    } else {
                        selectedTags.add(getTagName(position));
                    }
                    for (int i = 0; i < selectedTags.size(); i++) {
                        Log.e("onCheckedChanged", "当前的child的值：" + selectedTags.get(i));
                    }
                }
            });
            return convertView;
        }

        /**
         * Kept as the row view's tag so recycled rows skip the ButterKnife lookup.
         */
        class ViewHolder {
            @Bind(R.id.cb_name)
            CheckBox cbName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
