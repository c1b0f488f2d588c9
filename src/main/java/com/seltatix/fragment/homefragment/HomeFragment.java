/*
 * Shows the home tab: a banner of two local images, an eight-entry function grid and three
 * shortcut layouts, inside a pull-to-refresh container. onCreateView inflates the layout, binds
 * the views and calls initView, which sets up refresh, fills the grid list from a string array and
 * an icon table, and configures the banner. Grid taps choose an activity by position, and shortcut
 * taps choose one by view id. A pull-to-refresh only waits two seconds and then ends.
 * onDestroyView unbinds, which nulls every bound field, so code that runs later must check them.
 */
package com.seltatix.fragment.homefragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.activity.group.ClubByMemberActivity;
import com.seltatix.activity.main.CaptureActivity;
import com.seltatix.activity.main.ClassCardListActivity;
import com.seltatix.activity.main.MemberShipCardListActivity;
import com.seltatix.activity.main.OrderListActivity;
import com.seltatix.activity.main.ProductOrderActivity;
import com.seltatix.activity.main.ServiceTreatyActivity;
import com.seltatix.activity.main.SubjectListActivity;
import com.seltatix.activity.privateclass.PrivateClassCardActivity;
import com.seltatix.fragment.TabBaseFragment;
import com.seltatix.mvp.view.activity.identifyCodeActivity;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.view.NoSlideGridView;
import com.seltatix.view.NoSlideListView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页碎片
 */
