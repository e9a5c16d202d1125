/*
 * Runs a vertical pager of short videos, one page per item, with a bottom-sheet comment dialog
 * that holds two levels of comments, likes and replies. refreshListData asks the VideoP presenter
 * for a feed page. The presenter answers through the HomeListener callbacks, which fill
 * mTCLiveInfoList through VideoPagerAdapter. instantiateItem builds each page and gives it its own
 * TXVodPlayer, and the page transformer records the settled page's view and player in
 * mTXCloudVideoView and mTXVodPlayer, which the tap, pause, resume, progress and phone-state
 * handlers then use. Comment data lives in firstLevelBeans, a list shared with the dialog's
 * adapter, and is fetched page by page, with replies attached by comment id. isInit and isHidden
 * make sure the first feed load runs once, only while the fragment is visible, and only after
 * codeLogic has built the adapter.
 */
package com.lannevan.hssyt.ui.video;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lannevan.hssyt.utils.DownFileUtil;
import com.lannevan.hssyt.utils.GlideUtils;
import com.lannevan.hssyt.utils.SPUtils;
import com.lannevan.hssyt.utils.SoftKeyBoardListener;
import com.lannevan.hssyt.utils.StringUtils;
import com.lannevan.hssyt.utils.ToastUtil;
import com.lannevan.hssyt.widget.CircleImageView;
import com.lannevan.hssyt.widget.IndicatorSeekBar;
import com.lannevan.hssyt.widget.MVerticalViewPager;
import com.lannevan.hssyt.widget.RecyclerViewUtil;
import com.lannevan.hssyt.widget.VerticalCommentLayout;
import com.yuyh.library.imgsel.utils.LogUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the player, phone-state, presenter, load-more and reply-item listener interfaces
 * itself, so every one of those callbacks lands on this instance and works on the shared fields
 * below.
 */
