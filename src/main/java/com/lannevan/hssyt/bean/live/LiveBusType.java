package com.lannevan.hssyt.bean.live;

/**
 * EventBus signal posted by IMTool when the live room's IM group is dismissed.
 */
public class LiveBusType {
}
