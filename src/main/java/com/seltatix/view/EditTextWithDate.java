/*
 * An EditText with the launcher icon drawn on its right. A finger lifted inside the right edge
 * area clears the text and opens a DatePickerDialog, and the chosen date is written back as the
 * text. The view is disabled at creation, which blocks typing while onTouchEvent still receives
 * touches, so the text normally comes only from the dialog. setDatePickerEnabled turns the dialog
 * on or off and clears the text when turning it off.
 */
package com.seltatix.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.DatePicker;

import com.seltatix.R;

import java.util.Calendar;

public class EditTextWithDate extends AppCompatEditText {

    private Drawable drawable;
    private Context context;
    private int day;
    private int month;
    private int year;
    private Calendar calendar;
    //是否可以使用日历选择时间
    private boolean datePickerEnabled = true;

    public EditTextWithDate(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EditTextWithDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public EditTextWithDate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        //获取一个图片
        drawable = context.getResources().getDrawable(R.mipmap.ic_launcher);
        //设置图片边界，依次为左、上、右、下
        drawable.setBounds(-10, 0, 50, 50);

        //设置编辑框右侧有图片显示
        setCompoundDrawables(null, null, drawable, null);

        //获取日历
        calendar = Calendar.getInstance();

        //获取系统时间
        final Calendar c = Calendar.getInstance();

        //初始化当前年月日
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        // Disabling stops keyboard input and focus; touch handling below still runs.
        setEnabled(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            int eventX = (int) event.getRawX();
            int eventY = (int) event.getRawY();
            Log.e("EditTextWithDate", "eventX = " + eventX + "; eventY = " + eventY);
            Rect rect = new Rect();
            getGlobalVisibleRect(rect);
            // The hit area is the rightmost 81 px of the on-screen rect: a right edge at 1000
            // gives x from 919 to 1000.
            rect.left = rect.right - 81;
            if (rect.contains(eventX, eventY)) {//如果编辑框右侧按下的位置在图标的区域,就清空并弹出日期选择
                //如果日历选择可用的话
                if (datePickerEnabled) {
                    setText("");
                    //实例日历对话框
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                            year = selectedYear;
                            month = selectedMonth;
                            day = selectedDay;
                            // DatePicker months start at 0, so the stored month gets 1 added:
                            // choosing index 0 writes month 1.
                            setText(year + "年" + (month + 1) + "月" + day + "日");
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                    datePickerDialog.show();
                }
            }
        }
        // The event is always passed on to EditText, whether or not the dialog opened.
        return super.onTouchEvent(event);
    }

    /**
     * 获取日历选择是否可用
     * @return 可用true，不可用false
     */
    public boolean isDatePickerEnabled() {
        return datePickerEnabled;
    }

    /**
     * 设置日历选择是否可用
     * @param enabled true代表可用，否则不可用
     */
    public void setDatePickerEnabled(boolean enabled) {
        this.datePickerEnabled = enabled;
        // Turning the picker off clears the text; turning it on leaves the text as it is.
        if(!datePickerEnabled){
            setText("");
        }
    }
}
