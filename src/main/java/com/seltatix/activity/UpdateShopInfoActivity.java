/*
 * Shows an editable form for one shop's details, taken from the ShopInfiDetailBean in the starting
 * intent, and sends the edited values back through the API service's UploadShopInfo call.
 * showShopInfo copies the bean into the bound views once, at creation. After that, the form
 * fields, businessStatus, location and the SessionAdapter's list hold the live state that
 * onViewClicked reads on submit. Status is chosen from a popup, the location through MapActivity
 * and onActivityResult, and each session's start and end times through time pickers in the adapter
 * rows. A successful upload posts an "updatewater" event on RxBus and closes the screen.
 */
package com.seltatix.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.bigkoo.pickerview.TimePickerView;
import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.ShopInfiDetailBean;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.bean.ResponeUpdateShopBean;
import com.seltatix.mvp.util.RxBus;
import com.seltatix.mvp.util.api.BaseSubscriber;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DateUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.PermissionUtil;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.NoSlideListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateShopInfoActivity extends BaseActivity
{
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
    /**
     * Shows the label for businessStatus; tapping it or rl_1 opens the status popup.
     */
    @Bind(R.id.txt3_name1)
    TextView txt3Name1;
    @Bind(R.id.txt3_value1)
    TextView txt3Value1;
    @Bind(R.id.txt3_name2)
    TextView txt3Name2;
    /**
     * Holds the shop remark; its text is submitted as the business remark.
     */
    @Bind(R.id.txt3_value2)
    EditText txt3Value2;
    /**
     * Filled from getLimitNum and submitted through setLitmitNum as an integer.
     */
    @Bind(R.id.txt_swimming_num)
    EditText txtSwimmingNum;
    /**
     * Despite its name, shows and submits the pool area.
     */
    @Bind(R.id.txt_ph_num)
    EditText txtPhNum;
    /**
     * Shows and submits the pool volume.
     */
    @Bind(R.id.txt_cl_num)
    EditText txtClNum;
    /**
     * Shows and submits the water meter copy number.
     */
    @Bind(R.id.txt_cl2_num)
    EditText txtCl2Num;
    /**
     * Not filled by showShopInfo, so it starts with whatever the layout holds; its text is
     * submitted unparsed as OutContactNum.
     */
    @Bind(R.id.txt_clock_num)
    EditText txtClockNum;
    /**
     * Despite its name, holds the Koubei shop id: it is filled from getKoubeiShopId and submitted
     * through setKoubeiShopId.
     */
    @Bind(R.id.txt_copy_time)
    EditText txtCopyTime;
    /**
     * Its rows come from sessionAdapter, one per schedule entry.
     */
    @Bind(R.id.lv_session)
    NoSlideListView lvSession;
    @Bind(R.id.btn_add)
    TextView btnAdd;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.ll_show_submit)
    LinearLayout llShowSubmit;
    @Bind(R.id.sv_wx)
    ScrollView svWx;
    @Bind(R.id.txt_location)
    TextView txtLocation;
    /**
     * Created in showShopInfo; submit reads the schedule back from it, so it must exist before any
     * click is handled.
     */
    private SessionAdapter sessionAdapter;
    /**
     * Built on the first status tap and reused for every later one.
     */
    private PopupWindow popupWindow;
    /**
     * Source bean from the intent; submit reads its shop id again.
     */
    private ShopInfiDetailBean shopInfo;
    /**
     * Starts at (0, 0) and keeps that value unless the bean has coordinates or MapActivity returns
     * a point; it is submitted as is.
     */
    private LatLng location = new LatLng(0, 0);

    /**
     * Status code sent on submit: 0 or 1, set from the bean and then from the popup.
     */
    private int businessStatus;

    /**
     * bind must run before showShopInfo, because showShopInfo writes into the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_shop_info);
        ButterKnife.bind(this);
        // The caller must put a ShopInfiDetailBean under the key "Id"; if it is missing, shopInfo
        // is null and showShopInfo fails on getBaseInfo.
        shopInfo = (ShopInfiDetailBean) getIntent().getSerializableExtra("Id");
        showShopInfo();
    }

    /**
     * Copies the bean into the views and sets the initial businessStatus and location; onCreate
     * calls it once.
     */
    private void showShopInfo()
    {
        tvTitle.setText("更新门店信息");
        lvSession.setFocusable(false);
        ShopInfiDetailBean.BaseInfoEntity baseInfo = shopInfo.getBaseInfo();
        // The remark goes through the same empty check as the numeric fields below, so the box is
        // left blank when StringUtil reports the text as empty.
        txt3Value2.setText(StringUtil.isEmptyOrNull("" + baseInfo.getRemark()) ? "" : baseInfo.getRemark().toString());
        // Only codes 0 and 1 are handled; for any other code the label keeps its layout text and
        // businessStatus keeps its default of 0.
        switch (baseInfo.getBusinessStatus())
        {
            case 0:
                txt3Value1.setText("停业");
                businessStatus = 0;
                break;
            case 1:
                txt3Value1.setText("正常");
                businessStatus = 1;
                break;
        }
        // Each value is turned into text with "" + so that numbers and objects alike pass through
        // the same StringUtil check; the field stays blank when the check reports empty.
        txtSwimmingNum.setText(StringUtil.isEmptyOrNull("" + baseInfo.getLimitNum()) ? "" : "" + baseInfo.getLimitNum());
        txtPhNum.setText(StringUtil.isEmptyOrNull("" + baseInfo.getPoolArea()) ? "" : "" + baseInfo.getPoolArea());
        txtClNum.setText(StringUtil.isEmptyOrNull("" + baseInfo.getPoolVolume()) ? "" : "" + baseInfo.getPoolVolume());
        txtCl2Num.setText(StringUtil.isEmptyOrNull("" + baseInfo.getWaterMeterCopyNum()) ? "" : "" + baseInfo.getWaterMeterCopyNum());
        txtCopyTime.setText(StringUtil.isEmptyOrNull("" + baseInfo.getKoubeiShopId()) ? "" : "" + baseInfo.getKoubeiShopId());
        // Both coordinates must pass the check before the (0, 0) default is replaced;
        // Double.valueOf throws NumberFormatException on non-numeric text.
        if (!StringUtil.isEmptyOrNull("" + baseInfo.getLat()) && !StringUtil.isEmptyOrNull("" + baseInfo.getLon()))
        {
            location = new LatLng(Double.valueOf(baseInfo.getLat()), Double.valueOf(baseInfo.getLon()));
        }
        // The label lists longitude first, then latitude, each passed through
        // StringUtil.formatDecimal.
        txtLocation.setText("(经度： " + StringUtil.formatDecimal(location.longitude) + " ,纬度： " + StringUtil.formatDecimal(location.latitude) + " )");
        // getSchedule must return an ArrayList or this cast throws ClassCastException; the adapter
        // keeps that same list, so row edits change the bean's schedule in place.
        sessionAdapter = new SessionAdapter(UpdateShopInfoActivity.this, (ArrayList<ShopInfiDetailBean.ScheduleEntity>) shopInfo.getSchedule());
        lvSession.setAdapter(sessionAdapter);


    }

    /**
     * Handles every bound click, told apart by view id; ll_show_submit and btn_submit share the
     * submit path, and rl_location and txt_location share the map path.
     */
    @OnClick({R.id.btn_left, R.id.txt3_value1, R.id.btn_add, R.id.btn_submit, R.id.ll_show_submit, R.id.rl_1, R.id.rl_location, R.id.txt_location})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_show_submit:
            case R.id.btn_submit:
                // Raw text is read from each field; the numeric ones are parsed further down.
                String swimmingNum = txtSwimmingNum.getText().toString();
                String poolArea = txtPhNum.getText().toString();
                String poolVolume = txtClNum.getText().toString();
                String waterMeterCopyNum = txtCl2Num.getText().toString();
                String clockNum = txtClockNum.getText().toString();
                String copyTime = txtCopyTime.getText().toString();
                List<ResponeUpdateShopBean.ScheduleEntity> list = new ArrayList<>();

                // Every session must have both times: with three sessions where the second lacks
                // an end time, the first passes, the second shows the toast and returns, and no
                // request is sent.
                for (int i = 0; i < sessionAdapter.getSessions().size(); i++)
                {
                    ResponeUpdateShopBean.ScheduleEntity entity = new ResponeUpdateShopBean.ScheduleEntity();
                    if (StringUtil.isEmptyOrNull(sessionAdapter.getSessions().get(i).getStartTime()) || StringUtil.isEmptyOrNull(sessionAdapter.getSessions().get(i).getEndTime()))
                    {
                        ToastUtil.showToast(UpdateShopInfoActivity.this, "时间不能为空", 1000);
                        return;
                    }
                    entity.setStartTime(sessionAdapter.getSessions().get(i).getStartTime());
                    entity.setEndTime(sessionAdapter.getSessions().get(i).getEndTime());
                    list.add(entity);
                }
                // Built only after all sessions pass; guid and token come from the static Constant
                // values.
                ResponeUpdateShopBean bean = new ResponeUpdateShopBean();
                bean.setId(Constant.guid);
                bean.setToken(Constant.token);
                bean.setShopId(shopInfo.getBaseInfo().getShopId());
                bean.setBusinessStatus(businessStatus);
                bean.setBusinessRemark("" + txt3Value2.getText().toString());
                // Integer.valueOf throws NumberFormatException on empty or non-integer text, so
                // unless these four fields hold whole numbers a toast is shown and nothing is sent.
                try
                {
                    bean.setLitmitNum(Integer.valueOf(swimmingNum));
                    bean.setPoolArea(Integer.valueOf(poolArea));
                    bean.setPoolVolume(Integer.valueOf(poolVolume));
                    bean.setWaterMeterCopyNum(Integer.valueOf(waterMeterCopyNum));
                } catch (NumberFormatException e)
                {
                    ToastUtil.showToast(UpdateShopInfoActivity.this, "请输入整数", 1000);
                    return;
                }
                bean.setOutContactNum(clockNum);
                bean.setKoubeiShopId(copyTime);
                // Pause dates are always sent blank from this screen.
                bean.setPauseDateEnd("");
                bean.setPauseDateStart("");
                // Coordinates go as strings; if no position was ever set, "0.0" is sent for both.
                bean.setLatitude("" + location.latitude);
                bean.setLongitude("" + location.longitude);
                bean.setSchedule(list);
                LogUtils.logDebug("" + location.latitude);
                // Results are observed on the Android main thread, so the callbacks below can show
                // toasts and finish the activity.
                MyApplication.get(UpdateShopInfoActivity.this).getNetComponent().getApiService().UploadShopInfo(bean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult>(UpdateShopInfoActivity.this)
                        {
                            // Runs when the stream completes and hides the loading indicator
                            // through AndroidTools.
                            @Override
                            public void _onCompleted()
                            {
                                AndroidTools.dismissLoading(getContext());
                            }

                            @Override
                            public void _onNext(BaseResult baseResult)
                            {

                                LogUtils.logDebug(baseResult.getMessage() + Constant.guid);
                                // With an error flag the server message is shown and the form
                                // stays open for another try.
                                if (baseResult.isIsError())
                                     ToastUtil.showToast(UpdateShopInfoActivity.this, baseResult.getMessage(), 1000);
                                else
                                {
                                    ToastUtil.showToast(UpdateShopInfoActivity.this, "提交成功", 1000);
                                    // The "updatewater" event is posted before finish, so any
                                    // RxBus subscriber can refresh its data.
                                    RxBus.getInstance().postEvent("updatewater");
                                    UpdateShopInfoActivity.this.finish();
                                }

                            }
                        });


                break;
            case R.id.btn_add:
                // The new entity has no times, so submit stays blocked until both times of this
                // row are picked; its pickers start at 00:00.
                sessionAdapter.addSession(new ShopInfiDetailBean.ScheduleEntity());
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.rl_location:
            case R.id.txt_location:
                // Both location permissions are requested together, but only the coarse one is
                // checked before opening the map.
                String[] array = new String[2];
                array[0] = Manifest.permission.ACCESS_COARSE_LOCATION;
                array[1] = Manifest.permission.ACCESS_FINE_LOCATION;
                if (!PermissionUtil.hasPermission(UpdateShopInfoActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION))
                {
                    ToastUtil.showToast(UpdateShopInfoActivity.this, "请开定位权限", 1000);
                    PermissionUtil.requestPermissions(UpdateShopInfoActivity.this, array);

                } else
                {
                    // Request code 1001 pairs with the check in onActivityResult, and the current
                    // location is passed as the map's starting point.
                    Intent intent = new Intent(this, MapActivity.class);
                    intent.putExtra("Location", location);
                    startActivityForResult(intent, 1001);
                }


                break;
            case R.id.rl_1:
            case R.id.txt3_value1:
                // A new popup layout and new listeners are built on every tap.
                View popView = View.inflate(this, R.layout.pop_select_shop_statu, null);
                TextView txtNormal = (TextView) popView.findViewById(R.id.txt_normal);
                TextView txtNoNormal = (TextView) popView.findViewById(R.id.txt_no_normal);
                // This entry sets code 0 with the same label showShopInfo uses for 0; the entry
                // below sets code 1 with its label.
                txtNormal.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        txt3Value1.setText("停业");
                        businessStatus = 0;
                        popupWindow.dismiss();
                    }
                });
                txtNoNormal.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        txt3Value1.setText("正常");
                        businessStatus = 1;
                        popupWindow.dismiss();

                    }
                });
                // The window is built with focusable true on first use and reused on later taps.
                if (popupWindow == null)
                    popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // The transparent background drawable, together with outside-touchable, lets a tap
                // outside the window dismiss it.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                // Shown under the status label, moved 20 pixels left and 1 pixel down.
                popupWindow.showAsDropDown(txt3Value1, -20, 1);
                break;
        }


    }

    /**
     * Only request 1001 with result code 1000 is taken; any other result, including a cancel,
     * leaves location and its label unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == 1001 && resultCode == 1000)
        {
            // MapActivity must return a LatLng under the key "point"; the new value replaces the
            // one that submit will send.
            location = (LatLng) data.getParcelableExtra("point");
            txtLocation.setText("(经度： " + StringUtil.formatDecimal(location.longitude) + " ,纬度： " + StringUtil.formatDecimal(location.latitude) + " )");
        }
    }

    /**
     * Lists the schedule sessions; each row shows a number, start and end times that open time
     * pickers, and a delete control.
     */
    public class SessionAdapter extends BaseAdapter
    {
        /**
         * The same list object the activity passed in; every edit changes it in place, and submit
         * reads it through getSessions.
         */
        private ArrayList<ShopInfiDetailBean.ScheduleEntity> sessions;
        private Context context;
        private LayoutInflater inflater;

        public SessionAdapter(Context context, ArrayList<ShopInfiDetailBean.ScheduleEntity> sessions)
        {
            inflater = LayoutInflater.from(context);
            this.context = context;
            this.sessions = sessions;
        }

        /**
         * Appends the entity and refreshes the list so the new row appears at once.
         */
        public void addSession(ShopInfiDetailBean.ScheduleEntity book)
        {
            sessions.add(book);
            notifyDataSetChanged();
        }

        /**
         * Returns the live list, not a copy, so callers see and can change the adapter's data.
         */
        public ArrayList<ShopInfiDetailBean.ScheduleEntity> getSessions()
        {
            return sessions;
        }

        @Override
        public int getCount()
        {
            return sessions.size();
        }

        @Override
        public Object getItem(int i)
        {
            return sessions.get(i);
        }

        /**
         * The position doubles as the id, so ids shift when a row is removed.
         */
        @Override
        public long getItemId(int i)
        {
            return i;
        }

        /**
         * Reuses the row view and its ViewHolder when one is given. It then rebinds the number,
         * times and all three listeners for position i, so listeners from an earlier position are
         * always replaced.
         */
        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup)
        {
            final ViewHolder holder;

            // A new row is inflated and its holder is stored in the view tag; recycled rows take
            // the holder back from the tag.
            if (convertView == null)
            {
                convertView = inflater.inflate(R.layout.layout_session_info, viewGroup, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else
            {
                holder = (ViewHolder) convertView.getTag();
            }
            final ShopInfiDetailBean.ScheduleEntity entity = sessions.get(i);
            // Numbers are 1-based: position 0 shows as session 1.
            holder.txtSessionNum.setText("第 " + (i + 1) + " 场");
            holder.txt1V1.setText(entity.getStartTime());
            holder.txt1V2.setText(entity.getEndTime());
            // Removes the entry at i by value and refreshes, which renumbers the rows below it.
            holder.txtDelete.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    sessions.remove(sessions.get(i));
                    SessionAdapter.this.notifyDataSetChanged();

                }
            });
            // A final copy of the holder for the picker listeners to capture.
            final ViewHolder bindholder = holder;
            holder.txt1V1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    String time;
                    // An empty start time opens the picker at 00:00.
                    if (StringUtil.isEmptyOrNull(bindholder.txt1V1.getText().toString()))
                    {
                        time = "00:00";
                    } else
                    {
                        time = bindholder.txt1V1.getText().toString();
                    }

                    TimePickerView timePickerView = new TimePickerView(context, TimePickerView.Type.HOURS_MINS);
                    Calendar calendar = Calendar.getInstance();
                    // The text is split on ":", so "08:30" sets hour 8 and minute 30 on today's
                    // date; the text must hold exactly that hour:minute shape or parsing throws.
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.split(":")[0]));
                    calendar.set(Calendar.MINUTE, Integer.parseInt(time.split(":")[1]));
                    timePickerView.setTime(calendar.getTime());
                    // The picked time is written both to the row text and to the entity, so submit
                    // sees it without a refresh.
                    timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener()
                    {

                        @Override
                        public void onTimeSelect(Date date)
                        {

                            String hour = DateUtil.toTwoDigits(date.getHours());
                            String minute = DateUtil.toTwoDigits(date.getMinutes());
                            bindholder.txt1V1.setText(hour + ":" + minute);
                            sessions.get(i).setStartTime(hour + ":" + minute);
                            sessions.set(i, sessions.get(i));
                        }
                    });
                    timePickerView.show();

                }
            });
            // Same flow as the start time, but reads and writes the end time.
            holder.txt1V2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    String time;
                    if (StringUtil.isEmptyOrNull(bindholder.txt1V2.getText().toString()))
                    {
                        time = "00:00";
                    } else
                    {
                        time = bindholder.txt1V2.getText().toString();
                    }

                    TimePickerView timePickerView = new TimePickerView(context, TimePickerView.Type.HOURS_MINS);
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.split(":")[0]));
                    calendar.set(Calendar.MINUTE, Integer.parseInt(time.split(":")[1]));
                    timePickerView.setTime(calendar.getTime());
                    timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener()
                    {

                        @Override
                        public void onTimeSelect(Date date)
                        {
                            String hour = DateUtil.toTwoDigits(date.getHours());
                            String minute = DateUtil.toTwoDigits(date.getMinutes());
                            bindholder.txt1V2.setText(hour + ":" + minute);
                            sessions.get(i).setEndTime(hour + ":" + minute);
                            sessions.set(i, sessions.get(i));
                        }
                    });
                    timePickerView.show();

                }
            });
            return convertView;
        }

        /**
         * Holds the four row views, bound by ButterKnife once per inflated row.
         */
        class ViewHolder
        {
            @Bind(R.id.txt_session_num)
            TextView txtSessionNum;
            @Bind(R.id.txt1_v1)
            TextView txt1V1;
            @Bind(R.id.txt1_v2)
            TextView txt1V2;
            @Bind(R.id.txt_delete)
            TextView txtDelete;

            ViewHolder(View view)
            {
                ButterKnife.bind(this, view);
            }
        }
    }


}
