/*
 * Holds a three-level goods category tree parsed from JSON, where each first level lists its
 * second levels and each second level lists its third levels. Every level is Serializable, so a
 * list taken from any level can go into a bundle and its nested lists come along. Only the third
 * level carries client state (a checked flag) and a link to its parent, held as an id rather than
 * an object.
 */
package com.lannevan.hssyt.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * Goods category tree: first level, ChildBeanX second level, ChildBean third level. Serializable
 * because second level lists go into fragment arguments.
 */
public class GoodsTypeBean implements Serializable {
    private int id;
    private String typeName;
    /**
     * Null when the category has no children key, so a reader must check before iterating.
     */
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
     * Second level category.
     */
    public static class ChildBeanX implements Serializable {
        private int id;
        private String typeName;
        /**
         * This is the third-level list of this second level. Children are matched back to this
         * level by comparing their pId with this id.
         */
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

        /**
         * Third level category. pId is the id of its second level category. checked is only set on the
         * client.
         */
        public static class ChildBean implements Serializable {
            private int id;
            /**
             * The parent is stored as an int id, not an object, so serializing a child never pulls
             * its parent along.
             */
            private int pId;
            private String typeName;
            private String typeIcon;
            /**
             * Defaults to false and survives serialization, so a checked state travels with the
             * list into fragment arguments.
             */
            private boolean checked;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * The accessors are getPId and setPId, so renaming them can change the property name a
             * JSON mapper binds to pId.
             */
            public int getPId() {
                return pId;
            }

            public void setPId(int pId) {
                this.pId = pId;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getTypeIcon() {
                return typeIcon;
            }

            public void setTypeIcon(String typeIcon) {
                this.typeIcon = typeIcon;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
