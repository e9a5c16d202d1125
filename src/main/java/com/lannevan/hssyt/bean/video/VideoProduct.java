package com.lannevan.hssyt.bean.video;

/**
 * Goods list offered for a recorded video (TCVideoRecordP.getVideoGoodsListSuccess). No member of
 * it is read yet.
 */
public class VideoProduct {
}
