/*
 * Shows bottom popup wheel pickers that write the chosen label, plus a 1-based index as the tag,
 * into a given TextView. Both methods inflate the same layout, show it at the bottom of the
 * activity's decor view, load a fixed label list into a CycleWheelView with the same styling, and
 * wire the cancel and confirm buttons. Confirm closes the popup and copies the selection into the
 * TextView, while cancel only closes it. The wheel setup runs inside a try block whose exceptions
 * are printed rather than rethrown.
 */
package com.lannevan.hssyt.presenter.home;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.PresenterBase;
import com.lannevan.hssyt.utils.DialogUtils;
import com.lannevan.hssyt.widget.CycleWheelView;

import java.util.ArrayList;

public class MarketPopP extends PresenterBase {
    public MarketPopP(Activity activity) {
        setActivity(activity);
    }

    /**
     * Offers two labels. Confirming the first sets the tag to "1", and confirming the second sets
     * it to "2".
     */
    public void selctHot(TextView textView) {
        final View popupView = LayoutInflater.from(activity).inflate(R.layout.dialog_select_hot, null);
        final PopupWindow popupWindow = DialogUtils.showPopWindow(popupView);
        // The popup is shown before the wheel and buttons are configured. An exception in that
        // configuration is caught below, and the popup stays on screen.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        try {
            final CycleWheelView wheel = popupView.findViewById(R.id.wheel);
            ArrayList<String> labels = new ArrayList();
            labels.add("是");//0
            labels.add("否");//1
            wheel.setLabels(labels);
            wheel.setSelection(0);// 初始化时显示的数据
            wheel.setWheelSize(3);
            wheel.setCycleEnable(false);
            wheel.setAlphaGradual(0.5f);
            wheel.setDivider(Color.parseColor("#abcdef"), 1);
            wheel.setSolid(-1,-1);
            wheel.setLabelColor(Color.GRAY);
            wheel.setLabelSelectColor(Color.BLACK);
            popupView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    textView.setText(wheel.getSelectLabel());
                    // The tag is the wheel index plus one, as a string. Index 0 gives "1", so
                    // callers read the tag as a 1-based choice rather than the wheel position.
                    textView.setTag((wheel.getSelection() + 1) + "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the dialog_select_hot layout and the same wheel setup as selctHot, but with three
     * labels.
     */
    public void selctSpeed(TextView textView) {
        final View popupView = LayoutInflater.from(activity).inflate(R.layout.dialog_select_hot, null);
        final PopupWindow popupWindow = DialogUtils.showPopWindow(popupView);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        try {
            final CycleWheelView wheel = popupView.findViewById(R.id.wheel);
            ArrayList<String> labels = new ArrayList();
            labels.add("稳");//0
            labels.add("快");//1
            labels.add("慢");//2
            wheel.setLabels(labels);
            wheel.setSelection(0);// 初始化时显示的数据
            wheel.setWheelSize(3);
            wheel.setCycleEnable(false);
            wheel.setAlphaGradual(0.5f);
            wheel.setDivider(Color.parseColor("#abcdef"), 1);
            wheel.setSolid(-1,-1);
            wheel.setLabelColor(Color.GRAY);
            wheel.setLabelSelectColor(Color.BLACK);
            popupView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    textView.setText(wheel.getSelectLabel());
                    // With three labels the tag ranges from "1" to "3", where index 2 gives "3".
                    textView.setTag((wheel.getSelection() + 1) + "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
