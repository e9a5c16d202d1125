package com.lannevan.hssyt.bean.video;

/**
 * EventBus signal posted by VideoPublisherActivity after publishing, so the record screen closes.
 */
public class CloseVideoRecord {
}
