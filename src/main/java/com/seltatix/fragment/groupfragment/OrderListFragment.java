/*
 * Shows the orders booked for one class. Each time the fragment resumes it requests the order list
 * for the class id from its arguments, then either shows an empty-state frame or hands the rows to
 * an inner adapter. The adapter keeps its own copy of the rows and fills each row's name, seat,
 * photo and status flag through a holder cached in the row's tag. Tapping a row opens the order
 * detail screen, and tapping a photo opens the subject detail screen. The last parsed response is
 * kept in classOrderList, and row clicks index into it by position.
 */
package com.seltatix.fragment.groupfragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.activity.main.OrderBookDetailActivity;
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

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class OrderListFragment extends Fragment{

    /**
     * Filled by ButterKnife.bind in onCreateView and cleared by unbind in onDestroyView, so it is
     * null outside that window.
     */
    @Bind(R.id.lv_ordered_member)
    NoSlideListView lvOrderedMember;

    @Bind(R.id.fl_no_data)
    FrameLayout flNoData;

    private OrderedMemberAdapter adapter;

    /**
     * Callers must supply arguments with the key "ClassId"; the value is sent unchanged as the
     * ClassId query parameter.
     */
    private String classId;
    /**
     * Last parsed response; the row click handler looks orders up in it by position, which relies
     * on the adapter having been filled from this same list.
     */
    private ClassOrderListBean classOrderList;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_schedule_group_member, container, false);

        // Must run before the list is used below, since it is what fills lvOrderedMember and
        // flNoData.
        ButterKnife.bind(this, view);

        classId = getArguments().getString("ClassId");

        adapter = new OrderedMemberAdapter(getActivity());

        lvOrderedMember.setAdapter(adapter);

        lvOrderedMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getActivity(), OrderBookDetailActivity.class);
                // The click position maps onto classOrderList's result because replaceItems copied
                // that list into the adapter in the same order.
                intent.putExtra("OrderId",classOrderList.getResult().get(position).getId());
                intent.putExtra("Type","0");
                startActivity(intent);

            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, including each return from the detail screens started here, so
        // every resume also shows a new loading dialog.
        loadOrderList();
    }

    private void loadOrderList() {

        DialogUtil.showLoadingDialog(getActivity());

        // With classId 12, the query ends with "&ClassId=12&Type=0"; the Guid and Token come from
        // Constant at the time of the call.
        String url = Constant.baseUrl + "api/FitClass/GetOrderListByClassId" +
                "?Guid=" + Constant.guid + "&Token=" + Constant.token + "&ClassId="+ classId +"&Type=0";
        LogUtils.logDebug(url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Guards the view updates below; the loading dialog is still dismissed in
                // onFinished when this returns early.
                if (flNoData == null || lvOrderedMember == null) return;
                classOrderList = JacksonUtil.fromJson(result, ClassOrderListBean.class);
                // A null parse result or an empty result list shows the empty frame and hides the
                // list; the adapter's rows are left as they were in that case.
                if(classOrderList==null||classOrderList.getResult().isEmpty()){
                    flNoData.setVisibility(View.VISIBLE);
                    lvOrderedMember.setVisibility(View.GONE);
                }else {
                    flNoData.setVisibility(View.GONE);
                    lvOrderedMember.setVisibility(View.VISIBLE);
                    // The adapter copies the entries into its own list, so later changes to the
                    // result list do not reach the displayed rows.
                    adapter.replaceItems(classOrderList.getResult());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors only close the loading dialog; the list and the empty frame keep whatever
                // visibility they had before.
                DialogUtil.dismissLoadingDialog((Context) getActivity());
            }

            @Override
            public void onCancelled(CancelledException cex) {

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
        // Clears the bound views; a response arriving after this finds null fields and is skipped.
        ButterKnife.unbind(this);
    }

    /**
     * Backs the list with its own ArrayList, so displayed rows change only through replaceItems.
     */
    public  class OrderedMemberAdapter extends BaseAdapter {

        private Context context;
        private LayoutInflater inflater;
        private List<ClassOrderListBean.ResultEntity> items;

        public OrderedMemberAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.items = new ArrayList<>();
        }

        /**
         * Clears first, so a null argument leaves the adapter empty rather than keeping the old
         * rows; notifyDataSetChanged then redraws the list.
         */
        public void replaceItems(List<ClassOrderListBean.ResultEntity> items) {
            this.items.clear();
            if(items != null) {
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
            return getOrder(position);
        }

        public ClassOrderListBean.ResultEntity getOrder(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they are not stable across replaceItems.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // Inflates a row and tags it with a new holder only when there is nothing to recycle;
            // a recycled row reuses the holder stored in its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_group_order_class, parent, false);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            final ClassOrderListBean.ResultEntity item = getOrder(position);

            vh.tvClassName.setText(item.getName());

            // With seat 7 the text is the label followed by 7; an empty or null seat shows the
            // placeholder text after the label instead.
            vh.tvClassType.setText("位置号："+(StringUtil.isEmptyOrNull(item.getSeatNum())?"暂无":"" + item.getSeatNum()));


            Glide.with(context).load(item.getPhoto()).into(vh.ivPhoto);

            // Codes 0 to 5 each set a flag background, for example 3 sets the complete flag; other
            // codes set nothing, so a recycled row keeps the flag of the row it showed before.
            int status =item.getStatus();
            if (StringUtil.isEmptyOrNull("" + item.getStatus())) status = 100;
            switch (status) {
                case 0:
                    vh.txtSign.setVisibility(View.GONE);
                    vh.imgStatus.setBackgroundResource(R.drawable.svg_flag_booking_unpay);
                    break;
                case 1:
                    vh.txtSign.setVisibility(View.VISIBLE);
                    vh.imgStatus.setBackgroundResource(R.drawable.svg_flag_booking_checkin);
                    break;
                case 2:
                    vh.txtSign.setVisibility(View.GONE);
                    vh.imgStatus.setBackgroundResource(R.drawable.svg_flag_booking_score);
                    break;
                case 3:
                    vh.txtSign.setVisibility(View.GONE);
                    vh.imgStatus.setBackgroundResource(R.drawable.svg_flag_booking_complete);
                    break;
                case 4:
                    vh.txtSign.setVisibility(View.GONE);
                    vh.imgStatus.setBackgroundResource(R.drawable.svg_flag_qx);
                    break;
                case 5:
                    vh.txtSign.setVisibility(View.GONE);
                    vh.imgStatus.setBackgroundResource(R.drawable.svg_flag_booking_closed);
                    break;
                default:
                    break;
            }
            vh.txtSign.setVisibility(View.GONE);
            // The listener is set on every bind so that a recycled photo opens the subject of the
            // row it now shows; each call captures its own item.
            vh.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //进入课程详情
                    if(item!=null) {
                        Intent intent = new Intent(getActivity(), SubjectDetailActivity.class);
                        intent.putExtra("SubjectId", "" + item.getSubjectId());
                        startActivity(intent);
                    }

                }
            });

            return convertView;
        }

        /**
         * Holds one row's views; one instance lives in each row view's tag.
         */
        class ViewHolder {

            @Bind(R.id.iv_photo)
            CircleImageView ivPhoto;
            @Bind(R.id.tv_class_name) TextView tvClassName;
            @Bind(R.id.tv_class_type) TextView tvClassType;
            @Bind(R.id.txt_start_time) TextView txtStartTime;
            @Bind(R.id.txt_end_time) TextView txtEndTime;
            @Bind(R.id.txt_money) TextView txtMoney;
            @Bind(R.id.txt_sign) TextView txtSign;
            @Bind(R.id.iv_right_arrow) ImageView ivRightArrow;
            @Bind(R.id.img_status) ImageView imgStatus;


            /**
             * Runs once per inflated row, filling the fields through the ViewHolder binder class.
             */
            ViewHolder(View root) {
                ButterKnife.bind(this, root);

            }
        }
    }
}
