/*
 * Static helpers that turn Date values into text with fixed SimpleDateFormat patterns and parse
 * text back with a pattern the caller gives. Others spell a count of seconds out as hours, minutes
 * and seconds, and take the extension from a file name. The rest build fixed option lists whose
 * ids are codes and whose names are display labels. Every call creates its own formatter or list,
 * so nothing is shared between calls and a returned list can be changed freely.
 */
package com.lannevan.hssyt.utils;

import com.lannevan.hssyt.bean.home.FareListBean;
import com.lannevan.hssyt.bean.main.NameValueBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StaticDataUtil {
    /**
     * Each formatter uses the device's default locale and time zone, so the same Date can print
     * differently on other devices.
     */
    public static String getYear(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");//设置日期格式
        return df.format(date);
    }

    public static String getMonth(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");//设置日期格式
        return df.format(date);
    }

    public static String getDate(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        return df.format(date);
    }

    public static String getTime(Date date_) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        return df.format(date_);
    }


    /**
     * Minute precision. getTime and getDateTimeFormat both use the full pattern with seconds.
     */
    public static String getTimeFormat(Date date_) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
        return df.format(date_);
    }

    public static String getDateTimeFormat(Date date_) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        return df.format(date_);
    }

    public static String getTimeStr(Date date_) {
        SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm");//设置日期格式
        return df.format(date_);
    }

    /**
     * SimpleDateFormat is lenient by default, so out-of-range fields roll into the next unit
     * instead of failing. parse reads from the start of the text, ignores trailing text, and
     * throws ParseException when the start does not match the pattern.
     */
    public static Date stringToDate(String dateStr, String formatStr) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.parse(dateStr);
    }

    /**
     * 讲时间 转换成时分秒
     *
     * @param second 传入秒
     */
    public static String getTimeData(int second) {
        // Trace: 3725 gives value = 125, hh = 1, mm = 2, ss = 5, so "1时2分5秒". Below an hour, 59
        // gives 0 hours, 0 minutes and 59 seconds. Hours are not capped at 24, so 90000 gives 25
        // hours.
        int hh = 0;
        int mm = 0;
        int ss = 0;
        int value = second % 3600;
        if (second >= 3600) {
            hh = second / 3600;
            if (value != 0) {
                if (value >= 60) {
                    mm = value / 60;
                    int vMM = value % 60;
                    if (vMM != 0) {
                        ss = vMM;
                    }
                } else {
                    ss = value;
                }

            }
        } else {
            mm = second / 60;
            int v_ss = second % 60;
            if (v_ss != 0) {
                ss = v_ss;
            }
        }
        return hh + "时" + mm + "分" + ss + "秒";
    }


    /**
     * 获取文件扩展名
     */
    public static String getExtensionName(String filename) {
        // Examples: "photo.jpg" gives "jpg" and "a.tar.gz" gives "gz". With no dot, or a trailing
        // dot as in "name.", the whole input comes back unchanged; null and the empty string also
        // come back as they are.
        if (filename != null && filename.length() > 0) {
            int dot = filename.lastIndexOf('.');
            if (dot > -1 && dot < filename.length() - 1) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    /*
    * 优惠券使用类型
    * 2-店铺优惠券*/
    public static List<NameValueBean> getCouponSylx() {
        // Here the list position is not the id: index 0 holds id 2, so mapping a picker position
        // to a code needs getId rather than the index.
        List<NameValueBean> list = new ArrayList<>();
        NameValueBean nv = new NameValueBean();
        nv.setId(2);
        nv.setName("店铺优惠券");
        list.add(nv);
        return list;
    }

    /*适用范围 1：全场通用
     * */
    public static List<NameValueBean> getCouponSyfw() {
        // Same shape as the coupon-type list: a single entry, with id 1 at index 0.
        List<NameValueBean> list = new ArrayList<>();
        NameValueBean nv = new NameValueBean();
        nv.setId(1);
        nv.setName("全场通用");
        list.add(nv);
        return list;
    }

    /*到货地区，运费包邮 0-全部包邮 1-部分包邮 2-都不包邮*/
    public static List<NameValueBean> getDhdqsfby() {
        List<NameValueBean> list = new ArrayList<>();
        NameValueBean nv = new NameValueBean();
        nv.setId(0);
        nv.setName("到货地区，全部包邮");
        list.add(nv);

        // nv is pointed at a new bean before it is filled, because setting fields through the old
        // reference would change the entry already in the list.
        nv = new NameValueBean();
        nv.setId(1);
        nv.setName("到货地区，有部分包邮");
        list.add(nv);

        nv = new NameValueBean();
        nv.setId(2);
        nv.setName("到货地区，都不包邮");
        list.add(nv);

        return list;
    }

    public static List<FareListBean> getFareDatas() {
        FareListBean ft = null;
        List<FareListBean> list = new ArrayList<>();
        // Each fare option carries a title and a subtitle, and ids 0 to 3 match their list
        // positions.
        ft = new FareListBean();
        ft.setSubTitle("全国地区卖家承担运费");
        ft.setTitle("全国包邮");
        ft.setId(0);
        list.add(ft);

        ft = new FareListBean();
        ft.setTitle("除港澳台、新疆、西藏地区包邮");
        ft.setSubTitle("除港澳台、新疆、西藏地区卖家承担运费");
        ft.setId(1);
        list.add(ft);

        ft = new FareListBean();
        ft.setSubTitle("适合大宗交易,由卖家确认订单后能付款");
        ft.setTitle("运费待协商");
        ft.setId(2);
        list.add(ft);

        ft = new FareListBean();
        ft.setSubTitle("适合大宗交易且买家无物流配送途径的用户");
        ft.setTitle("仅支持上门自提");
        ft.setId(3);
        list.add(ft);

        return list;
    }

    //SPLX(0,线上交易,1,线下交易)
    public static List<NameValueBean> getGyJylx() {
        List<NameValueBean> list = new ArrayList<>();
        NameValueBean nv = new NameValueBean();
        nv.setId(0);
        nv.setName("线上交易");
        list.add(nv);

        nv = new NameValueBean();
        nv.setId(1);
        nv.setName("线下交易");
        list.add(nv);
        return list;
    }

    /*0-否，1-是*/
    public static List<NameValueBean> getZchmYfmb() {
        List<NameValueBean> list = new ArrayList<>();
        NameValueBean nv = new NameValueBean();
        nv.setId(0);
        nv.setName("否");
        list.add(nv);

        nv = new NameValueBean();
        nv.setId(1);
        nv.setName("是");
        list.add(nv);
        return list;
    }

    /*0稳定1快2慢*/
    public static List<NameValueBean> getMarketSpeed() {
        List<NameValueBean> list = new ArrayList<>();
        NameValueBean nv = new NameValueBean();
        nv.setId(0);
        nv.setName("稳");
        list.add(nv);

        nv = new NameValueBean();
        nv.setId(1);
        nv.setName("快");
        list.add(nv);

        nv = new NameValueBean();
        nv.setId(2);
        nv.setName("慢");
        list.add(nv);
        return list;
    }

    /*0否1是*/
    public static List<NameValueBean> getMarketHot() {
        // Same 0/1 no-yes pairs as getZchmYfmb, built separately so each caller gets its own list.
        List<NameValueBean> list = new ArrayList<>();
        NameValueBean nv = new NameValueBean();
        nv.setId(0);
        nv.setName("否");
        list.add(nv);

        nv = new NameValueBean();
        nv.setId(1);
        nv.setName("是");
        list.add(nv);
        return list;
    }

    public static List<NameValueBean> getMarketUnit() {
        // Five units with ids 0 to 4 in list order, so a selected position equals the stored code.
        List<NameValueBean> list = new ArrayList<>();
        NameValueBean nv = new NameValueBean();
        nv.setId(0);
        nv.setName("斤");
        list.add(nv);

        nv = new NameValueBean();
        nv.setId(1);
        nv.setName("公斤");
        list.add(nv);

        nv = new NameValueBean();
        nv.setId(2);
        nv.setName("吨");
        list.add(nv);

        nv = new NameValueBean();
        nv.setId(3);
        nv.setName("箱");
        list.add(nv);

        nv = new NameValueBean();
        nv.setId(4);
        nv.setName("盒");
        list.add(nv);
        return list;
    }


    /*运输工具的状态  0,空闲 1, 忙碌*/
    public static List<NameValueBean> getCarStateData() {
        List<NameValueBean> list = new ArrayList<>();
        NameValueBean nv = new NameValueBean();
        nv.setId(0);
        nv.setName("空闲");
        list.add(nv);

        nv = new NameValueBean();
        nv.setId(1);
        nv.setName("忙碌");
        list.add(nv);

        return list;
    }

}
