/*
 * Shows the subjects passed in under the "BindSubject" intent extra and binds the one the user
 * picks. onCreate binds the views and reads the list, then initView hands its result entries to an
 * ItemAdapter on the list view. Tapping a row or its radio button stores the row in
 * selectedPosition, redraws the rows so only that one is checked, and sends a GET request carrying
 * Constant.guid, Constant.token and the entry's code. The HTTP callback saves the reply in
 * bindResult and posts message 1002 to resultHandler. The handler parses the JSON, shows its
 * Message in a dialog, and on any button opens SubjectListActivity and finishes this screen.
 */
package com.seltatix.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.bean.CanBindSubjectListBean;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.HttpUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 可绑定主体列表
 */
public class CanBindSubjectLisrActivity extends BaseActivity {


    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;
    @Bind(R.id.rv_subjects)
    ListView rvSubjects;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;

    /**
     * Read from the intent in onCreate. When the extra is absent this is null, no adapter is set,
     * and the list view stays empty.
     */
    private CanBindSubjectListBean bindSubjectList;
       //选中的主体索引
    private int selectedPosition =-1;
    /**
     * Created only when a reply is handled. Every dialog button starts it, so it is always set
     * before those listeners run.
     */
    private Intent subjectIntent;
    /**
     * Raw reply written by the HTTP callback and read when message 1002 is handled. The message
     * itself carries no payload, so this field is the only hand-over.
     */
    private String bindResult="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_can_bind_subject);
        // Must run before initView, which uses toolBar, tvTitle and rvSubjects as filled in by the
        // view binder.
        ButterKnife.bind(this);

        bindSubjectList= (CanBindSubjectListBean) getIntent().getSerializableExtra("BindSubject");

