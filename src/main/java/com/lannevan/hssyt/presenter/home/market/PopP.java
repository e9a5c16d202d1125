/*
 * Shows a bottom popup with a wheel picker of four price-trend labels and writes the confirmed
 * choice back to a TextView and to the view's Face. selectPrice inflates the layout, shows the
 * popup over the activity's decor view, then configures the wheel and the cancel and confirm
 * buttons. The confirm handler sets the label as the text, a 1-based index as the tag, and calls
 * face.setType with a code from 1 to 4.
 */
package com.lannevan.hssyt.presenter.home.market;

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
import java.util.List;

public class PopP extends PresenterBase {

    public Face face;

    public PopP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * The popup is displayed before the wheel is set up, so an exception thrown while configuring
     * it is printed by the catch and not rethrown.
     */
    public void selectPrice(final TextView textView) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_price, null);
        final PopupWindow popupWindow = DialogUtils.showPopWindow(view);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        try {
            final CycleWheelView wheel = view.findViewById(R.id.wheel);
            // The label order fixes both the tag and the setType code: the first label maps to 1
            // and the fourth to 4.
            final List<String> sexes = new ArrayList<>();
            sexes.add("上涨");
            sexes.add("下跌");
            sexes.add("持平");
            sexes.add("全部");
            wheel.setLabels(sexes);
            wheel.setWheelSize(3); //显示的item个数
            wheel.setCycleEnable(false);
            wheel.setAlphaGradual(0.5f);
            wheel.setDivider(Color.parseColor("#abcdef"), 1);
            wheel.setSolid(Color.WHITE, Color.WHITE);
            wheel.setLabelColor(Color.GRAY);
            wheel.setLabelSelectColor(Color.BLACK);
            wheel.setOnWheelItemSelectedListener(new CycleWheelView.WheelItemSelectedListener() {
                @Override
                public void onItemSelected(int position, String label) {
                }
            });
            view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    textView.setText(wheel.getSelectLabel());
                    // The int sum is computed before string concatenation, so selection 2 gives
                    // the tag "3", not "21".
                    textView.setTag(wheel.getSelection() + 1 + "");
                    // The code is chosen by comparing the text just set against the four labels;
                    // any other label leaves setType uncalled.
                    if ("上涨".equals(textView.getText().toString())) {
                        face.setType(1);
                    } else if ("下跌".equals(textView.getText().toString())) {
                        face.setType(2);
                    } else if ("持平".equals(textView.getText().toString())) {
                        face.setType(3);
                    } else if ("全部".equals(textView.getText().toString())) {
                        face.setType(4);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface Face {
        void setType(int type);
    }

}
