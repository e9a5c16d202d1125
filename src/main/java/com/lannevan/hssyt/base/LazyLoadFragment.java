/*
 * Base fragment that tracks three flags: whether its view exists, whether data has loaded, and
 * whether the page is visible. Whenever one changes, it asks the subclass's isCanLoadData to
 * decide. onDestroyView resets the view and load flags, so a recreated view loads afresh.
 */
package com.lannevan.hssyt.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class LazyLoadFragment extends Fragment {
    protected final String TAG = "LazyLoadFragment";  //TAG

    protected boolean isInit = false;
    protected boolean isLoad = false;
    protected boolean isVisible = false;

    protected View view;

    public LazyLoadFragment() {
    }

    //获取界面
    protected abstract int getLayoutId();

    //判断加载
    public abstract void isCanLoadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        // isInit is set before the check, so a page that is already visible loads here. A
        // visibility hint that arrives earlier is only recorded.
        isInit = true;
        isCanLoadData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        isCanLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        isLoad = false;
        // Visibility is resynced from the current hint, so a recreated view starts from the right
        // state.
        isVisible = getUserVisibleHint();
    }

    /**
     * 不可见切换可见时调用
     */
    protected void reLoad() {

    }

    /**
     * 可见切换不可见时
     */
    protected void pauseLoad() {

    }
}
