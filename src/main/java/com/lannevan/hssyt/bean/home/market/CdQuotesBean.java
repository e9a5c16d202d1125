package com.lannevan.hssyt.bean.home.market;

public class CdQuotesBean {
    private QuotationRecordOriginBean quotationRecordOrigin;

    public QuotationRecordOriginBean getQuotationRecordOrigin() {
        return quotationRecordOrigin;
    }

    public void setQuotationRecordOrigin(QuotationRecordOriginBean quotationRecordOrigin) {
        this.quotationRecordOrigin = quotationRecordOrigin;
    }

    public static class QuotationRecordOriginBean {
        private int goodsType;

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }
    }
}
