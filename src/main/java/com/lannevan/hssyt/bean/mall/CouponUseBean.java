/*
 * One coupon use record: the creation time and a remark as text, plus the user as a nested object
 * with an icon and a name.
 */
package com.lannevan.hssyt.bean.mall;

public class CouponUseBean {
    private String createTime;
    private String remark;
    /**
     * Null until set. Callers that chain getUserDo().getName() must check for null first, or they
     * get a NullPointerException.
     */
    private UserDoBean userDo;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public UserDoBean getUserDo() {
        return userDo;
    }

    public void setUserDo(UserDoBean userDo) {
        this.userDo = userDo;
    }

    /**
     * Static nested, so instances exist without an enclosing CouponUseBean.
     */
    public static class UserDoBean {
        private String icon;
        private String name;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
