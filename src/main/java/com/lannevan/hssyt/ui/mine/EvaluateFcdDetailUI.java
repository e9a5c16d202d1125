/*
 * Shows one review's details and lets the user add a follow-up review. initData creates the
 * EvaluateP presenter and reads the comment id. codeLogic sets up three image grids and asks the
 * presenter for the detail, which comes back through getEvaluateSuccess. That callback fills the
 * views and stores the order id and mark that the append button later sends to OrderEvaluateUI. A
 * RESULT_OK return for request 111 reloads the same detail.
 */
package com.lannevan.hssyt.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.EvaluateImgAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.main.CommentImageBean;
import com.lannevan.hssyt.bean.main.EvaluateDetailBean;
import com.lannevan.hssyt.presenter.main.EvaluateP;
import com.lannevan.hssyt.ui.main.ImagePagerUI;
import com.lannevan.hssyt.ui.mall.order.OrderEvaluateUI;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.EvaluateStatus;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.StarBarUtil;

import java.util.List;

/**
 * 评价详情
 */
public class EvaluateFcdDetailUI extends SuperActivity implements EvaluateP.DetailFace {


    @BindView(R.id.tv_orderCode)
    TextView tv_orderCode;
    @BindView(R.id.tv_orderState)
    TextView tv_orderState;
    @BindView(R.id.iv_goodIco)
    ImageView iv_goodIco;
    @BindView(R.id.tv_goodName)
    TextView tv_goodName;
    @BindView(R.id.tv_goodPrice)
    TextView tv_goodPrice;
    @BindView(R.id.tv_goodCount)
    TextView tv_goodCount;
    @BindView(R.id.mStarBar)
    StarBarUtil mStarBar;
    @BindView(R.id.tv_commentContent)
    TextView tv_commentContent;
    @BindView(R.id.mrv_commentImages)
    RecyclerView mrv_commentImages;
    @BindView(R.id.ll_append)
    LinearLayout ll_append;
    @BindView(R.id.tv_appendContent)
    TextView tv_appendContent;
    @BindView(R.id.mrv_appendImgs)
    RecyclerView mrv_appendImgs;
    @BindView(R.id.ll_reply)
    LinearLayout ll_reply;
    @BindView(R.id.tv_replyContent)
    TextView tv_replyContent;
    @BindView(R.id.mrv_replyImgs)
    RecyclerView mrv_replyImgs;
    @BindView(R.id.btn_zjpj)
    TextView btn_zjpj;


    /**
     * Built with this screen, which implements EvaluateP.DetailFace and receives
     * getEvaluateSuccess.
     */
    private EvaluateP evaluateP;
    /**
     * Starts as "", but Bundle.getString returns null if the extras lack "commentId", so the
     * request may then be made with null.
     */
    private String commentIdStr = "";


    /**
     * One adapter per grid: the original review's images, the appended review's images, and the
     * reply images.
     */
    private EvaluateImgAdapter<CommentImageBean> commentImageAdapter, appendImageAdapter, replyImageAdapter;

    @Override
    protected void initData() {
        super.initData();
        evaluateP = new EvaluateP(EvaluateFcdDetailUI.this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            commentIdStr = bundle.getString("commentId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // Must run before the detail request, because getEvaluateSuccess calls setList on all
        // three adapters.
        initAdapter();
        setTitle("查看评价");
        evaluateP.getEvaluateDetailData(commentIdStr);
    }

    @OnClick({R.id.btn_zjpj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_zjpj:                    //追加评价
                Bundle bundle = new Bundle();
                // markStr and orderIdStr are still "" if the button is tapped before
                // getEvaluateSuccess has run.
                bundle.putString("pid", "-1");
                bundle.putString("isAppend", "1");
                bundle.putString("mark", markStr);
                bundle.putString("orderId", orderIdStr);
                // Request code 111 is the one onActivityResult checks to reload the detail.
                startActivityForResult(OrderEvaluateUI.class, bundle, 111);
                break;
        }
    }

    private void initAdapter() {
        // A vertical grid with four columns.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(activity, 4);
        gridLayoutManager1.setOrientation(OrientationHelper.VERTICAL);
        mrv_commentImages.setLayoutManager(gridLayoutManager1);
        commentImageAdapter = new EvaluateImgAdapter<>();
        commentImageAdapter.setActivity(activity);
        mrv_commentImages.setAdapter(commentImageAdapter);
        commentImageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sends every image URL in list order, plus the tapped position as the start
                // index. With three images, tapping the third sends index 2. An empty or null list
                // opens nothing.
                List<CommentImageBean> imagelist = commentImageAdapter.getList();
                if (imagelist != null && imagelist.size() > 0) {
                    String[] imageurls = new String[imagelist.size()];
                    for (int i = 0; i < imagelist.size(); i++) {
                        imageurls[i] = imagelist.get(i).getImageUrl();
                    }
                    Intent intent = new Intent(activity, ImagePagerUI.class);
                    intent.putExtra("image_urls", imageurls); // 要加载的图片url
                    intent.putExtra("image_index", position); // 点击的图片位置
                    startActivity(intent);
                }
            }
        });