        initView();
    }



    private void initView() {

        if (toolBar!=null){
            // Adds top padding equal to the status bar height, so the toolbar's content starts
            // below the status bar.
            toolBar.setPadding(0,ScreenUtils.getStatusBarHeight(this),0,0);
        }

        tvTitle.setText("可绑定主体列表");

        if (bindSubjectList!=null){
            ItemAdapter adapter=new ItemAdapter();
            rvSubjects.setAdapter(adapter);
            // setItems copies the entries into the adapter's own list and refreshes. A null result
            // therefore shows an empty list rather than failing.
            adapter.setItems(bindSubjectList.getResult());
        }
    }

    @OnClick({R.id.btn_left, R.id.tv_title})
    public void onViewClicked(View view) {
        // Only the back button does anything. Title clicks are wired by the binder but fall
        // through with no action.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_title:
                break;
        }
    }


    /**
     * Backs the list and owns the selection flow. getView reads the shared selectedPosition to
     * draw the radio buttons, and bindSelectedSubject uses it to pick the entry to send.
     */
    private class ItemAdapter extends BaseAdapter{

        private List<CanBindSubjectListBean.ResultEntity> items =new ArrayList<CanBindSubjectListBean.ResultEntity>();
        //是否可以点击选择
        private boolean canSelect=true;

        /**
         * Clears first, so repeated calls replace the rows instead of appending to them.
         * notifyDataSetChanged makes the list redraw with the new count.
         */
        public void setItems(List<CanBindSubjectListBean.ResultEntity> currentItems){
            items.clear();
            if (currentItems!=null){
                items.addAll(currentItems);
            }

            notifyDataSetChanged();

        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return getEntity(position);
        }

        public CanBindSubjectListBean.ResultEntity getEntity(int position){
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they change if the items are replaced.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;

            // View-holder reuse: children are looked up only when a row is first inflated, and
            // recycled rows get their holder back from the tag.
            if (convertView == null) {
                vh=new ViewHolder();
                convertView = LayoutInflater.from(CanBindSubjectLisrActivity.this).inflate(R.layout.item_club_bymember, null);
                vh.avatar = (CircleImageView) convertView.findViewById(R.id.iv_club_avatar);
                vh.name = (TextView) convertView.findViewById(R.id.tv_name);
                vh.num=(TextView)convertView.findViewById(R.id.tv_num);
                vh.tvMc=(TextView)convertView.findViewById(R.id.tv_mc);
                vh.bottomView=convertView.findViewById(R.id.view_bottom);
                vh.chooseButton = (RadioButton) convertView.findViewById(R.id.btn_choose);
                vh.itemLayout=(RelativeLayout)convertView.findViewById(R.id.layout_item);

                convertView.setTag(vh);
            }else {
                vh = (ViewHolder)convertView.getTag();
            }

            // Everything below is reapplied on each call, because a recycled view may have last
            // shown a different position.
            CanBindSubjectListBean.ResultEntity mEntity=items.get(position);
            Glide.with(CanBindSubjectLisrActivity.this).load(mEntity.getAvatar()).into(vh.avatar);
            vh.name.setText(mEntity.getName());
            vh.num.setText(mEntity.getClubName());
            // The row and its radio button do the same thing. For example, tapping row 2 sets
            // selectedPosition to 2, the refresh redraws row 2 as on and the rest as off, and then
            // the request for row 2's code is sent.
            vh.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!canSelect){
                        return;
                    }
                    canSelect=false;
                    selectedPosition=position;
                    notifyDataSetChanged();
                    bindSelectedSubject();
                }
            });
            vh.chooseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!canSelect){
                        return;
                    }
                    canSelect=false;
                    selectedPosition=position;
                    notifyDataSetChanged();
                    bindSelectedSubject();
                }
            });

            vh.chooseButton.setVisibility(View.VISIBLE);
            // The checked state and background come only from selectedPosition and are reset on
            // every call, so a recycled row never keeps another row's state.
            if (selectedPosition==position){
                vh.chooseButton.setChecked(true);
                vh.chooseButton.setBackgroundResource(R.drawable.svg_radio_on);
            }else {
                vh.chooseButton.setChecked(false);
                vh.chooseButton.setBackgroundResource(R.drawable.svg_radio_off);
            }

            return convertView;
        }

        //绑定选择的主体
        private void bindSelectedSubject(){
            // Guards against the initial -1 before indexing into items.
            if (selectedPosition!=-1){
                String code=items.get(selectedPosition).getCode();
                // Only the code is URL-encoded, using the platform default charset. guid and token
                // are appended as they are.
                String bindUrl= Constant.baseUrl + "api/FitClass/BasicScan?Guid="+Constant.guid+"&Token="+Constant.token+"&Code="+ URLEncoder.encode(code);
                LogUtils.logDebug(bindUrl);
                // The reply does not touch any views here. It is stored in bindResult and
                // signalled to resultHandler with message 1002.
                HttpUtil.getAsync(bindUrl, new HttpUtil.CallBack() {
                    @Override
                    public void onResult(String response) {
                        LogUtils.logDebug(response);
                        bindResult=response;
                        Message msg=resultHandler.obtainMessage();
                        msg.what=1002;
                        resultHandler.sendMessage(msg);
                    }
                });
            }
        }

    }

    private void allowSelectAgain(){
        if (rvSubjects.getAdapter() instanceof ItemAdapter){
            ((ItemAdapter) rvSubjects.getAdapter()).canSelect=true;
        }
    }

    private class ViewHolder{
        CircleImageView avatar;
        TextView name;
        TextView num;
        TextView tvMc;
        View bottomView;
        RadioButton chooseButton;
        RelativeLayout itemLayout;
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the activity.
     * handleMessage therefore runs there, which is where it shows toasts and dialogs.
     */
    private Handler resultHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1002:
                    if (bindResult==null){
                        ToastUtil.showToast(CanBindSubjectLisrActivity.this, "绑定失败", 1000);
                        allowSelectAgain();
                    }else {

                        subjectIntent=new Intent(CanBindSubjectLisrActivity.this, SubjectListActivity.class);
                        try {
                            JSONObject jsonObject=new JSONObject(bindResult);
                            // There are three cases: IsError true, Result equal to 0, or anything
                            // else. Each one shows the reply's Message in a dialog, and whichever
                            // button is pressed, SubjectListActivity is opened and this screen is
                            // finished.
                            if (jsonObject.optBoolean("IsError")){
                                DialogUtil.showAlertDialog(CanBindSubjectLisrActivity.this,"绑定结果",jsonObject.optString("Message"), new DialogUtil.DialogItemClickListener() {
                                    @Override
                                    public void onItemSelected(int which) {
                                        if (which==0){
                                            startActivity(subjectIntent);
                                            CanBindSubjectLisrActivity.this.finish();
                                        }else {
                                            startActivity(subjectIntent);
                                            CanBindSubjectLisrActivity.this.finish();
                                        }

                                    }
                                });
                            }else if (jsonObject.optInt("Result")==0){
                                DialogUtil.showAlertDialog(CanBindSubjectLisrActivity.this,"绑定结果",jsonObject.optString("Message"), new DialogUtil.DialogItemClickListener() {
                                    @Override
                                    public void onItemSelected(int which) {
                                        if (which==0){
                                            startActivity(subjectIntent);
                                            CanBindSubjectLisrActivity.this.finish();
                                        }else {
                                            startActivity(subjectIntent);
                                            CanBindSubjectLisrActivity.this.finish();
                                        }
                                    }
                                });
                            }else {
                                DialogUtil.showAlertDialog(CanBindSubjectLisrActivity.this,"绑定结果",jsonObject.optString("Message"), new DialogUtil.DialogItemClickListener() {
                                    @Override
                                    public void onItemSelected(int which) {
                                        if (which==0){
                                            startActivity(subjectIntent);
                                            CanBindSubjectLisrActivity.this.finish();
                                        }else {
                                            startActivity(subjectIntent);
                                            CanBindSubjectLisrActivity.this.finish();
                                        }
                                    }
                                });
                            }

                        } catch (JSONException e) {
                            // If the reply is not valid JSON, a failure toast is shown and the
                            // user stays on this list and may pick again.
                            e.printStackTrace();
                            ToastUtil.showToast(CanBindSubjectLisrActivity.this, "绑定失败", 1000);
                            allowSelectAgain();
                        }
                    }

                    break;
            }
        }
    };


}
