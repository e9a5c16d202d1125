// Stand-in for MPAndroidChart's (com.github.mikephil.charting) chart description; it carries no
// text here, so only its switch is kept.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
