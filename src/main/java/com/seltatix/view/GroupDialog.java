/*
 * Builds a configurable popup from one inflated layout and shows only the parts a caller has
 * switched on. The constructor captures the display and a shared static context. createDialog
 * inflates the layout, hides every optional view and creates the Dialog. Builder-style setters
 * then record flags or items, and show runs applyVisibility before displaying. The dialog, message
 * view, progress bars and timers live in static fields so the handler and nested listeners can
 * reach them, which means a newer createDialog replaces the references of an older one; reset
 * clears that state and is reached from button and list clicks, timer expiry and dismissal.
 */
package com.seltatix.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.seltatix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义弹出框，类似于alertdialog
 * Examples:
 * new GroupDialog(context).createDialog(style).show();
 */
public class GroupDialog {
    /**
     * dividerLine, posButton and negButton are package-visible because the static nested listeners
     * below read them through their owner field.
     */
    View dividerLine;
    private Display display;
    private ViewGroup leftPanel;
    private ViewGroup rightPanel;
    private ViewGroup bgLayout;
    private ViewGroup titleLayout;
    private ViewGroup listLayout;
    private ViewGroup functionLayout;
    private ViewGroup selectPanel;
    private ViewGroup mainLayout;
    private ScrollView scrollView;
    private TextView titleText;
    Button posButton;
    Button negButton;
    private TextView leftText;
    private TextView rightText;
    private Button cancelButton;
    private ImageView lineImage;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private ImageView titleIcon;
    private ImageView middleLine;
    /**
     * Stays null until the first addItems call; rows are turned into views only when show runs.
     */
    private List<ListItems> listItems;
    /**
     * Layout flags read by applyVisibility; bottomStyle also picks the list row backgrounds.
     */
    private boolean bottomStyle = false;
    private boolean hasExtraText = false;
    /**
     * Static, so it is shared by every instance until reset clears it.
     */
    private static boolean hasMsg = false;
    private boolean hasPosButton = false;
    private boolean hasNegButton = false;
    private boolean isSelectMode = false;
    private boolean hasListItems = false;
    private boolean hasCancelButton = false;
    private boolean hasTitleIcon = false;
    private boolean leftOptionChecked = false;
    private boolean rightOptionChecked = false;
    /**
     * Static because the handler writes countdown text into it and NegativeButtonListener toggles
     * it; reset sets it to null.
     */
    static TextView msgText;
    private static Dialog dialog;
    // 倒计时
    private static int remainingSeconds;
    /**
     * Appended after the remaining-seconds number each countdown tick.
     */
    private static String countdownSuffix;
    private static HorizontalProgressBarWithNumber horizontalProgressBar;
    private static RoundProgressBarWidthNumber roundProgressBar;
    /**
     * Chooses which bar message 1 advances; when false the round bar is advanced, whatever
     * useRoundProgress says.
     */
    static boolean useHorizontalProgress = false;
    private static boolean useRoundProgress = false;
    /**
     * Step counter for message 1, compared against remainingSeconds as its upper limit.
     */
    private static int progress = 0;
    private static Context context;
    /**
     * 倒计时和进度Handler.
     */
    static Handler handler = new Handler() {
        // A Handler built without a Looper argument binds to the looper of the thread that first
        // loads this class, and both loops below repost themselves until they dismiss.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Countdown: each message lowers remainingSeconds by one, shows it with
                // countdownSuffix and reposts after 1000 ms. Starting from 3 the text reads 2, 1,
                // 0 on three ticks; the fourth tick finds 0 and dismisses, which fires the dismiss
                // listener that calls reset.
                case 0:
                    if (remainingSeconds > 0) {
                        remainingSeconds--;
                        msgText.setText(remainingSeconds + countdownSuffix);
                        handler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        // Drops any other queued countdown tick so none runs after the dialog is
                        // gone.
                        handler.removeMessages(0);
                        dialog.dismiss();
                    }
                    break;
                // Progress: advances the chosen bar one step every 100 ms until progress reaches
                // remainingSeconds. From progress 0 with remainingSeconds 50 that is 50 steps,
                // about five seconds, and the next message dismisses.
                case 1:
                    if (progress < remainingSeconds) {
                        if (useHorizontalProgress) {
                            horizontalProgressBar.setProgress(++progress);
                        } else {
                            roundProgressBar.setProgress(++progress);
                        }
                        handler.sendEmptyMessageDelayed(1, 100);
                    } else {
                        handler.removeMessages(1);
                        dialog.dismiss();
                    }
                    break;
            }
            super.handleMessage(msg);
        }

    };

    /**
     * The display is used only for width and height sizing. Context goes into the static field
     * read by createDialog, buildListItemViews and showToast; because reset clears it, a fresh
     * instance is needed before each createDialog.
     */
    public GroupDialog(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        GroupDialog.context = context;
    }

    /**
     * 浮现样式
     *
     * @param layoutId 对话框样式
     * @return 本类对象
     */
    public GroupDialog createDialog(int layoutId) {
        // Assigns the static msgText, progress bars and dialog, replacing those of any earlier
        // instance.
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        // 大布局
        bgLayout = (ViewGroup) view.findViewById(R.id.view_alertdialog_layout_bg);
        // 标题
        titleText = (TextView) view.findViewById(R.id.view_alertdialog_textview_title);
        // Every optional view starts GONE, so applyVisibility only has to turn on what the flags
        // request.
        titleText.setVisibility(View.GONE);
        // 内容
        msgText = (TextView) view.findViewById(R.id.view_alertdialog_textview_msg);
        msgText.setVisibility(View.GONE);
        // negative button
        negButton = (Button) view.findViewById(R.id.view_alertdialog_button_neg);
        negButton.setVisibility(View.GONE);
        // positive button
        posButton = (Button) view.findViewById(R.id.view_alertdialog_button_pos);
        posButton.setVisibility(View.GONE);
        lineImage = (ImageView) view.findViewById(R.id.view_alertdialog_imageview_line);
        lineImage.setVisibility(View.GONE);
        // selector panel
        selectPanel = (ViewGroup) view.findViewById(R.id.view_alertdialog_layout_select_panel);
        selectPanel.setVisibility(View.GONE);
        // left button
        leftPanel = (ViewGroup) view.findViewById(R.id.view_alertdialog_layout_left_panel);
        leftPanel.setVisibility(View.GONE);
        // right button
        rightPanel = (ViewGroup) view.findViewById(R.id.view_alertdialog_layout_right_panel);
        rightPanel.setVisibility(View.GONE);
        rightIcon = (ImageView) view.findViewById(R.id.view_alertdialog_imageview_right_icon);
        rightIcon.setVisibility(View.GONE);
        leftIcon = (ImageView) view.findViewById(R.id.view_alertdialog_imageview_left_icon);
        leftIcon.setVisibility(View.GONE);
        titleIcon = (ImageView) view.findViewById(R.id.view_alertdialog_imageview_titleicon);
        titleIcon.setVisibility(View.GONE);
        leftText = (TextView) view.findViewById(R.id.view_alertdialog_textview_left_text);
        leftText.setVisibility(View.GONE);
        rightText = (TextView) view.findViewById(R.id.view_alertdialog_textview_right_text);
        rightText.setVisibility(View.GONE);
        functionLayout = (ViewGroup) view.findViewById(R.id.view_alertdialog_layout_function);
        titleLayout = (ViewGroup) view.findViewById(R.id.view_alertdialog_layout_title);
        titleLayout.setVisibility(View.GONE);
        cancelButton = (Button) view.findViewById(R.id.view_alertdialog_button_cancle);
        cancelButton.setVisibility(View.GONE);
        listLayout = (ViewGroup) view.findViewById(R.id.view_alertdialog_layout_list);
        listLayout.setVisibility(View.GONE);
        scrollView = (ScrollView) view.findViewById(R.id.view_alertdialog_scrollview_id);
        // 主体界面
        mainLayout = (ViewGroup) view.findViewById(R.id.view_alertdialog_layout_mainview);
        // 横向ProgrossBar
        horizontalProgressBar = (HorizontalProgressBarWithNumber) view
                .findViewById(R.id.view_alertdialog_HorizontalProgressBarWithNumber);
        horizontalProgressBar.setVisibility(View.GONE);
        // 圆角ProgrossBar
        roundProgressBar = (RoundProgressBarWidthNumber) view
                .findViewById(R.id.view_alertdialog_RoundProgressBarWidthNumber);
        roundProgressBar.setVisibility(View.GONE);
        // Middle line
        mainLayout = (ViewGroup) view.findViewById(R.id.view_alertdialog_layout_mainview);
        middleLine = (ImageView) view.findViewById(R.id.view_alertdialog_imageview_middle_line);
        middleLine.setVisibility(View.GONE);
        dividerLine = view.findViewById(R.id.view_alertdialog_view_line1);
        dividerLine.setVisibility(View.GONE);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, layoutId);
        // layoutId is used as the dialog theme, not as a layout resource.
        dialog.setContentView(view);
        // Only the ActionListDialogStyle theme is anchored to the bottom-left corner with zero
        // offsets; other themes keep the window's default placement.
        if (layoutId == R.style.ActionListDialogStyle) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            // 获得window窗口的属性
            WindowManager.LayoutParams lp = window.getAttributes();
            // 设置窗口显示在左下角
            lp.x = 0; // 偏离左边的坐标
            lp.y = 0; // 偏离底边的坐标
            window.setAttributes(lp);
        }
        // Default width is 85% of the display width, e.g. (int)(1080 * 0.85) = 918 px;
        // setWidthPercent can override it afterwards.
        mainLayout.setLayoutParams(new LinearLayout.LayoutParams((int) (display.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * 修改AlerDialog宽度
     * <p>
     * 0.1~1
     *
     * @param width 宽度百分比
     */
    public GroupDialog setWidthPercent(double width) {
        // Must follow createDialog, which assigns mainLayout. A fraction of 0.5 on a 1080 px
        // display gives 540 px, and the int cast truncates any remainder.
        mainLayout.setLayoutParams(new LinearLayout.LayoutParams((int) (display.getWidth() * width), LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * 触摸以外区域关闭弹出框
     *
     * @param isCancelable 是否可关闭
     */
    public GroupDialog setCancelable(boolean isCancelable) {
        // Covers only touches outside the window; the back key is governed by
        // Dialog.setCancelable, which is not called here.
        dialog.setCanceledOnTouchOutside(isCancelable);
        return this;
    }

    /**
     * 添加列表项
     *
     * @param strItems 列表项 文字数组
     * @param color    字体颜色
     * @param listener 点击事件
     * @return 本类对象
     */
    public GroupDialog addItems(String[] strItems, ListItemsColor color, OnListItemsClickListener listener) {
        // Repeated calls accumulate rows in order, each keeping the color and listener it was
        // added with; hasListItems later hides the button row and shows the list instead.
        hasListItems = true;
        if (listItems == null) {
            listItems = new ArrayList<>();
        }
        for (int i = 0; i < strItems.length; i++) {
            listItems.add(new ListItems(strItems[i], color, listener));
        }
        return this;
    }

    /**
     * 设置取消按钮
     *
     * @param text     按钮文字
     * @param listener 点击事件
     * @return 本类对象
     */
    public GroupDialog setCancelButton(String text, final View.OnClickListener listener) {
        // An empty text falls back to the label 取消. The wrapper runs the caller's listener before
        // reset, so the listener still sees the dialog open.
        hasCancelButton = true;
        if ("".equals(text)) {
            cancelButton.setText("取消");
        } else {
            cancelButton.setText(text);
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                reset();
            }
        });
        return this;
    }

    /**
     * 为弹出框添加列表项
     */
    private void buildListItemViews() {
        // Nothing is built for a null or empty list.
        if (listItems == null || listItems.size() <= 0) {
            return;
        }
        int index;
        final int itemsSize = listItems.size();
        // Past seven items the scroll area is capped at half the display height, e.g. 960 px on a
        // 1920 px tall screen, so long lists scroll instead of growing the dialog.
        if (itemsSize > 7) {
            LinearLayout.LayoutParams listViewLayout = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            listViewLayout.height = display.getHeight() / 2;
            scrollView.setLayoutParams(listViewLayout);
        }
        // index runs from 1, and that 1-based value is what the click listener receives, so the
        // first row reports position 1.
        for (index = 1; index <= itemsSize; index++) {
            ListItems listItem = listItems.get(index - 1);
            final String strItem = listItem.text;
            final ListItemsColor color = listItem.color;
            final int indexPosition = index;
            final OnListItemsClickListener listener = listItem.listener;
            TextView textView = new TextView(context);
            textView.setText(strItem);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            // Backgrounds depend on position so the rows join into one block. Three rows with
            // bottomStyle off get top, middle, bottom; with bottomStyle on they get middle,
            // middle, bottom; a single row gets the single or bottom style.
            if (itemsSize == 1) {
                if (bottomStyle) {
                    textView.setBackgroundResource(R.drawable.selector_bottom_btn);
                } else {
                    textView.setBackgroundResource(R.drawable.selector_single_btn);
                }
            } else {
                if (bottomStyle) {
                    if ((index >= 1) && (index < itemsSize)) {
                        textView.setBackgroundResource(R.drawable.selector_middle_btn);
                    } else {// 收到最后一个项目时
                        textView.setBackgroundResource(R.drawable.selector_bottom_btn);
                    }
                } else {
                    if (index == 1) {// add style for the first item
                        textView.setBackgroundResource(R.drawable.selector_top_btn);
                    } else if (index < itemsSize) {// add style for the middle
                        // items
                        textView.setBackgroundResource(R.drawable.selector_middle_btn);
                    } else {// add style for the last item
                        textView.setBackgroundResource(R.drawable.selector_bottom_btn);
                    }
                }
            }
            // set color for items text
            if (color == null) {
                // A null color falls back to Blue; both colors are hex strings that
                // Color.parseColor reads.
                textView.setTextColor(Color.parseColor(ListItemsColor.Blue.getName()));
            } else {
                textView.setTextColor(Color.parseColor(color.getName()));
            }
            // 高度
            float scale = context.getResources().getDisplayMetrics().density;
            /* 将DIP转换为像素 */
            int heightPixels = (int) (45 * scale + 0.5f);
            // 45 dp is converted to pixels with rounding: density 2.0 gives (int)(90 + 0.5) = 90
            // px, density 1.5 gives (int)(67.5 + 0.5) = 68 px.
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPixels));
            // set listener
            textView.setOnClickListener(new View.OnClickListener() {
                // Uses the per-row final copy indexPosition, since the loop variable keeps
                // changing after the listener is created.
                @Override
                public void onClick(View v) {
                    listener.onItemClick(indexPosition);
                    reset();
                }
            });
            listLayout.addView(textView);
        }
    }

    /**
     * 设置弹出框的所有布局，事件
     */
    private void applyVisibility() {
        // 没有其他内容时显示默认标题
        if (!bottomStyle && (!hasMsg) && (!isSelectMode) && (!hasListItems) && (!hasTitleIcon)) {
            // When nothing else would fill the dialog and bottomStyle is off, the title text is
            // set to 提示 and shown.
            titleText.setText("提示");
            titleText.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.VISIBLE);
        }
        if (bottomStyle) {
            titleText.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.VISIBLE);
        }
        // 是否包括主题图标
        if (hasTitleIcon) {
            titleIcon.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.VISIBLE);
        }
        if (hasMsg) {
            msgText.setVisibility(View.VISIBLE);
        }
        // 包括确认一个按钮
        if (!hasPosButton && !hasNegButton && !isSelectMode && (!hasListItems)) {
            // With no buttons, select panel or list requested, a single 确定 button is supplied
            // whose click only calls reset, which dismisses the dialog.
            posButton.setText("确定");
            posButton.setVisibility(View.VISIBLE);
            functionLayout.setVisibility(View.VISIBLE);
            posButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
            posButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reset();
                }
            });
        }
        // 包括两个按钮
        if (hasPosButton && hasNegButton && (!hasListItems)) {
            // Two buttons sit side by side with left and right selectors and both separator images
            // shown.
            posButton.setVisibility(View.VISIBLE);
            posButton.setBackgroundResource(R.drawable.alertdialog_right_selector);
            negButton.setVisibility(View.VISIBLE);
            negButton.setBackgroundResource(R.drawable.alertdialog_left_selector);
            lineImage.setVisibility(View.VISIBLE);
            middleLine.setVisibility(View.VISIBLE);
        }
        // 包括只有一个确认和一个ProgrossBar
        if (hasPosButton && (!hasNegButton) && (!isSelectMode) && (!hasListItems)) {
            // The divider here needs hasMsg and both progress flags; the progress blocks further
            // down run later and can turn it on with hasMsg and only one flag.
            posButton.setVisibility(View.VISIBLE);
            functionLayout.setVisibility(View.VISIBLE);
            posButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
            middleLine.setVisibility(View.GONE);
            lineImage.setVisibility(View.VISIBLE);
            if (hasMsg && useRoundProgress && useHorizontalProgress) {
                dividerLine.setVisibility(View.VISIBLE);
            } else {
                dividerLine.setVisibility(View.GONE);
            }
        }
        // 只有一个取消或详情和一个ProgressBar
        if ((!hasPosButton) && hasNegButton && (!isSelectMode) && (!hasListItems)) {
            negButton.setVisibility(View.VISIBLE);
            functionLayout.setVisibility(View.VISIBLE);
            negButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
            middleLine.setVisibility(View.GONE);
            lineImage.setVisibility(View.VISIBLE);
            if (hasMsg && useRoundProgress && useHorizontalProgress) {
                dividerLine.setVisibility(View.VISIBLE);
            } else {
                dividerLine.setVisibility(View.GONE);
            }
        }
        // 是否包括选择按钮
        if (isSelectMode) {
            // This block and the list block run after the button blocks, so select mode or a list
            // hides any buttons switched on above.
            posButton.setVisibility(View.GONE);
            negButton.setVisibility(View.GONE);
            functionLayout.setVisibility(View.GONE);
            selectPanel.setVisibility(View.VISIBLE);
            leftPanel.setVisibility(View.VISIBLE);
            rightPanel.setVisibility(View.VISIBLE);
        }
        // 是否包括列表项
        if (hasListItems) {
            posButton.setVisibility(View.GONE);
            negButton.setVisibility(View.GONE);
            functionLayout.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
            // Rows are built at show time from listItems.
            buildListItemViews();
        }
        if (hasExtraText) {
            msgText.setVisibility(View.VISIBLE);
        }
        // 取消按钮
        if (hasCancelButton) {
            cancelButton.setVisibility(View.VISIBLE);
        }
        // Either bar is made visible here, and a message above it brings the divider back even if
        // a button block hid it.
        if (useHorizontalProgress) {
            if (hasMsg) {
                dividerLine.setVisibility(View.VISIBLE);
            }
            horizontalProgressBar.setVisibility(View.VISIBLE);
        }
        if (useRoundProgress) {
            if (hasMsg) {
                dividerLine.setVisibility(View.VISIBLE);
            }
            roundProgressBar.setVisibility(View.VISIBLE);
        }
        // Dismissal of the current dialog, including by timers or back press, resets the static
        // state.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check keeps a listener left on a replaced dialog from resetting the
                // newer one. When reset itself dismissed the dialog and the callback arrives after
                // the field was cleared, the check fails and reset is not repeated.
                if (dialog == GroupDialog.dialog) {
                    reset();
                }
            }
        });
    }

    // 短提示
    void showToast(String content) {
        // Uses the static context, so it works only until reset clears it; the date and time
        // listeners call it through their owner.
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Requires createDialog first, because applyVisibility and the show call use the views and
     * dialog assigned there.
     */
    public void show() {
        applyVisibility();
        dialog.show();
    }

    /**
     * Clears shared static state: stops both handler loops, dismisses the current dialog if any,
     * and nulls the references so the views and context are no longer held. Because of the null
     * check, repeated calls only clear the fields again; instance flags are left as they were.
     */
    public static void reset() {
        hasMsg = false;
        context = null;
        useHorizontalProgress = false;
        useRoundProgress = false;
        // Removing both message kinds before the fields are nulled keeps any pending tick from
        // reaching msgText or the progress bars afterwards.
        handler.removeMessages(0);
        handler.removeMessages(1);
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        msgText = null;
        horizontalProgressBar = null;
        roundProgressBar = null;
    }

    /**
     * Callback used by the countdown listeners below; onConfirmed fires on a confirm click or,
     * through CountdownDismissListener, on dismissal.
     */
    public interface OnTimeAlertViewClickListener {
        void onConfirmed();
    }

    /**
     * position is 1-based, as passed by buildListItemViews.
     */
    public interface OnListItemsClickListener {
        void onItemClick(int position);
    }

    public interface DialogItemClickListener {
    }

    /**
     * 列表项类
     */
    private class ListItems {
        /**
         * One row as given to addItems; color may be null and then renders as Blue.
         */
        String text;
        ListItemsColor color;
        OnListItemsClickListener listener;

        public ListItems(String text, ListItemsColor color, OnListItemsClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }
    }

    /**
     * 颜色枚举类
     */
    public enum ListItemsColor {
        /**
         * Each constant carries a hex color string that Color.parseColor reads.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private String name;

        private ListItemsColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Changes the constant itself, so the new color applies to every dialog that uses that
         * constant afterwards.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The creator sets listener and owner. After delegating, it resets only when the button reads
     * 取消, so other positive actions leave the dialog open.
     */
    static class PositiveButtonListener implements View.OnClickListener {
         View.OnClickListener listener;
         GroupDialog owner;

        @Override
        public void onClick(View v) {
            listener.onClick(v);
            if (owner.posButton.getText().equals("取消")) {
                GroupDialog.reset();
            }
        }
    }

    /**
     * Delegates, then treats the label as state: 详情 switches to 收起 and, in horizontal-progress
     * mode, reveals the message and divider; 收起 switches back and hides them; any other label ends
     * in reset. A 取消 label reaches reset at both checks, and the second call only clears the
     * fields again.
     */
    static class NegativeButtonListener implements View.OnClickListener {
         android.view.View.OnClickListener listener;
         GroupDialog owner;

        @Override
        public void onClick(View v) {
            listener.onClick(v);
            if (owner.negButton.getText().equals("取消")) {
                GroupDialog.reset();
            }
            // 如果按钮文字为详情
            if (owner.negButton.getText().equals("详情")) {
                owner.negButton.setText("收起");
                if (GroupDialog.useHorizontalProgress) {
                    GroupDialog.msgText.setVisibility(View.VISIBLE);
                    owner.dividerLine.setVisibility(View.VISIBLE);
                }
            } else if (owner.negButton.getText().equals("收起")) {
                owner.negButton.setText("详情");
                GroupDialog.msgText.setVisibility(View.GONE);
                owner.dividerLine.setVisibility(View.GONE);
            } else {
                GroupDialog.reset();
            }
        }
    }

    /**
     * Runs the optional onConfirmed callback, then reset, which stops the countdown and dismisses
     * the dialog.
     */
    static class CountdownConfirmListener implements View.OnClickListener {
         GroupDialog.OnTimeAlertViewClickListener listener;

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onConfirmed();
            }
            GroupDialog.reset();
        }
    }

    /**
     * Whatever dismisses the dialog it is attached to, this reports onConfirmed, so a countdown
     * that runs out also counts as confirmed. Only countdown messages are stopped, not progress
     * ones. Dialog keeps one dismiss listener and applyVisibility installs its own during show, so
     * whichever is set last is the one that runs.
     */
    static class CountdownDismissListener implements DialogInterface.OnDismissListener {
         GroupDialog.OnTimeAlertViewClickListener listener;

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Stops the countdown; a null listener is skipped.
            GroupDialog.handler.removeMessages(0);
            if (listener != null) listener.onConfirmed();
        }
    }

    static class DateToastListener implements DatePickerDialog.OnDateSetListener {
         GroupDialog owner;
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            // DatePicker months are zero-based, hence the +1; parts are not zero-padded, so month
            // 0 and day 7 end the text as -1-7.
            owner.showToast(year + "-" + (month + 1) + "-" + dayOfMonth);
        }
    }

    static class TimeToastListener implements TimePickerDialog.OnTimeSetListener {
         GroupDialog owner;
        @Override
        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
            // Parts are not zero-padded: 9 hours and 5 minutes show as 9:5.
            owner.showToast(hourOfDay + ":" + minute);
        }
    }

}
