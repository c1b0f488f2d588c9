/*
 * Static helpers that build and show the app's dialogs. Each helper inflates a layout into a
 * Dialog, fills it from its arguments or from Constant, and wires buttons to dismiss and then call
 * a caller-supplied callback interface. It then sizes the window relative to the display width and
 * shows it only when the activity is not finishing. Two BaseAdapter subclasses feed the list
 * dialogs, and a ButterKnife holder feeds the shop detail dialog. Loading and progress dialogs
 * live in two static fields, so a second show call is skipped while one is visible and the dismiss
 * methods act on whatever those fields hold.
 */
package com.seltatix.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.activity.entrance.ClubCardEntranceActivity;
import com.seltatix.activity.main.LoadUrlActivity;
import com.seltatix.bean.ClubEntranceMemberListBean;
import com.seltatix.bean.UpdateVersionBean;
import com.seltatix.mvp.bean.DialogShopDetailBean;
import com.seltatix.view.SingleLineZoomTextView;
import com.seltatix.view.SquareImageView;
import com.seltatix.view.WheelView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DialogUtil {
    /**
     * One shared loading dialog. It is replaced only when none is showing and closed by
     * dismissLoadingDialog. As a Dialog it keeps the Context it was built with.
     */
    private static Dialog loadingDialog;
    /**
     * Shared by both the plain and the cancellable progress dialogs, so only the most recently
     * created one is tracked and dismissProgressDialog closes that one.
     */
    private static Dialog progressDialog;

    /**
     * Used by showWheelDialog, which passes the text of the wheel item selected when confirm is
     * tapped.
     */
    public interface DialogClickListener {

        /**
         * 点击确定按钮回调方法
         *
         */
        public void onItemChosen(String chosen);
    }


    /**
     * showUpdateDialog passes the download URL as the single value, and showModifyDialog passes
     * the edited text. onCancel takes no arguments.
     */
    public interface DialogListener {

        /**
         * 点击确定按钮回调方法
         *
         */
        public void onConfirm(Object... value);

        /**
         * 点击取消按钮回调方法
         *
         */
        public void onCancel();
    }

    /**
     * Receives the position reported by AlertView for the tapped button. The cancellable progress
     * dialog also uses it, passing 0 when its cancel text is tapped.
     */
    public interface DialogItemClickListener {

        public void onItemSelected(int index);

    }

    /**
     * Used by IdentityTypeClickListener, which passes 0 to 3 depending on which identity option
     * view was clicked.
     */
    public interface DialogItemClickLister {

        public void onItemSelected(int index);

    }

    /**
     * Shows one checkable row per entry of names, while values holds the matching keys. names and
     * values are parallel lists, and a row is checked when the value at its position equals
     * selectedName.
     */
    public static class ShopClassNameAdater extends BaseAdapter {
        private Context context;
        private ArrayList<String> names;
        private ArrayList<String> values;
        /**
         * Compared against values, not names. It must be non-null because getView calls equals on
         * it for every row.
         */
        private String selectedName;

        public ShopClassNameAdater(Context context, ArrayList<String> names, ArrayList<String> values, String selectedName) {
            this.context = context;
            this.names = names;
            this.values = values;
            this.selectedName = selectedName;
        }

        @Override
        public int getCount() {
            // The count comes from names alone, so values must be at least as long or getView
            // fails on the last rows.
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.check_item, null);
                holder = new ViewHolder(convertView);
                holder.tvName = (TextView) convertView
                        .findViewById(R.id.tv_name);
                holder.cbChoose = (CheckBox) convertView
                        .findViewById(R.id.cb_choose);
                holder.layoutItem = (LinearLayout) convertView
                        .findViewById(R.id.layout_item);
                // Storing the holder in the tag lets a recycled convertView skip inflation and
                // lookups on the next getView call.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvName.setText(names.get(position));
            // Both branches set the state because a recycled row keeps the previous row's check.
            // Example: names ["A","B"], values ["1","2"], selectedName "2" checks row 1 and
            // unchecks row 0.
            if (selectedName.equals(values.get(position))) {
                holder.cbChoose.setChecked(true);
            } else {
                holder.cbChoose.setChecked(false);
            }

            return convertView;
        }

        /**
         * Fields are filled by the generated ViewBinder when ButterKnife.bind runs in the
         * constructor.
         */
        class ViewHolder {
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.layout_item)
            LinearLayout layoutItem;
            @Bind(R.id.cb_choose)
            CheckBox cbChoose;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }


    /**
     * Shows one row per club entrance member with name, avatar and unique id. The constructor is
     * private, so only DialogUtil itself creates it, in showEntranceMemberDialog.
     */
    public static class EntranceMemberAdater extends BaseAdapter {
        private Context context;
        private ArrayList<ClubEntranceMemberListBean.ResultEntity> entities;
        private String selected;

        private EntranceMemberAdater(Context context, ArrayList<ClubEntranceMemberListBean.ResultEntity> entities){
            this.entities = entities;
            this.context = context;
            this.selected = selected;
        }

        @Override
        public int getCount() {
            return entities.size();
        }

        @Override
        public Object getItem(int position) {
            return entities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Uses the same recycling pattern as the shop-class adapter: inflate and attach a holder
         * on a null convertView, otherwise read the holder back from the tag.
         */
        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_entrance_member, null);
                holder = new ViewHolder(convertView);
                holder.tvName = (TextView) convertView
                        .findViewById(R.id.tv_name);
                holder.tvNum = (TextView) convertView
                        .findViewById(R.id.tv_num);
                holder.cbChoose = (RadioButton) convertView
                        .findViewById(R.id.btn_choose);
                holder.imghead = (CircleImageView) convertView.findViewById(R.id.iv_club_avatar);
                holder.layoutItem = (RelativeLayout) convertView
                        .findViewById(R.id.layout_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The entity at this position supplies all three visible values. entities must not
            // change size while the list shows it, since getCount reads its size.
            ClubEntranceMemberListBean.ResultEntity entity = entities.get(position);
            holder.tvName.setText(entity.getName());
            // Glide loads the photo URL into this row's avatar view and is tied to the adapter's
            // context.
            Glide.with(context).load(entity.getPhoto())
                    .into(holder.imghead);
            // Shown with an "ID:" prefix, for example unique id 1024 displays as "ID:1024".
            holder.tvNum.setText("ID:" + entity.getUniqueId());

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.layout_item)
            RelativeLayout layoutItem;
            @Bind(R.id.iv_club_avatar)
            CircleImageView imghead;
            @Bind(R.id.btn_choose)
            RadioButton cbChoose;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }
    /**
     * Shows an update prompt only when Constant.updateVersionBean holds a result whose version
     * code is above the installed one; otherwise it returns without showing anything. A forced
     * update hides the close button, keeps the dialog open after confirm and makes it
     * non-cancellable, so the prompt cannot be left.
     */
    public static void showUpdateDialog(final Activity activity,
                                        final DialogListener listener) {
        // Nothing is shown until update info has been stored in Constant; a missing bean or result
        // simply returns.
        if (Constant.updateVersionBean == null||Constant.updateVersionBean.getResult()==null) {
            return;
        }

        final Dialog dialog = new Dialog(activity, R.style.dialog1);

        View view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_update_layout, null);

        final TextView tvVersion = (TextView) view
                .findViewById(R.id.tv_version_name);
        final TextView tvContent = (TextView) view.findViewById(R.id.tv_content);

        final TextView tvConfirm = (TextView) view
                .findViewById(R.id.tv_confirm_update);
        final ImageButton btnCancel = (ImageButton) view
                .findViewById(R.id.btn_cancel);

        dialog.setContentView(view);

        final UpdateVersionBean.ResultEntity result = Constant.updateVersionBean.getResult();
        if (result == null) {
            return;
        }

        // Example: installed version code 12 with result version 12 returns here; result version
        // 13 continues to build the prompt.
        if (result.getVersion() <= AndroidTools.getVersionCode(activity)) {
            return;
        }


        // The server-provided button text replaces the layout's label only when it is non-empty
        // after toStringSafe.
        if(!StringUtil.isEmptyOrNull(StringUtil.toStringSafe(result.getButtonText()))){
            tvConfirm.setText(StringUtil.toStringSafe(result.getButtonText()));
        }

        tvVersion.setText("最新版本："+result.getVersionName());

        // Replaces each two-character backslash-n sequence in the notes with a real newline so the
        // notes break into lines. getUpdateNotes must not return null here.
        String replaceContent = result.getUpdateNotes().replace("\\n", "\n");
        tvContent.setText(replaceContent);


        final String downloadUrl = result.getDownloadUrl();

        final boolean forced = result.isForcedUpdate();

        tvConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // In a forced update the dialog stays up, so confirm can be tapped repeatedly. The
                // listener receives the download URL in both cases.
                if(!forced){
                    dialog.dismiss();
                }
                listener.onConfirm(downloadUrl);
            }
        });

        // The close button exists only for optional updates; it dismisses before telling the
        // listener.
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });

        if (forced) {
            btnCancel.setVisibility(View.GONE);
        }

        // Width is 80% of the display width, for example 1080 px gives (int)(1080 * 0.8) = 864.
        int windowWidth = activity.getWindowManager().getDefaultDisplay()
                .getWidth();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (windowWidth * 0.8);
        dialogWindow.setAttributes(lp);
        // Passing false blocks both the back key and outside taps from closing a forced update.
        dialog.setCancelable(!forced);
        // Showing on a finishing activity would attach a window to an activity that is going away,
        // so the call is skipped then.
        if (!activity.isFinishing()){
            dialog.show();
        }
    }



    /**
     * Each of the four texts replaces the layout default only when non-empty, so null or "" keeps
     * the layout's text. Both buttons dismiss first and then call the listener if one was given;
     * with a null listener they just close.
     */
    public static void showConfirmDialog(final Activity activity, String title
            , String msgString, String confirmString, String cancelString, final CommonDialogListener listener) {


        // Uses dialog_confirm_style rather than dialog1, unlike most helpers here.
        final Dialog dialog = new Dialog(activity, R.style.dialog_confirm_style);

        View view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_confirm_layout, null);

        if(!TextUtils.isEmpty(title)){
        ((TextView)view.findViewById(R.id.lbl_title)).setText(title);
        }

        if(!TextUtils.isEmpty(msgString)){
            ((TextView)view.findViewById(R.id.lbl_msg)).setText(msgString);
        }

        if(!TextUtils.isEmpty(confirmString)){
            ((TextView)view.findViewById(R.id.lbl_confirm)).setText(confirmString);
        }

        if(!TextUtils.isEmpty(cancelString)){
            ((TextView)view.findViewById(R.id.lbl_cancel)).setText(cancelString);
        }

        // The click handlers are set before setContentView; they act on the dialog captured above,
        // which exists already.
        view.findViewById(R.id.lbl_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(listener!=null){
                    listener.onConfirm();
                }
            }
        });

        view.findViewById(R.id.lbl_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(listener!=null){
                    listener.onCancel();
                }
            }
        });


        dialog.setContentView(view);

        int windowWidth = activity.getWindowManager().getDefaultDisplay()
                .getWidth();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (windowWidth * 0.8);
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        if (!activity.isFinishing()){
            dialog.show();
        }
    }


    /**
     * Only the ll_my_subject entry is wired. Tapping it closes the dialog and starts
     * ClubCardEntranceActivity from the given activity.
     */
    public static void showComeInDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.dialog1);

        View view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_come_in, null);

        view.findViewById(R.id.ll_my_subject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.startActivity(new Intent(activity, ClubCardEntranceActivity.class));
            }
        });

        dialog.setContentView(view);

        int windowWidth = activity.getWindowManager().getDefaultDisplay()
                .getWidth();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (windowWidth * 0.8);
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        if (!activity.isFinishing()){
            dialog.show();
        }
    }

    /**
     * Prefills the edit box with modifyContent; OK passes the current text as the single onConfirm
     * value and Cancel calls onCancel. context must be an Activity, because the show check casts
     * it, and listener must be non-null.
     */
    public static void showModifyDialog(final Context context, final String titleName,
                                        final String modifyContent, final DialogListener listener) {


        final Dialog dialog = new Dialog(context, R.style.dialog1);

        View view = LayoutInflater.from(context).inflate(
                R.layout.account_common_pop_modify, null);

        TextView titleView = (TextView) view.findViewById(R.id.title);
        final EditText etContent = (EditText) view.findViewById(R.id.et_content);

        titleView.setText(titleName);
        etContent.setText(modifyContent);

        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onConfirm(etContent.getText().toString());
            }
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });

        dialog.setContentView(view);

        // Width comes from ScreenUtils here instead of the activity's display, since only a
        // Context is passed in.
        int windowWidth = ScreenUtils.getScreenWidth(context);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (windowWidth * 0.8);
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        if (!((Activity) context).isFinishing()){
            dialog.show();
        }
    }

    /**
     * A notice with a single confirm action that only dismisses; no callback is offered to the
     * caller.
     */
    public static void showOtherLoginDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.dialog1);

        View view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_other_login_layout, null);

        TextView tvConfirm = (TextView) view
                .findViewById(R.id.tv_confirm_update);

        dialog.setContentView(view);

        tvConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        int windowWidth = activity.getWindowManager().getDefaultDisplay()
                .getWidth();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (windowWidth * 0.8);
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        if (!activity.isFinishing()){
            dialog.show();
        }
    }

    /**
     * Shows a thumbnail with a title. Tapping the image opens LoadUrlActivity with extras
     * titleName and url without closing the dialog, and the close text dismisses it.
     */
    public static void showMessageDialog(final Activity activity, final String title
            , final String smallUrl,final String url,boolean canTouchOutsideCancel) {
        final Dialog dialog = new Dialog(activity, R.style.dialog1);

        View view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_message_layout, null);

        SquareImageView sivAvatar = (SquareImageView) view
                .findViewById(R.id.iv_large_avatar);

        TextView tvTitle = (TextView) view
                .findViewById(R.id.txt_title);

        TextView tvClose = (TextView) view
                .findViewById(R.id.txt_close);


        // An empty or null smallUrl sets the grey placeholder directly; otherwise Glide uses the
        // same image as placeholder and on error.
        if(!TextUtils.isEmpty(smallUrl)){
            Glide.with(activity).load(smallUrl).centerCrop()
                    .placeholder(R.mipmap.no_pic_grey).error(R.mipmap.no_pic_grey).into(sivAvatar);
        }else {
            sivAvatar.setImageResource(R.mipmap.no_pic_grey);
        }
        tvTitle.setText(title);

        tvClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(dialog!=null){
                    dialog.dismiss();
                }

            }
        });

        sivAvatar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, LoadUrlActivity.class);
                intent.putExtra("titleName", title);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        });

        dialog.setContentView(view);

        int windowWidth = ScreenUtils.getScreenWidth(activity);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (windowWidth * 0.8);
        dialogWindow.setAttributes(lp);
        // setCancelable governs both the back key and outside touches, so false here means only
        // the close text can dismiss.
        dialog.setCancelable(canTouchOutsideCancel);
        if (!activity.isFinishing()){
            dialog.show();
        }
    }

    /**
     * type picks one of three fixed contents, 0, 1 or 2; any other value keeps the layout's
     * default texts and leaves the button without a listener. url is used only for type 2, where
     * Glide loads it as the QR image.
     */
    public static void showPayServiceDialog(final Activity activity, final int type,String url) {
        // 0支付宝生活号 1微信公众号 2支付宝开店邀请
        final Dialog dialog = new Dialog(activity, R.style.dialog1);

        View view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_pay_servece_layout, null);

        TextView txtName = (TextView) view
                .findViewById(R.id.txt_name);

        TextView txtDescripe = (TextView) view
                .findViewById(R.id.txt_describle);

        TextView txtTip = (TextView) view
                .findViewById(R.id.txt_tip);


        SingleLineZoomTextView txtCode = (SingleLineZoomTextView) view
                .findViewById(R.id.txt_identfy_code);


        ImageView imgQrCode = (ImageView) view
                .findViewById(R.id.img_qcode);

        TextView tvConfirm = (TextView) view
                .findViewById(R.id.btn_ok);


        if (type == 0) {
            txtName.setText("支付宝生活号【示例品牌】");
            txtDescripe.setText("打开支付宝APP扫一扫以上二维码即可进入");
            txtTip.setVisibility(View.GONE);
            txtCode.setVisibility(View.GONE);
            imgQrCode.setImageDrawable(activity.getResources().
                    getDrawable(R.mipmap.qrcode_shenghuohao));

            tvConfirm.setBackgroundColor(activity.getResources().getColor(R.color.alipay_color));
            tvConfirm.setText("前往支付宝【示例品牌】");

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the external app through its URI scheme only when the checked package
                    // is installed, otherwise shows a toast. The dialog stays open either way.
                    if (CheckApkExistUtil.checkApkExist(activity, "com.eg.android.AlipayGphone")) {

                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");

                        Uri content_url = Uri.parse(
                                "alipays://platformapi/startapp?" + "appId=20000047" +
                                        "&publicId=YOUR_ALIPAY_PUBLIC_ID");

                        intent.setData(content_url);

                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, "请先安装支付宝!", Toast.LENGTH_LONG).show();
                    }

                }
            });

        } else if (type == 1) {
            txtName.setText("微信公众号【示例品牌】");
            txtDescripe.setText("打开微信扫一扫以上二维码即可进入");
            txtTip.setText("身份证验证码（请勿透露给他人）");
            // The code is identityCodePrefix, "#", then identityCodeSuffix from Constant. Tip and
            // code are hidden right after being set, so only the clipboard copy below exposes it.
            txtCode.setText(Constant.identityCodePrefix + "#" + Constant.identityCodeSuffix);
            txtTip.setVisibility(View.GONE);
            txtCode.setVisibility(View.GONE);
            tvConfirm.setText("我知道了");
            imgQrCode.setImageDrawable(activity.getResources().
                    getDrawable(R.mipmap.qrcode_weixinmp));

            // This button copies the same code to the clipboard and does not dismiss the dialog.
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(Constant.identityCodePrefix + "#" + Constant.identityCodeSuffix);
                }
            });
        }else if(type == 2){
            // A text size of 1 with empty text keeps the name view in the layout while leaving
            // nothing visible.
            txtName.setTextSize(1);
            txtName.setText("");
            txtDescripe.setText("请您邀请的商家使用支付宝APP扫描以上二维码");
            txtTip.setText("获邀商家点击【添加】按钮即可入驻开店！");
            txtCode.setText("您可在【开店助手-我是商家-邀请开店】中查看获邀商家名单");

            Glide.with(activity).load(url).error(R.mipmap.no_pic_grey).into(imgQrCode);

            tvConfirm.setBackgroundColor(activity.getResources().getColor(R.color.alipay_color));
            tvConfirm.setText("我知道了");
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }

        dialog.setContentView(view);

        int windowWidth = activity.getWindowManager().getDefaultDisplay()
                .getWidth();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 90% of the display width, and height is also derived from width: 1.05x for
        // types 0 and 1, 1.1x for type 2. For example, 1080 px gives 972 by 1134 for type 0. Other
        // types keep the default height.
        lp.width = (int) (windowWidth * 0.9);
        if (type == 0) {
            lp.height = (int) (windowWidth * 1.05);
        } else if (type == 1) {
            lp.height = (int) (windowWidth * 1.05);
        }else if (type == 2) {
            lp.height = (int) (windowWidth * 1.1);
        }
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        if (!activity.isFinishing()){
            dialog.show();
        }
    }

    /**
     * Holds every view of the shop detail layout. ButterKnife.bind in the constructor runs the
     * generated binder, so a missing id or wrong view type fails when the holder is created.
     */
    static class ShopViewHolder {
        @Bind(R.id.img_map)
        ImageView imgMap;
        @Bind(R.id.img_shop)
        CircleImageView imgShop;

        @Bind(R.id.txt_shop_name)
        SingleLineZoomTextView txtShopName;
        @Bind(R.id.txt_pool_cl_num)
        TextView txtPoolClNum;
        @Bind(R.id.txt_pool_cl_state)
        TextView txtPoolClState;
        @Bind(R.id.txt_foot_cl_num)
        TextView txtFootClNum;
        @Bind(R.id.txt_foot_cl_state)
        TextView txtFootClState;
        @Bind(R.id.txt_ph_num)
        TextView txtPhNum;
        @Bind(R.id.txt_ph_state)
        TextView txtPhState;
        @Bind(R.id.txt_tem_num)
        TextView txtTemNum;
        @Bind(R.id.txt_tem_state)
        TextView txtTemState;
        @Bind(R.id.txt_water_num)
        TextView txtWaterNum;
        @Bind(R.id.txt_water_state)
        TextView txtWaterState;
        @Bind(R.id.txt_people_num)
        TextView txtPeopleNum;
        @Bind(R.id.txt_people_state)
        TextView txtPeopleState;

        @Bind(R.id.txt_tip)
        SingleLineZoomTextView txtTip;

        @Bind(R.id.txt_status)
        TextView txtStatus;

        @Bind(R.id.txt_open_service)
        TextView txtOpenService;

        @Bind(R.id.txt_limit_num)
        TextView txt_limit_num;


        @Bind(R.id.ll)
        LinearLayout ll;


        ShopViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fills a full-screen shop detail dialog from state. Each reading gets a number text and a
     * state label, and a value of 0 counts as no data for every reading except the water change
     * percent. Warning labels are coloured #F6150D and 适宜 is coloured #20D0BD.
     */
    public static void showShopDetailDialog(final Activity activity, final DialogShopDetailBean.BaseInfoEntity state) {
        final Dialog dialog = new Dialog(activity, R.style.dialog1);

        View view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_shop_detail, null);

        ShopViewHolder shopViewHolder = new ShopViewHolder(view);

        // Setting any click listener makes ll clickable, so taps inside it are handled there and
        // do nothing.
        shopViewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Tapping the map image closes the dialog.
        shopViewHolder.imgMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        shopViewHolder.txtShopName.setText(state.getShopName());

        Glide.with(activity)
                .load(state.getShopLogo())
                .error(R.mipmap.icon_login).into(shopViewHolder.imgShop);

        // Either count at 0 shows "--" without a colour. Otherwise the thresholds are half and
        // three quarters of the limit, for example with limit 100: current 40 gives 空闲, current 80
        // gives 拥挤, current 60 gives 适宜.
        if (state.getLimitNum() == 0 || state.getCurrentNum() == 0) {
            shopViewHolder.txtPeopleState.setText("--");
        } else if (state.getCurrentNum() < state.getLimitNum() / 2) {
            shopViewHolder.txtPeopleState.setText("空闲");
            shopViewHolder.txtPeopleState.setTextColor(Color.parseColor("#20D0BD"));

        } else if (state.getCurrentNum() > state.getLimitNum() / 4 * 3) {
            shopViewHolder.txtPeopleState.setText("拥挤");
            shopViewHolder.txtPeopleState.setTextColor(Color.parseColor("#F6150D"));

        } else {
            shopViewHolder.txtPeopleState.setText("适宜");
            shopViewHolder.txtPeopleState.setTextColor(Color.parseColor("#20D0BD"));
        }

        // pH 0 means no data. Values from 6.5 to 8.8 inclusive are 适宜, for example 7.2, while 6.4
        // is 偏低 and 9.0 is 偏高.
        if (state.getPH() == 0) {
            shopViewHolder.txtPhState.setText("--");


        } else if (state.getPH() < 6.5) {
            shopViewHolder.txtPhState.setText("偏低");
            shopViewHolder.txtPhState.setTextColor(Color.parseColor("#F6150D"));

        } else if (state.getPH() > 8.8) {
            shopViewHolder.txtPhState.setText("偏高");
            shopViewHolder.txtPhState.setTextColor(Color.parseColor("#F6150D"));

        } else {
            shopViewHolder.txtPhState.setText("适宜");
            shopViewHolder.txtPhState.setTextColor(Color.parseColor("#20D0BD"));
        }

        // Temperature 0 means no data. 22 to 26 inclusive is 适宜, for example 21.5 is 偏低 and 26.5
        // is 偏高.
        if (state.getWaterTemperature() == 0) {
            shopViewHolder.txtTemState.setText("--");

        } else if (state.getWaterTemperature() < 22) {
            shopViewHolder.txtTemState.setText("偏低");
            shopViewHolder.txtTemState.setTextColor(Color.parseColor("#F6150D"));

        } else if (state.getWaterTemperature() > 26) {
            shopViewHolder.txtTemState.setText("偏高");
            shopViewHolder.txtTemState.setTextColor(Color.parseColor("#F6150D"));

        } else {
            shopViewHolder.txtTemState.setText("适宜");
            shopViewHolder.txtTemState.setTextColor(Color.parseColor("#20D0BD"));
        }

        // There is no zero check here, so 0 falls into 偏低. From 0.1 up to but not including 0.15
        // shows 正常, and 0.15 or more shows 适宜; for example 0.12 gives 正常.
        if (state.getWaterChangePercent() < 0.1) {
            shopViewHolder.txtWaterState.setText("偏低");
            shopViewHolder.txtWaterState.setTextColor(Color.parseColor("#F6150D"));

        } else if (state.getWaterChangePercent() >= 0.1 && state.getWaterChangePercent() < 0.15) {
            shopViewHolder.txtWaterState.setText("正常");
            shopViewHolder.txtWaterState.setTextColor(Color.parseColor("#F6150D"));

        } else {
            shopViewHolder.txtWaterState.setText("适宜");
            shopViewHolder.txtWaterState.setTextColor(Color.parseColor("#20D0BD"));
        }

        // Main pool remaining Cl 0 means no data. 0.6 to 1 inclusive is 适宜, for example 0.5 is 偏低.
        if (state.getMainPoolClRemain() == 0) {
            shopViewHolder.txtPoolClState.setText("--");

        } else if (state.getMainPoolClRemain() < 0.6) {
            shopViewHolder.txtPoolClState.setText("偏低");
            shopViewHolder.txtPoolClState.setTextColor(Color.parseColor("#F6150D"));

        } else if (state.getMainPoolClRemain() > 1) {
            shopViewHolder.txtPoolClState.setText("偏高");
            shopViewHolder.txtPoolClState.setTextColor(Color.parseColor("#F6150D"));

        } else {
            shopViewHolder.txtPoolClState.setText("适宜");
            shopViewHolder.txtPoolClState.setTextColor(Color.parseColor("#20D0BD"));

        }
        // Foot pool remaining Cl 0 means no data. 3 to 10 inclusive is 适宜, for example 12 is 偏高.
        if (state.getFootPoolClRemain() == 0) {
            shopViewHolder.txtFootClState.setText("--");

        } else if (state.getFootPoolClRemain() < 3) {
            shopViewHolder.txtFootClState.setText("偏低");
            shopViewHolder.txtFootClState.setTextColor(Color.parseColor("#F6150D"));

        } else if (state.getFootPoolClRemain() > 10) {
            shopViewHolder.txtFootClState.setText("偏高");
            shopViewHolder.txtFootClState.setTextColor(Color.parseColor("#F6150D"));

        } else {
            shopViewHolder.txtFootClState.setText("适宜");
            shopViewHolder.txtFootClState.setTextColor(Color.parseColor("#20D0BD"));

        }

        // Number texts use a single "-" for no data, while the state labels above use "--".
        shopViewHolder.txtFootClNum.setText(state.getFootPoolClRemain() == 0 ? "-" : state.getFootPoolClRemain() + "");
        shopViewHolder.txtPoolClNum.setText(state.getMainPoolClRemain() == 0 ? "-" : state.getMainPoolClRemain() + "");

        shopViewHolder.txtStatus.setText("公示编号：" + state.getShopId());
        shopViewHolder.txtStatus.setBackgroundColor(Color.parseColor("#D1DADE"));

        shopViewHolder.txtPeopleNum.setText(state.getCurrentNum() == 0 ? "-" : state.getCurrentNum() + "");
        shopViewHolder.txtPhNum.setText(state.getPH() == 0 ? "-" : state.getPH() + "");
        // The fraction is scaled to a percentage before formatting, so 0.12 is passed as 12.0 and
        // then "%" is appended.
        shopViewHolder.txtWaterNum.setText(StringUtil.formatDecimal(state.getWaterChangePercent() * 100) + "%");

        shopViewHolder.txtTemNum.setText(state.getWaterTemperature() == 0 ? "-" : StringUtil.formatDecimal(state.getWaterTemperature()) + "");
        shopViewHolder.txt_limit_num.setText(state.getLimitNum() == 0 ? "-" : state.getLimitNum() + "");

        // Acts only when getKoubeiShopId is non-empty. It opens the shop page in the external app
        // through its URI scheme when that package is installed, or shows a toast otherwise.
        shopViewHolder.txtOpenService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmptyOrNull(state.getKoubeiShopId())) {
                    if (CheckApkExistUtil.checkApkExist(activity, "com.eg.android.AlipayGphone")) {


                        // 在支付宝中打开口碑店铺页面
                        String uri = "alipays://platformapi/startapp?" +
                                "appId=20000238" +
                                "&target=merchant" +
                                "&shopId=" + state.getKoubeiShopId();
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(uri);
                        intent.setData(content_url);
                        activity.startActivity(intent);

                    } else {
                        Toast.makeText(activity, "请先安装支付宝!", Toast.LENGTH_LONG).show();
                    }
                    // The dialog closes 1100 ms after the tap, posted on the tapped view, whether
                    // or not the app could be opened.
                    v.postDelayed(new Runnable() {
                        public void run() {
                            dialog.dismiss();
                        }
                    }, 1100);
                }
            }
        });

        // An empty shop id greys the button and stops clicks. Activity.getDrawable(int) exists
        // only from API 21, so older devices keep the layout's background.
        if (StringUtil.isEmptyOrNull(state.getKoubeiShopId())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                shopViewHolder.txtOpenService.setBackground(activity.getDrawable(R.drawable.bg_all_gray));
            }
            shopViewHolder.txtOpenService.setText("尚未开通口碑");
            // Must come after setOnClickListener above, because setting a listener makes the view
            // clickable again.
            shopViewHolder.txtOpenService.setClickable(false);
            shopViewHolder.txtOpenService.setFocusable(false);

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                shopViewHolder.txtOpenService.setBackground(activity.getDrawable(R.drawable.bg_click_ripple_light_red));
            }
            shopViewHolder.txtOpenService.setClickable(true);
            shopViewHolder.txtOpenService.setFocusable(true);
            shopViewHolder.txtOpenService.setText("开通服务");
        }

        dialog.setContentView(view);

        int windowWidth = activity.getWindowManager().getDefaultDisplay()
                .getWidth();
        int windowHeight = activity.getWindowManager().getDefaultDisplay()
                .getHeight();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window takes the full display width and height.
        lp.width = (int) (windowWidth * 1);
        lp.height = (int) (windowHeight * 1);
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        if (!activity.isFinishing()){
            dialog.show();
        }
    }

    /**
     * Shows a bottom sheet with a WheelView. Confirm closes it and passes the selected item text
     * to listener, and cancel only closes. With null items the wheel is left unset, and offset and
     * selection are applied only when items are given.
     */
    public static void showWheelDialog(Activity activity, List<String> items,
                                       final DialogClickListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.dialog1);

        View view = LayoutInflater.from(activity).inflate(
                R.layout.layout_wheel_view, null);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        final WheelView wheelView = (WheelView) view
                .findViewById(R.id.wheel_view);
        if (items != null) {
            wheelView.setItems(items);
            wheelView.setOffset(1);
            wheelView.setSeletion(1);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The selection is read after dismiss, which only hides the dialog; the wheel view
                // still holds its state.
                String item = wheelView.getSeletedItem();
                listener.onItemChosen(item);
            }
        });

        dialog.setContentView(view);
        Window win = dialog.getWindow();
        // Bottom gravity, the BottomDialogStyle animation and full display width make the dialog
        // slide up as a sheet.
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.BottomDialogStyle);

        int windowWidth = activity.getWindowManager().getDefaultDisplay()
                .getWidth();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = windowWidth;
        win.setAttributes(lp);
        if (!activity.isFinishing()){
            dialog.show();
        }
    }

    /**
     * ShopClassClickListener calls this with the name and value found at the same position of its
     * two lists.
     */
    public interface DialogShopClassClickListener {
        public void onShopClassSelected(String name, String value);
    }

    /**
     * Receives the id of the tapped member entity.
     */
    public interface DialogEntranceMemberClickListener {
        public void onMemberSelected(String value);
    }

    /**
     * PhoneConfirmClickListener calls this with types[0] and the typed phone text.
     */
    public interface DialogAfterPhoneClickListener {
        public void onPhoneSelected(String type, String account);
    }

    /**
     * Lists entities with EntranceMemberAdater; tapping a row reports that entity's getId, not the
     * unique id shown in the row, and then closes. listener must be non-null.
     */
    public static void showEntranceMemberDialog(final Activity activity,
                                                final ArrayList<ClubEntranceMemberListBean.ResultEntity> entities,
                                                final DialogEntranceMemberClickListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.dialog1);

        View view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_entrance_member, null);

        ListView lvShopClassName = (ListView) view.findViewById(R.id.list_class_name);
        TextView tvTitle = (TextView) view.findViewById(R.id.txt);

        dialog.setContentView(view);

        lvShopClassName.setAdapter(new DialogUtil.EntranceMemberAdater(activity,
                entities));
        tvTitle.setText("请选择身份核验的主体");
        lvShopClassName.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                listener.onMemberSelected(entities.get(position).getId());
                dialog.dismiss();
            }
        });

        int windowWidth = activity.getWindowManager().getDefaultDisplay()
                .getWidth();

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (windowWidth * 0.8);
        // Height is derived from width: 60% of the display width, for example 1080 px gives 864 by
        // 648.
        lp.height = (int) (windowWidth * 0.6);
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        if (!activity.isFinishing()){
            dialog.show();
        }
    }


    /**
     * AlertView with a "取消" cancel button and one "确定" item. listener receives whatever position
     * AlertView reports for the tapped button and must be non-null.
     */
    public static void showAlertDialog(final Context context, String title, String message, final DialogItemClickListener listener) {
        String[] items = {"确定"};
        new AlertView(title, message, "取消", items,
                null, context, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                listener.onItemSelected(position);
            }
        }).setCancelable(true).show();
    }


    /**
     * Same as showAlertDialog but with no cancel button, so "确定" is the only choice.
     */
    public static void showAlertOkDialog(final Context context, String title, String message, final DialogItemClickListener listener) {
        String[] items = {"确定"};


        new AlertView(title, message, null, items,
                null, context, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                listener.onItemSelected(position);
            }
        }).setCancelable(true).show();
    }


    /**
     * The caller's items become the buttons, with no separate cancel button; the listener gets the
     * tapped position.
     */
    public static void showAlertDialogWithItems(final Context context, String title, String message, String[] items, final DialogItemClickListener listener) {
        new AlertView(title, message, null, items,
                null, context, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                listener.onItemSelected(position);
            }
        }).setCancelable(true).show();
    }

    /**
     * "继续扫描" is the item and "退出" the cancel button; the listener tells the two apart by position.
     */
    public static void showScanAlertDialog(final Context context, String title, String message, final DialogItemClickListener listener) {
        String[] items = {"继续扫描"};
        new AlertView(title, message, "退出", items,
                null, context, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                listener.onItemSelected(position);
            }
        }).setCancelable(true).show();
    }

    /**
     * AlertView with "确定" at index 0 and "取消" at index 1; the listener gets the index tapped.
     */
    public static void showDialog(Activity activity, String title, String message, DialogItemClickListener listener) {
        showAlertDialogWithItems(activity, title, message, new String[]{"确定", "取消"}, listener);
    }

    /**
     * Assigns the static field as well as returning it. Outside taps do not close it, but the back
     * key still can, since cancelable stays at its default.
     */
    private static Dialog createLoadingDialog(Context context) {
        loadingDialog = new Dialog(context, R.style.dialog1);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        return loadingDialog;
    }


    /**
     * Shows only when the network is available and no loading dialog is showing. With no network
     * nothing appears, and a later dismiss then does nothing.
     */
    public static void showLoadingDialog(Activity context) {
        if (NetUtils.isNetworkAvailable(context) && (loadingDialog == null
                || !loadingDialog.isShowing())) {
            loadingDialog = createLoadingDialog(context);
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when no loading dialog exists or it is already hidden.
     */
    public static void dismissLoadingDialog(Context context) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Skips creation while a progress dialog from either show method is visible. In that case the
     * message and listener of this call are ignored.
     */
    public static void showProgressDialog(final Context context, String message, final DialogItemClickListener listener) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = createProgressDialogWithCancel(context, message, listener);
            progressDialog.show();
        }
    }

    /**
     * Same guard as showProgressDialog, sharing its field; the dialog built here has no cancel
     * wiring.
     */
    public static void showSimpleProgressDialog(final Context context, String message) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = createProgressDialog(context, message);
            progressDialog.show();
        }
    }

    /**
     * 得到自定义的进度条
     */
    private static Dialog createProgressDialog(final Context context, String message) {

        // Writes the shared field directly, so the caller's assignment of the return value stores
        // the same object.
        progressDialog = new Dialog(context, R.style.dialog1);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(R.layout.fitallprogressbar);
        System.out.println("00000");
        // tipTextView must exist in fitallprogressbar, or setText on the result fails.
        TextView textView = (TextView) progressDialog.findViewById(R.id.tipTextView);
        textView.setText(message);
        return progressDialog;
    }

    /**
     * 得到带取消按钮的自定义进度条
     */
    private static Dialog createProgressDialogWithCancel(final Context context, String message, final DialogItemClickListener listener) {

        // Built like createProgressDialog, but the layout's cancel text is wired to report 0 and
        // close.
        progressDialog = new Dialog(context, R.style.dialog1);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(R.layout.fitallprogressbar);
        System.out.println("00000");
        TextView textView = (TextView) progressDialog.findViewById(R.id.tipTextView);
        TextView tvCancel = (TextView) progressDialog.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dismiss, so it still sees the progress dialog
                // showing.
                listener.onItemSelected(0);
                dismissProgressDialog(context);
            }
        });


        textView.setText(message);
        return progressDialog;
    }

    /**
     * Closes whichever progress dialog was created last, and does nothing if none is showing.
     */
    public static void dismissProgressDialog(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }



    /**
     * Used by showConfirmDialog, which calls it only when the caller passed a non-null listener.
     */
    public interface CommonDialogListener {

        /**
         * 点击确定按钮回调方法
         *
         */
        void onConfirm();

        /**
         * 点击取消按钮回调方法
         *
         */
        void onCancel();
    }
}
