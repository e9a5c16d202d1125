package com.lannevan.hssyt.bean.live;

public class GetLiveInfoBean {
}
