/*
 * Defines the four fixed tabs of the main screen. Each tab pairs a tag string, a view id from
 * R.id, a display title and the Class of the screen it shows. Each constant can also hold the
 * TabbarBtnView assigned to it at runtime through setTabbarBtn.
 */
package com.lannevan.hssyt.enumer;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.ui.main.BusinessUI;
import com.lannevan.hssyt.ui.main.HomeOneUI;
import com.lannevan.hssyt.ui.main.MallUI;
import com.lannevan.hssyt.ui.main.MineUI;
import com.lannevan.hssyt.widget.TabbarBtnView;

/**
 * 主页面Tab数据枚举
 */
public enum MainTabEnum {
    TAB1("tab1", R.id.btn_main_home, "首页", HomeOneUI.class),
    TAB2("tab2", R.id.btn_main_mall, "卖货", MallUI.class),
    TAB3("tab3", R.id.btn_main_business, "聊生意", BusinessUI.class),
    TAB4("tab4", R.id.btn_main_mine, "我的", MineUI.class);

    private String tag;
    private int id;
    private String title;
    private Class<?> clazz;
    /**
     * This field is mutable and held by the enum constant, so every user of that tab shares one
     * button reference. It stays null until setTabbarBtn is called.
     */
    private TabbarBtnView mTabbarBtn;

    MainTabEnum(String tag, int id, String title, Class<?> clazz) {
        this.tag = tag;
        this.id = id;
        this.title = title;
        this.clazz = clazz;
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public TabbarBtnView getTabbarBtn() {
        return mTabbarBtn;
    }

    public void setTabbarBtn(TabbarBtnView mTabbarBtn) {
        this.mTabbarBtn = mTabbarBtn;
    }
}
