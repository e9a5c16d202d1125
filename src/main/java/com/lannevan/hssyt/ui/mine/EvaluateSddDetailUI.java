/*
 * Shows one received evaluation: its order and goods summary, star rating, comment text and
 * images, and, when present, an appended comment and a reply, each with its own image grid.
 * initData reads the comment id from the extras, and codeLogic sets up the three image adapters
 * before asking EvaluateP for the detail. The presenter answers through getEvaluateSuccess, which
 * fills the views and stores the order id and rating. The reply button passes those stored values
 * to OrderEvaluateUI under request code 111. A RESULT_OK answer for that code loads the detail
 * again, so the screen reflects the new reply.
 */
package com.lannevan.hssyt.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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

/***
 * 收到的评价详情
 */
public class EvaluateSddDetailUI extends SuperActivity implements EvaluateP.DetailFace {

    @BindView(R.id.tv_orderState)
    TextView tv_orderState;
    @BindView(R.id.tv_orderCode)
    TextView tv_orderCode;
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
    @BindView(R.id.btn_pjhf)
    TextView btn_pjhf;

    /**
     * Receives this activity as its DetailFace, the interface whose getEvaluateSuccess fills the
     * screen.
     */
    private EvaluateP evaluateP;
    private String commentIdStr = "";     //订单评价id
    /**
     * Filled from the rating in getEvaluateSuccess; until the first detail arrives, this field and
     * orderIdStr hold their initial values, so a reply opened earlier sends those.
     */
    private String markStr = "";
    private String orderIdStr = "";     //订单Id

    //评论图片适配器
    private EvaluateImgAdapter<CommentImageBean> commentImageAdapter;
    //追加评论图片适配器
    private EvaluateImgAdapter<CommentImageBean> appendImageAdapter;
    //回复追加评论图片适配器
    private EvaluateImgAdapter<CommentImageBean> replyImageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_evaluate_sdd_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        evaluateP = new EvaluateP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString returns null when the key is absent, so commentIdStr can become
            // null and is then passed on as null to the detail request and the reply screen.
            commentIdStr = bundle.getString("commentId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The adapters must exist before getEvaluateSuccess runs, since it calls setList on all
        // three; creating them ahead of the request makes sure of that.
        initAdapter();
        setTitle("查看评价");
        evaluateP.getEvaluateDetailData(commentIdStr);
    }

    @OnClick({R.id.btn_pjhf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pjhf:
                Bundle bundle = new Bundle();
                // Extras for the evaluation screen: "isAppend" is fixed, "mark" is the rating
                // stored from the detail, "pid" is this comment's id and "orderId" is the order
                // stored from the detail.
                bundle.putString("isAppend", "0");
                bundle.putString("mark", markStr);
                bundle.putString("pid", commentIdStr);
                bundle.putString("orderId", orderIdStr);
                // onActivityResult matches request code 111 to reload the detail.
                startActivityForResult(OrderEvaluateUI.class, bundle, 111);
                break;
        }
    }

