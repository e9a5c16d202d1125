/*
 * Lets a shop edit its main supplied categories as rows of category, supply date and unit, then
 * saves them all as one JSON array. Each row lives twice: as a child view of ll_views and as a
 * bean in zyplAddDatas at the same index. Every add, delete or load keeps the two in step, then
 * setupItemView rebinds all rows. A category is picked on a child screen and comes back in
 * onActivityResult. A unit is picked by fetching the units of the row's category and showing a
 * popup. Shop id and name come from a separate request and are stamped onto every row just before
 * saving.
 */
package com.lannevan.hssyt.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.MainCategoryBean;
import com.lannevan.hssyt.bean.main.MeasureListBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.bean.mall.ShopMainBean;
import com.lannevan.hssyt.fragment.home.goods.ChooseGoodsTypeUI;
import com.lannevan.hssyt.pop.NameValuePopUtil;
import com.lannevan.hssyt.presenter.main.MainCategoryP;
import com.lannevan.hssyt.presenter.main.MeasureP;
import com.lannevan.hssyt.presenter.main.ShopP;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DbOnClickListener;
import com.lannevan.hssyt.utils.TimePickerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主营品类
 */
public class MainCategoryUI extends SuperActivity implements MeasureP.PosFace, ShopP.MainFace, MainCategoryP.Face {

    private MainCategoryP categoryP;
    private MeasureP measureP;
    private ShopP shopP;

