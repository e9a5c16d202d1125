/*
 * Search entry page showing the user's saved keywords, hot keywords loaded through SearchP, and a
 * recently viewed list, all laid out as wrapping chips. Tapping a chip, the right-hand button or
 * the keyboard's search action opens SearchResultUI with the keyword and the changeType this page
 * was started with. Typed and hot searches are appended to a SearchHisBean kept as JSON by
 * DataUtil under "SEARCH". The history chips are rebuilt from that store in codeLogic, in onResume
 * and after a delete. A text watcher switches the right-hand label between search and cancel, and
 * that label decides what a click on it does.
 */
package com.lannevan.hssyt.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.view.BLEditText;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.home.search.SeearchHistoryAdapter;
import com.lannevan.hssyt.base.SuperFragmentActivity;
import com.lannevan.hssyt.bean.home.SearchHistoryBean;
import com.lannevan.hssyt.bean.home.search.SeachHistoryBean;
import com.lannevan.hssyt.bean.home.search.SearchHisBean;
import com.lannevan.hssyt.bean.home.search.SearchHotBean;
import com.lannevan.hssyt.presenter.home.SearchP;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.widget.CustomViewPager;
import com.lannevan.hssyt.widget.SlidingTabLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchUI extends SuperFragmentActivity implements SearchP.HistoryFace {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_title)
    BLEditText et_title;
    @BindView(R.id.ll_his)
    LinearLayout llHis;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.tv_recently_viewed)
    TextView tvRecentlyViewed;
    @BindView(R.id.rv_recently_viewed)
    RecyclerView rvRecentlyViewed;
    @BindView(R.id.rv_everyone_is_searching)
    RecyclerView rvEveryoneIsSearching;
    @BindView(R.id.st)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.tv_noHistory)
    TextView tvNoHistory;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.slidingTabLayout_recommended)
    SlidingTabLayout mSlidingTabLayoutRecommended;
    @BindView(R.id.vp_recommended)
    CustomViewPager vpRecommended;

    List<SeachHistoryBean> searchHistorys = new ArrayList<>();
    SeearchHistoryAdapter mSeearchHistoryAdapter;
    SeearchHistoryAdapter mRecentlyViewedAdapter;
    SeearchHistoryAdapter mEveryoneIsSearchingAdapter;
    private SearchP searchP;
    /**
     * Read from the launch extras (0 when missing) and forwarded unchanged in every SearchResultUI
     * launch to pick its starting tab.
     */
    private int changeType = 0;
    private CommonAdapter<String> mHisAdapter;
    /**
     * Hot keywords behind the hot chip adapter; getHotListSuccess appends to it and rebuilds that
     * adapter.
     */
    List<SearchHotBean> hotBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void setStatusBar() {
        // Dark status bar icons, with rl_title set as the title bar so ImmersionBar places it
        // below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(rl_title).init();
    }

    @Override
    protected void initData() {
        super.initData();
        searchP = new SearchP(this, activity);
        // The hot list arrives later through getHotListSuccess; until then the hot chips are built
        // over the empty hotBeans.
        searchP.getHotList();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            changeType = bundle.getInt("changeType");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the "SEARCH" store each time the page comes back to the front, so keywords
        // saved just before opening SearchResultUI appear when the user returns.
        initSearchHistoryAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initTitle();
        initSearchHistoryAdapter();
        initRecentlyViewedAdapter();
        initRvEveryoneIsSearching();
        loadLocalHistoryData();
        updateHistoryUI();
        et_title.setOnEditorActionListener(keySearch);
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tvRight.setText("搜索");
                } else {
                    tvRight.setText("取消");
                }
            }
        });
    }

    /**
     * 加载本地保存的搜索记录
     */
    private void loadLocalHistoryData() {
        // Reads the "searchHistory" key, which is kept apart from the "SEARCH" store behind the
        // history chips; an empty or absent value leaves the current list as it is.
        String localHistory = DataUtil.getStringData("searchHistory", "");
        if (!TextUtils.isEmpty(localHistory)) {
            searchHistorys = new Gson().fromJson(localHistory, new TypeToken<List<SearchHistoryBean>>() {
            }.getType());
        }
    }

    /**
     * 更新界面
     */
    private void updateHistoryUI() {
        Log.e("TAG", "updateHistoryUI: "+searchHistorys.size()+"=="+searchHistorys.toString());
        // Only a non-empty list is handed to the adapter.
        if (searchHistorys != null && searchHistorys.size() > 0) {
            mSeearchHistoryAdapter.setList(searchHistorys);
        }
    }

    /**
     * 搜索历史使用下面读取后再设置
     */
    private void initSearchHistoryAdapter() {
        // A null default sends a cleared or never-written store down the empty path: no adapter
        // change, and the list is hidden at the end.
        String json = DataUtil.getStringData("SEARCH", null);
        if (!TextUtils.isEmpty(json)) {
            SearchHisBean bean = new Gson().fromJson(json, SearchHisBean.class);
            List<String> list = bean.getList();
            // The first non-empty read creates the adapter. Later reads refill its existing data
            // list in place and notify it, so the RecyclerView keeps the same adapter.
            if (mHisAdapter == null) {
                mHisAdapter = new CommonAdapter<String>(this, R.layout.item_search_history, list) {
                    @Override
                    protected void convert(ViewHolder holder, String s, int position) {
                        holder.setText(R.id.tv_history, s);
                    }
                };
                mHisAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("changeType", changeType);
                        // Opens results for the tapped keyword without appending it to the store
                        // again.
                        bundle.putString("keyword", list.get(position));
                        startActivity(SearchResultUI.class, bundle);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            } else {
                List<String> datas = mHisAdapter.getDatas();
                datas.clear();
                datas.addAll(list);
                mHisAdapter.notifyDataSetChanged();
            }
        }
        // A new layout manager is set on every call; chips flow left to right and wrap onto new
        // lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置子元素在副轴的排列方式
        layoutManager.setAlignItems(AlignItems.STRETCH);
        rvHistory.setLayoutManager(layoutManager);
        //设置适配器
        rvHistory.setAdapter(mHisAdapter);
        // Visibility depends only on whether the store is empty; after iv_delete writes null, the
        // next call finds no JSON and hides the list.
        rvHistory.setVisibility(TextUtils.isEmpty(json) ? View.GONE : View.VISIBLE);
    }

    private void initRecentlyViewedAdapter() {
        initAdapter(rvRecentlyViewed, mRecentlyViewedAdapter);
    }

    /**
     * 大家都在搜的适配器
     */
    private void initRvEveryoneIsSearching() {
        // A new adapter over hotBeans is built on every call: once from codeLogic and again when
        // the hot list arrives.
        CommonAdapter<SearchHotBean> adapter = new CommonAdapter<SearchHotBean>(this, R.layout.item_search_history, hotBeans) {
            @Override
            protected void convert(ViewHolder holder, SearchHotBean searchHotBean, int position) {
                holder.setText(R.id.tv_history, searchHotBean.getKeyword());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("keyword", hotBeans.get(position).getKeyword());
                bundle.putInt("changeType", changeType);
                startActivity(SearchResultUI.class, bundle);
                // Besides opening results, the tapped hot keyword is appended to the "SEARCH"
                // store. Existing entries are not checked, so repeated taps add duplicates.
                String json = DataUtil.getStringData("SEARCH", null);
                SearchHisBean bean;
                if (!TextUtils.isEmpty(json)) {
                    bean = new Gson().fromJson(json, SearchHisBean.class);
                    bean.getList().add(hotBeans.get(position).getKeyword());
                } else {
                    bean = new SearchHisBean();
                    bean.getList().add(hotBeans.get(position).getKeyword());
                }
                DataUtil.setStringData("SEARCH", new Gson().toJson(bean));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置子元素在副轴的排列方式
        layoutManager.setAlignItems(AlignItems.STRETCH);
        rvEveryoneIsSearching.setLayoutManager(layoutManager);
        //设置适配器
        rvEveryoneIsSearching.setAdapter(adapter);
    }

    private void initTitle() {
        // Picks the label from the current text, because codeLogic adds the watcher only after
        // this runs.
        tvRight.setText(TextUtils.isEmpty(et_title.getText()) ? "取消" : "搜索");
        et_title.setHint(R.string.str_search_for_the_product_you_want);
    }

    private void initAdapter(RecyclerView rvInft, SeearchHistoryAdapter adapter) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置子元素在副轴的排列方式
        layoutManager.setAlignItems(AlignItems.STRETCH);
        rvInft.setLayoutManager(layoutManager);
        adapter = new SeearchHistoryAdapter(this);
        rvInft.setAdapter(adapter);
        rvInft.setLayoutManager(layoutManager);
        // Gives the click lambda an effectively final reference to the adapter built in this
        // method.
        SeearchHistoryAdapter finalAdapter = adapter;
        adapter.setOnItemClickListener((itemView, position) -> {
            SearchHistoryBean bean = (SearchHistoryBean) finalAdapter.getList().get(position);
            String content = bean.getContent();
            // Puts the keyword in the box before leaving, which also flips the right-hand label to
            // search through the text watcher.
            et_title.setText(content);
            Bundle bundle = new Bundle();
            bundle.putString("keyword", content);
            bundle.putInt("changeType", changeType);
            startActivity(SearchResultUI.class, bundle);
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Clears the saved history; the following initSearchHistoryAdapter call then finds
                // no JSON and hides the history list.
                DataUtil.setStringData("SEARCH", null);
                initSearchHistoryAdapter();
                break;
            case R.id.tv_right:
                // An empty box shows "取消", so the click closes the page. With "tea" typed the
                // label is "搜索", so the click opens results for "tea" and appends it to the store.
                String psGo= "取消".equals(tvRight.getText().toString()) ? "取消" : "搜索";
                if ("取消".equals(psGo)) {
                    finishActivity();
                } else {
                    // Untrimmed here, unlike the keyboard path.
                    String content = et_title.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putInt("changeType", changeType);
                    bundle.putString("keyword", content);
                    startActivity(SearchResultUI.class, bundle);
                    // Rewrites the whole store: parse it, append the keyword at the end, and write
                    // the serialized bean back. The new entry shows in the chips once onResume
                    // reads the store again.
                    String json = DataUtil.getStringData("SEARCH", null);
                    SearchHisBean bean;
                    if (!TextUtils.isEmpty(json)) {
                        bean = new Gson().fromJson(json, SearchHisBean.class);
                        bean.getList().add(content);
                    } else {
                        bean = new SearchHisBean();
                        bean.getList().add(content);
                    }
                    DataUtil.setStringData("SEARCH", new Gson().toJson(bean));
                }
                break;
        }
    }

    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索方法
                String content = et_title.getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putInt("changeType", changeType);
                bundle.putString("keyword", content);
                startActivity(SearchResultUI.class, bundle);
                if (!TextUtils.isEmpty(content)) {
                    String json = DataUtil.getStringData("SEARCH", null);
                    SearchHisBean bean;
                    if (!TextUtils.isEmpty(json)) {
                        bean = new Gson().fromJson(json, SearchHisBean.class);
                        bean.getList().add(content);
                    } else {
                        bean = new SearchHisBean();
                        bean.getList().add(content);
                    }
                    DataUtil.setStringData("SEARCH", new Gson().toJson(bean));
                }
                // Consumes only the search action; other keyboard actions return false and keep
                // their default handling.
                return true;
            }
            return false;
        }
    };

    /**
     * 保存搜索记录到本地
     */
    private void saveHistoryToCache() {
        // Writes searchHistorys as JSON under "searchHistory", the key loadLocalHistoryData reads.
        DataUtil.setStringData("searchHistory", new Gson().toJson(searchHistorys));
    }

    @Override
    public void getHotListSuccess(List<SearchHotBean> res) {
        // A null response is ignored; otherwise the results are appended to whatever hotBeans
        // already holds before the chips are rebuilt.
        if (null != res) {
            this.hotBeans.addAll(res);
            initRvEveryoneIsSearching();
        }
    }

    @Override
    public void getHistoryListSuccess(List<SeachHistoryBean> res) {
    }
}