    private void initAdapter() {
        //发表的图片
        GridLayoutManager commentImageLayoutManager = new GridLayoutManager(activity, 4);
        commentImageLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_commentImages.setLayoutManager(commentImageLayoutManager);
        commentImageAdapter = new EvaluateImgAdapter<>();
        commentImageAdapter.setActivity(activity);
        mrv_commentImages.setAdapter(commentImageAdapter);
        commentImageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Converts the adapter's current beans into an array of URLs and opens
                // ImagePagerUI at the tapped index. For example, with three images and a tap on
                // the third, image_urls has three entries and image_index is 2. An empty or null
                // list opens nothing.
                List<CommentImageBean> imageList = commentImageAdapter.getList();
                if (imageList != null && imageList.size() > 0) {
                    String[] imageUrls = new String[imageList.size()];
                    for (int i = 0; i < imageList.size(); i++) {
                        imageUrls[i] = imageList.get(i).getImageUrl();
                    }
                    Intent intent = new Intent(activity, ImagePagerUI.class);
                    intent.putExtra("image_urls", imageUrls);
                    intent.putExtra("image_index", position);
                    startActivity(intent);
                }
            }
        });

        //追加评论图片的图片
        GridLayoutManager appendImageLayoutManager = new GridLayoutManager(activity, 4);
        appendImageLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_appendImgs.setLayoutManager(appendImageLayoutManager);
        appendImageAdapter = new EvaluateImgAdapter<>();
        appendImageAdapter.setActivity(activity);
        mrv_appendImgs.setAdapter(appendImageAdapter);
        appendImageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Works like the comment-image handler but reads the append adapter's list, so the
                // pager only pages through appended images.
                List<CommentImageBean> imageList = appendImageAdapter.getList();
                if (imageList != null && imageList.size() > 0) {
                    String[] imageUrls = new String[imageList.size()];
                    for (int i = 0; i < imageList.size(); i++) {
                        imageUrls[i] = imageList.get(i).getImageUrl();
                    }
                    Intent intent = new Intent(activity, ImagePagerUI.class);
                    intent.putExtra("image_urls", imageUrls);
                    intent.putExtra("image_index", position);
                    startActivity(intent);
                }
            }
        });

        //回复评论的图片
        GridLayoutManager replyImageLayoutManager = new GridLayoutManager(activity, 4);
        replyImageLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_replyImgs.setLayoutManager(replyImageLayoutManager);
        replyImageAdapter = new EvaluateImgAdapter<>();
        replyImageAdapter.setActivity(activity);
        mrv_replyImgs.setAdapter(replyImageAdapter);
        replyImageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Works the same way for reply images, paging only through the reply adapter's
                // list.
                List<CommentImageBean> imageList = replyImageAdapter.getList();
                if (imageList != null && imageList.size() > 0) {
                    String[] imageUrls = new String[imageList.size()];
                    for (int i = 0; i < imageList.size(); i++) {
                        imageUrls[i] = imageList.get(i).getImageUrl();
                    }
                    Intent intent = new Intent(activity, ImagePagerUI.class);
                    intent.putExtra("image_urls", imageUrls);
                    intent.putExtra("image_index", position);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getEvaluateSuccess(EvaluateDetailBean detailBean) {
        if (detailBean != null) {
            // Stored for the reply button; concatenating with an empty string turns the value into
            // text whatever its type.
            orderIdStr = detailBean.getOrderId() + "";
            tv_orderCode.setText("订单编号：" + DataFlageUtil.getStringValue(detailBean.getOrderCode()));

            String goodImage = "";
            // goodsImg may hold several URLs separated by commas, and only the first is shown; for
            // example, "a.jpg,b.jpg" loads "a.jpg".
            if (!TextUtils.isEmpty(detailBean.getGoodsImg())) {
                goodImage = detailBean.getGoodsImg();
                if (goodImage.indexOf(",") != -1) {
                    String[] img = goodImage.split(",");
                    if (img.length > 0) {
                        goodImage = img[0];
                    }
                }
            }
            ImageLoaderUtil.getInstance().LoadImage(goodImage, iv_goodIco);
            tv_goodName.setText(DataFlageUtil.getStringValue(detailBean.getGoodsName()));
            tv_goodPrice.setText("￥" + DataFlageUtil.getStringValue(detailBean.getPrice()));
            // A missing amount shows as "×1".
            String copy = "1";
            if (!TextUtils.isEmpty(detailBean.getGoodsAmount())) {
                copy = detailBean.getGoodsAmount();
            }
            tv_goodCount.setText("×" + copy);
            // The bar only displays the rating here; touch is turned off so the user cannot change
            // it.
            mStarBar.setCanTouch(false);
            int markInt = detailBean.getRating();
            // A rating of -1 is shown and forwarded as 5 stars. Any other value, such as 3, passes
            // through unchanged to both the star bar and markStr.
            if (-1 == markInt) {
                markInt = 5;
            }
            markStr = markInt + "";
            mStarBar.setStarMark(markInt);
            tv_commentContent.setText(DataFlageUtil.getStringValue(detailBean.getContent()));

            commentImageAdapter.setList(detailBean.getCommentImages());

            // Each optional block is shown only when its object is present. When the object is
            // absent the block is hidden, but its adapter keeps any list set by an earlier load.
            if (detailBean.getAppendComment() != null) {
                ll_append.setVisibility(View.VISIBLE);
                tv_appendContent.setText(DataFlageUtil.getStringValue(detailBean.getAppendComment().getContent()));
                appendImageAdapter.setList(detailBean.getAppendComment().getCommentImages());
            } else {
                ll_append.setVisibility(View.GONE);
            }

            if (detailBean.getReCommentAppend() != null) {
                ll_reply.setVisibility(View.VISIBLE);
                tv_replyContent.setText(DataFlageUtil.getStringValue(detailBean.getReCommentAppend().getContent()));
                replyImageAdapter.setList(detailBean.getReCommentAppend().getCommentImages());
            } else {
                ll_reply.setVisibility(View.GONE);
            }

            // EvaluateStatus receives the status together with the state label and the reply
            // button; how those two views change for each status is decided in that helper, not
            // here.
            EvaluateStatus.setEvaluateSddDetailStatus(detailBean.getStatus(), tv_orderState, btn_pjhf);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the screen unchanged; only RESULT_OK for request 111
        // triggers a reload with the same comment id.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 111:
                evaluateP.getEvaluateDetailData(commentIdStr);
                break;
            default:
                break;
        }
    }
}