    /**
     * Filled by getShopInfoSuccess; until that reply arrives they keep their initial values, which
     * gotoClick would then copy onto each row.
     */
    private String shopNameStr = "";
    private int shopId = 0;
    /**
     * Holds the units from the latest getMeasure reply and serves as the popup's item list.
     */
    private List<NameValueBean> measureDatas = new ArrayList<>();
    /**
     * The row views whose click started the pending category pick or unit request; the reply
     * handlers write into whichever row was stored last.
     */
    private TextView tv_hpflTemp, tv_jldwTemp;
    /**
     * One bean per row of ll_views, at the same index; rows added here start as new beans, and
     * delete treats an id of 0 as a row not yet saved on the server.
     */
    private List<MainCategoryBean> zyplAddDatas = new ArrayList<>();
    @BindView(R.id.ll_itemAdd)
    LinearLayout ll_itemAdd;
    @BindView(R.id.ll_views)
    LinearLayout ll_views;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_category;
    }

    @Override
    protected void initData() {
        super.initData();
        categoryP=new MainCategoryP(this,activity);
        measureP=new MeasureP(this, activity);
        shopP=new ShopP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setGotoBtn("确定");
        setTitle("主营品类");
        // Both requests start here; the category reply builds the rows, while the shop reply only
        // fills shopId and shopNameStr for saving.
        shopP.getShopMainInfo();
        categoryP.getMainCategory();
    }

    @Override
    protected void gotoClick() {
        // Copies the shop identity onto each row so every submitted entry carries it; with no
        // rows, addCategoryDatas sends nothing.
        if (zyplAddDatas != null && zyplAddDatas.size() > 0) {
            for (int i = 0; i < zyplAddDatas.size(); i++) {
                zyplAddDatas.get(i).setShop_id(shopId);
                zyplAddDatas.get(i).setShop_name(shopNameStr);
            }
        }
        addCategoryDatas();
    }

    @OnClick({R.id.ll_itemAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_itemAdd:
                addChildView();
                break;
        }
    }

    private void addChildView(){
        // The view and its empty bean are appended together so their indices stay paired, then
        // every row is rebound.
        View item=LayoutInflater.from( this).inflate(R.layout.view_item_main_category_add,null);
        ll_views.addView(item);
        zyplAddDatas.add(new MainCategoryBean());
        setupItemView();
    }

    private void setupItemView() {
        // Rebinds every row, not just a new one, because indices shift after a delete and each
        // listener captures its row index in finalIndex.
        if (ll_views.getChildCount() > 0) {
            for (int i = 0; i < ll_views.getChildCount(); i++) {
                final int finalIndex = i;
                View childView = ll_views.getChildAt(i);
                MainCategoryBean childBean = zyplAddDatas.get(i);

                TextView tv_hpfl = childView.findViewById(R.id.tv_hpfl);
                TextView tv_ghrq = childView.findViewById(R.id.tv_ghrq);
                TextView tv_jldw = childView.findViewById(R.id.tv_jldw);
                TextView btnDelete = childView.findViewById(R.id.btn_delete);

                tv_hpfl.setText(DataFlageUtil.getStringValue(childBean.getType_name()));
                String shechuDate = DataFlageUtil.getStringValue(childBean.getDate());
                // Shows only the first ten characters of the stored date, which hides the time
                // suffix that the picker callback appends.
                if (shechuDate.length() > 10) {
                    shechuDate = shechuDate.substring(0, 10);
                }
                tv_ghrq.setText(shechuDate);
                tv_jldw.setText(DataFlageUtil.getStringValue(childBean.getUnit()));

                tv_hpfl.setOnClickListener(new DbOnClickListener() {
                    @Override
                    protected void dbClick(View v) {
                        // Opens the type chooser with search hidden; its reply arrives as request
                        // 201 in onActivityResult, and tv_hpflTemp remembers this row's label so
                        // that handler can show the chosen name.
                        intent = new Intent();
                        intent.putExtra("hidenSearch", true);
                        intent.putExtra("position", finalIndex);
                        intent.setClass(activity, ChooseGoodsTypeUI.class);
                        startActivityForResult(intent, 201);
                        tv_hpflTemp = tv_hpfl;
                    }
                });
                tv_ghrq.setOnClickListener(new DbOnClickListener() {
                    @Override
                    protected void dbClick(View v) {
                        TimePickerUtil.getDateBetween(activity, "供货日期", tv_ghrq, new TimePickerUtil.TimeBack() {
                            @Override
                            public void getSelectTime(String time) {
                                tv_ghrq.setText(time);
                                // The bean stores the picked day with a midnight time appended,
                                // while the label shows only the day.
                                time += " 00:00:00";
                                childBean.setDate(time);
                            }
                        });
                    }
                });
                tv_jldw.setOnClickListener(new DbOnClickListener() {
                    @Override
                    protected void dbClick(View v) {
                        // Units depend on the category, so a row with type id 0 has none to offer;
                        // otherwise the row index travels with the request and comes back in
                        // getMeasureSuccess.
                        if (zyplAddDatas.get(finalIndex).getType_id() == 0) {
                            makeText("请先选择对应的分类");
                        } else {
                            tv_jldwTemp = tv_jldw;
                            measureP.getMeasure(zyplAddDatas.get(finalIndex).getType_id()+"",finalIndex);
                        }
                    }
                });

                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saved rows are deleted on the server and the screen reloads in
                        // deleteCategorySuccess; unsaved rows are removed locally at once.
                        if (childBean.getId() != 0) {
                            categoryP.deleteMainCategory(""+childBean.getId(),finalIndex);
                        } else {
                            deleteChildView(childView, finalIndex);
                        }
                    }
                });
            }
            // The add row hides at three or more rows and shows again below that, e.g. three rows
            // hide it and deleting one shows it; with zero rows this block is skipped, so its
            // visibility stays as it was.
            if (ll_views.getChildCount() > 2) {
                ll_itemAdd.setVisibility(View.GONE);
            } else {
                ll_itemAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /*删除子view*/
    private void deleteChildView(View childView, int index) {
        // Removes the view and the bean at the same index so the lists stay aligned, then rebinds
        // so later rows pick up their new indices.
        if (ll_views != null && ll_views.getChildCount() > 0) {
            ll_views.removeViewAt(index);
            zyplAddDatas.remove(index);
            setupItemView();
        }
    }

    private void getCategoryDatas(List<MainCategoryBean> serverDatas) {
        // Server rows are appended after any rows already present, and the rows are rebound once
        // after the loop.
        if (serverDatas.size() > 0) {
            for (int i = 0; i < serverDatas.size(); i++) {
                View item = LayoutInflater.from(this).inflate(R.layout.view_item_main_category_add, null);
                ll_views.addView(item);
                zyplAddDatas.add(serverDatas.get(i));
            }
            setupItemView();
        }
    }

    private void addCategoryDatas() {
        // Stops at the first row missing a category, date or unit, checked in that order, and
        // names it by its 1-based position; e.g. the second row lacking a date reports number 2.
        // Only a fully valid list is serialized whole with fastjson and sent.
        if (zyplAddDatas != null && zyplAddDatas.size() > 0) {
            for (int j = 0; j < zyplAddDatas.size(); j++) {
                MainCategoryBean zyplAddData = zyplAddDatas.get(j);
                if (TextUtils.isEmpty(zyplAddData.getType_name())) {
                    makeText("第" + (j + 1) + "个商品分类未设置");
                    return;
                } else if (TextUtils.isEmpty(zyplAddData.getDate())) {
                    makeText("第" + (j + 1) + "个供货日期未设置");
                    return;
                } else if (TextUtils.isEmpty(zyplAddData.getUnit())) {
                    makeText("第" + (j + 1) + "个计量单位未设置");
                    return;
                }
            }
            String str = JSONArray.toJSONString(zyplAddDatas);
            categoryP.addMainCategory(str);
        }
    }

    @Override
    public void getMeasureSuccess(List<MeasureListBean> list, int position) {
        // A null or empty unit list shows no popup and leaves measureDatas as it was.
        if (list != null && list.size() > 0) {
            // Only offer the units of the category just requested
            measureDatas.clear();
            for (int i = 0; i < list.size(); i++) {
                MeasureListBean bean = list.get(i);
                NameValueBean valueBean = new NameValueBean();
                valueBean.setId(bean.getId());
                valueBean.setName(bean.getMeasureName());
                measureDatas.add(valueBean);
            }
            NameValuePopUtil popUtil = new NameValuePopUtil(tv_jldwTemp, activity);
            popUtil.setValuesData("计量单位", measureDatas, false);
            popUtil.setCallBack(new NameValuePopUtil.CallBack() {
                @Override
                public void valueItemClick(NameValueBean bean) {
                    // position is the row index sent with getMeasure, so the unit is stored on the
                    // row that asked, while tv_jldwTemp decides which label is updated.
                    zyplAddDatas.get(position).setUnit(bean.getName());
                    tv_jldwTemp.setText(bean.getName());
                }
            });
            popUtil.showAtLocation();
        }
    }

    @Override
    public void getShopInfoSuccess(ShopMainBean shopMainBean) {
        if (shopMainBean != null) {
            ShopMainBean.ShopCard shopCard = shopMainBean.getShopCard();
            if (shopCard != null) {
                shopNameStr = DataFlageUtil.getStringValue(shopCard.getShopName());
                shopId = DataFlageUtil.getIntValue(shopCard.getShopId());
            }
        }
    }

    @Override
    public void getCategorySuccess(List<MainCategoryBean> list) {
        // A null or empty reply gives one blank row to fill in.
        if (list != null) {
            if (list.size() > 0) {
                getCategoryDatas(list);
            }else {
                addChildView();
            }
        }else {
            addChildView();
        }
    }

    @Override
    public void deleteCategorySuccess(String result, int pos) {
        makeText("删除主营品类成功");
        // Clears both row lists before fetching again, so the reloaded rows replace the old ones
        // instead of following them; local rows not yet saved are dropped too.
        zyplAddDatas.clear();
        ll_views.removeAllViews();
        categoryP.getMainCategory();
    }

    @Override
    public void addCategorySuccess(String result) {
        makeText("主营品类添加成功");
        finishActivityForResult(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data there is nothing to read.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 201:{
                if (resultCode==RESULT_OK){
                    // The row index comes back under "pos", defaulting to -1; the category id
                    // arrives as a string and is parsed to an int before being stored with the
                    // name.
                    int position=data.getIntExtra("pos",-1);
                    String goodsType=data.getStringExtra("typeName");
                    String goodsTypeId=data.getStringExtra("typeSecondId");
                    zyplAddDatas.get(position).setType_id(Integer.valueOf(goodsTypeId));
                    zyplAddDatas.get(position).setType_name(goodsType);
                    tv_hpflTemp.setText(goodsType);
                }
            }
            break;
        }
    }


    /**
     * Back closes the screen through activityFinish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key; every other key goes to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                activityFinish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }



}
