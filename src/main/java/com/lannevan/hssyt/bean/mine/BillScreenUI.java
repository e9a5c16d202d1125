/*
 * Lets the user pick bill filters and hands them back as a result: a type, a time range and
 * optional minimum and maximum amounts. initData seeds the four int fields from the launching
 * Intent's extras, fills the two amount boxes and calls initView to highlight the chosen options.
 * Each click in onClick changes a field and then calls initView, so the fields alone decide which
 * options are highlighted. The complete button reads the boxes, packs all four values under the
 * same keys the screen was started with and passes them to finishActivityForResult.
 */
package com.lannevan.hssyt.bean.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;

public class BillScreenUI extends SuperActivity {
    @BindView(R.id.unlimited)
    TextView unlimited;
    @BindView(R.id.income)
    TextView income;
    @BindView(R.id.expenditure)
    TextView expenditure;
    /**
     * Selected option in each group: type 0, 1 or 2 picks unlimited, income or expenditure, and
     * time 0, 1 or 2 picks tree, six or year; initView treats any other value like 2.
     */
    int type;
    int time;
    /**
     * An amount of 0 means no bound: it is shown as an empty box, and an empty box is read back as
     * 0, so a typed 0 and a blank box cannot be told apart.
     */
    int minMoney;
    int maxMoney;
    @BindView(R.id.minMoney)
    EditText minMoneyText;
    @BindView(R.id.maxMoney)
    EditText maxMoneyText;
    @BindView(R.id.tree)
    TextView tree;
    @BindView(R.id.six)
    TextView six;
    @BindView(R.id.year)
    TextView year;
    @Override
    protected int getLayoutId() {
        return R.layout.act_bill_screen;
    }

    @Override
    protected void initData() {
        super.initData();
        // With no extras the four fields keep their default 0, and Bundle.getInt also returns 0
        // for a missing key, so the screen then opens on unlimited, tree and two empty boxes.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            type=bundle.getInt("type");
            time=bundle.getInt("time");
            minMoney=bundle.getInt("minMoney");
            maxMoney=bundle.getInt("maxMoney");
        }
        if (minMoney!=0){
            minMoneyText.setText(minMoney+"");
        }else {
            minMoneyText.setText("");
        }
        if (maxMoney!=0){
            maxMoneyText.setText(maxMoney+"");
        }else {
            maxMoneyText.setText("");

        }
        initView();
    }

    @OnClick({R.id.unlimited, R.id.income, R.id.expenditure,R.id.tree,R.id.six,R.id.year,R.id.remake,R.id.complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.unlimited:
                type = 0;
                initView();
                break;
            case R.id.income:
                type = 1;
                initView();
                break;
            case R.id.expenditure:
                type = 2;
                initView();
                break;
            case R.id.tree:
                time = 0;
                initView();
                break;
            case R.id.six:
                time = 1;
                initView();
                break;
            case R.id.year:
                time = 2;
                initView();
                break;
            // Resets both the fields and the boxes but does not finish; the caller gets nothing
            // until complete is pressed.
            case R.id.remake:
                type = 0;
                time = 0;
                minMoney = 0;
                maxMoney = 0;
                minMoneyText.setText("");
                maxMoneyText.setText("");
                initView();
                break;
            case R.id.complete:
                String min = minMoneyText.getText().toString().trim();
                String max = maxMoneyText.getText().toString().trim();
                if (!TextUtils.isEmpty(min)){
                    // Integer.valueOf throws NumberFormatException for text that is not a whole
                    // number in int range, such as 12.5 or 3000000000; a min larger than max is
                    // passed back unchanged.
                    minMoney = Integer.valueOf(min);
                }else {
                    minMoney = 0;
                }
                if (!TextUtils.isEmpty(max)){
                    maxMoney = Integer.valueOf(max);
                }else {
                    maxMoney = 0;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type",type);
                bundle.putInt("time",time);
                bundle.putInt("minMoney",minMoney);
                bundle.putInt("maxMoney",maxMoney);
                finishActivityForResult(bundle);
                break;
        }
    }
    /**
     * Resets all six options to the grey unselected style first, then highlights exactly one per
     * group; without the reset, an option selected earlier would stay highlighted.
     */
    public void initView(){
        unlimited.setBackgroundResource(R.drawable.bg_add_address_ebebebcricle20);
        unlimited.setTextColor(getResources().getColor(R.color.black));
        income.setBackgroundResource(R.drawable.bg_add_address_ebebebcricle20);
        income.setTextColor(getResources().getColor(R.color.black));
        expenditure.setBackgroundResource(R.drawable.bg_add_address_ebebebcricle20);
        expenditure.setTextColor(getResources().getColor(R.color.black));
        tree.setBackgroundResource(R.drawable.bg_add_address_ebebebcricle20);
        tree.setTextColor(getResources().getColor(R.color.black));
        six.setBackgroundResource(R.drawable.bg_add_address_ebebebcricle20);
        six.setTextColor(getResources().getColor(R.color.black));
        year.setBackgroundResource(R.drawable.bg_add_address_ebebebcricle20);
        year.setTextColor(getResources().getColor(R.color.black));

        if (type==0){
            unlimited.setBackgroundResource(R.drawable.bg_add_address_cricle20);
            unlimited.setTextColor(getResources().getColor(R.color.white));
        }else if (type==1){
            income.setBackgroundResource(R.drawable.bg_add_address_cricle20);
            income.setTextColor(getResources().getColor(R.color.white));
        }else {
            expenditure.setBackgroundResource(R.drawable.bg_add_address_cricle20);
            expenditure.setTextColor(getResources().getColor(R.color.white));
        }
        if (time==0){
            tree.setBackgroundResource(R.drawable.bg_add_address_cricle20);
            tree.setTextColor(getResources().getColor(R.color.white));
        }else if (time==1){
            six.setBackgroundResource(R.drawable.bg_add_address_cricle20);
            six.setTextColor(getResources().getColor(R.color.white));
        }else {
            year.setBackgroundResource(R.drawable.bg_add_address_cricle20);
            year.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
