/*
 * Callback a host registers on BusinessGzFragment to learn that a page load has finished, after
 * both full and appended loads.
 */
package com.lannevan.hssyt.fragment.home.business;

public interface OnRefreshEndListener {
    void onRefreshEnd();
}
