/*
 * Holds one market list row: the seller, a market record or an origin record, the market name, a
 * price and a lift value, and the origin and refinery objects it refers to. Nested beans are
 * stored by reference and returned as they are, so a caller that edits them changes this row too,
 * and any of them is null when not set.
 */
package com.lannevan.hssyt.bean.home.market;

import com.lannevan.hssyt.bean.main.MarketCdYcRecordBean;
import com.lannevan.hssyt.bean.main.MarketScRecordBean;
import com.lannevan.hssyt.bean.main.OilRefineryBean;
import com.lannevan.hssyt.bean.main.OriginBean;
import com.lannevan.hssyt.bean.main.UserBean;

import java.io.Serializable;

public class MarketListBean implements Serializable {

    private UserBean user;//卖家信息
    /**
     * quotationRecordMarket and quotationRecordOrigin have different types, and the class does not
     * require either one to be set, so each must be checked for null before use.
     */
    private MarketScRecordBean quotationRecordMarket;//市场的记录
    private MarketCdYcRecordBean quotationRecordOrigin;
    private String  marketName;//市场名称

    /**
     * price and lift are doubles that default to 0.0, so an unset value cannot be told apart from
     * a real zero.
     */
    private  double price;
    private double lift;

    private OriginBean origin;//产地

    private OilRefineryBean oilRefinery;//企业
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getLift() {
        return lift;
    }

    public void setLift(double lift) {
        this.lift = lift;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public MarketScRecordBean getQuotationRecordMarket() {
        return quotationRecordMarket;
    }

    public void setQuotationRecordMarket(MarketScRecordBean quotationRecordMarket) {
        this.quotationRecordMarket = quotationRecordMarket;
    }

    public MarketCdYcRecordBean getQuotationRecordOrigin() {
        return quotationRecordOrigin;
    }

    public void setQuotationRecordOrigin(MarketCdYcRecordBean quotationRecordOrigin) {
        this.quotationRecordOrigin = quotationRecordOrigin;
    }

    public OriginBean getOrigin() {
        return origin;
    }

    public void setOrigin(OriginBean origin) {
        this.origin = origin;
    }

    public OilRefineryBean getOilRefinery() {
        return oilRefinery;
    }

    public void setOilRefinery(OilRefineryBean oilRefinery) {
        this.oilRefinery = oilRefinery;
    }
}
