package com.seltatix.view;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

    /**
     * Minutes are not zero-padded, so 9:05 shows as 9:5.
     */
    class GroupDialog$11 implements TimePickerDialog.OnTimeSetListener {
         GroupDialog owner;
        @Override
        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
            owner.showToast(hourOfDay + ":" + minute);
        }
    }
