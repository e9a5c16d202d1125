/*
 * Names two upload kinds as enum constants; their order fixes ordinal() at 0 and 1.
 */
package com.lannevan.hssyt.enumer;

/**
 * 上传文件的类型
 */
public enum FileTypeEnum {
    图片,
    视频
}
