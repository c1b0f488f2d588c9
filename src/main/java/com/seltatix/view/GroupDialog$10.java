package com.seltatix.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

    /**
     * month is 0-based here, so one is added before display.
     */
    class GroupDialog$10 implements DatePickerDialog.OnDateSetListener {
         GroupDialog owner;
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            owner.showToast(year + "-" + (month + 1) + "-" + dayOfMonth);
        }
    }
