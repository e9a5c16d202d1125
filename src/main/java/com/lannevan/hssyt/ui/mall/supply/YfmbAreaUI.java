/*
 * Lets the user tick provinces and cities in a two-level list and hands the picks back to the
 * caller. getAreaData loads the list from the area.json asset through getProvinceDatas, gives it
 * to YfmbAreaAdapter and registers the adapter callbacks. Each tick flips the bean's selected flag
 * and adds or removes its name and code in two separate lists. The confirm button joins both lists
 * into comma-separated strings and finishes with them in a Bundle under areaName and areaCode.
 */
package com.lannevan.hssyt.ui.mall.supply;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mall.shop.YfmbAreaAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.AreaListBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** 模板的区域选择
 *
 */
public class YfmbAreaUI extends SuperActivity{
    @BindView(R.id.elv_area)
    ExpandableListView  elv_area;

    /**
     * Names of the ticked areas, in tick order. Each callback updates this list and areaCodeDatas
     * with the same pair of calls.
     */
    private List<String> areaNameDatas = new ArrayList<>();
    private List<String> areaCodeDatas = new ArrayList<>();
    private YfmbAreaAdapter areaAdapter;
    private List<AreaListBean> provinceDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_yfmb_area;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        getAreaData();
        setTitle("模板区域选择");
    }

    @OnClick({R.id.btn_enter})
    public void onViewClicked(View v){
        switch (v.getId()){
            case R.id.btn_enter:
                // With nothing ticked there is nothing to return, so the screen stays open and
                // shows a prompt instead of finishing with empty strings.
                if (areaNameDatas.size() == 0){
                    makeText("请选择相应的区域！");
                    return;
                }

                // Appends each name plus a comma, then drops the final comma. For example, names
                // ["A", "B"] build "A,B," and end as "A,B".
                StringBuffer buffer = new StringBuffer();
                for (int i=0;i<areaNameDatas.size();i++){
                    buffer.append(areaNameDatas.get(i));
                    buffer.append(",");
                }
                if (buffer.length() > 0) {
                    buffer.deleteCharAt(buffer.length() - 1);
                }

                StringBuffer buffer1 = new StringBuffer();
                for (int i=0;i<areaCodeDatas.size();i++){
                    buffer1.append(areaCodeDatas.get(i));
                    buffer1.append(",");
                }
                // The code list has no emptiness check above, so this guard keeps deleteCharAt
                // from running on an empty buffer.
                if (buffer1.length() > 0) {
                    buffer1.deleteCharAt(buffer1.length() - 1);
                }

                // The caller reads these two keys back: YfmbEditUI's onActivityResult shows
                // areaName and keeps areaCode for its submit call.
                Bundle bundle = new Bundle();
                bundle.putString("areaName", buffer.toString().trim());
                bundle.putString("areaCode", buffer1.toString().trim());
                finishActivityForResult(bundle);
                break;
        }
    }

    /** 获取地区数据
     *
     */
    private void getAreaData() {
        // The adapter and both callbacks below read and change this local list. The field with the
        // same name is not touched here.
        List<AreaListBean> provinceDatas = getProvinceDatas();

        // The adapter is created only when the asset parsed to at least one province. On a null or
        // empty result, elv_area gets no adapter.
        if (provinceDatas != null && provinceDatas.size() > 0){
            areaAdapter = new YfmbAreaAdapter(provinceDatas, activity);
            elv_area.setAdapter(areaAdapter);
        }

        elv_area.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Handing the list over again, then collapsing and re-expanding the tapped group,
                // redraws that group's rows. Returning false leaves the click unconsumed.
                areaAdapter.setExpandableModeList(provinceDatas);
                elv_area.collapseGroup(groupPosition);
                elv_area.expandGroup(groupPosition);

                return false;
            }
        });

        //区域数据全选与单选
        areaAdapter.setCallBack(new YfmbAreaAdapter.CallBack() {
            @Override
            public void groupItemSelected(int position, String name, String code) {
                // Ticking a province flips its flag and copies the new state onto every city under
                // it. Only the province's own name and code, passed in by the adapter, are then
                // added to or removed from the lists.
                if (provinceDatas != null && provinceDatas.size() > 0) {
                    if (provinceDatas.get(position).getSelected()) {
                        provinceDatas.get(position).setSelected(false);

                        if (provinceDatas.get(position).getCities() != null && provinceDatas.get(position).getCities() != null && provinceDatas.get(position).getCities().size() > 0) {
                            for (int l = 0; l < provinceDatas.get(position).getCities().size(); l++) {
                                provinceDatas.get(position).getCities().get(l).setSelected(false);
                            }
                        }

                        addDeleteAreaName(position, 0, name, code, true, false);
                        addDeleteAreaCode(position, 0, name, code, true, false);
                    } else {
                        provinceDatas.get(position).setSelected(true);

                        if (provinceDatas.get(position).getCities() != null && provinceDatas.get(position).getCities() != null && provinceDatas.get(position).getCities().size() > 0) {
                            for (int l = 0; l < provinceDatas.get(position).getCities().size(); l++) {
                                provinceDatas.get(position).getCities().get(l).setSelected(true);
                            }
                        }

                        addDeleteAreaName(position, 0, name, code, true, true);
                        addDeleteAreaCode(position, 0, name, code, true, true);
                    }

                    areaAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void childItemSelected(int groupPosition, int childPosition, String name, String code) {
                if (provinceDatas != null && provinceDatas.size() > 0) {
                    // A city toggles on its own: its flag flips and its name and code are added or
                    // removed, while the province flag stays as it was.
                    if (provinceDatas.get(groupPosition).getCities().get(childPosition).getSelected()) {
                        provinceDatas.get(groupPosition).getCities().get(childPosition).setSelected(false);

                        addDeleteAreaName(groupPosition, childPosition, name, code, false, false);
                        addDeleteAreaCode(groupPosition, childPosition, name, code, false, false);
                    } else {
                        provinceDatas.get(groupPosition).getCities().get(childPosition).setSelected(true);

                        addDeleteAreaName(groupPosition, childPosition, name, code, false, true);
                        addDeleteAreaCode(groupPosition, childPosition, name, code, false, true);
                    }

                    areaAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /** 读取json文件里面的数据
     *
     */
    private List<AreaListBean> getProvinceDatas() {
        // Reads the whole asset as UTF-8 text, dropping line breaks between lines, and parses it
        // with fastjson as a JSON array of AreaListBean. Any read or parse exception is printed
        // and yields null, as does a null parse result.
        try {
            InputStreamReader isr = new InputStreamReader(getAssets().open("area.json"), StandardCharsets.UTF_8);
            BufferedReader br = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            String line;

            while ((line = br.readLine()) != null){
                builder.append(line);
            }
            isr.close();
            br.close();

            List<AreaListBean> areas = JSONObject.parseArray(builder.toString(), AreaListBean.class);
            if (areas != null){
                return areas;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /** 添加或删除区域name数据
     *
     */
    private void addDeleteAreaName(int groupPosition, int childPosition, String areaName, String areaCode, boolean groupClick, boolean selectd) {
        // Selecting appends the name. Deselecting returns early on an empty list; otherwise it
        // scans for the name and, if found, List.remove(Object) drops its first occurrence. The
        // position, code and groupClick arguments play no part.
        if (selectd){
            areaNameDatas.add(areaName);
        }else {
            if (areaNameDatas.size() == 0)
                return;

            boolean isHaveAreaName = false;
            for (int k = 0; k < areaNameDatas.size(); k++) {
                if (areaName.equals(areaNameDatas.get(k))) {
                    isHaveAreaName = true;
                }
            }
            if (isHaveAreaName) {
                areaNameDatas.remove(areaName);
            }
        }
    }

    /** 添加或删除区域code数据
     *
     */
    private void addDeleteAreaCode(int groupPosition, int childPosition, String areaName, String areaCode, boolean groupClick, boolean selectd) {
        // Does the same for the code list: append on select, remove the first equal code on
        // deselect, and do nothing when the list is already empty.
        if (selectd){
            areaCodeDatas.add(areaCode);
        }else {
            if (areaCodeDatas.size() == 0)
                return;

            boolean isHaveAreaName = false;
            for (int k = 0; k < areaCodeDatas.size(); k++) {
                if (areaCode.equals(areaCodeDatas.get(k))) {
                    isHaveAreaName = true;
                }
            }
            if (isHaveAreaName) {
                areaCodeDatas.remove(areaCode);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes through activityFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