        // Same setup as the first grid, but for the appended review's images.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(activity, 4);
        gridLayoutManager2.setOrientation(OrientationHelper.VERTICAL);
        mrv_appendImgs.setLayoutManager(gridLayoutManager2);
        appendImageAdapter = new EvaluateImgAdapter<>();
        appendImageAdapter.setActivity(activity);
        mrv_appendImgs.setAdapter(appendImageAdapter);
        appendImageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<CommentImageBean> imagelist = appendImageAdapter.getList();
                if (imagelist != null && imagelist.size() > 0) {
                    String[] imageurls = new String[imagelist.size()];
                    for (int i = 0; i < imagelist.size(); i++) {
                        imageurls[i] = imagelist.get(i).getImageUrl();
                    }
                    Intent intent = new Intent(activity, ImagePagerUI.class);
                    intent.putExtra("image_urls", imageurls); // 要加载的图片url
                    intent.putExtra("image_index", position); // 点击的图片位置
                    startActivity(intent);
                }
            }
        });


        // Same setup again for the reply's images.
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(activity, 4);
        gridLayoutManager3.setOrientation(OrientationHelper.VERTICAL);
        mrv_replyImgs.setLayoutManager(gridLayoutManager3);
        replyImageAdapter = new EvaluateImgAdapter<>();
        replyImageAdapter.setActivity(activity);
        mrv_replyImgs.setAdapter(replyImageAdapter);
        replyImageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<CommentImageBean> imagelist = replyImageAdapter.getList();
                if (imagelist != null && imagelist.size() > 0) {
                    String[] imageurls = new String[imagelist.size()];
                    for (int i = 0; i < imagelist.size(); i++) {
                        imageurls[i] = imagelist.get(i).getImageUrl();
                    }
                    Intent intent = new Intent(activity, ImagePagerUI.class);
                    intent.putExtra("image_urls", imageurls); // 要加载的图片url
                    intent.putExtra("image_index", position); // 点击的图片位置
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Filled in by getEvaluateSuccess and read by the append button.
     */
    private String markStr = "";
    private String orderIdStr = "";

    @Override
    public void getEvaluateSuccess(EvaluateDetailBean bean) {
        if (bean != null) {
            orderIdStr = bean.getOrderId() + "";
            tv_orderCode.setText("订单编号：" + DataFlageUtil.getStringValue(bean.getOrderCode()));
            String goodImgUrl = "";
            if (!TextUtils.isEmpty(bean.getGoodsImg())) {
                goodImgUrl = bean.getGoodsImg();
                // goodsImg may hold several comma-separated URLs, and only the first is loaded.
                // "a.jpg,b.jpg" becomes "a.jpg". When goodsImg is empty, "" is passed to the
                // loader.
                if (goodImgUrl.indexOf(",") != -1) {
                    String[] imgs = goodImgUrl.split(",");
                    if (imgs != null && imgs.length > 0) {
                        goodImgUrl = imgs[0];
                    }
                }
            }
            ImageLoaderUtil.getInstance().LoadImage(goodImgUrl, iv_goodIco);
            tv_goodName.setText(DataFlageUtil.getStringValue(bean.getGoodsName()));
            tv_goodPrice.setText("￥" + DataFlageUtil.getStringValue(bean.getPrice()));
            // An empty amount is shown as a count of one, giving "×1".
            tv_goodCount.setText("×" + (TextUtils.isEmpty(bean.getGoodsAmount()) ? "1" : bean.getGoodsAmount()));
            // Makes the star bar read-only here.
            mStarBar.setCanTouch(false);
            int mark = bean.getRating();
            // A rating of -1 is shown as five stars, and that 5 is also the mark sent to the
            // append screen.
            if (-1 == mark) {
                mark = 5;
            }
            markStr = mark + "";
            mStarBar.setStarMark(mark);
            tv_commentContent.setText(DataFlageUtil.getStringValue(bean.getContent()));
            commentImageAdapter.setList(bean.getCommentImages());
            // Stays true only when the review has no appended comment. It is passed to
            // EvaluateStatus with the status, the state label and the append button.
            boolean isZXPJ = true;
            if (bean.getAppendComment() != null) {
                isZXPJ = false;
                ll_append.setVisibility(View.VISIBLE);
                tv_appendContent.setText(DataFlageUtil.getStringValue(bean.getAppendComment().getContent()));
                appendImageAdapter.setList(bean.getAppendComment().getCommentImages());
            } else {
                // Hiding the whole section leaves appendImageAdapter's list untouched, so no clear
                // is needed.
                ll_append.setVisibility(View.GONE);
            }
            if (bean.getReCommentAppend() != null) {
                ll_reply.setVisibility(View.VISIBLE);
                tv_replyContent.setText(DataFlageUtil.getStringValue(bean.getReCommentAppend().getContent()));
                replyImageAdapter.setList(bean.getReCommentAppend().getCommentImages());
            } else {
                ll_reply.setVisibility(View.GONE);
            }
            EvaluateStatus.setEvaluateFcdDetailStatus(bean.getStatus(), tv_orderState, btn_zjpj, isZXPJ);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current detail as shown.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (111 == requestCode) {
            // Reloads the same comment so the newly appended review and the new status appear.
            evaluateP.getEvaluateDetailData(commentIdStr);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_evaluate_fcd_detail;
    }
}
