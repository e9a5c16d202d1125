/*
 * Static helpers that chain platform picker dialogs and send each confirmed choice through one
 * result step. Each call builds a fresh Calendar holding the current time; it seeds the pickers
 * and then collects the chosen fields before StaticDataUtil formats them. In the date-time flow
 * the time dialog is created only after a date is confirmed, so the two dialogs run in strict
 * order.
 */
package com.lannevan.hssyt.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * 日期时间选择. Each picker opens on today, writes the chosen value into the TextView, then
 * passes the same text to TimeBack. Cancelling changes nothing.
 */
public class TimePickerUtil {

    /**
     * Called after the TextView, if any, has been set.
     */
    public interface TimeBack {
        void getSelectTime(String time);
    }

    /**
     * Date, then time of day: "yyyy-MM-dd HH:mm:ss" with seconds 00.
     */
    public static void getDateTimeData(final Context context, final String title, final TextView textView, final TimeBack timeBack) {
        // One Calendar is shared by both dialogs. The date listener writes year, month and day
        // into it, and the time listener adds hour and minute, so the final value combines both
        // choices.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dateDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Month is zero-based as DatePicker delivers it, e.g. May is 4, which matches
                // Calendar.set. The time of day stays at its current value.
                calendar.set(year, month, dayOfMonth);
                // The time dialog opens on the current hour and minute in 24-hour mode, because at
                // this point the Calendar still holds the present time of day.
                TimePickerDialog timeDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // Seconds are zeroed, but milliseconds keep their value from when the
                        // Calendar was created. The formatted text has no milliseconds, so it is
                        // unaffected.
                        calendar.set(Calendar.SECOND, 0);
                        setResult(StaticDataUtil.getTime(calendar.getTime()), textView, timeBack);
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                timeDialog.setTitle(title);
                timeDialog.show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dateDialog.setTitle(title);
        dateDialog.show();
    }

    /**
     * A day: "yyyy-MM-dd".
     */
    public static void getDateBetween(Context context, String title, final TextView textView, final TimeBack timeBack) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dateDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picked date replaces today's date but keeps the current time of day; only
                // the day part reaches the string.
                calendar.set(year, month, dayOfMonth);
                setResult(StaticDataUtil.getDate(calendar.getTime()), textView, timeBack);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dateDialog.setTitle(title);
        dateDialog.show();
    }

    /**
     * A month: "yyyy-MM"; the day picked is ignored.
     */
    public static void getMonthBetween(Context context, String title, final TextView textView, final TimeBack timeBack) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dateDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The day is fixed at 1, so only year and month carry the choice.
                calendar.set(year, month, 1);
                setResult(StaticDataUtil.getMonth(calendar.getTime()), textView, timeBack);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dateDialog.setTitle(title);
        dateDialog.show();
    }

    /**
     * Both targets are optional, and a null TextView or TimeBack is skipped. The TextView is set
     * before the callback runs, so the callback sees the new text.
     */
    private static void setResult(String time, TextView textView, TimeBack timeBack) {
        if (textView != null) {
            textView.setText(time);
        }
        if (timeBack != null) {
            timeBack.getSelectTime(time);
        }
    }
}
