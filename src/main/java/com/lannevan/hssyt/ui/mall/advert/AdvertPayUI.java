package com.lannevan.hssyt.ui.mall.advert;

import com.lannevan.hssyt.ui.mall.margin.MarginPayUI;

/**
 * Pays for a bought advert. Takes the same extras as MarginPayUI (orderId, payPrice, orderName) and
 * returns to the advert screens the same way, so only the title differs.
 */
public class AdvertPayUI extends MarginPayUI {

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("广告支付");
    }
}
