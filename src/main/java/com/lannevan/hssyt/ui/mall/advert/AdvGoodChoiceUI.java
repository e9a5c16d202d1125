package com.lannevan.hssyt.ui.mall.advert;

import com.lannevan.hssyt.ui.mall.crowd.CrowdGoodChoiceUI;

/**
 * Picks one of the shop's goods for an advert. CrowdGoodChoiceUI already lists the shop's goods
 * with AdvGoodAdapter and returns the pick as Serializable "goodBean", which is what the advert
 * screens read.
 */
public class AdvGoodChoiceUI extends CrowdGoodChoiceUI {
}
