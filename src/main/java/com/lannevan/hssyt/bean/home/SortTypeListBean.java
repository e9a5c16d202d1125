/*
 * Models a three-level type tree. Each SortTypeListBean has an id, a typeName and a child list of
 * ChildBeanX, and each ChildBeanX has its own child list of ChildBean, which is the leaf level
 * with no children. Each level is a plain holder, and every child list is null until set, so code
 * walking the tree must check each list before iterating it.
 */
package com.lannevan.hssyt.bean.home;

import java.util.List;

public class SortTypeListBean {
    private int id;
    private String typeName;
    private List<ChildBeanX> child;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<ChildBeanX> getChild() {
        return child;
    }

    public void setChild(List<ChildBeanX> child) {
        this.child = child;
    }

    /**
     * Static nested, so instances exist without an outer SortTypeListBean. Its getter returns the
     * stored list itself, not a copy.
     */
    public static class ChildBeanX {
        private int id;
        private String typeName;
        private List<ChildBean> child;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public static class ChildBean {
            private int id;
            private String typeName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
