/*
 * Date-picker screen: it reads a yyyy-MM-dd date from the "select" extra, opens a month calendar
 * on that date's month and year, and returns a tapped date to the caller with result code 1001 in
 * the "date" extra. onCreate first builds the CaldroidFragment and its arguments in initViews and
 * setupCalendar, then attaches the listener to that same fragment instance. markTaskDates walks
 * taskList and hands each parsed TASK_DATE to the fragment with the blue and white colour
 * resources.
 */
package com.seltatix.activity.group;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.utils.ScreenUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

@SuppressLint("SimpleDateFormat")
public class CalendarActivity extends BaseActivity implements View.OnClickListener
{
    @Bind(R.id.main)
    LinearLayout      main;
    @Bind(R.id.tool_bar)
    Toolbar           toolBar;
    @Bind(R.id.tv_title)
    TextView          tvTitle;
    @Bind(R.id.btn_left)
    ImageButton       imgLeft;
    @Bind(R.id.ll_calendar)
    LinearLayout      llCalendar;
    private String                       selectedDate;
    private CaldroidFragment             calendarFragment;
    /**
     * Shared pattern for reading the "select" extra, writing the returned date and parsing
     * TASK_DATE values, so all three must use yyyy-MM-dd.
     */
    private DateFormat                   dateFormat     = new SimpleDateFormat("yyyy-MM-dd");
    private DateFormat                   dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private ArrayList<HashMap<String, String>> taskList;
    /**
     * Parsed TASK_DATE values, rebuilt from scratch on each markTaskDates call.
     */
    private ArrayList<Date>              taskDates      = new ArrayList<>();
    /**
     * Cleared by the first onChangeMonth callback.
     */
    private boolean                      firstMonthShown = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender);
        ButterKnife.bind(this);
        initViews();
        setCalendarListener();
    }

    private void initViews()
    {
        if (toolBar != null)
        {
            // Pushes the toolbar contents down by the height that
            // ScreenUtils.getStatusBarHeight returns.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        calendarFragment = new CaldroidFragment();
        tvTitle.setText("选择日期");
        imgLeft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        setupCalendar();
    }

    private void setupCalendar()
    {

        Bundle args = new Bundle();
        Calendar.getInstance();
        // Precondition: the extra must be present and have the form year-month-day. Splitting on
        // "-" gives the year at index 0 and the month at index 1. A missing extra fails on split,
        // and a non-numeric part fails in Integer.valueOf.
        selectedDate = getIntent().getStringExtra("select");

        int month = Integer.valueOf(selectedDate.split("-")[1]);
        int year = Integer.valueOf(selectedDate.split("-")[0]);

        args.putInt("month", month);
        args.putInt("year", year);
        // A parse failure is only printed; the fragment still opens on the month and year taken
        // from the string.
        try {
            calendarFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.color.main_color), dateFormat.parse(selectedDate));
            calendarFragment.setTextColorForDate(R.color.white, dateFormat.parse(selectedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        args.putBoolean("enableSwipe", true);
        args.putBoolean("sixWeeksInCalendar", true);

        // The arguments must be set before the transaction below adds the fragment, because a
        // fragment's arguments cannot be replaced once it is attached.
        calendarFragment.setArguments(args);

        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.ll_calendar, calendarFragment);
        t.commit();
        markTaskDates();
    }

    private void setCalendarListener()
    {
        final CaldroidListener listener = new CaldroidListener()
        {
            // Formats the tapped date back to yyyy-MM-dd and returns it as the result. The Intent
            // is only a result carrier here: setResult does not start GroupPlayScheduleActivity.
            @Override
            public void onSelectDate(Date date, View view)
            {
                String selectedDate = dateFormat.format(date);
                Intent intent = new Intent(CalendarActivity.this, GroupPlayScheduleActivity.class);
                intent.putExtra("date", selectedDate);
                setResult(1001, intent);
                finish();
            }

            @Override
            public void onLongClickDate(Date date, View view)
            {

            }

            @Override
            public void onChangeMonth(int month, int year)
            {
                if (firstMonthShown)
                {
                    firstMonthShown = false;
                }
            }

            @Override
            public void onCaldroidViewCreated()
            {
            }
        };
        calendarFragment.setCaldroidListener(listener);
    }

    /**
     * Finishes on btn_left, the same as the listener that initViews sets on imgLeft.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    /**
     * Clearing taskDates first keeps repeated calls from piling up duplicate dates. An empty or
     * null taskList stops after the clear.
     */
    private void markTaskDates()
    {
        // Reset list
        taskDates.clear();
        if ((taskList == null) || taskList.size() == 0)
        {
            // Do nothing, just return
            return;
        }
        for (int i = 0; i < taskList.size(); i++)
        {
            // A missing or unparsable TASK_DATE is printed and skipped, so one bad entry does not
            // stop the rest from being marked.
            try
            {
                Date date = dateFormat.parse(taskList.get(i)
                        .get("TASK_DATE"));
                taskDates.add(date);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        if (calendarFragment != null && !taskDates.isEmpty())
        {
            for (int i = 0; i < taskDates.size(); i++)
            {
                calendarFragment
                        .setBackgroundDrawableForDate(getResources().getDrawable(R.color.blue),
                                taskDates.get(i));
                calendarFragment.setTextColorForDate(R.color.white,
                        taskDates.get(i));

            }
        }
    }
}
