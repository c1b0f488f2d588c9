/*
 * Lets the user pick group-play filter options and hands the result to a listener. Tag grids, a
 * trainer grid and a half-hour range bar are filled in setupViews; argument values are read in
 * onActivityCreated. On confirm, buildParam turns the grids' selected labels into codes in the
 * shared Param; on reset, resetFilter clears Param and the widgets; both then pass Param to the
 * listener. An expandable tag adapter is created only when the handler receives REFRESH_TAGS;
 * until then tag handling is skipped.
 */
package com.seltatix.fragment.groupfragment;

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
 * Acts as click listener for the confirm and reset buttons and as item and group click listener;
 * only onClick has behaviour.
 */
public class GroupPlayFilterFragment extends BaseFilterActivityFragment implements View.OnClickListener, AdapterView.OnItemClickListener, ExpandableListView.OnGroupClickListener {

    /**
     * Message code that the handler maps to building the tag adapter.
     */
    private static final int REFRESH_TAGS = 102;
    @Bind(R.id.tv_reset)
    TextView tvReset;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.rsb_last_contact)
    RangeSeekBar rsbLastContact;
    @Bind(R.id.txt_play_ground)
    TextView txtPlayGround;
    @Bind(R.id.gv_play_ground)
    NoSlideGridView gvPlayGround;
    @Bind(R.id.ll_play_ground)
    LinearLayout llPlayGround;
    @Bind(R.id.txt_class_type)
    TextView txtClassType;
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

    private TrainerAdapter trainerAdapter;
    private TagAdapter1 playGroundAdapter;
    private TagAdapter1 classTypeAdapter;
    /**
     * Stays null until a REFRESH_TAGS message arrives; resetFilter and buildParam both test for
     * null before using it.
     */
    private TagListAdapter tagListAdapter;

    /**
     * Labels are matched by equality in buildParam, so the order here fixes which code each label
     * maps to.
     */
    private String[] playGroundTypes = {"瑜伽场地", "4-瑜伽场地", "8-瑜伽场地", "16-瑜伽场地", "1-瑜伽场地"};
    /**
     * The index of a label here becomes the numeric belong value sent in Param.
     */
    private String[] belongNames = {"会籍", "教练"};
    private final String[] timeOptions = {"不限", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

    private String clubGuid;
    private String subjectGuid;

    /**
     * Arguments are stored under keys that onActivityCreated reads back; the club id goes in with
     * putSerializable but comes out with getString, which works because a String is Serializable.
     */
    public static GroupPlayFilterFragment newInstance(String clubGuid, String subjectGuid, HashMap<String, List<String>> selectedTags) {
        GroupPlayFilterFragment fragment = new GroupPlayFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("club_guid", clubGuid);
        bundle.putString("subject_guid", subjectGuid);
        bundle.putSerializable("selected", selectedTags);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One Param instance is reused and mutated for every confirm and reset, so a listener that
     * keeps the reference sees later changes.
     */
    private Param param = new Param();
    private HashMap<String, List<String>> selectedTags = null;

    /**
     * Created with the default constructor, this handler uses the Looper of the thread that
     * constructs the fragment, and initTagListAdapter runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_TAGS:
                    initTagListAdapter();
                    break;
                default:
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_group_play_select, container, false);
        // Binding must come before setupViews, which uses the bound views directly.
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    /**
     * 设置ui
     */
    private void setupViews() {
        tvConfirm.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        classTypeAdapter = new TagAdapter1(getActivity());
        gvClassType.setAdapter(classTypeAdapter);
        // Fills the class-type grid from playGroundTypes, so buildParam matches classTypeAdapter
        // selections against those labels.
        classTypeAdapter.setData(Arrays.asList(this.playGroundTypes), null);

        playGroundAdapter = new TagAdapter1(getActivity());
        gvPlayGround.setAdapter(playGroundAdapter);
        // Fills the play-ground grid from belongNames, so buildParam matches playGroundAdapter
        // selections against those labels.
        playGroundAdapter.setData(Arrays.asList(this.belongNames), null);

        trainerAdapter = new TrainerAdapter(getActivity());
        hlvTrainer.setAdapter(trainerAdapter);
        trainerAdapter.setData(Arrays.asList(this.playGroundTypes), null);

        // 每一格代表半小时，显示为 HH:mm-HH:mm
        rsbLastContact.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar rangeSeekBar, Object minValue, Object maxValue) {
                // Stores the raw bar values as strings; the text below is only for display.
                String[] strings = new String[]{String.valueOf(minValue), String.valueOf(maxValue)};
                param.contactTime = strings;
                // The casts assume the bar reports Integer values; any other type throws
                // ClassCastException here.
                int min = (Integer) minValue;
                int max = (Integer) maxValue;
                // Each step is half an hour: the hour is value / 2, padded to two digits, and an
                // odd value adds 30 minutes. For example, min 17 and max 35 give "08:30-17:30".
                String h1 = min / 2 < 10 ? "0" + (min / 2) : "" + (min / 2);
                String h2 = (min % 2) == 0 ? "00" : "" + (min % 2 * 30);
                String h3 = (max / 2) < 10 ? "0" + (max / 2) : "" + (max / 2);
                String h4 = (max % 2) == 0 ? "00" : "" + (max % 2 * 30);
                txtOpenTime.setText(h1 + ":" + h2 + "-" + h3 + ":" + h4);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read only after the view is built, so selectedTags is available to
        // initTagListAdapter but not to setupViews.
        Bundle args = getArguments();
        if (args != null) {
            clubGuid = args.getString("club_guid");
            subjectGuid = args.getString("subject_guid");
            selectedTags = (HashMap<String, List<String>>) args.getSerializable("selected");
        }
    }

    /**
     * 属性标签适配器
     */
    private void initTagListAdapter() {
        // The adapter receives the fragment's selectedTags map itself, so both refer to the same
        // map until the adapter replaces its own.
        tagListAdapter = new TagListAdapter(getActivity(), selectedTags);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the generated binder once the view tree is
        // destroyed.
        ButterKnife.unbind(this);
    }

    /**
     * 恢复筛选项
     */
    private void resetFilter() {
        param.state = null;
        param.belong = null;
        param.tags = new HashMap<>();
        param.fitnessTime = null;
        param.contactTime = null;
        // Clears the range bar and the class-type and play-ground grids, while param.contactTime,
        // set to null above, stays null until the bar reports a new change.
        rsbLastContact.resetSelectedValues();
        classTypeAdapter.resetSelect();
        playGroundAdapter.resetSelect();
        if (tagListAdapter != null) {
            tagListAdapter.clearSelected();
        }
        // Unlike the other fields, birthday is reset to an empty string, not null.
        param.birthday = "";
    }

    /**
     * 生成筛选的所有参数
     */
    private void buildParam() {
        //获取选择的参数 belongs
        List<String> belongList = playGroundAdapter.getSelected();
        // With no selection, belong is set to null, not to an empty array.
        if (belongList != null && !belongList.isEmpty()) {
            // Each result keeps the position of its label in the selected list; a label matching
            // the first entry of belongNames gives 0 and one matching the second gives 1.
            int[] belongs = new int[belongList.size()];
            for (int i = 0; i < belongList.size(); i++) {
                if (belongNames[0].equals(belongList.get(i))) {
                    belongs[i] = 0;
                } else if (belongNames[1].equals(belongList.get(i))) {
                    belongs[i] = 1;
                } else if (belongNames[2].equals(belongList.get(i))) {
                    belongs[i] = 2;
                }
            }
            param.belong = belongs;
        } else {
            param.belong = null;
        }

        //获取选择的参数 ClassType playGroundType
        List<String> classTypeList = classTypeAdapter.getSelected();
        // Labels map by their position in playGroundTypes: the first gives "3", the second "7",
        // the third "15", the fourth "30" and the fifth "MORE". Selecting the second and fifth
        // labels, in that order, yields {"7", "MORE"}.
        if (classTypeList != null && !classTypeList.isEmpty()) {
            String[] states = new String[classTypeList.size()];
            for (int i = 0; i < classTypeList.size(); i++) {
                if (playGroundTypes[0].equals(classTypeList.get(i))) {
                    states[i] = "3";
                } else if (playGroundTypes[1].equals(classTypeList.get(i))) {
                    states[i] = "7";
                } else if (playGroundTypes[2].equals(classTypeList.get(i))) {
                    states[i] = "15";
                } else if (playGroundTypes[3].equals(classTypeList.get(i))) {
                    states[i] = "30";
                } else if (playGroundTypes[4].equals(classTypeList.get(i))) {
                    states[i] = "MORE";
                } else if (playGroundTypes[5].equals(classTypeList.get(i))) {
                    states[i] = "AUDIT_SUCCESS";
                }
            }
            param.state = states;
        } else {
            param.state = null;
        }
        //获取选择的筛选标签 tags
        if (tagListAdapter != null) {
            // A fresh map is built, so later changes to the adapter's selections don't reach an
            // already sent Param.
            HashMap<String, List<String>> tags = new HashMap<>();
            if (tagListAdapter.getSelectedTags() != null) {
                for (Map.Entry<String, List<String>> entry : tagListAdapter
                        .getSelectedTags().entrySet()) {
                    // Only groups with at least one selected tag are copied; null or empty lists
                    // are dropped.
                    if (entry != null && entry.getValue() != null
                            && !entry.getValue().isEmpty()) {
                        List<String> item = entry.getValue();
                        tags.put(entry.getKey(), item);
                    }
                }
            }
            // Reached only when the tag adapter exists; otherwise param.tags keeps whatever value
            // it held before.
            param.tags = tags;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Selections are read from the adapters only at confirm time, not on each tap.
                buildParam();
                if (listener != null) {
                    listener.onFilter(param);
                }
                break;
            case R.id.tv_reset:
                // Reset also notifies the listener, so the host receives the cleared Param without
                // a separate confirm.
                resetFilter();
                if (listener != null) {
                    listener.onFilter(param);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Returning true tells the list the click is handled, so its groups don't expand or collapse
     * on tap.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, final View v, int groupPosition,
                                long id) {

        return true;
    }

    /**
     * Shows tag groups from groupNames and holds the selected tags per group; the constructor
     * creates groupNames empty, and the group count follows its size.
     */
    public class TagListAdapter extends BaseExpandableListAdapter {

        private LayoutInflater inflater;

        private List<String> groupNames;

        /**
         * Keyed by group name; holds the map passed in, or a new empty one when null was given.
         */
        private HashMap<String, List<String>> selectedTags;

        public TagListAdapter(Context context, HashMap<String, List<String>> selectedTags) {
            inflater = LayoutInflater.from(context);
            groupNames = new ArrayList<>();
            if (selectedTags != null) {
                this.selectedTags = selectedTags;
            } else {
                this.selectedTags = new HashMap<>();
            }
        }

        /**
         * Replaces the map instead of clearing it, so a map shared with the fragment or its
         * arguments is left untouched.
         */
        public void clearSelected() {
            selectedTags = new HashMap<>();
            notifyDataSetChanged();
        }


        public HashMap<String, List<String>> getSelectedTags() {
            return selectedTags;
        }

        @Override
        public int getGroupCount() {
            return groupNames.size();
        }

        public String getGroupName(int groupPosition) {

            return groupNames.get(groupPosition);
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each group has exactly one child row, whatever its contents.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return this.getGroupName(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Ignores both positions and returns the whole groupNames list through getChildItems.
            return this.getChildItems(groupPosition, childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        public List<String> getChildItems(int groupPosition, int childPosition) {
            return groupNames;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Reuses convertView when given and only resets its text, relying on the simple list
         * layout's root being a TextView.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            String name = this.getGroupName(groupPosition);
            if (convertView == null) {
                convertView = inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
            }
            ((TextView) convertView).setText(name);
            return convertView;
        }

        /**
         * A new row is inflated and tagged with a holder; a reused row is returned as it is, and
         * the holder read from its tag is not used.
         */
        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                convertView.setTag(new TagHolder(convertView));
            } else {
                TagHolder holder = (TagHolder) convertView.getTag();
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Binds annotated views of a child row through ButterKnife; it declares no fields, so
         * nothing is stored.
         */
        class TagHolder {

            TagHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }

}
