/*
 * Holds five values with plain getters and setters and no null handling, so the String getters
 * return null when never set. ruleTitle is an int, not a String like ruleName and smallTitle, and
 * the class is not Serializable.
 */
package com.lannevan.hssyt.bean.mine;

public class GetRuleCenterBean {
    private int id;
    private int ruleTitle;
    private String ruleName;
    private String smallTitle;
    private String context;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRuleTitle() {
        return ruleTitle;
    }

    public void setRuleTitle(int ruleTitle) {
        this.ruleTitle = ruleTitle;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getSmallTitle() {
        return smallTitle;
    }

    public void setSmallTitle(String smallTitle) {
        this.smallTitle = smallTitle;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
