/*
 * Runs a vertically paged feed of recommended videos in which each instantiated page gets its own
 * VOD player, and the player of the page that settles at offset zero becomes the shared
 * mTXVodPlayer. Lifecycle, visibility, phone-state and tap handlers pause, resume or mute that
 * shared player. Feed pages are requested through VideoP by refreshListData and loadMoreData, and
 * setHomeRecommend either replaces or appends mTCLiveInfoList, which the inner VideoPagerAdapter
 * reads directly. A bottom-sheet comment list is built once in codeLogic and shows top-level
 * comments and their replies for the current video, loaded page by page through the presenter.
 * Presenter results come back through the HomeListener callbacks, which rely on the isLoading,
 * currentPage, commentPage and second fields to know which request they answer.
 */
package com.lannevan.hssyt.ui.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.ugckit.component.dialog.ProgressDialogUtil;
import com.tencent.qcloud.ugckit.utils.TelephonyUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperFragment;
import com.lannevan.hssyt.bean.live.ReportSubmitUI;
import com.lannevan.hssyt.bean.video.FirstLevelBean;
import com.lannevan.hssyt.bean.video.HomeRecommend;
import com.lannevan.hssyt.bean.video.PlayerInfo;
import com.lannevan.hssyt.bean.video.SecondLevelBean;
import com.lannevan.hssyt.im.ChatUI;
import com.lannevan.hssyt.network.HttpBackLive;
import com.lannevan.hssyt.network.NetworkUtils;
import com.lannevan.hssyt.pop.SharePopUtil;
import com.lannevan.hssyt.presenter.video.VideoP;
import com.lannevan.hssyt.ui.login.LoginUI;
import com.lannevan.hssyt.ui.main.goods.GoodsDetailsUI;
import com.lannevan.hssyt.ui.mall.shop.ShopMainUI;
import com.lannevan.hssyt.ui.video.adapter.CommentDialogSingleAdapter;
import com.lannevan.hssyt.ui.video.dialog.InputTextMsgDialog;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.DataUtil;
import com.lannevan.hssyt.utils.DbOnClickListener;
import com.lannevan.hssyt.utils.DownFileUtil;
import com.lannevan.hssyt.utils.GlideUtils;
import com.lannevan.hssyt.utils.SPUtils;
import com.lannevan.hssyt.utils.SoftKeyBoardListener;
import com.lannevan.hssyt.utils.StringUtils;
import com.lannevan.hssyt.utils.ToastUtil;
import com.lannevan.hssyt.widget.CircleImageView;
import com.lannevan.hssyt.widget.IndicatorSeekBar;
import com.lannevan.hssyt.widget.RecyclerViewUtil;
import com.lannevan.hssyt.widget.VerticalCommentLayout;
import com.yuyh.library.imgsel.utils.LogUtils;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment registers itself as a listener in several places: as the presenter's HomeListener
 * in initData, as the phone-state listener in initData, as the VOD listener of every page player
 * in instantiatePlayerInfo, and as the load-more and comment-item listener of the comment adapter
 * in showSheetDialog.
 */
public class HomeFindFragment extends SuperFragment implements ITXVodPlayListener, TelephonyUtil.OnTelephoneListener, VideoP.HomeListener, BaseQuickAdapter.RequestLoadMoreListener, VerticalCommentLayout.CommentItemClickListener {
    /**
     * Two taps on a page's content area less than this many milliseconds apart count as a double
     * tap, which likes the video; taps further apart toggle playback.
     */
    private static long CLICK_INTERVAL_TIME = 300L;
    public static final String TAG = "HomeFindFragment";
    /**
     * Static, so the double-tap timing is shared by every page and by every instance of this
     * fragment.
     */
    private static long lastClickTime = 0;
    @BindView(R.id.black)
    ImageView black;
    @BindView(R.id.vertical_view_pager)
    VerticalViewPager vertical_view_pager;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    private RecyclerViewUtil mRecyclerViewUtil;
    private CommentDialogSingleAdapter bottomSheetAdapter;
    private BottomSheetDialog bottomSheetDialog;
    private RecyclerView rv_dialog_lists;
    private VideoP homeRecommendP;
    private VideoPagerAdapter mPagerAdapter;
    /**
     * Points at the player owned by the PlayerInfo of the page that last settled; the adapter
     * creates and stops these players, and this field only borrows one.
     */
    private TXVodPlayer mTXVodPlayer;
    /**
     * The video view of the page that last settled, found in transformPage; onResume and onPause
     * of this view follow the fragment's visibility.
     */
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Feed page number sent with each request: 1 makes setHomeRecommend replace the list, any
     * higher value appends; loadMoreData raises it before the request and the error callback
     * lowers it again.
     */
    private int currentPage = 1;
    /**
     * Zero means no comment page has been loaded yet; onLoadMoreRequested increments before
     * requesting, so a call from 0 asks for page 1, and setVideoComments clears the list only when
     * this is 1.
     */
    private int commentPage = 0;
    /**
     * Last offset reported by the comment sheet's onSlide; when the sheet settles after being
     * dragged to -0.28 or lower it is dismissed.
     */
    private float slideOffset = 0;
    /**
     * The feed backing the pager; final so the adapter, which reads this same list in getCount and
     * instantiateItem, and the fragment always see one instance.
     */
    private final List<HomeRecommend> mTCLiveInfoList = new ArrayList<>();
    /**
     * The same list instance is handed to bottomSheetAdapter through setNewData, so clearing or
     * adding here changes the adapter's data directly and must be followed by a notify call.
     */
    private final List<FirstLevelBean> firstLevelBeans = new ArrayList<>();
    /**
     * Updated in onPageSelected and read by transformPage to pick which PlayerInfo becomes the
     * shared player.
     */
    private int mCurrentPosition;
    /**
     * Sent with every feed request; Bundle.getString returns null if VIDEO_VID is missing from the
     * arguments.
     */
    private String videoIdStr = "";
    /**
     * Type 2 hides the back button; types 3 and 4 load a list saved under mine_video_info in
     * onActivityCreated.
     */
    private int pageType = 2;
    /**
     * Set at the end of codeLogic and cleared by whichever of codeLogic or setUserVisibleHint
     * first finds the fragment visible, so that first visibility triggers exactly one refresh.
     */
    private boolean isInit = false;
    /**
     * Mirrors the user-visible hint; onResume and onPause skip the player while this is true so a
     * hidden tab does not start or stop playback on host lifecycle changes.
     */
    private boolean isHidden = false;

    /**
     * Runs the deferred first refresh when the fragment becomes visible after codeLogic set
     * isInit, then pauses or resumes the current video to match the new visibility.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isInit && isVisibleToUser) {
            isInit = false;
            //刷新数据
            refreshListData();
        }
        isHidden = !isVisibleToUser;
        if (isHidden) {
            videoPause();
        } else {
            videoResume();
        }
    }

    /**
     * Time of the last progress update pushed to the seek bars; onPlayEvent uses it to throttle
     * updates to one per 500 ms.
     */
    private long lastRefreshTime = 0;
    /**
     * Records whether the last thumb request was for a reply (true) or a top-level comment
     * (false); it is set just before each commentThumb call and commentThumbSuccess uses it to
     * choose where to search for the returned id.
     */
    private boolean second = false;

