/*
 * Presents a sort and filter panel where the user types price and count ranges and picks an
 * update-time window. Tapping OK broadcasts the choice as a FilterConditionBean on the default
 * EventBus. The time buttons only record a day count in updateTime. The text fields are read once,
 * on OK, so every edit made before confirming is captured. Cancel closes the panel without posting
 * anything.
 */
package com.lannevan.hssyt.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.noober.background.view.BLRadioButton;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.FilterConditionBean;

import org.greenrobot.eventbus.EventBus;

public class SortFilterPop extends CorePopUtil {

    private final String server = "";
    private final String indentType = "";
    /**
     * These hold the last confirmed input; they are overwritten on every OK and only used to fill
     * the bean.
     */
    private String minPrice = "";
    private String maxPrice = "";
    private String minCount = "";
    private String maxCount = "";
    /**
     * Holds a day count as a string: "3", "7", "15" or "30". The empty string is both the starting
     * value and what tv_bxz sets.
     */
    private String updateTime = "";

    private EditText et_minPrice,et_maxPrice,et_minCount,et_maxCount;
    private TextView tv_server,tv_qyident,tv_gtident;

    private BLRadioButton tv_bxz,tv_three,tv_week,tv_half_month,tv_month;
    private TextView tv_cancle,tv_ok;

    public SortFilterPop(View contentView, Context context) {
        super(contentView,context,R.layout.activity_sort_filter);
        initLayout(mView,mContext);
    }

    @Override
    public void initLayout(View mview, Context mcontext) {
        et_minPrice = mview.findViewById(R.id.et_minPrice);
        et_maxPrice = mview.findViewById(R.id.et_maxPrice);
        et_minCount = mview.findViewById(R.id.et_minCount);
        et_maxCount = mview.findViewById(R.id.et_maxCount);
        tv_server = mview.findViewById(R.id.tv_server);
        tv_qyident = mview.findViewById(R.id.tv_qyident);
        tv_gtident = mview.findViewById(R.id.tv_gtident);
        tv_bxz = mview.findViewById(R.id.tv_bxz);
        tv_three = mview.findViewById(R.id.tv_three);
        tv_week = mview.findViewById(R.id.tv_week);
        tv_half_month = mview.findViewById(R.id.tv_half_month);
        tv_month = mview.findViewById(R.id.tv_month);
        tv_cancle = mview.findViewById(R.id.tv_cancle);
        tv_ok = mview.findViewById(R.id.tv_ok);

        // Each button simply overwrites updateTime, so the last option tapped before OK wins. The
        // radio buttons' checked state is never read.
        tv_bxz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateTime = "";
            }
        });

        tv_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateTime = "3";
            }
        });

        tv_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateTime = "7";
            }
        });

        tv_half_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateTime = "15";
            }
        });

        tv_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateTime = "30";
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel is dismissed first, but the EditTexts can still be read afterwards.
                // Values are trimmed, so blank input posts as "". They are passed on as strings
                // without numeric checks, so a minimum larger than the maximum is posted
                // unchanged.
                popupWindow.dismiss();
                minPrice = et_minPrice.getText().toString().trim();
                maxPrice = et_maxPrice.getText().toString().trim();
                minCount = et_minCount.getText().toString().trim();
                maxCount = et_maxCount.getText().toString().trim();

                FilterConditionBean bean = new FilterConditionBean();
                bean.setMinPrice(minPrice);
                bean.setMaxPrice(maxPrice);
                bean.setMinCount(minCount);
                bean.setMaxCount(maxCount);
                bean.setServer(server);
                bean.setIdentified(indentType);
                bean.setUpdateTime(updateTime);
                // Every subscriber registered for FilterConditionBean on the default bus receives
                // this bean; nothing is returned to the caller.
                EventBus.getDefault().post(bean);
            }
        });
    }
}