public class HomeFragment extends TabBaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Also returned as the tab title by getTabTitle.
     */
    public static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Bound fields are non-null only between ButterKnife.bind in onCreateView and unbind in
     * onDestroyView.
     */
    @Bind(R.id.gv_function)
    NoSlideGridView gvFunction;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.lv_dynamic)
    NoSlideListView lvDynamic;
    @Bind(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * Filled only in initView; since onCreateView can run again after the view is destroyed, each
     * rebuild clears the list before adding the 8 items again.
     */
    private List<FunctionItem> functionItems = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters and the view is
        // returned unattached.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must come before initView, which dereferences every bound field.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The fragment is its own delegate, so pull and load-more events come to the two
        // onBGARefreshLayout methods below.
        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        gvFunction.requestFocus(0);
        // The array must hold at least 8 entries, or the loop below throws
        // ArrayIndexOutOfBoundsException.
        String[] items = getResources().getStringArray(R.array.home_function);

        // Order is load-bearing: icons[i], items[i] and case i of the click switch must describe
        // the same entry.
        int[] icons = {
                R.mipmap.icon_group_class,
                R.mipmap.icon_private_class,
                R.drawable.svg_work,
                R.drawable.btn_home_t_2,
                R.drawable.svg_id_card,
                R.drawable.icon_grab_orders,
                R.drawable.svg_contract_for_service,
                R.drawable.icon_get_task
        };

        // Clearing keeps the list at 8 when the view is rebuilt, instead of growing to 16.
        functionItems.clear();
        for (int i = 0; i < 8; i++) {
            FunctionItem functionItem = new FunctionItem();
            functionItem.name = items[i];
            functionItem.icon = icons[i];
            functionItems.add(functionItem);
        }
        // The adapter reads functionItems live through getCount and getItem rather than holding a
        // copy.
        gvFunction.setAdapter(new ItemAdapter(getActivity()));

        gvFunction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatch is by grid position, not by view id; any position outside 0 to 7 falls
                // to default and does nothing.
                switch (position) {
                    case 0:
                        //我的班级
                        startActivity(new Intent(getActivity(), ClubByMemberActivity.class));
                        break;
                    case 1:
                        //我的私教课
                        startActivity(new Intent(getActivity(), PrivateClassCardActivity.class));
                        break;
                    case 2: {
                        //我的工单
                        startActivity(new Intent(getActivity(), OrderListActivity.class));
                    }
                    break;
                    case 3: {
                        //我的项目
                        startActivity(new Intent(getActivity(), SubjectListActivity.class));
                    }
                    break;
                    case 4:
                        //年卡查询
                        startActivity(new Intent(getActivity(), MemberShipCardListActivity.class));
                        break;
                    case 5:
                        //班级卡查询
                        startActivity(new Intent(getActivity(), ClassCardListActivity.class));
                        break;
                    case 6:
                        //服务合同
                        startActivity(new Intent(getActivity(), ServiceTreatyActivity.class));
                        break;
                    case 7:
                        //订单管理
                        startActivity(new Intent(getActivity(), ProductOrderActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });

        // The images are drawable resource ids, handed to BannerLoader as its path argument.
        List<Integer> introList = new ArrayList<>();
        introList.add(R.mipmap.icon_default_banner_one);
        introList.add(R.mipmap.icon_default_banner_two);

        //计算banner图片大小
        int width = ScreenUtils.getScreenWidth(getContext());
        // Height is one fifth of the width with integer truncation; a 1080-pixel screen gives
        // 1080×216, and 1082 also gives 216.
        int height = width / 5;

        //设置banner图片大小
        banner.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        banner.setBannerStyle(1);

        //设置图片加载器
        banner.setImageLoader(new BannerLoader());
        //设置图片集合
        banner.isAutoPlay(true);
        banner.setImages(introList);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    /**
     * Loads each banner entry through Glide; here the paths are drawable resource ids from
     * introList, with R.mipmap.icon_text shown when one fails to load.
     */
    private class BannerLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide.with(context) ties the load to that context's lifecycle.
            Glide.with(context).load(path).error(R.mipmap.icon_text).into(imageView);
        }
    }

    /**
     * One grid cell: display text and a drawable resource id used as the icon background.
     */
    public class FunctionItem {
        String name;
        int icon;
    }

    /**
     * As an inner class it reads the enclosing fragment's functionItems, so its count always
     * matches what initView built.
     */
    public class ItemAdapter extends BaseAdapter {

        @Override
        public Object getItem(int position) {
            return getFunctionItem(position);
        }

        private LayoutInflater inflater;

        public ItemAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return functionItems.size();
        }

        public FunctionItem getFunctionItem(int position) {
            // List.get throws for an out-of-range position, so the null check in getView only
            // catches null elements, not a bad index.
            return functionItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, which stays consistent because the list is rebuilt
            // in the same order each time.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A new cell is inflated and gets its holder stored as a tag; a recycled cell reuses
            // that tag and skips the view lookups.
            if (view == null) {
                view = inflater.inflate(R.layout.item_gridview_fountion_vertical, viewGroup, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            FunctionItem functionItem = getFunctionItem(position);
            if (functionItem != null) {
                viewHolder.tvName.setText(functionItem.name);
                // The icon is set as the ImageView's background, not its image source.
                viewHolder.ivIcon.setBackgroundResource(functionItem.icon);
            }
            return view;
        }

        class ViewHolder {
            @Bind(R.id.iv_icon)
            ImageView ivIcon;
            @Bind(R.id.tv_name)
            TextView tvName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Intentionally empty: selecting this tab triggers no work.
     */
    @Override
    public void onTabSelected(int position) {


    }

    @Override
    public String getTabTitle() {
        return TAG;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // 2000 ms total with 1000 ms ticks; onTick does nothing, so the only effect is ending the
        // refresh about two seconds after the pull, with no data reloaded.
        CountDownTimer timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }


            @Override
            public void onFinish() {
                // Uses the field rather than the parameter; if the view was destroyed within the 2
                // seconds, the field has been nulled by unbind and nothing is done.
                if (HomeFragment.this.refreshLayout != null) {
                    HomeFragment.this.refreshLayout.endRefreshing();
                }
            }
        };
        timer.start();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout there is nothing more to load, so it does not stay in a
        // loading-more state.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the four bound fields are null, which is why the refresh timer checks
        // refreshLayout before using it.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_my_subject, R.id.ll_exit, R.id.ll_visit_register})
    public void onClick(View view) {
        // Dispatch is by view id; ll_my_subject opens a dialog, while the other two start
        // activities.
        switch (view.getId()) {
            case R.id.ll_my_subject: {
                //我的项目
                DialogUtil.showComeInDialog(getActivity());
            }
            break;
            case R.id.ll_exit:
                //扫一扫
                startActivity(new Intent(getActivity(), CaptureActivity.class));
                break;
            case R.id.ll_visit_register:
                //跳转验证码页面
                startActivity(new Intent(getActivity(), identifyCodeActivity.class));
                break;
        }
    }
}
