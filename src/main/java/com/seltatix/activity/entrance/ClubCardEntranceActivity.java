/*
 * Shows a list of club membership cards fetched from the server and, when one is tapped, fetches
 * that card's members and shows them in a pick-list dialog. onCreate binds the views, sends the
 * card-list request, then builds the empty adapter. The response handler stores the parsed reply
 * in the shared cardBean field and pushes its content into the adapter, and the item-click handler
 * reads the tapped position back out of cardBean to get the card id. Pull-to-refresh reloads the
 * list, and every request shows a loading indicator that its onFinished callback dismisses.
 */
package com.seltatix.activity.entrance;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.adapter.ClubCardEntranceRecycleAdapter;
import com.seltatix.bean.ClubCardEntanceBean;
import com.seltatix.bean.ClubEntranceMemberListBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ToastUtil;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ClubCardEntranceActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate
{
    @Bind(R.id.btn_left)
    ImageButton        btnLeft;
    @Bind(R.id.tv_title)
    TextView           tvTitle;
    @Bind(R.id.btn_right)
    ImageButton        btnRight;
    @Bind(R.id.img_bell_status)
    ImageView          imgBellStatus;
    @Bind(R.id.btn_right_txt)
    Button             btnRightTxt;
    @Bind(R.id.tv_right)
    TextView           tvRight;
    @Bind(R.id.tool_bar)
    Toolbar            toolBar;
    @Bind(R.id.rl_no_data)
    LinearLayout       rlNoData;
    @Bind(R.id.rv_subjects)
    ListView           rvSubjects;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout   layoutRefresh;
    /**
     * Last parsed member-list reply for a tapped card; replaced on every successful member
     * request.
     */
    private ClubEntranceMemberListBean memberListBean;
    private ClubCardEntranceRecycleAdapter recycleAdapter;
    /**
     * Last parsed card-list reply; a tapped row is looked up in the adapter, which keeps the list
     * it shows.
     */
    private ClubCardEntanceBean            cardBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_card_entrance);
        ButterKnife.bind(this);
        // The request goes out before initViews, so its response handler depends on recycleAdapter
        // and the list click handler having been set up by then.
        loadCardList();
        initViews();
    }

    private void initViews()
    {
        tvTitle.setText("会籍卡入场");
        layoutRefresh.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);
        // Starts with no rows; loadCardList fills it through updateList once a non-empty reply
        // arrives.
        recycleAdapter = new ClubCardEntranceRecycleAdapter(this, new ArrayList<ClubCardEntanceBean.ResultEntity.ContentEntity>());
        rvSubjects.setAdapter(recycleAdapter);
        rvSubjects.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Position i maps straight into the list the adapter shows; for example, tapping
                // the third row sends the id of its element 2.
                showCardSubject(((ClubCardEntanceBean.ResultEntity.ContentEntity) recycleAdapter.getItem(i)).getId());
            }
        });
    }

    /**
     * Fetches the card list for the current Constant.guid and Constant.token and shows it, or
     * shows the no-data view when the server returns zero cards.
     */
    private void loadCardList()
    {
        AndroidTools.showLoading(this);
        String url = Constant.baseUrl + "api/FitClass/GetClubCardFromCheckIn?Guid=" + Constant.guid + "&Token=" + Constant.token + "&UpdateTime=";
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                LogUtils.logDebug(result);
                // A reply that fails to parse leaves cardBean null and changes nothing on screen;
                // an error reply is only logged.
                cardBean = JacksonUtil.fromJson(result, ClubCardEntanceBean.class);
                if (cardBean != null)
                {
                    LogUtils.logDebug(cardBean.isIsError() + "");
                    if (!cardBean.isIsError())
                    {
                        // With zero cards the no-data view is switched on and the list emptied.
                        if (cardBean.getResult().getContent().size() == 0)
                        {
                            rlNoData.setVisibility(View.VISIBLE);
                            recycleAdapter.updateList(cardBean.getResult().getContent());

                        } else
                        {
                            rlNoData.setVisibility(View.GONE);
                            recycleAdapter.updateList(cardBean.getResult().getContent());
                        }
                    } else
                    {
                        LogUtils.logDebug(cardBean.isIsError() + "saddddd");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex)
            {
            }

            @Override
            public void onFinished()
            {
                // CommonCallback calls onFinished after success, error or cancellation, so the
                // loading indicator shown at the start is always dismissed here.
                AndroidTools.dismissLoading(ClubCardEntranceActivity.this);
            }
        });
    }

    /**
     * Fetches the members attached to one card id and, if the server reports no error, lists them
     * in a dialog.
     */
    private void showCardSubject(String cardId)
    {
        AndroidTools.showLoading(this);
        String url =
                Constant.baseUrl + "api/FitClass/GetClubCardSubject?Guid=" + Constant.guid + "&Token=" + Constant.token + "&CardId=" + cardId;
        RequestParams params = new RequestParams(url);
        // the request URL carries the token, so only the card id is logged
        LogUtils.logDebug("CardId=" + cardId);
        x.http().get(params, new Callback.CommonCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                LogUtils.logDebug(result);
                memberListBean = JacksonUtil.fromJson(result, ClubEntranceMemberListBean.class);
                if (memberListBean != null)
                {
                    if (!memberListBean.isIsError())
                    {
                        // Choosing a member in the dialog only shows that member's id in a toast
                        // for 1000 ms.
                        DialogUtil.showEntranceMemberDialog(ClubCardEntranceActivity.this, (ArrayList) memberListBean.getResult(),
                                new DialogUtil.DialogEntranceMemberClickListener()
                                {
                                    @Override
                                    public void onMemberSelected(String memberId)
                                    {
                                        ToastUtil.showToast(ClubCardEntranceActivity.this, memberId, 1000);
                                    }
                                });
                    } else
                    {
                        LogUtils.logDebug(memberListBean.isIsError() + "saddddd");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex)
            {
            }

            @Override
            public void onFinished()
            {
                AndroidTools.dismissLoading(ClubCardEntranceActivity.this);
            }
        });
    }

    /**
     * Only btn_left does anything: it closes the screen. A tap on the title is accepted and
     * ignored.
     */
    @OnClick({R.id.btn_left, R.id.tv_title})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_title:
                break;
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout)
    {
        // The timer runs 2000 ms with a 1000 ms tick; each tick issues a card-list request.
        // onFinish ends the refresh animation after about 2000 ms, regardless of when the replies
        // arrive.
        new CountDownTimer(2000, 1000)
        {
            @Override
            public void onTick(long l)
            {
                loadCardList();
            }

            @Override
            public void onFinish()
            {
                layoutRefresh.endRefreshing();
            }
        }.start();

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout)
    {
        // Returning false tells the refresh layout there is nothing more to load, so no load-more
        // state is ever entered.
        return false;
    }
}
