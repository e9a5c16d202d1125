/*
 * Feeds a two-level linked list: each entry is either a header row carrying a group title or a
 * content row wrapping an ItemInfo. ItemInfo extends the base title and subtitle with a group id,
 * an image url, a child id and a check flag.
 */
package com.lannevan.hssyt.bean.home;

import com.kunminx.linkage.bean.BaseGroupedItem;

/**
 * 两级联动列表的数据源
 */
public class ElemeGroupedItem extends BaseGroupedItem<ElemeGroupedItem.ItemInfo> {

    /**
     * Builds a header row; isHeader marks it as such and header is its title text.
     */
    public ElemeGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Builds a content row around the given ItemInfo.
     */
    public ElemeGroupedItem(ItemInfo info) {
        super(info);
    }

    public static class ItemInfo extends BaseGroupedItem.ItemInfo {
        private String groupId;

        private String imgUrl;

        private String childId;

        /**
         * Boxed Boolean; the constructor sets it to false, so getCheck returns null only after
         * setCheck(null).
         */
        private Boolean isCheck;

        public ItemInfo(String title, String subtitle,String groupId, String imgUrl,String childId) {
            super(title, subtitle);
            this.groupId = groupId;
            this.imgUrl = imgUrl;
            this.childId = childId;
            isCheck = false;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getChildId() {
            return childId;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public Boolean getCheck() {
            return isCheck;
        }

        public void setCheck(Boolean check) {
            isCheck = check;
        }
    }
}
