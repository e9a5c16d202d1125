/*
 * Holds a feedback question and its text as two strings. Being Serializable lets it go into a
 * Bundle or Intent, which works only while every field stays serializable, as String is.
 */
package com.lannevan.hssyt.bean.mine;

import java.io.Serializable;

public class SelectByAllBean implements Serializable {
    private String feedbackQuestion;
    private String feedbackContext;

    public String getFeedbackQuestion() {
        return feedbackQuestion;
    }

    public void setFeedbackQuestion(String feedbackQuestion) {
        this.feedbackQuestion = feedbackQuestion;
    }

    public String getFeedbackContext() {
        return feedbackContext;
    }

    public void setFeedbackContext(String feedbackContext) {
        this.feedbackContext = feedbackContext;
    }
}
