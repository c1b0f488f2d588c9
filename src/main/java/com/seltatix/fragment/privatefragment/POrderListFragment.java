/*
 * Shows the bookings of one class. onActivityCreated reads the class id from the arguments, and
 * each onResume fetches GetClassOrderList using the credentials held in Constant. The reply is
 * parsed into ClassOrderListBean, and then either the empty-state frame is shown or the results
 * are handed to OrderedMemberAdapter. Tapping a row opens the order detail for the entry at that
 * position in the stored orderList, and tapping a photo opens the subject detail. A Handler turns
 * messages 103 and 104 into toasts and a ChangeStateListener call, reading responseJson, which
 * must be set before the message is sent.
 */
package com.seltatix.fragment.privatefragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.activity.main.OrderBookClassDetailActivity;
import com.seltatix.activity.main.SubjectDetailActivity;
import com.seltatix.bean.ClassOrderListBean;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.view.NoSlideListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class POrderListFragment extends Fragment {
    @Bind(R.id.lv_ordered_member)
    NoSlideListView lvOrderedMember;
    @Bind(R.id.fl_no_data)
    FrameLayout flNoData;
    /**
     * Null-checked before use, so a missing listener only skips the notification.
     */
    private ChangeStateListener stateListener;
    private String classGuid;                      //班级Guid
    private OrderedMemberAdapter memberAdapter;
    /**
     * Latest parsed reply. Item clicks index into its result list, and those positions line up
     * with the adapter rows because setItems copies that same list in order.
     */
    private ClassOrderListBean orderList;
    /**
     * Written by the sender of message 103 or 104 before the message is posted. The handler reads
     * it without a null check.
     */
    JSONObject responseJson;

    /**
     * A Handler built with the no-argument constructor is bound to the Looper of the thread that
     * creates the fragment, and messages are handled on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 103 closes the dialog before the toast, while 104 closes it after. In both cases
                // a reply without IsError counts as success.
                case 103:
                    DialogUtil.dismissLoadingDialog((Context) getActivity());
                    if (!responseJson.optBoolean("IsError")) {
                        if(stateListener!=null){
                            stateListener.stateChange();
                        }
                        Toast.makeText(getActivity(), "成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), responseJson.optString("Message"), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 104:
                    if (!responseJson.optBoolean("IsError")) {
                        if(stateListener!=null){
                            stateListener.stateChange();
                        }
                        Toast.makeText(getActivity(), "取消成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), responseJson.optString("Message"), Toast.LENGTH_SHORT).show();
                    }
                    DialogUtil.dismissLoadingDialog((Context) getActivity());
                    break;


            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_schedule_order_member, container, false);
        // Must run before the two bound views are used below; it assigns them through the
        // generated ViewBinder.
        ButterKnife.bind(this, view);
        // The adapter starts empty and is filled after the first successful load.
        memberAdapter = new OrderedMemberAdapter(getActivity());

        lvOrderedMember.setAdapter(memberAdapter);

        lvOrderedMember.setFocusable(false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, classGuid stays null and no click listeners are attached. The request
        // URL then ends up with ClassId=null, because string concatenation turns null into "null".
        Bundle args = this.getArguments();
        if (args != null) {
            classGuid = args.getString("CLASS_GUID");

            lvOrderedMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getActivity(), OrderBookClassDetailActivity.class);
                    // The list only shows rows when orderList has results, so position is always a
                    // valid index into getResult() here.
                    intent.putExtra("OrderId", orderList.getResult().get(position).getId());
                    intent.putExtra("ClassId", classGuid);
                    intent.putExtra("Type", "1");
                    startActivity(intent);
                }
            });
            lvOrderedMember.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // Does nothing and returns false, so the long press is not consumed.
                    return false;
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list whenever the fragment comes back, for example after
        // returning from OrderBookClassDetailActivity.
        loadOrderList();
    }

    final void loadOrderList() {
        // The dialog shown here is closed in onError and in onFinished, which xUtils calls after
        // success, error or cancel.
        DialogUtil.showLoadingDialog(getActivity());
        // Type is fixed at 1, matching the "Type" extra passed to OrderBookClassDetailActivity.
        String url = Constant.baseUrl + "api/Common/GetClassOrderList?Guid=" + Constant.guid + "&Token=" + Constant.token + "&ClassId=" + classGuid + "&Type=" + 1;
        LogUtils.logDebug(url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Assigned before the view check, so orderList reflects the newest reply even if
                // the view is gone. A null parse result is handled below.
                orderList = JacksonUtil.fromJson(result, ClassOrderListBean.class);
                // ButterKnife.unbind in onDestroyView nulls these fields, so a reply that arrives
                // after the view is destroyed is dropped here.
                if (lvOrderedMember == null || flNoData == null) {
                    return;
                }
                // On a null or empty result, the placeholder frame replaces the list. The adapter
                // keeps its previous rows, but they are hidden.
                if (orderList == null || orderList.getResult().isEmpty()) {
                    flNoData.setVisibility(View.VISIBLE);
                    lvOrderedMember.setVisibility(View.GONE);
                } else {
                    flNoData.setVisibility(View.GONE);
                    lvOrderedMember.setVisibility(View.VISIBLE);
                    // The adapter copies the list, so later changes to orderList do not affect its
                    // rows.
                    memberAdapter.setItems(orderList.getResult());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DialogUtil.dismissLoadingDialog((Context) getActivity());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                DialogUtil.dismissLoadingDialog((Context) getActivity());
            }

        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. This is what the null check in loadOrderList's success path
        // depends on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Implemented by whoever must react when a 103 or 104 reply reports success.
     */
    public interface ChangeStateListener {
        public void stateChange();
    }

    //订课适配器
    public class OrderedMemberAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private Context context;
        /**
         * The adapter owns this list and never replaces it; setItems clears and refills it in
         * place.
         */
        private List<ClassOrderListBean.ResultEntity> items;


        public OrderedMemberAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.items = new ArrayList<>();
        }

        public void setItems(List<ClassOrderListBean.ResultEntity> items) {

            // Clearing first and then copying means a null argument leaves the list empty, and the
            // caller's list is never shared.
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return getOrderAt(position);
        }

        public ClassOrderListBean.ResultEntity getOrderAt(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; rows have no stable ids of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A null convertView means there is no row to recycle. A new row is inflated, and its
            // holder is stored in the tag so later binds can skip the lookups.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.item_group_order_class, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final ClassOrderListBean.ResultEntity item = getOrderAt(position);
            holder.tvClassName.setText(item.getName());
            // An empty or null seat number shows the placeholder text. Any other value is appended
            // after the "位置号：" label.
            String classType = StringUtil.isEmptyOrNull(item.getSeatNum()) ? "暂无" : item.getSeatNum()+"";
            holder.tvClassType.setText("位置号：" + classType);

            // Glide loads the photo URL into the circular image, using the adapter's context.
            Glide.with(context).load(item.getPhoto()).into(holder.ivPhoto);
            //按订单状态设置状态图标，状态为空时不处理
            switch (StringUtil.isEmptyOrNull("" + item.getStatus()) ? 100 : item.getStatus()) {
                case 0:
                    holder.txtSign.setVisibility(View.GONE);
                    holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_booking_unpay);
                    break;
                case 1:
                    holder.txtSign.setVisibility(View.VISIBLE);
                    holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_booking_checkin);
                    break;
                case 2:
                    holder.txtSign.setVisibility(View.GONE);
                    holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_booking_score);
                    break;
                case 3:
                    holder.txtSign.setVisibility(View.VISIBLE);
                    holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_duty_ywc);
                    break;
                case 4:
                    holder.txtSign.setVisibility(View.GONE);
                    holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_duty_yqx);
                    break;
                case 5:
                    holder.txtSign.setVisibility(View.GONE);
                    holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_booking_closed);
                    break;
            }
            if (item.getIsSign() == 0) {
                holder.txtSign.setVisibility(View.VISIBLE);
            } else {
                holder.txtSign.setVisibility(View.GONE);
            }

            holder.txtSign.setVisibility(View.GONE);
            // The listener is set again on every bind, so a recycled row opens the subject of the
            // item it currently shows. item is final so the listener can capture it.
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item != null) {
                        Intent intent = new Intent(getActivity(), SubjectDetailActivity.class);
                        intent.putExtra("SubjectId", item.getSubjectId() + "");
                        startActivity(intent);
                    }
                }
            });
            return convertView;
        }

        /**
         * Filled by the generated ViewBinder from its constructor and kept in the row's tag for
         * reuse.
         */
        class ViewHolder {
            @Bind(R.id.iv_photo)
            CircleImageView ivPhoto;
            @Bind(R.id.tv_class_name)
            TextView tvClassName;
            @Bind(R.id.tv_class_type)
            TextView tvClassType;
            @Bind(R.id.txt_start_time)
            TextView txtStartTime;
            @Bind(R.id.txt_end_time)
            TextView txtEndTime;
            @Bind(R.id.txt_money)
            TextView txtMoney;
            @Bind(R.id.txt_sign)
            TextView txtSign;
            @Bind(R.id.iv_right_arrow)
            ImageView ivRightArrow;
            @Bind(R.id.img_status)
            ImageView imgStatus;


            /**
             * Runs once per inflated row, so the view lookups happen only when a row is first
             * created.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