    /**
     * Resumes playback only while the fragment is the visible tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden) {
            videoResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden) {
            videoPause();
        }
    }

    /**
     * Stops the current view, every page player held by the adapter and the shared player, then
     * unregisters the phone listener, the recycler helper, the keyboard listener and the comment
     * sheet, so no callback keeps reaching this fragment after its views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        mPagerAdapter.onDestroy();
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true); // true代表清除最后一帧画面
        }
        mTXVodPlayer = null;
        TelephonyUtil.getInstance().uninitPhoneListener();
        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil.destroy();
            mRecyclerViewUtil = null;
        }
        if (mKeyBoardListener != null) {
            mKeyBoardListener.setOnSoftKeyBoardChangeListener(null);
            mKeyBoardListener = null;
        }
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        bottomSheetAdapter = null;
    }

    /**
     * For types 3 and 4 the feed is restored from the JSON list saved in SPUtils instead of being
     * fetched, and the pager jumps to the position passed in the arguments; a parse failure is
     * printed and leaves the pager as it was.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //从资料中加载视频数据
        if (3 == pageType || 4 == pageType) {
            String rec = SPUtils.getString("mine_video_info", "mine_video_info");
            if (!TextUtils.isEmpty(rec)) {
                try {
                    List<HomeRecommend> temp = JSONArray.parseArray(rec, HomeRecommend.class);
                    mPagerAdapter.setNewDatas(temp);
                    // Restoring CURRENT_PAGE lets the next loadMoreData request the page after the
                    // ones already in the saved list, e.g. a saved page 3 makes the next request
                    // page 4.
                    currentPage = getArguments() != null ? getArguments().getInt("CURRENT_PAGE", 1) : 1;
                    int currentPosition = getArguments() != null ? getArguments().getInt("CURRENT_POSITION", 0) : 0;
                    vertical_view_pager.setCurrentItem(currentPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Feed page size; setVideoComments also compares a comment result against it to decide whether
     * more comments remain.
     */
    private int pageSize = 20;
    /**
     * Page size sent with top-level comment requests and with the reply requests from onMoreClick.
     */
    private int commentPageSize = 20;

    /**
     * Creates the presenter with this fragment as its listener and starts phone-state tracking,
     * then reads PAGE_TYPE and VIDEO_VID and shows the back button for every type except 2.
     */
    @Override
    protected void initData() {
        super.initData();
        homeRecommendP = new VideoP(this, requireActivity());
        TelephonyUtil.getInstance().setOnTelephoneListener(this);
        TelephonyUtil.getInstance().initPhoneListener();
        if (getArguments() != null) {
            pageType = getArguments().getInt("PAGE_TYPE", 2);
            videoIdStr = getArguments().getString("VIDEO_VID");
        }
        if (pageType == 2) {
            black.setVisibility(View.GONE);
        } else {
            black.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports one view of the given video id to the endpoint named by R.string.viewcount; the
     * success handler only calls super, and nothing waits on the result.
     */
    public void viewcount(String vid) {
        Map<String, String> map = new HashMap<>();
        map.put("vid", vid);
        NetworkUtils.getNetworkUtils().getNetworkCall().putResult(null, new HttpBackLive<String>() {
            @Override
            public Class<String> getHttpClass() {
                return String.class;
            }

            @Override
            public void onSuccess(String object) {
                super.onSuccess(object);
            }
        }, R.string.viewcount, map);
    }

    /**
     * Wires the pager listeners and adapter, the pull-to-refresh handler and the comment sheet,
     * then starts the first feed load if the fragment is visible. showSheetDialog must run here
     * before any page is selected, because onPageSelected calls bottomSheetAdapter without a null
     * check.
     */
    @Override
    protected void codeLogic() {
        super.codeLogic();
        black.setOnClickListener(v -> finishActivity());
        vertical_view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled  ========== " + position);
            }

            // The comments belong to the previous video, so the list and commentPage are reset
            // before anything else; the view is reported, the old player is rewound and paused,
            // icons are refreshed, and reaching the last item fetches the next feed page, e.g.
            // selecting index 19 of 20 items requests page 2.
            @Override
            public void onPageSelected(int position) {
                TXLog.d(TAG, "onPageSelected ======== " + position);
                firstLevelBeans.clear();
                bottomSheetAdapter.notifyDataSetChanged();
                commentPage = 0;
                mCurrentPosition = position;
                // 上报视频浏览量
                if (mTCLiveInfoList.size() > position && mTCLiveInfoList.get(position) != null) {
                    viewcount("" + mTCLiveInfoList.get(position).getId());
                }
                TXLog.d(TAG, "滑动后，让之前的播放器暂停，mTXVodPlayer = ");
                // At this point mTXVodPlayer still points at the previous page's player, because
                // transformPage only reassigns it once the new page reaches offset zero.
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();
                }
                if (mPagerAdapter != null) {
                    mPagerAdapter.onResume();
                }
                if (mTCLiveInfoList.size() != 0 && position == mTCLiveInfoList.size() - 1) {
                    // 滑动到最后一个视频自动拉取数据
                    loadMoreData();
                }
                // Pull-to-refresh is only enabled on the first item, so on later items a downward
                // swipe moves the pager back instead of reloading.
                refresh_layout.setEnabled(position == 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                TXLog.d(TAG, "onPageScrollStateChanged ========== " + state);
            }
        });

