/*
 * Wraps one MarketCdYcRecordBean in quotationRecordOrigin. It is null until set, and the getter
 * returns that same instance.
 */
package com.lannevan.hssyt.bean.home.market;

import com.lannevan.hssyt.bean.main.MarketCdYcRecordBean;

public class CdQuotesBean {
    private MarketCdYcRecordBean quotationRecordOrigin;

    public MarketCdYcRecordBean getQuotationRecordOrigin() {
        return quotationRecordOrigin;
    }

    public void setQuotationRecordOrigin(MarketCdYcRecordBean quotationRecordOrigin) {
        this.quotationRecordOrigin = quotationRecordOrigin;
    }
}