public class MyVideoDetailFragment extends SuperFragment implements ITXVodPlayListener,
        TelephonyUtil.OnTelephoneListener, VideoP.HomeListener, BaseQuickAdapter.RequestLoadMoreListener,
        VerticalCommentLayout.CommentItemClickListener {
    public static final String TAG = "MyVideoDetailFragment";
    @BindView(R.id.vertical_view_pager)
    MVerticalViewPager vertical_view_pager;
    /**
     * Static, so the last tap time is shared by every page's tap handler; two taps closer together
     * than CLICK_INTERVAL_TIME count as a double tap.
     */
    private static long lastClickTime; // 记录上一次点击事件
    /**
     * In milliseconds: taps at 1000 and 1250 are 250 apart, below 300, so the second tap is
     * treated as a like instead of play/pause.
     */
    private static long CLICK_INTERVAL_TIME = 300;
    /**
     * Feed page number; refreshListData resets it to 1, and setHomeRecommend replaces the list
     * when it is 1 and appends otherwise.
     */
    private int currentPage = 1; //当前页
    /**
     * Page of top-level comments; onLoadMoreRequested increments it before each request, so a
     * value of 0 makes the next load-more ask for page 1.
     */
    private int commentPage = 0; //评论当前页
    /**
     * Last offset reported by the sheet's onSlide; when the sheet starts settling at -0.28 or
     * lower the dialog is dismissed.
     */
    private float slideOffset = 0f;
    /**
     * Video view and player of the page now settled on screen, set in transformPage; both are null
     * until a page settles and after refreshListData or onDestroyView.
     */
    private TXCloudVideoView mTXCloudVideoView;
    private TXVodPlayer mTXVodPlayer;
    /**
     * Position from onPageSelected; transformPage uses it, not the transformed view, to look up
     * the PlayerInfo to resume.
     */
    private int mCurrentPosition;
    private VideoP homeRecommendP;
    private InputTextMsgDialog inputTextMsgDialog;
    private BottomSheetDialog bottomSheetDialog;
    private CommentDialogSingleAdapter bottomSheetAdapter;
    private VideoPagerAdapter mPagerAdapter;
    private SoftKeyBoardListener mKeyBoardListener;
    private RecyclerViewUtil mRecyclerViewUtil;
    private RecyclerView rv_dialog_lists;
    /**
     * Video id from the arguments, forwarded to every getRecommendVideo call; it becomes null if
     * the arguments lack VIDEO_VID.
     */
    private String videoIdStr = "";
    @BindView(R.id.black)
    ImageView black;
    /**
     * Defaults to 2 when the arguments carry none; 2 hides the back button, and 3 or 4 make
     * onActivityCreated show the list saved in SharedPreferences.
     */
    private int pageType = 2;
    /**
     * Time of the last progress-bar update, used to throttle PLAY_EVT_PLAY_PROGRESS handling to
     * one update per 500 ms.
     */
    private long lastRefreshTime = 0;
    /**
     * Records whether the last comment like was on a reply (true) or a top-level comment (false);
     * commentThumbSuccess uses it to choose which level to search for the id.
     */
    private boolean second = false;
    private int pageSize = 20;
    private int commentPageSize = 20;

    /**
     * Set at the end of codeLogic; whichever of codeLogic or setUserVisibleHint(true) first sees
     * it while the fragment is visible clears it and loads the feed, so the first load happens
     * only once.
     */
    private boolean isInit = false;
    /**
     * True while the fragment is not the visible tab; onResume and onPause check it so lifecycle
     * events do not restart playback for a hidden tab.
     */
    private boolean isHidden = false;

    /**
     * Backing list of the pager; getCount, instantiateItem and destroyItem all index into it by
     * page position.
     */
    private final List<HomeRecommend> mTCLiveInfoList = new ArrayList<>();
    /**
     * This same list instance is handed to bottomSheetAdapter in showSheetDialog, so changing it
     * and notifying the adapter updates the dialog directly.
     */
    private final List<FirstLevelBean> firstLevelBeans = new ArrayList<>();
    /**
     * Top of the tapped view, used to scroll the comment list up while typing and back by the same
     * amount when the input dialog is dismissed.
     */
    private int offsetY;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only if codeLogic already ran but found the fragment hidden; if codeLogic has not
        // run yet, isInit is still false and codeLogic does the load itself.
        if (isInit && isVisibleToUser) {
            isInit = false;
            refreshListData();
        }
        isHidden = !isVisibleToUser;
        if (isHidden) {
            videoPause();
        } else {
            videoResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle resume restarts playback only while this fragment is the visible tab; hidden
        // tabs stay paused until setUserVisibleHint makes them visible.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        // mPagerAdapter is created in codeLogic, so this call needs codeLogic to have run; it
        // stops every page player before the current-player reference is cleared.
        mPagerAdapter.onDestroy();
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true);
        }
        mTXVodPlayer = null;
        // Unregisters the phone listener registered in initData, so onRinging and onIdle stop
        // arriving after the view is gone.
        TelephonyUtil.getInstance().uninitPhoneListener();
        if (null != mRecyclerViewUtil) {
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

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // pageType comes from the arguments read in initData; only types 3 and 4 show the list
        // saved under "mine_video_info" in SharedPreferences.
        if (3 == pageType || 4 == pageType) {
            String mineVideoInfo = SPUtils.getString("mine_video_info", "mine_video_info");
            //不为空时展示已保存的视频数据
            if (!TextUtils.isEmpty(mineVideoInfo)) {
                try {
                    // A parse failure is caught and logged, which leaves the pager with whatever
                    // data it already had.
                    List<HomeRecommend> homeRecommendList = JSONArray.parseArray(mineVideoInfo, HomeRecommend.class);
                    mPagerAdapter.setNewDatas(homeRecommendList);
                    // Restores the feed page number from the arguments so later feed loads
                    // continue from it, defaulting to 1.
                    currentPage =  getArguments() != null ? getArguments().getInt("CURRENT_PAGE", 1) : 1;
                    int currentPosition = getArguments() == null ? 0 : getArguments().getInt("CURRENT_POSITION", 0);
                    // Jumps to the position passed in the arguments, defaulting to the first page.
                    vertical_view_pager.setCurrentItem(currentPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        vertical_view_pager.setCanScroll(false);
    }

    @Override
    protected void initData() {
        super.initData();
        homeRecommendP = new VideoP(this, requireActivity());
        // The listener is set before initPhoneListener so that the first phone-state change
        // already reaches onRinging, onOffhook or onIdle.
        TelephonyUtil.getInstance().setOnTelephoneListener(this);
        TelephonyUtil.getInstance().initPhoneListener();

        if (getArguments() != null) {
            pageType = getArguments().getInt("PAGE_TYPE", 2);
            videoIdStr = getArguments().getString("VIDEO_VID");
        }
        // The black view finishes the activity when clicked (see codeLogic); it is shown for every
        // page type except 2.
        if (pageType == 2) {
            black.setVisibility(View.GONE);
        } else {
            black.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the video id to the endpoint named by R.string.viewcount and ignores the reply;
     * onPageSelected calls it once each time a page is selected.
     */
    public void viewcount(String vid) {
        Map<String, String> map = new HashMap<>();
        map.put("vid", vid);
        NetworkUtils.getNetworkUtils().getNetworkCall().putResult(null,new HttpBackLive<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
            }

            @Override
            public Class<String> getHttpClass() {
                return String.class;
            }
        },R.string.viewcount,map);
    }


    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The back view closes the hosting activity.
        black.setOnClickListener(view -> finishActivity());

        //监听页面切换事件
        vertical_view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pisition, float v, int i1) {
                Log.d(TAG, "onPageScrolled  ========== " + pisition);
            }

            @Override
            public void onPageSelected(int pisition) {
                // 当前播放视频的 position
                TXLog.d(TAG, "onPageSelected ======== " + pisition);
                // Clears the previous video's comments and resets paging, so opening the dialog on
                // the new page does not show stale entries.
                firstLevelBeans.clear();
                bottomSheetAdapter.notifyDataSetChanged();
                commentPage = 0;
                mCurrentPosition = pisition;
                // Bounds check: the pager can report a position before the list holds that item,
                // so the view count is sent only for an existing, non-null entry.
                if (mTCLiveInfoList.size() > pisition && mTCLiveInfoList.get(pisition) != null){
                    viewcount(mTCLiveInfoList.get(pisition).getId()+"");
                }

                TXLog.d(TAG, "滑动后，让之前的播放器暂停，mTXVodPlayer = ");
                // mTXVodPlayer is still the player transformPage last recorded; it is rewound to 0
                // and paused so the page being left stops and restarts from the beginning if the
                // user returns.
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();
                }
                if (mPagerAdapter != null) {
                    // Hides the play overlay of the item now current in the pager.
                    mPagerAdapter.onResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                TXLog.d(TAG, "onPageScrollStateChanged ========== " + i);
            }
        });


        //监听页面切换动画
        vertical_view_pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View view, float position) {
                TXLog.d(TAG, "vertical_view_pager, transformPage pisition--" + position + " --mCurrentPosition--" + mCurrentPosition);
                // transformPage runs for every visible page on every scroll frame; only the page
                // exactly at offset 0, that is fully settled, is handled.
                if (position != 0) {
                    return;
                }
                ViewGroup layout = (ViewGroup) view;
                mTXCloudVideoView = layout.findViewById(R.id.player_cloud_view);
                // The PlayerInfo is found by mCurrentPosition, so it relies on onPageSelected
                // having updated that position first.
                PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition);

                //恢复当前页面的播放器，并记为当前播放器
                if (playerInfo != null) {
                    // Resumes the settled page's player and makes it the one that taps, progress,
                    // pause and phone events act on.
                    playerInfo.vodPlayer.resume();
                    mTXVodPlayer = playerInfo.vodPlayer;
                }
            }
        });
        mPagerAdapter = new VideoPagerAdapter();
        vertical_view_pager.setAdapter(mPagerAdapter);
        // ViewPager raises any limit below 1 to 1, so the pages next to the current one are also
        // instantiated, each with its own loading player.
        vertical_view_pager.setOffscreenPageLimit(0);

        //等待500毫秒
        try {
            // Blocks the thread running codeLogic for 500 ms before the comment sheet is built; an
            // interrupt is only logged.
            Thread.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // RecyclerViewUtil has to exist before showSheetDialog, because initListener attaches its
        // scroll listener to the comment list only when it is non-null.
        mRecyclerViewUtil = new RecyclerViewUtil();
        // On this first call the dialog is null, so showSheetDialog only builds it and does not
        // show it.
        showSheetDialog();
        isInit = true;
        // Starts the first feed load here when the fragment is already visible; otherwise isInit
        // stays true until setUserVisibleHint(true).
        if (isInit && !isHidden) {
            isInit = false;
            refreshListData();
        }
    }

    public void scrollLocation(int dy){
        try {
            // If the sheet has not been built yet, rv_dialog_lists is null and the resulting
            // exception is caught and logged.
            rv_dialog_lists.smoothScrollBy(0,dy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dropping the dialog forces initInputTextMsgDialog to build a new one, whose send listener
     * captures the new isReply, vid and commentId values.
     */
    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) inputTextMsgDialog.dismiss();
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    private void showInputTextMsgDialog() {
        inputTextMsgDialog.show();
    }

    // 屏幕高度
    private int getWindowHeight() {
        // Used as the sheet's peek height, so the comment sheet opens at full screen height.
        return getResources().getDisplayMetrics().heightPixels;
    }

    public boolean checkLoginStatus() {
        // An empty stored token counts as logged out: the login screen is opened and false is
        // returned so the caller stops its action.
        if (StringUtils.isEmpty(DataUtil.getStringData(requireContext(), "token", ""))) {
            startActivity(new Intent(requireContext(), LoginUI.class));
            return false;
        }
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; setVideoCommentsError steps it back so the next
        // load-more retries the same page. After the dialog opens with page 1, the first load-more
        // asks for page 2.
        commentPage = commentPage + 1;
        HomeRecommend currentHomeRecommendList = getCurrentHomeRecommendList();
        // With no current video the request is skipped, but the incremented page number is kept.
        if (null == currentHomeRecommendList) return;
        homeRecommendP.getVideoComments(String.valueOf(currentHomeRecommendList.getId()), String.valueOf(commentPage), String.valueOf(commentPageSize));
    }


    @Override
    public void onMoreClick(View view, int position) {
        // position indexes firstLevelBeans, which sortComments keeps aligned with the adapter
        // rows.
        FirstLevelBean firstLevelBean = firstLevelBeans.get(position);
        // The reply page is advanced before the request; setVideoCommentsReplyError steps it back
        // if the request fails.
        firstLevelBean.setCurrentPage(firstLevelBean.getCurrentPage() + 1);
        homeRecommendP.getVodReplyList(firstLevelBean.getId(), String.valueOf(firstLevelBean.getCurrentPage()), String.valueOf(commentPageSize));
    }

    @Override
    public void onItemClick(View view, SecondLevelBean commentBean, int position) {

    }

    @Override
    public void onLikeClick(View view, SecondLevelBean commentBean, int position, int childPosition) {
        if (!checkLoginStatus()) return;
        // Marks the pending like as being on a reply, so commentThumbSuccess searches the child
        // lists.
        second = true;
        // The reply is looked up again from firstLevelBeans by the positions sortComments
        // assigned, instead of using the commentBean argument.
        SecondLevelBean commentBean1 = firstLevelBeans.get(position).getChilds().get(childPosition);
        homeRecommendP.commentThumb(commentBean1.getId() + "");
    }

    private void refreshListData() {
        LogUtils.e("--------refreshListData--------");
        // Tears down the current view and every page player before requesting page 1, so no old
        // player keeps playing while the new list replaces the old one.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        mPagerAdapter.onDestroy();
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true);
        }
        mTXVodPlayer = null;
        currentPage = 1;
        // currentPage is 1 here, so setHomeRecommend will replace the list instead of appending to
        // it.
        homeRecommendP.getRecommendVideo(pageType, currentPage, pageSize, videoIdStr);
    }

    /**
     * ITXVodPlayListener
     */


    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Progress events come from every page player, but the bar shows the current player's
        // times; with lastRefreshTime at 0 the first event updates, and later ones only when more
        // than 500 ms have passed.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            long curTs = System.currentTimeMillis();
            // 若离上次更新进度的时间大于500ms，则更新进度
            if (curTs - lastRefreshTime > 500) {
                if (null != mTXVodPlayer) {
                    lastRefreshTime = curTs;
                    int progress = (int) mTXVodPlayer.getCurrentPlaybackTime();
                    int duration = (int) mTXVodPlayer.getDuration();
                    // setPlayProgress updates only the seek bars tagged with the current item's
                    // id.
                    mPagerAdapter.setPlayProgress(progress, duration);
                }
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // When playback ends, restartPlay resumes the current player and hides the current
            // page's play overlay.
            restartPlay();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // Marks the PlayerInfo of the player that produced the first frame, found by player
            // identity and not by position.
            PlayerInfo playerInfo = mPagerAdapter.findPlayerInfo(player);
            if (playerInfo != null) {
                playerInfo.isBegin = true;
            }
            if (mTXVodPlayer == player) {
                TXLog.i(TAG, "onPlayEvent, event I FRAME, player = " + player);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            // Players are created with autoplay off, so only the current page's player is resumed
            // once prepared; neighbouring pages stay prepared and paused.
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
            ToastUtil.showMessage(requireContext(), "event:" + event);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }


    @Override
    public void setHomeRecommend(ArrayList<HomeRecommend> bannerList) {
        // Page 1 replaces the whole list; any other page appends to it.
        if (currentPage == 1) {
            mPagerAdapter.setNewDatas(bannerList);
        } else {
            mPagerAdapter.addDatas(bannerList);
        }
    }

    @Override
    public void setHomeRecommendError(int type, String msg) {
        // Steps the page number back after a failed load, never below 1, so the same page is
        // requested again.
        currentPage--;
        if (currentPage < 1) {
            currentPage = 1;
        }
    }

    @Override
    public void setLikeVideo(boolean isLike, long videoId, long likeCount) {
        if (mPagerAdapter != null) {
            // likeCount is the count from before the toggle, as ivHeart passed it, so a successful
            // like of a video at 41 shows 42 and an unlike shows 40.
            if (isLike) {
                mPagerAdapter.addOrRemoveLike(true, videoId, (likeCount + 1));
            } else {
                mPagerAdapter.addOrRemoveLike(false, videoId, (likeCount - 1));
            }
        }
    }

    @Override
    public void setLikeVideoError(boolean isLike, long videoId, long likeCount) {
        if (mPagerAdapter != null) {
            // Restores the state opposite to the one requested, together with the count as it was
            // before the request.
            mPagerAdapter.addOrRemoveLike(!isLike, videoId, likeCount);
        }
    }

    @Override
    public void setVideoComments(List<FirstLevelBean> firstLevelBeans1) {
        if (firstLevelBeans1 != null && firstLevelBeans1.size() > 0) {
            // A first page replaces the existing comments; any other page appends to them.
            if (commentPage == 1) firstLevelBeans.clear();
            firstLevelBeans.addAll(firstLevelBeans1);
            sortComments();
            // A batch smaller than 20, the page size, means there are no more pages, so load-more
            // is ended.
            if (firstLevelBeans1.size() < 20) {
                bottomSheetAdapter.loadMoreEnd();
            } else {
                bottomSheetAdapter.loadMoreComplete();
            }
            // Each new comment that reports replies gets its reply page advanced and the matching
            // page of replies requested.
            for (FirstLevelBean firstLevelBean : firstLevelBeans1) {
                if (firstLevelBean.getReplyNum() != null && firstLevelBean.getReplyNum() > 0) {
                    firstLevelBean.setCurrentPage(firstLevelBean.getCurrentPage() + 1);
                    homeRecommendP.getVodReplyList(firstLevelBean.getId(), String.valueOf(firstLevelBean.getCurrentPage()), String.valueOf(20));
                }
            }
        } else {
            // A null or empty batch ends load-more without changing the list.
            bottomSheetAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setVideoCommentsError(String msg) {
        // Steps the page back so the next load-more requests the failed page again.
        commentPage--;
        bottomSheetAdapter.loadMoreFail();
        ToastUtil.showMessage(requireContext(), msg);
    }

    @Override
    public void setVideoCommentsReply(int commentId, List<SecondLevelBean> secondLevelBeansList) {
        for (FirstLevelBean firstLevelBean : firstLevelBeans) {
            // Every comment whose id matches receives the replies; a missing child list is
            // created.
            if (firstLevelBean.getId() == commentId) {
                List<SecondLevelBean> childs = firstLevelBean.getChilds();
                if (childs == null) {
                    childs = new ArrayList<>();
                }
                // The first page of replies (page 1 or lower) replaces the existing children;
                // later pages are appended.
                if (firstLevelBean.getCurrentPage() <= 1) {
                    childs.clear();
                }
                if (secondLevelBeansList != null) {
                    childs.addAll(secondLevelBeansList);
                }
                firstLevelBean.setChilds(childs);
            }
        }
        // Renumbers the positions of comments and replies and refreshes the whole list.
        sortComments();
    }

    @Override
    public void setVideoCommentsReplyError(int id, String msg) {
        for (FirstLevelBean firstLevelBean : firstLevelBeans) {
            if (firstLevelBean.getId() == id) {
                // Steps the reply page back for the matching comment so the next onMoreClick
                // retries that page.
                firstLevelBean.setCurrentPage(firstLevelBean.getCurrentPage() - 1);
            }
        }
    }

    @Override
    public void commentVodSuccess() {
        // Resets to 0 and clears the list; onLoadMoreRequested then moves to page 1 and fetches
        // it, so the new comment appears on a fresh first page.
        commentPage = 0;
        firstLevelBeans.clear();
        onLoadMoreRequested();
    }

    @Override
    public void commentVodError(String msg) {
        commentPage = 0;
        ToastUtil.showMessage(requireContext(), msg);
    }

    @Override
    public void replyVodSuccess(String videoId) {
        // Reloads page 1 of the video's comments; setVideoComments clears the list for page 1, so
        // the new reply shows up when its parent's replies are fetched.
        commentPage = 1;
        homeRecommendP.getVideoComments(videoId, String.valueOf(commentPage), String.valueOf(commentPageSize));
    }

    @Override
    public void replyVodError(String msg) {
        ToastUtil.showMessage(requireContext(), msg);
    }

    @Override
    public void commentThumbSuccess(String commentId) {
        int groupIndex = -1, childIndex = -1;
        // A top-level like toggles votes between 1 and 0: votes 1 with vcount "5" becomes votes 0
        // with "4", and a count of 0 is not decremented further.
        if (!second) {
            for (int i = 0; i < firstLevelBeans.size(); i++) {
                FirstLevelBean firstLevelBean = firstLevelBeans.get(i);
                if (commentId.equals(String.valueOf(firstLevelBean.getId()))) {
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
                        // The count is incremented unless the stored value is -1.
                        if (vcount != -1) {
                            vcount++;
                            firstLevelBean.setVcount(String.valueOf(vcount));
                        }
                    }
                    groupIndex = i;
                }
            }
        } else {
            // Reply likes are searched in every comment's child list; when several ids match, the
            // last match sets groupIndex and childIndex.
            for (int i = 0; i < firstLevelBeans.size(); i++) {
                for (int m = 0; firstLevelBeans.get(i).getChilds() != null && m < firstLevelBeans.get(i).getChilds().size(); m++) {
                    if (commentId.equals(String.valueOf(firstLevelBeans.get(i).getChilds().get(m).getId()))) {
                        if (firstLevelBeans.get(i).getChilds().get(m).getVotes() == 1) {
                            firstLevelBeans.get(i).getChilds().get(m).setVotes(0);
                            int vcount = Integer.parseInt(firstLevelBeans.get(i).getChilds().get(m).getVcount());
                            if (vcount != 0) {
                                vcount--;
                                firstLevelBeans.get(i).getChilds().get(m).setVcount(String.valueOf(vcount));
                            }
                        } else {
                            firstLevelBeans.get(i).getChilds().get(m).setVotes(1);
                            int vcount = Integer.parseInt(firstLevelBeans.get(i).getChilds().get(m).getVcount());
                            if (vcount != -1) {
                                vcount++;
                                firstLevelBeans.get(i).getChilds().get(m).setVcount(String.valueOf(vcount));
                            }
                        }
                        groupIndex = i;
                        childIndex = m;
                    }
                }
            }
        }
        if (!second) {
            // Checks against the adapter's item count before notifying, so only an existing row is
            // refreshed.
            if (groupIndex != -1 && bottomSheetAdapter.getItemCount() > groupIndex) {
                bottomSheetAdapter.notifyItemChanged(groupIndex);
            }
        } else if (groupIndex != -1) {
            // For a reply, the adapter receives the parent's whole child list along with the
            // changed index.
            bottomSheetAdapter.update(childIndex, firstLevelBeans.get(groupIndex).getChilds());
        }
    }

    @Override
    public void commentThumbError(String msg) {
        ToastUtil.showMessage(requireContext(), msg);
    }

    @Override
    public void interestSuccess() {
        // Reloads the feed from page 1 after a successful interest call.
        refreshListData();
    }

    @Override
    public void interestError(String error) {
        ToastUtil.showMessage(requireContext(), error);
    }

    @Override
    public void collectError(String msg) {
        ToastUtil.showMessage(requireContext(), msg);
    }

    @Override
    public void collectSuccess() {

    }

    private void sortComments() {
        // Writes each comment's index into position, and each reply's parent index and own index;
        // onLikeClick and onMoreClick use these values to index back into firstLevelBeans. It must
        // run after every insert or removal.
        int size = firstLevelBeans.size();
        for (int i = 0; i < size; ++i) {
            FirstLevelBean firstLevelBean = firstLevelBeans.get(i);
            firstLevelBean.setPosition(i);

            List<SecondLevelBean> secondLevelBeans = firstLevelBean.getChilds();
            if (secondLevelBeans == null || secondLevelBeans.isEmpty()) continue;
            int childSize = secondLevelBeans.size();
            for (int j = 0; j < childSize; ++j) {
                SecondLevelBean secondLevelBean = secondLevelBeans.get(j);
                secondLevelBean.setPosition(i);
                secondLevelBean.setChildPosition(j);
            }
        }
        bottomSheetAdapter.notifyDataSetChanged();
    }

    private void showSheetDialog() {
        // Once built, the dialog is only shown again; the first call builds it without showing it.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
            return;
        }
        View sheetView = View.inflate(requireContext(), R.layout.dialog_bottomsheet, null);
        ImageView iv_close = sheetView.findViewById(R.id.dialog_bottomsheet_iv_close);
        rv_dialog_lists = sheetView.findViewById(R.id.dialog_bottomsheet_rv_lists);
        RelativeLayout rl_comment = sheetView.findViewById(R.id.rl_comment);
        iv_close.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        // The comment bar opens the input for a new top-level comment on the current item, using
        // its id and owner uid.
        rl_comment.setOnClickListener(v -> {
            HomeRecommend currentHomeRecommendList = getCurrentHomeRecommendList();
            if (null == currentHomeRecommendList) return;
            initInputTextMsgDialog(v, false, currentHomeRecommendList.getId(), currentHomeRecommendList.getUid(), 0, 0);
        });
        bottomSheetAdapter = new CommentDialogSingleAdapter(this);
        // The adapter receives firstLevelBeans itself, which is why later clear and addAll calls
        // followed by a notify change the visible rows.
        bottomSheetAdapter.setNewData(firstLevelBeans);

        rv_dialog_lists.setHasFixedSize(true);
        rv_dialog_lists.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv_dialog_lists.setItemAnimator(new DefaultItemAnimator());
        bottomSheetAdapter.setLoadMoreView(new SimpleLoadMoreView());
        bottomSheetAdapter.setOnLoadMoreListener(this, rv_dialog_lists);
        rv_dialog_lists.setAdapter(bottomSheetAdapter);
        // Load-more stays off while the list does not fill the screen.
        bottomSheetAdapter.disableLoadMoreIfNotFullPage();

        initListener();

        bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.dialog);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // The behaviour is taken from the container that setContentView placed sheetView in, which
        // is why it is read after that call.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        //底部弹窗高度设为屏幕高度
        mDialogBehavior.setPeekHeight(getWindowHeight());
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A sheet that becomes hidden is set back to collapsed, so the dialog itself
                // decides when it closes.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // slideOffset falls below 0 as the sheet is dragged beneath its collapsed
                    // height; a drag past -0.28 dismisses the dialog when it settles, and a
                    // shorter drag settles back.
                    if (slideOffset <= -0.28) {
                        bottomSheetDialog.dismiss();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Stores the offset in the fragment field; the parameter shadows it.
                MyVideoDetailFragment.this.slideOffset = slideOffset;
            }
        });
    }

    private void initListener() {
        this.bottomSheetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FirstLevelBean data = bottomSheetAdapter.getData().get(position);
                if (data == null) return;
                // Like on a top-level row: second is cleared so commentThumbSuccess searches the
                // top-level list.
                if (view.getId() == R.id.ll_like) {
                    if (!checkLoginStatus()) return;
                    second = false;
                    homeRecommendP.commentThumb(data.getId() + "");
                } else if (view.getId() == R.id.rl_group) {
                    HomeRecommend currentHomeRecommendList = getCurrentHomeRecommendList();
                    if (null == currentHomeRecommendList) return;
                    int vid = currentHomeRecommendList.getId();
                    int uid = currentHomeRecommendList.getUid();
                    // Tapping a comment row opens a reply aimed at that comment's uid and id on
                    // the current video.
                    initInputTextMsgDialog(view, true, vid, uid, data.getUid(), data.getId());
                }
            }
        });
        if (null != mRecyclerViewUtil)
            mRecyclerViewUtil.initScrollListener(rv_dialog_lists
            );

        mKeyBoardListener = new SoftKeyBoardListener(requireActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard dismisses and drops the input dialog.
                dismissInputDialog();
            }
        });


    }

    private void initInputTextMsgDialog(View v, final boolean isReply, int vid, int uid, int replyUid, int commentId) {
        // The old dialog is always dropped first, so inputTextMsgDialog is null below and the send
        // listener captures this call's arguments.
        dismissInputDialog();
        if (v != null) {
            // The tapped view's top is scrolled by, to move it toward the top of the list while
            // typing; dismiss scrolls back by the same amount.
            offsetY = v.getTop();
            scrollLocation(offsetY);
        }
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(requireContext(), R.style.dialog);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    if (!checkLoginStatus()) {
                        return;
                    }
                    // isReply chooses between a new comment on the video and a reply to commentId.
                    if (!isReply) {
                        homeRecommendP.commentVod(String.valueOf(vid), msg, String.valueOf(uid));
                    } else {
                        homeRecommendP.replyVod(vid + "", String.valueOf(commentId), msg, String.valueOf(vid));
                    }
                }

                @Override
                public void dismiss() {
                    scrollLocation(-offsetY);
                }
            });
        }

        showInputTextMsgDialog();
    }

    /**
     * Keeps the views of each live page in lists whose tags hold the video id (String for play,
     * audio and seek views, Integer for like views), and one PlayerInfo for each instantiated
     * position.
     */
    public class VideoPagerAdapter extends PagerAdapter {
        private final List<ImageView> ivPlayers = new ArrayList<>();
        private final List<TextView> likeCountTextViews = new ArrayList<>();
        private final List<ImageView> likeCountImageViews = new ArrayList<>();
        private final List<IndicatorSeekBar> indicatorSeekBars = new ArrayList<>();
        private final List<ImageView> ivAudioPlayers = new ArrayList<>();

        private ArrayList<PlayerInfo> playerInfoList = new ArrayList<>();

        public void addOrRemoveLike(boolean isLike, long videoId, long likeCount) {
            for (ImageView likeCountImageView : likeCountImageViews) {
                // The like views are tagged with the boxed int id, so only Integer tags are
                // compared with videoId.
                if (likeCountImageView.getTag() instanceof Integer && videoId == (int) likeCountImageView.getTag()) {
                    if (isLike) {
                        likeCountImageView.setImageResource(R.mipmap.icon_shoucang_red);
                    } else {
                        likeCountImageView.setImageResource(R.mipmap.icon_shoucang);
                    }
                }
            }

            for (TextView textView : likeCountTextViews) {
                if (textView.getTag() instanceof Integer && videoId == (int) textView.getTag()) {
                    textView.setText(formatNumber(likeCount));
                }
            }
            // Updates the list items too; the page lambdas hold these same objects, so the next
            // heart click or double tap reads the new votes and count.
            if (mTCLiveInfoList != null && mTCLiveInfoList.size() > 0) {
                for (HomeRecommend homeRecommend : mTCLiveInfoList) {
                    if (homeRecommend.getId() == videoId) {
                        homeRecommend.setVotes(isLike ? 1 : 0);
                        homeRecommend.setVcount((int) likeCount);
                    }
                }
            }
        }

        public void onResume() {
            // Returns when the pager view is already gone.
            if (vertical_view_pager == null) return;

            for (int i = 0; i < ivPlayers.size(); i++) {
                ImageView playImageView = ivPlayers.get(i);
                Object tag = playImageView.getTag();
                if (tag instanceof String) {
                    String id = (String) tag;
                    HomeRecommend homeRecommend = getCurrentHomeRecommendList();
                    // Only the views tagged with the current item's id are changed, and the play
                    // overlay is hidden.
                    if (null != homeRecommend && String.valueOf(homeRecommend.getId()).equals(id)){
                        playImageView.setVisibility(View.GONE);
                    }
                }
            }
            for (int i = 0; i < ivAudioPlayers.size(); i++) {
                ImageView ivAudioPlayer = ivAudioPlayers.get(i);
                Object tag = ivAudioPlayer.getTag();
                if (tag instanceof String) {
                    String id = (String) tag;
                    HomeRecommend homeRecommend = getCurrentHomeRecommendList();
                    if (null != homeRecommend && String.valueOf(homeRecommend.getId()).equals(id)) {
                        ivAudioPlayer.setImageResource(R.mipmap.icon_stop);
                    }
                }
            }
        }

        public void onPause() {
            if (vertical_view_pager == null) return;

            int currentPosition = vertical_view_pager.getCurrentItem();

            for (int i = 0; i < ivPlayers.size(); i++) {
                ImageView playImageView = ivPlayers.get(i);
                Object tag = playImageView.getTag();
                if (tag instanceof String) {
                    String id = (String) tag;
                    HomeRecommend homeRecommend = getCurrentHomeRecommendList();
                    if (null != homeRecommend && String.valueOf(homeRecommend.getId()).equals(id)) {
                        // The play overlay is shown on pause only for items of type 1; other types
                        // keep it hidden.
                        if (1 == homeRecommend.getType()) {
                            playImageView.setVisibility(View.VISIBLE);
                        } else {
                            playImageView.setVisibility(View.GONE);
                        }
                    }
                }
            }
            for (int i = 0; i < ivAudioPlayers.size(); i++) {
                ImageView ivAudioPlayer = ivAudioPlayers.get(i);
                Object tag = ivAudioPlayer.getTag();
                if (tag instanceof String) {
                    String id = (String) tag;
                    HomeRecommend homeRecommend = getCurrentHomeRecommendList();
                    if (null != homeRecommend && String.valueOf(homeRecommend.getId()).equals(id)) {
                        ivAudioPlayer.setImageResource(R.mipmap.icon_player);

                    }
                }
            }
        }

        public void onDestroy() {
            // Stops every page player and forgets them; the tracked views are left in place, and
            // setNewDatas clears those lists.
            for (PlayerInfo playerInfo : playerInfoList) {
                playerInfo.vodPlayer.stopPlay(true);
            }
            playerInfoList.clear();
        }

        protected PlayerInfo instantiatePlayerInfo(int pos) {
            TXCLog.d(TAG, "instantiatePlayerInfo " + pos);

            PlayerInfo playerInfo = new PlayerInfo();
            // Every page gets its own player, with the fragment as the listener that receives its
            // events.
            TXVodPlayer mVodPlayer = new TXVodPlayer(requireContext());
            mVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
            mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            mVodPlayer.setVodListener(MyVideoDetailFragment.this);
            TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();

            // Cache files go into a txcache folder under the app's external files directory, when
            // that directory is available.
            File sdcardDir = requireActivity().getExternalFilesDir(null);
            if (sdcardDir != null) {
                //用于设置播放器本地缓存文件的父目录
                mPlayConfig.setCacheFolderPath(sdcardDir.getAbsolutePath() + "/txcache");
            }

            //最多缓存5个文件
            mPlayConfig.setMaxCacheItems(5);
            mVodPlayer.setConfig(mPlayConfig);

            // With autoplay off, startPlay loads the video but does not play it; the PREPARED
            // handler and transformPage resume only the current page.
            mVodPlayer.setAutoPlay(false);

            HomeRecommend model = mTCLiveInfoList.get(pos);
            playerInfo.playURL = model.getUrl();
            playerInfo.vodPlayer = mVodPlayer;
            playerInfo.pos = pos;
            playerInfo.type = model.getType();
            playerInfoList.add(playerInfo);

            return playerInfo;
        }

        protected void destroyPlayerInfo(int pos) {
            // Looks the position up again after each removal, so every entry for pos is stopped
            // and removed, not just the first.
            for (; ; ) {
                PlayerInfo playerInfo = findPlayerInfo(pos);
                if (playerInfo == null) break;
                playerInfo.vodPlayer.stopPlay(true);
                playerInfoList.remove(playerInfo);
                TXCLog.d(TAG, "destroyPlayerInfo " + pos);
            }
        }

        public PlayerInfo findPlayerInfo(int pos) {
            PlayerInfo playerInfo;
            for (int i = 0; i < playerInfoList.size(); i++) {
                playerInfo = playerInfoList.get(i);
                if (playerInfo.pos == pos) {
                    return playerInfo;
                }
            }
            return null;
        }

        /**
         * Matches by player identity, for events that arrive without a position.
         */
        public PlayerInfo findPlayerInfo(TXVodPlayer player) {
            PlayerInfo playerInfo;
            for (int i = 0; i < playerInfoList.size(); i++) {
                playerInfo = playerInfoList.get(i);
                if (playerInfo.vodPlayer == player) {
                    return playerInfo;
                }
            }
            return null;
        }

        public int getCount() {
            return mTCLiveInfoList.size();
        }

        public void addDatas(List<HomeRecommend> homeRecommendList) {
            // A null or empty page is ignored without notifying the pager.
            if (null != homeRecommendList && !homeRecommendList.isEmpty()) {
                mTCLiveInfoList.addAll(homeRecommendList);
                notifyDataSetChanged();
            }
        }

        /**
         * Stops and forgets the page players before the new data is set. Old play overlays are
         * hidden before their references are dropped.
         */
        public void setNewDatas(List<HomeRecommend> homeRecommendList) {
            mTCLiveInfoList.clear();
            // Stops every player before the list is swapped, since each page's player is tied to
            // its old item.
            onDestroy();
            // Old play overlays are hidden before the views are forgotten, so they stay hidden on
            // screen.
            for (ImageView ivPlayer : ivPlayers) {
                if (ivPlayer != null) ivPlayer.setVisibility(View.GONE);
            }
            ivPlayers.clear();
            ivAudioPlayers.clear();
            likeCountImageViews.clear(); // 点赞
            likeCountTextViews.clear(); // 点赞数
            if (null != homeRecommendList && homeRecommendList.size() > 0) {
                mTCLiveInfoList.addAll(homeRecommendList);
            }
            // Together with POSITION_NONE, this makes the pager destroy and rebuild every live
            // page.
            notifyDataSetChanged();
        }

        public int getItemPosition(Object object) {
            // Every notifyDataSetChanged rebuilds all live pages: destroyItem stops their players
            // and instantiateItem creates new ones.
            return POSITION_NONE;
        }

        public boolean isViewFromObject(View view, Object object) {
            // The page object returned by instantiateItem is the page view itself.
            return view == object;
        }

        @NonNull
        public Object instantiateItem(@NonNull ViewGroup collection, int pos) {
            HomeRecommend videoInfo = mTCLiveInfoList.get(pos);
            View itemView = LayoutInflater.from(collection.getContext()).inflate(R.layout.content_recommend, null);
            // The page view's id is its position in the list.
            itemView.setId(pos);

            CircleImageView cirAvatar = itemView.findViewById(R.id.civ_header);

            GlideUtils.loadUrl(requireContext(), videoInfo.getIcon(), cirAvatar);

            cirAvatar.setOnClickListener(v -> {
                // A logged-out user is sent to login; otherwise the shop of the video's shopId is
                // opened.
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shopId", videoInfo.getShopId());
                    startActivity(ShopMainUI.class, bundle);
                }
            });

            ImageView ivHeart = itemView.findViewById(R.id.iv_like);
            // Tagged with the Integer id so addOrRemoveLike can find this heart.
            ivHeart.setTag(videoInfo.getId());
            likeCountImageViews.add(ivHeart);
            if (videoInfo.getVotes() > 0) {
                ivHeart.setImageResource(R.mipmap.icon_shoucang_red);
            } else {
                ivHeart.setImageResource(R.mipmap.icon_shoucang);
            }
            TextView tvLikeCount = itemView.findViewById(R.id.tv_like_count);
            tvLikeCount.setTag(videoInfo.getId());
            likeCountTextViews.add(tvLikeCount);
            tvLikeCount.setText(formatNumber(videoInfo.getVcount()));
            // The first argument is true when the video is not yet liked, so each click requests
            // the opposite of the current state; votes is read at click time.
            ivHeart.setOnClickListener(v -> homeRecommendP.likeVideo(videoInfo.getVotes() <= 0, videoInfo.getId(), videoInfo.getVcount()));

            View ivConversation = itemView.findViewById(R.id.iv_more_categroy);
            ivConversation.setOnClickListener(v -> {
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    makeText("请先登录");
                    startActivity(LoginUI.class, null);
                } else {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setId(videoInfo.getUid() + "");
                    // 单聊
                    chatInfo.setType(1);
                    chatInfo.setChatName(DataFlageUtil.getStringValue(videoInfo.getName()));
                    Intent intent = new Intent(getActivity(), ChatUI.class);
                    intent.putExtra("chatInfo", chatInfo);
                    // NEW_TASK is added to the chat intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
            // 商品信息

            CardView productCardView = itemView.findViewById(R.id.cv_product);
            ImageView productImageView = itemView.findViewById(R.id.iv_product);
            TextView productTextView = itemView.findViewById(R.id.iv_product_desc);
            TextView priceTextView = itemView.findViewById(R.id.tv_product_price);

            // The product card is hidden only when the sku id, image URL and name are all empty.
            if (videoInfo.getSkuid().isEmpty() && videoInfo.getSkuimgurl().isEmpty() && videoInfo.getSkuname().isEmpty()) {
                productCardView.setVisibility(View.GONE);
            }else {
                productCardView.setVisibility(View.VISIBLE);

                String[] split = videoInfo.getSkuimgurl().split(",");
                // Only the first of comma-separated image URLs is used: "a.jpg,b.jpg" gives
                // "a.jpg", and a single URL is used as it stands.
                String productImageUrl = (split.length > 1) ? split[0] : videoInfo.getSkuimgurl();
                Glide.with(productImageView).load(productImageUrl).into(productImageView);
                productTextView.setText(videoInfo.getSkuname());
                priceTextView.setText(videoInfo.getPrice());
            }

            productCardView.setOnClickListener(v -> {
                // The click handler repeats the empty check, so a hidden card never opens goods
                // details.
                if (videoInfo.getSkuid().isEmpty() && videoInfo.getSkuimgurl().isEmpty() && videoInfo.getSkuname().isEmpty()) return;
                Intent intent = new Intent(getActivity(), GoodsDetailsUI.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);
                bundle.putString("id",videoInfo.getSkuid());
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            });





            TextView tvReviewCount = itemView.findViewById(R.id.tv_video_review);
            tvReviewCount.setText(formatNumber(videoInfo.getMcount()));
            ImageView ivReview = itemView.findViewById(R.id.iv_video_review);
            ivReview.setOnClickListener(v -> {
                // Clears the previous comments, and resets slideOffset so a stale drag value
                // cannot dismiss the sheet at its next settle, before loading page 1 for this
                // page's own video.
                firstLevelBeans.clear();
                bottomSheetAdapter.notifyDataSetChanged();
                slideOffset = 0f;
                bottomSheetDialog.show();
                commentPage = 1 ;
                homeRecommendP.getVideoComments(String.valueOf(videoInfo.getId()), String.valueOf(commentPage), String.valueOf(commentPageSize));
            });

            ImageView ivPlayer = itemView.findViewById(R.id.iv_play);
            // String id tag used by onResume, onPause and destroyItem.
            ivPlayer.setTag(String.valueOf(videoInfo.getId()));
            ivPlayers.add(ivPlayer);

            TXCloudVideoView videoView = itemView.findViewById(R.id.player_cloud_view);
            // The player is created, bound to this page's view and started at once; with autoplay
            // off it loads, and neighbouring pages load their videos too.
            PlayerInfo playerInfo = instantiatePlayerInfo(pos);
            playerInfo.playerView = videoView;
            playerInfo.vodPlayer.setPlayerView(videoView);
            ivPlayer.setVisibility(View.GONE);
            playerInfo.vodPlayer.startPlay(playerInfo.playURL);
            LogUtils.e("----------Url---------" + playerInfo.playURL);

            ImageView ivForward = itemView.findViewById(R.id.iv_forward);
            ivForward.setOnClickListener(v->{
                // Sharing uses the pager's current item rather than this page's videoInfo.
                HomeRecommend currentHomeRecommendList = getCurrentHomeRecommendList();
                if (null == currentHomeRecommendList) return;
                new SharePopUtil(null, activity, "3", currentHomeRecommendList.getUrl(), currentHomeRecommendList.getTitle(), "", currentHomeRecommendList.getImgurl(), String.valueOf(currentHomeRecommendList.getUid()), String.valueOf(currentHomeRecommendList.getSkuid())).showAsDropDown(v);
            });

            ConstraintLayout clLayout = itemView.findViewById(R.id.cl_layout);
            clLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long currentTime = System.currentTimeMillis();
                    // A tap within 300 ms of the previous one only likes, and never unlikes; a
                    // single tap toggles the current player. Taps at 0 and 200 ms therefore pause
                    // the video on the first tap and like it on the second.
                    if (currentTime - lastClickTime < CLICK_INTERVAL_TIME) {
                        if (!checkLoginStatus()) return;
                        if (videoInfo.getVotes() <= 0) {
                            homeRecommendP.likeVideo(videoInfo.getVotes() <= 0, videoInfo.getId(), videoInfo.getVcount());
                        }
                    } else {
                        if (mTXVodPlayer == null) {
                            return;
                        }
                        if (mTXVodPlayer.isPlaying()) {
                            mTXVodPlayer.pause();
                            ivPlayer.setVisibility(View.VISIBLE);
                        } else {
                            mTXVodPlayer.resume();
                            ivPlayer.setVisibility(View.GONE);
                        }
                    }
                    // The time is not recorded when the tap returns early, because there is no
                    // current player or the login check fails.
                    lastClickTime = currentTime;
                }
            });

            TextView tvVideoTitle = itemView.findViewById(R.id.tv_video_title);
            TextView tvVideoDesc = itemView.findViewById(R.id.tv_video_desc);
            ConstraintLayout clContent = itemView.findViewById(R.id.cl_content);
            IndicatorSeekBar sbAudioProgress = itemView.findViewById(R.id.sb_audio_progress);
            // Display only; setPlayProgress sets its value.
            sbAudioProgress.setEnabled(false);
            sbAudioProgress.setTag(String.valueOf(videoInfo.getId()));
            indicatorSeekBars.add(sbAudioProgress);
            TextView tvAudioTitle = itemView.findViewById(R.id.tv_audio_title);
            ImageView ivAudioCover = itemView.findViewById(R.id.iv_audio_cover);
            LinearLayout llAudio = itemView.findViewById(R.id.ll_audio);

            ImageView ivAudioPlay = itemView.findViewById(R.id.iv_audio_play);
            ivAudioPlay.setTag(String.valueOf(videoInfo.getId()));
            ivAudioPlayers.add(ivAudioPlay);
            ivAudioPlay.setOnClickListener(v -> {
                // Toggles the current player and swaps the play/stop icon.
                if (mTXVodPlayer == null) {
                    return;
                }
                if (mTXVodPlayer.isPlaying()) {
                    mTXVodPlayer.pause();
                    ivAudioPlay.setImageResource(R.mipmap.icon_player);
                } else {
                    mTXVodPlayer.resume();
                    ivAudioPlay.setImageResource(R.mipmap.icon_stop);
                }
            });

            clContent.setBackgroundColor(Color.BLACK);
            if (TextUtils.isEmpty(videoInfo.getTitle())) {
                tvVideoTitle.setVisibility(View.GONE);
            } else {
                tvVideoTitle.setVisibility(View.VISIBLE);
                tvVideoTitle.setText(videoInfo.getTitle());
            }
            // The audio row and button are hidden for every page built here.
            llAudio.setVisibility(View.GONE);
            ivAudioPlay.setVisibility(View.GONE);

            collection.addView(itemView);
            return itemView;
        }

        /**
         * Stops and forgets this position's players. Tracked views are removed when their tag
         * matches the id of the video now at pos.
         */
        public void destroyItem(@NonNull ViewGroup collection, int pos, @NonNull Object view) {
            TXCLog.i(TAG, "MyPagerAdapter destroyItem, position = " + pos);
            // The players for this position are stopped before the view is removed.
            destroyPlayerInfo(pos);
            collection.removeView((View) view);

            // Walks backwards so removing an entry does not skip the next one; the size check
            // covers a list that has shrunk below pos.
            for (int i = ivPlayers.size() - 1; i >= 0; --i) {
                ImageView ivPlayer = ivPlayers.get(i);
                Object tag = ivPlayer.getTag();
                if (tag instanceof String) {
                    String id = (String) tag;
                    if (mTCLiveInfoList != null && mTCLiveInfoList.size() > pos && String.valueOf(mTCLiveInfoList.get(pos).getId()).equals(id)) {
                        ivPlayers.remove(ivPlayer);
                    }
                }
            }
            for (int i = ivAudioPlayers.size() - 1; i >= 0; --i) {
                ImageView ivAudioPlayer = ivAudioPlayers.get(i);
                Object tag = ivAudioPlayer.getTag();
                if (tag instanceof String) {
                    String id = (String) tag;
                    if (mTCLiveInfoList != null && mTCLiveInfoList.size() > pos && String.valueOf(mTCLiveInfoList.get(pos).getId()).equals(id)) {
                        ivAudioPlayers.remove(ivAudioPlayer);
                    }
                }
            }
            for (int i = likeCountImageViews.size() - 1; i >= 0; i--) {
                ImageView likeCountImageView = likeCountImageViews.get(i);
                Object tag = likeCountImageView.getTag();
                if (tag instanceof Integer) {
                    // Integer tags are turned into strings to compare them with the id of the item
                    // at pos.
                    String id = String.valueOf(tag);
                    if (mTCLiveInfoList != null && mTCLiveInfoList.size() > pos && String.valueOf(mTCLiveInfoList.get(pos).getId()).equals(id)) {
                        likeCountImageViews.remove(likeCountImageView);
                    }
                }
            }

            for (int i = likeCountTextViews.size() - 1; i >= 0; i--) {
                TextView tvLiteCount = likeCountTextViews.get(i);
                Object tag = tvLiteCount.getTag();
                if (tag instanceof Integer) {
                    String id = String.valueOf(tag);
                    if (mTCLiveInfoList != null && mTCLiveInfoList.size() > pos && String.valueOf(mTCLiveInfoList.get(pos).getId()).equals(id)) {
                        likeCountTextViews.remove(tvLiteCount);
                    }
                }
            }


            for (int i = indicatorSeekBars.size() - 1; i >= 0; i--) {
                IndicatorSeekBar sbAudioProgress = indicatorSeekBars.get(i);
                Object tag = sbAudioProgress.getTag();
                if (tag instanceof String) {
                    String id = (String) tag;
                    if (mTCLiveInfoList != null && mTCLiveInfoList.size() > pos && String.valueOf(mTCLiveInfoList.get(pos).getId()).equals(id)) {
                        indicatorSeekBars.remove(sbAudioProgress);
                    }
                }
            }

        }

        public void setPlayProgress(int progress, int duration) {
            for (int i = indicatorSeekBars.size() - 1; i >= 0; --i) {
                IndicatorSeekBar sbAudioProgress = indicatorSeekBars.get(i);
                Object tag = sbAudioProgress.getTag();
                if (tag instanceof String) {
                    String id = (String) tag;
                    HomeRecommend homeRecommend = getCurrentHomeRecommendList();
                    if (null != homeRecommend && String.valueOf(homeRecommend.getId()).equals(id)) {
                        // Progress is capped at duration: progress 65 with duration 60 shows 60.
                        // It is set before the maximum.
                        sbAudioProgress.setProgress(Math.min(progress, duration));
                        sbAudioProgress.setMax(duration);
                    }
                }
            }
        }
    }

    private String formatNumber(long vcount) {
        String result = "";
        // Above 100000000 and above 10000, the count is divided by that amount, formatted with two
        // decimals, and given the unit suffix for that divisor: 123456 becomes "12.35" with the
        // second suffix, and exactly 10000 stays "10000".
        if (vcount > 100000000) {
            DecimalFormat df = new DecimalFormat("#.00");
            result = df.format(vcount * 1.0 / 100000000) + "亿";
        } else if (vcount > 10000) {
            DecimalFormat df = new DecimalFormat("#.00");
            result = df.format(vcount * 1.0 / 10000) + "万";
        } else {
            result = String.valueOf(vcount);
        }
        return result;
    }

    private HomeRecommend getCurrentHomeRecommendList() {
        // Returns null when the list is empty, the pager is gone, or the pager's current item lies
        // beyond the list; it reads the pager's item, not mCurrentPosition.
        if (mTCLiveInfoList == null || mTCLiveInfoList.size() == 0) return null;
        if (null == vertical_view_pager) return null;
        if (mTCLiveInfoList.size() <= vertical_view_pager.getCurrentItem()) return null;
        return mTCLiveInfoList.get(vertical_view_pager.getCurrentItem());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_my_video;
    }

    @Override
    public void onRinging() {
        // Only the current player is muted while a call rings or is active, and it is unmuted when
        // the line is idle.
        if (null != mTXVodPlayer) mTXVodPlayer.setMute(true);
    }

    @Override
    public void onOffhook() {
        if (null != mTXVodPlayer) mTXVodPlayer.setMute(true);
    }

    @Override
    public void onIdle() {
        if (null != mTXVodPlayer) mTXVodPlayer.setMute(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 starts the video download once the first permission is granted.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downVideoFile();
            } else {
                ToastUtil.showMessage(requireContext(), "获取权限失败，请到设置页面允许权限");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from a request with code 100 reloads the feed from page 1.
        if (requestCode == 100) {
            refreshListData();
        }
    }

    private void videoResume() {
        HomeRecommend currentHomeRecommendList = getCurrentHomeRecommendList();
        // Does nothing while there is no current item, so resume events before the feed loads are
        // ignored.
        if (null == currentHomeRecommendList) return;
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onResume();
        }
        if (null != mTXVodPlayer) mTXVodPlayer.resume();
        if (null != mPagerAdapter) mPagerAdapter.onResume();
    }

    private void videoPause() {
        HomeRecommend currentHomeRecommendList = getCurrentHomeRecommendList();
        // Does nothing while there is no current item; otherwise it pauses the view and player and
        // shows the overlay for type 1 items.
        if (null == currentHomeRecommendList) return;
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (null != mTXVodPlayer) mTXVodPlayer.pause();
        if (null != mPagerAdapter) mPagerAdapter.onPause();
    }

    private void restartPlay() {
        if (null != mTXVodPlayer) mTXVodPlayer.resume();
        if (null != mPagerAdapter) mPagerAdapter.onResume();
    }

    private void downVideoFile() {
        HomeRecommend currentHomeRecommendList = getCurrentHomeRecommendList();
        if (null == currentHomeRecommendList) return;
        // Only items of type 1 with a non-empty URL are downloaded; the file is named after the
        // current time in milliseconds with an .mp4 suffix.
        if (currentHomeRecommendList.getType() != 1) return;
        if (TextUtils.isEmpty(currentHomeRecommendList.getUrl())) return;
        ProgressDialogUtil progressDialogUtil = new ProgressDialogUtil(requireContext());
        DownFileUtil.getInstance().downloadFile(currentHomeRecommendList.getUrl(), System.currentTimeMillis() + ".mp4", new DownFileUtil.DownFileListener() {
            @Override
            public void start(String fileUrl) {
                ToastUtil.showMessage(requireContext(), "开始下载....");
                progressDialogUtil.showProgressDialog();
            }

            @Override
            public void progress(String percent) {
                progressDialogUtil.setProgressDialogMessage("下载中..." + percent + "%");
            }

            @Override
            public void finish(String filePath) {
                // On success the progress dialog closes and the saved file path is shown in a
                // toast.
                progressDialogUtil.dismissProgressDialog();
                ToastUtil.showMessage(requireContext(), filePath);
            }

            @Override
            public void error(String msg) {
                ToastUtil.showMessage(requireContext(), msg);
                progressDialogUtil.dismissProgressDialog();
            }
        });
    }

}
