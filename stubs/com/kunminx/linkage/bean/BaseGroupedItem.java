// Stand-in for LinkageRecyclerView's (com.kunminx.linkage) BaseGroupedItem: a row of a grouped
// list, either a group header or one item.
package com.kunminx.linkage.bean;

public abstract class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> {

    public final boolean isHeader;
    public final String header;
    public final T info;

    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.info = null;
    }

    public BaseGroupedItem(T info) {
        this.isHeader = false;
        this.header = null;
        this.info = info;
    }

    public static class ItemInfo {
        public final String title;
        public final String group;

        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }
    }
}
