/*
 * Feeds a RecyclerView with club card rows followed by one footer row that shows nothing, a
 * no-more message or an error message. Cards live in artList, and getItemCount adds one, so the
 * footer always takes the last position. getItemViewType and onBindViewHolder both detect it with
 * position + 1 == getItemCount(). Callers append pages through setArtList or replace everything
 * through replaceAllData, and set hasMore and error before the footer is next bound.
 */
package com.seltatix.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltatix.R;
import com.seltatix.mvp.bean.ClubCardEntrenceBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ClubCardEntranceRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds card rows only; the footer is never stored here, so list index i is adapter position i
     * for every non-footer row.
     */
    private List<ClubCardEntrenceBean.ContentEntity> artList = new ArrayList<>();
    private Context context;

    /**
     * Two distinct view type codes, returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int CONTENT_TYPE = 1002;
    private static final int FOOTER_TYPE = 1001;


    /**
     * Footer state read at bind time: hasMore chooses between the hidden and no-more states, and
     * error overrides both.
     */
    private boolean hasMore = true;
    /**
     * One-shot flag: onBindViewHolder clears it after showing the error once, so the next footer
     * bind falls back to hasMore.
     */
    private boolean error = false;


    public ClubCardEntranceRecycleAdapter(Context context) {
        this.context = context;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case FOOTER_TYPE:
                View view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.recycleview_footer, parent, false);
                FooterViewHolder holder1 = new FooterViewHolder(view);
                return holder1;
            // Any unknown view type also gets a content row.
            case CONTENT_TYPE:
            default:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_club_card, parent, false);
                ViewHolder holder = new ViewHolder(view1);
                return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Footer test. With 3 cards getItemCount is 4, so position 3 is the footer.
        if (position + 1 == getItemCount()) {
            // With no cards the footer's text views keep their inflated state and are not touched.
            if (artList.size() == 0) {
                return;
            }
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            if (error) {
                // Cleared before display, so the error shows for this bind only.
                error = false;
                footerViewHolder.noMoreTx.setVisibility(View.GONE);
                footerViewHolder.errorTx.setVisibility(View.VISIBLE);
                footerViewHolder.errorTx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                return;
            }
            // Runs only when no error is shown; both of its paths hide errorTx.
            if (hasMore) {
                footerViewHolder.noMoreTx.setVisibility(View.GONE);
                footerViewHolder.errorTx.setVisibility(View.GONE);
            } else {
                footerViewHolder.noMoreTx.setVisibility(View.VISIBLE);
                footerViewHolder.errorTx.setVisibility(View.GONE);
            }
            return;
        }

        // Safe cast because getItemViewType gave every non-last position CONTENT_TYPE. Only
        // txtCardName is filled from the data here.
        ViewHolder viewHolder = (ViewHolder) holder;
        ClubCardEntrenceBean.ContentEntity data = artList.get(position);
        viewHolder.txtCardName.setText(data.getCardName());

    }

    @Override
    public int getItemViewType(int position) {
        // This must match the footer test in onBindViewHolder, or the cast to FooterViewHolder or
        // ViewHolder there fails.
        if (position + 1 == getItemCount()) {
            return FOOTER_TYPE;
        }
        return CONTENT_TYPE;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so even an empty list yields a count of 1.
        return artList.size() + 1;
    }

    /**
     * Appends a page. lastPosition is the first new row's place, where the footer stood, so the
     * page is announced as inserted there and the footer moves below it.
     */
    public  void setArtList(List<ClubCardEntrenceBean.ContentEntity> artList) {
        int lastPosition = this.artList.size();
        this.artList.addAll(artList);
        // Example: with 5 cards and a page of 3, the insert starts at 5 with count 3, and the
        // footer shifts from position 5 to 8.
        notifyItemRangeInserted(lastPosition, artList.size());
    }

    public  void replaceAllData(List<ClubCardEntrenceBean.ContentEntity> artList) {
        this.artList.clear();
        this.artList.addAll(artList);
        // A full refresh, since the row count and every position may change.
        notifyDataSetChanged();
    }

    public String getLastItemId() {
        // Returns "0" for an empty list, otherwise the Id of the last card as the bean holds it.
        return artList.size() == 0 ? "0" : artList.get(artList.size()-1).getId();
    }

    public String getLastItemCreateTime() {
        // Returns "0" when empty and an empty string otherwise; no field of any row is read.
        return artList.size() == 0 ? "0" : "";
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_avatar)
        CircleImageView imgAvatar;
        @Bind(R.id.txt_subject_name)
        TextView txtSubjectName;
        @Bind(R.id.txt_card_name)
        TextView txtCardName;
        @Bind(R.id.txt_end_time)
        TextView txtEndTime;
        @Bind(R.id.txt_order_times)
        TextView txtOrderTimes;
        @Bind(R.id.txt_coin_num)
        TextView txtCoinNum;
        @Bind(R.id.txt_class_detail)
        TextView txtClassDetail;
        @Bind(R.id.img_status)
        ImageView imgStatus;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Footer holder whose two text views onBindViewHolder shows or hides according to error and
     * hasMore.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.nomore_tx)
        TextView noMoreTx;
        @Bind(R.id.error_tx)
        TextView errorTx;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