        // ViewPager calls this for each visible page with its offset; offset zero means the page
        // is fully centred, and that is when its player is taken as the shared one and resumed.
        // Players are created with autoplay off, so this resume (or the prepared event) is what
        // starts playback.
        vertical_view_pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                TXLog.d(TAG, "vertical_view_pager, transformPage pisition--" + position + " --mCurrentPosition--" + mCurrentPosition);
                if (position == 0) {
                    ViewGroup rlPlayContainer = ((ViewGroup) page);
                    mTXCloudVideoView = rlPlayContainer.findViewById(R.id.player_cloud_view);
                    // The player is looked up by mCurrentPosition, not by the page argument, so it
                    // depends on onPageSelected having updated the position first.
                    PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                    if (playerInfo != null) {
                        playerInfo.vodPlayer.resume();
                        mTXVodPlayer = playerInfo.vodPlayer;
                    }
                }
            }
        });
        // The adapter is created only after the listeners are set, and it reads mTCLiveInfoList,
        // which is still empty until the first feed result arrives.
        mPagerAdapter = new VideoPagerAdapter();
        vertical_view_pager.setAdapter(mPagerAdapter);
        vertical_view_pager.setOffscreenPageLimit(0);

        try {
            Thread.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pulling down reloads the feed from page 1.
        refresh_layout.setOnRefreshListener(() -> {
            refresh_layout.setEnabled(true);
            refreshListData();
        });
        // Created before showSheetDialog because initListener, reached from it, attaches this
        // helper to the comment list.
        mRecyclerViewUtil = new RecyclerViewUtil();
        showSheetDialog();

        // If the fragment is already visible the first load happens here; otherwise isInit stays
        // true and setUserVisibleHint does it later.
        isInit = true;
        if (isInit && !isHidden) {
            isInit = false;
            //刷新数据
            refreshListData();
        }
    }

    /**
     * Scrolls the comment list by the given vertical amount; the caller passes a view's top to
     * bring it up while typing and the negated value to scroll back when the input closes. Any
     * exception, including a list that is not built yet, is printed and ignored.
     */
    public void scrollLocation(int offsetY) {
        try {
            rv_dialog_lists.smoothScrollBy(0, offsetY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides, cancels and forgets the input dialog, so that the next initInputTextMsgDialog builds
     * a new one whose send listener captures that call's video and comment ids.
     */
    private void dismissInputDialog() {
        if (null != inputTextMsgDialog) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    private void showInputTextMsgDialog() {
        inputTextMsgDialog.show();
    }

    /**
     * The full screen height in pixels, used as the sheet's peek height so that the comment sheet
     * opens fully expanded.
     */
    private int getWindowHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Returns true when a token is stored; otherwise opens the login screen and returns false so
     * the caller can abort its action.
     */
    public boolean checkLoginStatus() {
        String token = DataUtil.getStringData(requireContext(), "token", "");
        if (StringUtils.isEmpty(token)) {
            Intent intent = new Intent(requireContext(), LoginUI.class);
            startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * Top of the view that opened the input dialog; the list is scrolled by this on open and by
     * its negative on dismiss.
     */
    private int offsetY;

    /**
     * Requests the next comment page for the current video, e.g. commentPage 1 becomes 2 and page
     * 2 is requested; commentVodSuccess also calls this after resetting commentPage to 0 so that
     * page 1 is reloaded.
     */
    @Override
    public void onLoadMoreRequested() {
        commentPage++;
        HomeRecommend homeRecommend = getCurrentHomeRecommendList();
        if (homeRecommend == null) return;
        homeRecommendP.getVideoComments(String.valueOf(homeRecommend.getId()), String.valueOf(commentPage), String.valueOf(commentPageSize));
    }

    /**
     * firstCommentPosition indexes firstLevelBeans directly, using the indices written by
     * sortComments; the result is merged in setVideoCommentsReply and a failure rolls the page
     * back in setVideoCommentsReplyError.
     */
    @Override
    public void onMoreClick(View view, int firstCommentPosition) {
        FirstLevelBean firstLevelBean = firstLevelBeans.get(firstCommentPosition);
        // Advances the bean's reply page and requests it for the tapped comment.
        firstLevelBean.setCurrentPage(firstLevelBean.getCurrentPage() + 1);
        homeRecommendP.getVodReplyList(firstLevelBean.getId(), String.valueOf(firstLevelBean.getCurrentPage()), String.valueOf(commentPageSize));
    }

    /**
     * Marks the request as a reply thumb so commentThumbSuccess searches the child lists;
     * groupPosition and childPosition are the indices sortComments stored on the beans.
     */
    @Override
    public void onLikeClick(View view, SecondLevelBean secondLevelBean, int groupPosition, int childPosition) {
        if (!checkLoginStatus()) return;
        second = true;
        SecondLevelBean s = firstLevelBeans.get(groupPosition).getChilds().get(childPosition);
        homeRecommendP.commentThumb("" + s.getId());
    }

    /**
     * Blocks a second feed request while one is in flight; both setHomeRecommend and
     * setHomeRecommendError clear it.
     */
    private boolean isLoading = false;

    /**
     * Stops and discards every page player and the shared player before the request, so old pages
     * stop playing, then asks for page 1 so that setHomeRecommend replaces the list. It does
     * nothing while another feed request is pending.
     */
    private void refreshListData() {
        LogUtils.e("--------refreshListData--------");
        if (isLoading) {
            return;
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        mPagerAdapter.onDestroy();
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true); // true代表清除最后一帧画面
        }
        mTXVodPlayer = null;
        isLoading = true;
        currentPage = 1;
        homeRecommendP.getRecommendVideo(pageType, currentPage, pageSize, videoIdStr);
    }

    /**
     * Advances the page before asking for it; if the request fails, setHomeRecommendError steps it
     * back, e.g. 1 becomes 2 for the request and returns to 1 on failure.
     */
    private void loadMoreData() {
        LogUtils.e("--------loadMoreData--------");
        if (isLoading) {
            return;
        }
        isLoading = true;
        currentPage++;
        homeRecommendP.getRecommendVideo(pageType, currentPage, pageSize, videoIdStr);
    }

    /**
     * A single handler serves every page player, so events are matched either against the shared
     * mTXVodPlayer or against the PlayerInfo that owns the reporting player.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // restartPlay resumes the shared current player rather than the player that reported
            // the end, which keeps the visible video looping.
            restartPlay();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // isBegin records that the player has rendered its first key frame.
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null) {
                playerInfo.isBegin = true;
            }
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event I FRAME, player = " + player);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            // Autoplay is off, so the prepared event resumes only the page that is current;
            // players of neighbouring pages stay prepared but paused.
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + player);
                mTXVodPlayer.resume();
            }
            if (mPagerAdapter != null) {
                mPagerAdapter.onResume();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null && playerInfo.isBegin) {
                TXCLog.i(TAG, "onPlayEvent, event begin, cover remove");
            }
        } else if (event < 0) {
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event prepared, player = " + player);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // Updates are throttled to one every 500 ms, e.g. progress events at 0, 250 and 600 ms
            // push updates at 0 and 600; both times are cast to int, dropping any fraction such as
            // 12.8 to 12.
            long curTime = System.currentTimeMillis();
            if (curTime - lastRefreshTime > 500) {
                if (mTXVodPlayer != null) {
                    lastRefreshTime = curTime;
                    mPagerAdapter.setPlayProgress((int) mTXVodPlayer.getCurrentPlaybackTime(), (int) mTXVodPlayer.getDuration());
                }
            }
        }
    }

    /**
     * Hides the refresh spinner and clears isLoading, then replaces the feed when currentPage is 1
     * (setNewDatas also stops the old players) or appends for any later page.
     */
    @Override
    public void setHomeRecommend(ArrayList<HomeRecommend> homeRecommends) {
        refresh_layout.setVisibility(View.VISIBLE);
        if (refresh_layout.isRefreshing()) {
            refresh_layout.setRefreshing(false);
        }
        isLoading = false;
        if (currentPage == 1) {
            mPagerAdapter.setNewDatas(homeRecommends);
        } else {
            mPagerAdapter.addDatas(homeRecommends);
        }
    }

    /**
     * Rolls back the page advanced by loadMoreData, flooring at 1, so a failed refresh at page 1
     * goes to 0 and is reset to 1.
     */
    @Override
    public void setHomeRecommendError(int code, String errorMsg) {
        if (refresh_layout.isRefreshing()) {
            refresh_layout.setRefreshing(false);
        }
        isLoading = false;
        currentPage--;
        if (currentPage < 1) {
            currentPage = 1;
        }
    }

    /**
     * currentCount is the count sent with the request, before the change, so a successful like of
     * a video with 5 likes shows 6 and an unlike shows 4.
     */
    @Override
    public void setLikeVideo(boolean isLike, long videoId, long currentCount) {
        if (mPagerAdapter != null) {
            if (isLike) {
                mPagerAdapter.addOrRemoveLike(true, videoId, currentCount + 1);
            } else {
                mPagerAdapter.addOrRemoveLike(false, videoId, currentCount - 1);
            }
        }
    }

    /**
     * Puts the icon back in the opposite state to the one requested and shows the count unchanged.
     */
    @Override
    public void setLikeVideoError(boolean isLike, long videoId, long currentCount) {
        if (mPagerAdapter != null) {
            mPagerAdapter.addOrRemoveLike(!isLike, videoId, currentCount);
        }
    }

    /**
     * Adds a page of top-level comments to the shared list, starting over on page 1, then
     * reindexes the list and tells the adapter whether more pages can follow.
     */
    @Override
    public void setVideoComments(List<FirstLevelBean> firstLevelBeans) {
        // A null or empty result only ends load-more.
        if (firstLevelBeans != null && firstLevelBeans.size() > 0) {
            if (commentPage == 1) {
                this.firstLevelBeans.clear();
            }
            this.firstLevelBeans.addAll(firstLevelBeans);
            sortComments();
            // A page with fewer than 20 entries ends load-more; a full page leaves it open for
            // another request.
            if (firstLevelBeans.size() < pageSize) {
                bottomSheetAdapter.loadMoreEnd();
            } else {
                bottomSheetAdapter.loadMoreComplete();
            }

            // For every comment on this page that has replies, the next reply page is recorded
            // and requested, with a fixed size of "20".
            for (FirstLevelBean f :
                    firstLevelBeans) {
                if (f.getReplyNum() != null && f.getReplyNum() > 0) {
                    f.setCurrentPage(f.getCurrentPage() + 1);
                    homeRecommendP.getVodReplyList(f.getId(), String.valueOf(f.getCurrentPage()), "20");
                }

            }
        } else {
            bottomSheetAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setVideoCommentsError(String msg) {
        commentPage--;
        bottomSheetAdapter.loadMoreFail();
        ToastUtil.showMessage(requireContext(), msg);
    }

    /**
     * Merges a page of replies into the top-level comment with the matching id: on page 1 (or
     * lower) its replies are replaced, on later pages they are appended, and a null child list is
     * created first. Reindexing afterwards refreshes the whole adapter.
     */
    @Override
    public void setVideoCommentsReply(int id, List<SecondLevelBean> comment) {
        for (int i = 0; i < firstLevelBeans.size(); i++) {
            FirstLevelBean firstLevelBean = firstLevelBeans.get(i);
            if (firstLevelBean.getId() == id) {
                List<SecondLevelBean> childs = firstLevelBean.getChilds();
                if (childs == null) childs = new ArrayList<>();
                if (firstLevelBean.getCurrentPage() <= 1) {
                    childs.clear();
                }
                if (comment != null) {
                    childs.addAll(comment);
                }
                firstLevelBean.setChilds(childs);
            }
        }
        sortComments();
    }

    /**
     * Steps the reply page of the matching comment back, so the next onMoreClick requests the same
     * page again.
     */
    @Override
    public void setVideoCommentsReplyError(int id, String message) {
        for (int i = 0; i < firstLevelBeans.size(); i++) {
            FirstLevelBean firstLevelBean = firstLevelBeans.get(i);
            if (firstLevelBean.getId() == id) {
                firstLevelBean.setCurrentPage(firstLevelBean.getCurrentPage() - 1);
            }
        }
    }

    /**
     * Reloads comments from page 1 so the comment just posted appears.
     */
    @Override
    public void commentVodSuccess() {
        commentPage = 0;
        firstLevelBeans.clear();
        onLoadMoreRequested();
    }

    /**
     * Resets the comment page after a failed post and shows the message.
     */
    @Override
    public void commentVodError(String msg) {
        commentPage = 0;
        ToastUtil.showMessage(requireContext(), msg);
    }

    /**
     * Reloads page 1 of the given video's comments; setVideoComments clears the list because
     * commentPage is 1.
     */
    @Override
    public void replyVodSuccess(String videoId) {
        commentPage = 1;
        homeRecommendP.getVideoComments(videoId, String.valueOf(commentPage), String.valueOf(commentPageSize));
    }

    @Override
    public void replyVodError(String errorMsg) {
        ToastUtil.showMessage(requireContext(), errorMsg);
    }

    /**
     * Toggles the like state of the comment or reply whose id matches: votes 1 becomes 0 with the
     * count lowered, e.g. "3" to "2", and any other votes value becomes 1 with the count raised. A
     * count of 0 is not lowered; if several entries match, the last one's indices are kept.
     */
    @Override
    public void commentThumbSuccess(String id) {
        int groupIndex = -1;
        int childIndex = -1;
        if (!second) {
            for (int i = 0; i < firstLevelBeans.size(); i++) {
                FirstLevelBean firstLevelBean = firstLevelBeans.get(i);
                if (id.equals(String.valueOf(firstLevelBean.getId()))) {
                    if (firstLevelBean.getVotes() == 1) {
                        firstLevelBean.setVotes(0);
                        int vcount = Integer.parseInt(firstLevelBean.getVcount());
                        if (vcount != 0) {
                            vcount--;
                            firstLevelBean.setVcount(String.valueOf(vcount));
                        }
                    } else {
                        firstLevelBean.setVotes(1);
                        int vcount = Integer.parseInt(firstLevelBean.getVcount());
                        if (vcount != -1) {
                            vcount++;
                            firstLevelBean.setVcount(String.valueOf(vcount));
                        }
                    }
                    groupIndex = i;
                }
            }
        } else {
            for (int i = 0; i < firstLevelBeans.size(); i++) {
                for (int j = 0; firstLevelBeans.get(i).getChilds() != null && j < firstLevelBeans.get(i).getChilds().size(); j++) {
                    if (id.equals(String.valueOf(firstLevelBeans.get(i).getChilds().get(j).getId()))) {
                        if (firstLevelBeans.get(i).getChilds().get(j).getVotes() == 1) {
                            firstLevelBeans.get(i).getChilds().get(j).setVotes(0);
                            int vcount = Integer.parseInt(firstLevelBeans.get(i).getChilds().get(j).getVcount());
                            if (vcount != 0) {
                                vcount--;
                                firstLevelBeans.get(i).getChilds().get(j).setVcount(String.valueOf(vcount));
                            }
                        } else {
                            firstLevelBeans.get(i).getChilds().get(j).setVotes(1);
                            int vcount = Integer.parseInt(firstLevelBeans.get(i).getChilds().get(j).getVcount());
                            if (vcount != -1) {
                                vcount++;
                                firstLevelBeans.get(i).getChilds().get(j).setVcount(String.valueOf(vcount));
                            }
                        }
                        groupIndex = i;
                        childIndex = j;
                    }
                }
            }
        }
        // A top-level change refreshes only that row, if the adapter still has it; a reply change
        // passes the child index and the group's child list to the adapter's update.
        if (!second) {
            if (groupIndex != -1 && bottomSheetAdapter.getItemCount() > groupIndex) {
                bottomSheetAdapter.notifyItemChanged(groupIndex);
            }
        } else if (groupIndex != -1) {
            bottomSheetAdapter.update(childIndex, firstLevelBeans.get(groupIndex).getChilds());
        }
    }

    @Override
    public void commentThumbError(String msg) {
        ToastUtil.showMessage(requireContext(), msg);
    }

    /**
     * Reloads the feed after a successful interest action.
     */
    @Override
    public void interestSuccess() {
        refreshListData();
    }

    @Override
    public void interestError(String msg) {
        ToastUtil.showMessage(requireContext(), msg);
    }

    @Override
    public void collectSuccess() {

    }

    @Override
    public void collectError(String msg) {
        ToastUtil.showMessage(requireContext(), msg);
    }

    /**
     * Writes each top-level comment's index into the bean and the group and child indices into its
     * replies, which are the positions the adapter hands back to onMoreClick and onLikeClick; the
     * whole adapter is refreshed afterwards.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void sortComments() {
        int firstSize = firstLevelBeans.size();
        for (int i = 0; i < firstSize; i++) {
            FirstLevelBean firstLevelBean = firstLevelBeans.get(i);
            firstLevelBean.setPosition(i);
            List<SecondLevelBean> childBeanList = firstLevelBean.getChilds();
            if (childBeanList == null || childBeanList.isEmpty()) continue;
            int childSize = childBeanList.size();
            for (int j = 0; j < childSize; j++) {
                SecondLevelBean secondLevelBean = childBeanList.get(j);
                secondLevelBean.setPosition(i);
                secondLevelBean.setChildPosition(j);
            }
        }
        bottomSheetAdapter.notifyDataSetChanged();
    }

    /**
     * The first call only builds the sheet without showing it (codeLogic makes that call); later
     * calls just show the existing dialog.
     */
    private void showSheetDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
            return;
        }

        @SuppressLint("InflateParams") View view = View.inflate(requireContext(), R.layout.dialog_bottomsheet, null);

        ImageView iv_close = view.findViewById(R.id.dialog_bottomsheet_iv_close);
        rv_dialog_lists = view.findViewById(R.id.dialog_bottomsheet_rv_lists);
        RelativeLayout rl_comment = view.findViewById(R.id.rl_comment);

        iv_close.setOnClickListener(v -> bottomSheetDialog.dismiss());

        // The comment bar opens the input dialog for a new top-level comment on the current video,
        // so the reply target ids are 0.
        rl_comment.setOnClickListener(v -> {
            HomeRecommend homeRecommend = getCurrentHomeRecommendList();
            if (homeRecommend == null) return;
            this.initInputTextMsgDialog(v, false, homeRecommend.getId(), homeRecommend.getUid(), 0, 0);
        });

        // The adapter gets this fragment as its comment-item listener and, through setNewData, the
        // shared firstLevelBeans list.
        bottomSheetAdapter = new CommentDialogSingleAdapter(this);
        bottomSheetAdapter.setNewData(firstLevelBeans);
        rv_dialog_lists.setHasFixedSize(true);
        rv_dialog_lists.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv_dialog_lists.setItemAnimator(new DefaultItemAnimator());
        bottomSheetAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // Scrolling to the end of the list calls onLoadMoreRequested for the next comment page.
        bottomSheetAdapter.setOnLoadMoreListener(HomeFindFragment.this, rv_dialog_lists);
        rv_dialog_lists.setAdapter(bottomSheetAdapter);
        // Turns off load-more while the list does not fill the screen.
        bottomSheetAdapter.disableLoadMoreIfNotFullPage();
        initListener();

        //View在屏幕最底下,弹出dialog底部出现
        bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.dialog);
        // The behaviour is taken from the content view's parent, which exists only after
        // setContentView, so this order is needed.
        bottomSheetDialog.setContentView(view);
        //点击外部可取消
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        //设置全屏展开
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        //解决全屏展开问题
        mDialogBehavior.setPeekHeight(getWindowHeight());

        //弹窗的隐藏和显示都会回调
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                //当处于隐藏的时候,让其展示出来,这里能解决dialog显示不全
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // A hidden sheet is put back to collapsed rather than staying hidden; the
                    // dialog is closed only through dismiss.
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // slideOffset is negative while the sheet moves below its collapsed position,
                    // so a drag to -0.3 dismisses the sheet on settle while a drag to -0.1 lets it
                    // settle back.
                    if (slideOffset <= -0.28) {
                        bottomSheetDialog.dismiss();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                HomeFindFragment.this.slideOffset = slideOffset;
            }
        });
    }

    /**
     * Handles like and reply taps on top-level comment rows, attaches the scroll helper to the
     * list, and closes the input dialog whenever the soft keyboard hides.
     */
    private void initListener() {
        bottomSheetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FirstLevelBean firstLevelBean = bottomSheetAdapter.getData().get(position);
                if (firstLevelBean == null) return;
                // The like button sends a thumb request for a top-level comment, so second is
                // cleared first.
                if (view.getId() == R.id.ll_like) {
                    if (!checkLoginStatus()) return;
                    second = false;
                    homeRecommendP.commentThumb("" + firstLevelBean.getId());
                } else if (view.getId() == R.id.rl_group) {
                    HomeRecommend homeRecommend = getCurrentHomeRecommendList();
                    if (homeRecommend == null) return;
                    int videoId = homeRecommend.getId();
                    int uid = homeRecommend.getUid();
                    initInputTextMsgDialog(view, true, videoId, uid, firstLevelBean.getUid(), firstLevelBean.getId());
                }
            }
        });

        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil.initScrollListener(rv_dialog_lists);
        }

        // 监听软键盘的显示和隐藏
        mKeyBoardListener = new SoftKeyBoardListener(requireActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                dismissInputDialog();
            }
        });
    }

    private SoftKeyBoardListener mKeyBoardListener;

    private InputTextMsgDialog inputTextMsgDialog;

    // 初始化评论输入框
    private void initInputTextMsgDialog(View v, boolean reply, int videoId, int videoUid, int replyToUid, int groupId) {
        dismissInputDialog();
        if (v != null) {
            offsetY = v.getTop();
            scrollLocation(offsetY);
        }
        if (null == inputTextMsgDialog) {
            inputTextMsgDialog = new InputTextMsgDialog(requireContext(), R.style.dialog);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    if (checkLoginStatus()) {
                        //提交评论
                        if (!reply) {
                            // Top-level comment: the video id, the text and the video owner's uid
                            // are sent.
                            homeRecommendP.commentVod(String.valueOf(videoId), msg, String.valueOf(videoUid));
                        } else { // 回复评论
                            // Reply: the video id is sent together with the parent comment's id
                            // and the text; replyVodSuccess reloads comments for that video id.
                            homeRecommendP.replyVod("" + videoId, String.valueOf(groupId), msg, String.valueOf(videoId));
                        }
                    }
                }

                @Override
                public void dismiss() {
                    // Scrolls the list back by the amount it was moved when the dialog opened.
                    scrollLocation(-offsetY);
                }
            });
        }
        showInputTextMsgDialog();
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    /**
     * Does nothing when there is no current item, e.g. before the first feed page arrives;
     * otherwise resumes the view and the shared player and hides the play overlay.
     */
    private void videoResume() {

        HomeRecommend homeRecommend = getCurrentHomeRecommendList();
        if (homeRecommend == null) return;
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onResume();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.onResume();
        }
    }

    /**
     * Pauses the view and the shared player and lets the adapter show the paused icons, also
     * skipped when no item is current.
     */
    private void videoPause() {
        HomeRecommend homeRecommend = getCurrentHomeRecommendList();
        if (homeRecommend == null) return;
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.onPause();
        }
    }

    /**
     * Resumes the shared player and hides its play overlay.
     */
    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
        if (mPagerAdapter != null) {
            mPagerAdapter.onResume();
        }
    }

    /**
     * Downloads the current item's file only when its type is 1 and its URL is non-empty, saving
     * it under a name made from the current time in milliseconds plus .mp4 and showing progress in
     * a dialog until it finishes or fails.
     */
    private void downVideoFile() {
        HomeRecommend homeRecommend = getCurrentHomeRecommendList();
        if (homeRecommend == null || homeRecommend.getType() != 1) return;
        String url = homeRecommend.getUrl();
        if (TextUtils.isEmpty(url)) return;
        ProgressDialogUtil mProgressDialogUtil = new ProgressDialogUtil(requireContext());
        DownFileUtil.getInstance().downloadFile(url, System.currentTimeMillis() + ".mp4", new DownFileUtil.DownFileListener() {
            @Override
            public void start(String msg) {
                ToastUtil.showMessage(requireContext(), "开始下载....");
                mProgressDialogUtil.showProgressDialog();
            }

            @Override
            public void progress(String msg) {
                mProgressDialogUtil.setProgressDialogMessage("下载中..." + msg + "%");
            }

            @Override
            public void finish(String msg) {
                mProgressDialogUtil.dismissProgressDialog();
                ToastUtil.showMessage(requireContext(), msg);
            }

            @Override
            public void error(String msg) {
                ToastUtil.showMessage(requireContext(), msg);
                mProgressDialogUtil.dismissProgressDialog();
            }
        });
    }

    /**
     * Values above 100000000 are divided by that and given the hundred-million suffix, values
     * above 10000 are divided by 10000 and given the ten-thousand suffix, both with two decimals;
     * e.g. 123456 gives "12.35万", 15000 gives "1.50万" and exactly 10000 stays "10000".
     */
    private String formatNumber(long number) {
        String count;
        if (number > 100000000) {
            DecimalFormat df = new DecimalFormat("#.00");
            count = df.format(number * 1.0 / 100000000) + "亿";
        } else if (number > 10000) {
            DecimalFormat df1 = new DecimalFormat("#.00");
            count = df1.format(number * 1.0 / 10000) + "万";
        } else {
            count = String.valueOf(number);
        }
        return count;
    }

    /**
     * Returns the feed item at the pager's current index, or null when the list is empty, the
     * pager is not bound or the index is past the end of the list.
     */
    private HomeRecommend getCurrentHomeRecommendList() {
        if (mTCLiveInfoList == null || mTCLiveInfoList.size() == 0 || vertical_view_pager == null) return null;
        if (mTCLiveInfoList.size() <= vertical_view_pager.getCurrentItem()) return null;
        return mTCLiveInfoList.get(vertical_view_pager.getCurrentItem());
    }

    /**
     * While the phone rings only the shared current player is muted; other page players are not
     * touched.
     */
    @Override
    public void onRinging() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(true);
        }
    }

    @Override
    public void onOffhook() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(true);
        }
    }

    /**
     * Unmutes the shared player when the call state returns to idle.
     */
    @Override
    public void onIdle() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(false);
        }
    }

    /**
     * Request code 100 here is the storage permission result: if granted the current video is
     * downloaded, otherwise a message is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downVideoFile();
            } else {
                ToastUtil.showMessage(requireContext(), "获取权限失败，请到设置页面允许权限");
            }
        }
    }

    /**
     * Request code 100 here is an activity result, and it reloads the feed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            refreshListData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_find;
    }

    @Override
    public void onItemClick(View v, SecondLevelBean secondLevelBean, int position) {

    }

    /**
     * Builds one page per feed item with its own player and keeps lists of its views tagged with
     * the video id, so that later state changes (likes, pause and resume icons, progress) can be
     * pushed to the views showing a given video.
     */
    public class VideoPagerAdapter extends PagerAdapter {

        /**
         * The play overlays, audio buttons and seek bars are tagged with the id as a String, while
         * the like views are tagged with an Integer, so each lookup has to test the matching tag
         * type.
         */
        private final List<ImageView> ivPlayers = new ArrayList<>();
        private final List<TextView> likeCountTextViews = new ArrayList<>();
        private final List<ImageView> likeCountImageViews = new ArrayList<>();
        private final List<IndicatorSeekBar> indicatorSeekBars = new ArrayList<>();
        private final List<ImageView> ivAudioPlayers = new ArrayList<>();

        /**
         * One entry per instantiated page, keyed by pos; entries are removed in destroyItem and
         * all are cleared by onDestroy.
         */
        private ArrayList<PlayerInfo> playerInfoList = new ArrayList<>();

        /**
         * Updates every like icon and count tagged with the video id, then the feed item itself,
         * so that a page built later from that item shows the same state and count.
         */
        public void addOrRemoveLike(boolean like, long videoId, long currentCount) {
            for (ImageView imageView : likeCountImageViews) {
                if (imageView.getTag() instanceof Integer && videoId == ((Integer) imageView.getTag()).intValue()) {
                    if (like) {
                        imageView.setImageResource(R.mipmap.icon_shoucang_red);
                    } else {
                        imageView.setImageResource(R.mipmap.icon_shoucang);
                    }
                }
            }
            for (TextView textView : likeCountTextViews) {
                if (textView.getTag() instanceof Integer && videoId == ((Integer) textView.getTag()).intValue()) {
                    textView.setText(formatNumber(currentCount));
                }
            }
            if (mTCLiveInfoList != null && mTCLiveInfoList.size() > 0) {
                for (HomeRecommend homeRecommend :
                        mTCLiveInfoList) {
                    if (homeRecommend.getId() == videoId) {
                        homeRecommend.setVotes(like ? 1 : 0);
                        homeRecommend.setVcount((int) currentCount);
                    }
                }
            }
        }

        /**
         * Hides the play overlay and shows the stop icon on the audio button, but only for views
         * tagged with the current item's id.
         */
        public void onResume() {
            if (vertical_view_pager != null) {
                for (int i = 0; i < ivPlayers.size(); i++) {
                    ImageView imageView = ivPlayers.get(i);
                    Object obj = imageView.getTag();
                    if (obj instanceof String) {
                        String tag = (String) obj;
                        HomeRecommend homeRecommend = getCurrentHomeRecommendList();
                        if (homeRecommend != null && String.valueOf(homeRecommend.getId()).equals(tag)) {
                            imageView.setVisibility(View.GONE);
                        }
                    }
                }
                for (int i = 0; i < ivAudioPlayers.size(); i++) {
                    ImageView imageView = ivAudioPlayers.get(i);
                    Object obj = imageView.getTag();
                    if (obj instanceof String) {
                        String tag = (String) obj;
                        HomeRecommend homeRecommend = getCurrentHomeRecommendList();
                        if (homeRecommend != null && String.valueOf(homeRecommend.getId()).equals(tag)) {
                            imageView.setImageResource(R.mipmap.icon_stop);
                        }
                    }
                }
            }
        }

        /**
         * For the current item shows the play overlay only when its type is 1, otherwise hides it,
         * and sets the audio button to the play icon.
         */
        public void onPause() {
            if (vertical_view_pager != null) {
                int currentPosition = vertical_view_pager.getCurrentItem();
                for (int i = 0; i < ivPlayers.size(); i++) {
                    ImageView imageView = ivPlayers.get(i);
                    Object obj = imageView.getTag();
                    if (obj instanceof String) {
                        String tag = (String) obj;
                        HomeRecommend homeRecommend = getCurrentHomeRecommendList();
                        if (homeRecommend != null && String.valueOf(homeRecommend.getId()).equals(tag)) {
                            if (1 == homeRecommend.getType()) {
                                imageView.setVisibility(View.VISIBLE);
                            } else {
                                imageView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                for (int i = 0; i < ivAudioPlayers.size(); i++) {
                    ImageView imageView = ivAudioPlayers.get(i);
                    Object obj = imageView.getTag();
                    if (obj instanceof String) {
                        String tag = (String) obj;
                        HomeRecommend homeRecommend = getCurrentHomeRecommendList();
                        if (homeRecommend != null && String.valueOf(homeRecommend.getId()).equals(tag)) {
                            imageView.setImageResource(R.mipmap.icon_player);
                        }
                    }
                }
            }
        }

        /**
         * Stops every page player, clearing its last frame, and forgets them; the shared
         * mTXVodPlayer field may still reference one of them.
         */
        public void onDestroy() {
            for (PlayerInfo playerInfo : playerInfoList) {
                playerInfo.vodPlayer.stopPlay(true);
            }
            playerInfoList.clear();
        }

        /**
         * Creates a portrait player that adjusts to the video's resolution, reports to this
         * fragment and caches in a txcache folder under the app's external files directory with at
         * most 5 items; autoplay is off, so startPlay only prepares it. The local mTXVodPlayer
         * shadows the fragment field, which is not changed here.
         */
        protected PlayerInfo instantiatePlayerInfo(int pos) {
            TXCLog.d(TAG, "instantiatePlayerInfo " + pos);
            PlayerInfo playerInfo = new PlayerInfo();
            TXVodPlayer mTXVodPlayer = new TXVodPlayer(requireContext());
            mTXVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
            mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            mTXVodPlayer.setVodListener(HomeFindFragment.this);

            TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
            File sdcardDir = requireActivity().getExternalFilesDir(null);
            if (sdcardDir != null) {
                mPlayConfig.setCacheFolderPath(sdcardDir.getAbsolutePath() + "/txcache");
            }
            mPlayConfig.setMaxCacheItems(5);
            mTXVodPlayer.setConfig(mPlayConfig);
            mTXVodPlayer.setAutoPlay(false);
            HomeRecommend videoInfo = mTCLiveInfoList.get(pos);
            playerInfo.playURL = videoInfo.getUrl();
            playerInfo.vodPlayer = mTXVodPlayer;
            playerInfo.pos = pos;
            playerInfo.type = videoInfo.getType();
            playerInfoList.add(playerInfo);
            return playerInfo;
        }

        /**
         * Loops because more than one entry can hold the same pos; each match is stopped and
         * removed until none remain.
         */
        protected void destroyPlayerInfo(int pos) {
            while (true) {
                PlayerInfo playerInfo = findPlayerInfo(pos);
                if (playerInfo == null) {
                    break;
                }
                playerInfo.vodPlayer.stopPlay(true);
                playerInfoList.remove(playerInfo);
                TXCLog.d(TAG, "destroyPlayerInfo " + pos);
            }
        }

        /**
         * Returns the first entry for the position, or null if that page has no player.
         */
        public PlayerInfo findPlayerInfo(int pos) {
            for (int i = 0; i < playerInfoList.size(); i++) {
                PlayerInfo sp = playerInfoList.get(i);
                if (sp.pos == pos) {
                    return sp;
                }
            }
            return null;
        }

        /**
         * Matches by reference, which is how onPlayEvent finds the entry for the player that
         * raised the event.
         */
        public PlayerInfo findPlayerInfo(TXVodPlayer player) {
            for (int i = 0; i < playerInfoList.size(); i++) {
                PlayerInfo sp = playerInfoList.get(i);
                if (sp.vodPlayer == player) {
                    return sp;
                }
            }
            return null;
        }

        @Override
        public int getCount() {
            return mTCLiveInfoList.size();
        }

        /**
         * A null or empty page changes nothing.
         */
        @SuppressLint("NotifyDataSetChanged")
        public void addDatas(List<HomeRecommend> homeRecommends) {
            if (homeRecommends != null && !homeRecommends.isEmpty()) {
                mTCLiveInfoList.addAll(homeRecommends);
                notifyDataSetChanged();
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setNewDatas(List<HomeRecommend> homeRecommends) {
            // The page players are stopped and forgotten before the new data is set.
            mTCLiveInfoList.clear();
            onDestroy();
            // Play overlays of the old pages are hidden before the view lists are forgotten.
            for (ImageView imageView : ivPlayers) {
                if (imageView != null)
                    imageView.setVisibility(View.GONE);
            }
            ivPlayers.clear();
            ivAudioPlayers.clear();
            likeCountImageViews.clear();
            likeCountTextViews.clear();

            if (homeRecommends != null && homeRecommends.size() > 0) {
                mTCLiveInfoList.addAll(homeRecommends);
            }
            // With getItemPosition returning POSITION_NONE, this destroys and rebuilds every page,
            // which creates new players.
            notifyDataSetChanged();
        }

        /**
         * Inflates a page for the item, fills in its controls, adds its views to the tagged lists
         * and creates and starts its player, so each page instantiated by the pager begins loading
         * its video at once.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final HomeRecommend videoInfo = mTCLiveInfoList.get(position);

            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.content_recommend, null);
            view.setId(position);
            CircleImageView civ_header = view.findViewById(R.id.civ_header);
            GlideUtils.loadUrl(requireContext(), videoInfo.getIcon(), civ_header);
            // Opens the uploader's shop only when the user is logged in and the item has a
            // non-zero shop id.
            civ_header.setOnClickListener(v -> {
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                    return;
                }
                if (videoInfo.getShopId() != 0) {
                    Bundle b = new Bundle();
                    b.putInt("shopId", videoInfo.getShopId());
                    startActivity(ShopMainUI.class, b);
                }
            });
            ImageView iv_like = view.findViewById(R.id.iv_like);
            iv_like.setTag(videoInfo.getId());
            likeCountImageViews.add(iv_like);
            if (videoInfo.getVotes() > 0) {
                iv_like.setImageResource(R.mipmap.icon_shoucang_red);
            } else {
                iv_like.setImageResource(R.mipmap.icon_shoucang);
            }
            TextView tv_like_count = view.findViewById(R.id.tv_like_count);
            tv_like_count.setTag(videoInfo.getId());
            likeCountTextViews.add(tv_like_count);
            tv_like_count.setText(formatNumber(videoInfo.getVcount()));
            // A tap likes the video when votes is 0 or lower and unlikes it otherwise, passing the
            // current count for setLikeVideo to adjust.
            iv_like.setOnClickListener(v -> homeRecommendP.likeVideo(videoInfo.getVotes() <= 0, videoInfo.getId(), videoInfo.getVcount()));
            view.findViewById(R.id.iv_more_categroy).setOnClickListener(v -> {
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                    return;
                }
                // Opens a type 1 chat with the video's uploader by uid, named after the video's
                // name field.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId("" + videoInfo.getUid());
                chatInfo.setType(1);
                chatInfo.setChatName(DataFlageUtil.getStringValue(videoInfo.getName()));
                Intent intent = new Intent(getActivity(), ChatUI.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });
            CardView cv_product = view.findViewById(R.id.cv_product);
            ImageView iv_product = view.findViewById(R.id.iv_product);
            TextView tv_product_desc = view.findViewById(R.id.iv_product_desc);
            TextView tv_product_price = view.findViewById(R.id.tv_product_price);

            // The product card is hidden only when the sku id, image and name are all empty.
            if (videoInfo.getSkuid().isEmpty() && videoInfo.getSkuimgurl().isEmpty() && videoInfo.getSkuname().isEmpty()) {
                cv_product.setVisibility(View.GONE);
            } else {
                cv_product.setVisibility(View.VISIBLE);
                // The image field may hold several comma-separated URLs and only the first is
                // shown, e.g. "a.jpg,b.jpg" shows "a.jpg".
                String[] imgList = videoInfo.getSkuimgurl().split(",");
                String img = videoInfo.getSkuimgurl();
                if (imgList.length > 1) {
                    img = imgList[0];
                }
                Glide.with(iv_product).load(img).into(iv_product);
                tv_product_desc.setText(videoInfo.getSkuname());
                tv_product_price.setText(videoInfo.getPrice());
            }

            cv_product.setOnClickListener(v -> {
                if (videoInfo.getSkuid().isEmpty() && videoInfo.getSkuimgurl().isEmpty() && videoInfo.getSkuname().isEmpty()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), GoodsDetailsUI.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", videoInfo.getSkuid());
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            });
            //评论数量
            TextView tv_video_review = view.findViewById(R.id.tv_video_review);
            tv_video_review.setText(formatNumber(videoInfo.getMcount()));
            ImageView iv_video_review = view.findViewById(R.id.iv_video_review);
            // Opening the comments clears the previous video's list, resets slideOffset so an old
            // drag cannot dismiss the new sheet, and loads page 1 for this page's video.
            iv_video_review.setOnClickListener(v -> {
                firstLevelBeans.clear();
                bottomSheetAdapter.notifyDataSetChanged();
                slideOffset = 0;
                bottomSheetDialog.show();
                commentPage = 1;
                homeRecommendP.getVideoComments(String.valueOf(videoInfo.getId()), String.valueOf(commentPage), String.valueOf(commentPageSize));
            });
            ImageView iv_player = view.findViewById(R.id.iv_play);
            iv_player.setTag(String.valueOf(videoInfo.getId()));
            ivPlayers.add(iv_player);

            TXCloudVideoView videoView = view.findViewById(R.id.player_cloud_view);
            // The player's pos is the pager position, which destroyItem and findPlayerInfo use to
            // reach it later.
            PlayerInfo playerInfo = instantiatePlayerInfo(position);
            playerInfo.playerView = videoView;
            playerInfo.vodPlayer.setPlayerView(videoView);
            iv_player.setVisibility(View.GONE);
            playerInfo.vodPlayer.startPlay(playerInfo.playURL);

            LogUtils.e("----------Url---------" + playerInfo.playURL);
            ImageView iv_forward = view.findViewById(R.id.iv_forward);
            // Shares the pager's current item, which is the page on screen, rather than this
            // page's captured item.
            iv_forward.setOnClickListener(v -> {
                HomeRecommend homeRecommend = getCurrentHomeRecommendList();
                if (homeRecommend == null) return;
                new SharePopUtil(null, activity, "3", homeRecommend.getUrl(), homeRecommend.getTitle(), "", homeRecommend.getImgurl(), String.valueOf(homeRecommend.getUid()), String.valueOf(homeRecommend.getSkuid()))
                        .showAsDropDown(v);
            });

            ConstraintLayout cl_layout = view.findViewById(R.id.cl_layout);
            cl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For taps at 1000 and 1200 ms the second falls within 300 ms and likes the
                    // video if it is not yet liked; a double tap does not unlike, and the first
                    // tap of the pair has already toggled playback.
                    long currentTime = System.currentTimeMillis();
                    if ((currentTime - lastClickTime) < CLICK_INTERVAL_TIME) {
                        if (!checkLoginStatus()) return;
                        if (videoInfo.getVotes() <= 0)
                            homeRecommendP.likeVideo(videoInfo.getVotes() <= 0, videoInfo.getId(), videoInfo.getVcount());
                    } else {
                        // The toggle acts on the shared current player and shows or hides this
                        // page's overlay to match.
                        if (mTXVodPlayer == null) return;
                        if (mTXVodPlayer.isPlaying()) {
                            mTXVodPlayer.pause();
                            iv_player.setVisibility(View.VISIBLE);
                        } else {
                            mTXVodPlayer.resume();
                            iv_player.setVisibility(View.GONE);
                        }
                    }
                    lastClickTime = currentTime;
                }
            });

            ImageView iv_report = view.findViewById(R.id.iv_report);
            // Opens the report screen with source 3 and this video's id.
            iv_report.setOnClickListener(new DbOnClickListener() {
                @Override
                protected void dbClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "3");
                    bundle.putString("rid", videoInfo.getId() + "");
                    startActivity(ReportSubmitUI.class, bundle);
                }
            });

            TextView tv_video_title = view.findViewById(R.id.tv_video_title);
            TextView tv_video_desc = view.findViewById(R.id.tv_video_desc);
            // 音频模式的ui
            ConstraintLayout cl_content = view.findViewById(R.id.cl_content);
            // The seek bar cannot be dragged; it is only moved by setPlayProgress.
            IndicatorSeekBar sb_audio_progress = view.findViewById(R.id.sb_audio_progress);
            sb_audio_progress.setEnabled(false);
            sb_audio_progress.setTag(String.valueOf(videoInfo.getId()));
            indicatorSeekBars.add(sb_audio_progress);
            TextView tv_audio_title = view.findViewById(R.id.tv_audio_title);
            ImageView iv_audio_cover = view.findViewById(R.id.iv_audio_cover);
            LinearLayout ll_audio = view.findViewById(R.id.ll_audio);
            ImageView iv_audio_play = view.findViewById(R.id.iv_audio_play);
            iv_audio_play.setTag(String.valueOf(videoInfo.getId()));
            ivAudioPlayers.add(iv_audio_play);

            iv_audio_play.setOnClickListener(v -> {
                if (mTXVodPlayer == null) return;
                if (mTXVodPlayer.isPlaying()) {
                    mTXVodPlayer.pause();
                    iv_audio_play.setImageResource(R.mipmap.icon_player);
                } else {
                    mTXVodPlayer.resume();
                    iv_audio_play.setImageResource(R.mipmap.icon_stop);
                }
            });

            cl_content.setBackgroundColor(Color.BLACK);
            if (TextUtils.isEmpty(videoInfo.getTitle())) {
                tv_video_title.setVisibility(View.GONE);
            } else {
                tv_video_title.setVisibility(View.VISIBLE);
                tv_video_title.setText(videoInfo.getTitle());
            }
            // The audio controls are hidden for every item built here, though the audio button is
            // still tracked in ivAudioPlayers.
            ll_audio.setVisibility(View.GONE);
            iv_audio_play.setVisibility(View.GONE);
            container.addView(view);
            return view;
        }

        /**
         * Stops and removes the player for the position, then drops from each tracking list the
         * views tagged with the id of the item at that position; when position is past the end of
         * the list, no views are matched.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            TXCLog.i(TAG, "MyPagerAdapter destroyItem, position = " + position);
            destroyPlayerInfo(position);
            container.removeView((View) object);
            for (int i = ivPlayers.size() - 1; i >= 0; i--) {
                ImageView imageView = ivPlayers.get(i);
                Object obj = imageView.getTag();
                if (obj instanceof String) {
                    String tag = (String) obj;
                    if (mTCLiveInfoList != null && mTCLiveInfoList.size() > position && String.valueOf(mTCLiveInfoList.get(position).getId()).equals(tag)) {
                        ivPlayers.remove(imageView);
                    }
                }
            }
            for (int i = ivAudioPlayers.size() - 1; i >= 0; i--) {
                ImageView imageView = ivAudioPlayers.get(i);
                Object obj = imageView.getTag();
                if (obj instanceof String) {
                    String tag = (String) obj;
                    if (mTCLiveInfoList != null && mTCLiveInfoList.size() > position && String.valueOf(mTCLiveInfoList.get(position).getId()).equals(tag)) {
                        ivAudioPlayers.remove(imageView);
                    }
                }
            }
            for (int i = likeCountImageViews.size() - 1; i >= 0; i--) {
                ImageView imageView = likeCountImageViews.get(i);
                Object obj = imageView.getTag();
                if (obj instanceof Integer) {
                    // Like views carry Integer tags, so they are converted to String before
                    // comparing with the id.
                    String tag = String.valueOf(obj);
                    if (mTCLiveInfoList != null && mTCLiveInfoList.size() > position && String.valueOf(mTCLiveInfoList.get(position).getId()).equals(tag)) {
                        likeCountImageViews.remove(imageView);
                    }
                }
            }
            for (int i = likeCountTextViews.size() - 1; i >= 0; i--) {
                TextView textView = likeCountTextViews.get(i);
                Object obj = textView.getTag();
                if (obj instanceof Integer) {
                    String tag = String.valueOf(obj);
                    if (mTCLiveInfoList != null && mTCLiveInfoList.size() > position && String.valueOf(mTCLiveInfoList.get(position).getId()).equals(tag)) {
                        likeCountTextViews.remove(textView);
                    }
                }
            }
            for (int i = indicatorSeekBars.size() - 1; i >= 0; i--) {
                IndicatorSeekBar imageView = indicatorSeekBars.get(i);
                Object obj = imageView.getTag();
                if (obj instanceof String) {
                    String tag = (String) obj;
                    if (mTCLiveInfoList != null && mTCLiveInfoList.size() > position && String.valueOf(mTCLiveInfoList.get(position).getId()).equals(tag)) {
                        indicatorSeekBars.remove(imageView);
                    }
                }
            }
        }

        /**
         * Sets the seek bar of the current item, limiting progress to the length, e.g. progress 31
         * with length 30 shows 30; the maximum is set after the progress.
         */
        public void setPlayProgress(int progress, int length) {
            for (int i = indicatorSeekBars.size() - 1; i >= 0; i--) {
                IndicatorSeekBar imageView = indicatorSeekBars.get(i);
                Object obj = imageView.getTag();
                if (obj instanceof String) {
                    String tag = (String) obj;
                    HomeRecommend homeRecommend = getCurrentHomeRecommendList();
                    if (homeRecommend != null && String.valueOf(homeRecommend.getId()).equals(tag)) {
                        if (progress > length) {
                            imageView.setProgress(length);
                        } else {
                            imageView.setProgress(progress);
                        }
                        imageView.setMax(length);
                    }
                }
            }
        }

        /**
         * Returning POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all pages
         * instead of keeping existing ones.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        /**
         * instantiateItem returns the inflated view itself as the page key, so identity comparison
         * is enough.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
