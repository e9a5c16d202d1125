/*
 * Shows live chat as a scrolling list: each IMBus passed to onMsgLiveChat is appended to a
 * RecyclerView adapter, and a fixed welcome line is inserted before the first message. Rows are
 * built as coloured HTML, and system messages hide the avatar. Clicking a row forwards its item to
 * ItemClick only when LiveInformation marks the user as creator.
 */
package com.lannevan.hssyt.ui.video.live.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseRecyclerAdapter;
import com.lannevan.hssyt.base.BaseViewHolder;
import com.lannevan.hssyt.bean.live.IMBus;
import com.lannevan.hssyt.ui.video.live.tool.LiveInformation;

public class ImListView extends RoomView {
    @BindView(R.id.chat_rl)
    RecyclerView mChatList;
    private BaseRecyclerAdapter mChatAdapter;
    private ItemClick mItemClick;

    public ImListView(Context context) {
        super(context);
    }

    public ImListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Depends on onBaseInit having built the adapter, which happens during construction.
     */
    public void cleanData() {
        mChatAdapter.cleanList();
    }

    public void setItemClick(ItemClick itemClick) {
        mItemClick = itemClick;
    }

    public interface ItemClick {
        public void mClick(IMBus item);
    }
    @Override
    protected int onCreateContentView() {
        return R.layout.live_im_list;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();


        // Built in onBaseInit, which BaseView calls after ButterKnife has bound mChatList.
        mChatAdapter = new BaseRecyclerAdapter<IMBus>(getContext(), R.layout.item_chat) {

            @Override
            public void convert(BaseViewHolder helper, IMBus item) {
                StringBuilder sb = new StringBuilder();
                if (item.getImType() == -3) {
                    //系统消息
                    helper.setVisibility(R.id.head_cl, View.GONE);
                    // Message text is HTML-encoded before being wrapped in font tags, so
                    // characters such as < display literally instead of being parsed by
                    // Html.fromHtml.
                    sb.append("<font color='#DD0404'>" + htmlText(item.getText()) + "</font>");
                } else {
                    helper.setVisibility(R.id.head_cl, View.VISIBLE);
                    helper.setImageResource(R.id.head_cl, item.getUrl());
                    sb.append("<font color='#FFC143'>" + htmlText(item.getName()) + "：</font>");
                    sb.append("<font color='#ffffff'>" + htmlText(item.getText()) + "</font>");
                }

                TextView title = (TextView) helper.getView(R.id.content);
                title.setText(Html.fromHtml(sb.toString()));


                // The listener is replaced on every bind, so a recycled row always points at its
                // current item, and the creator flag is checked at click time.
                helper.itemView.setOnClickListener(view -> {
                    if(mItemClick!=null && LiveInformation.getInstance().isCreater()){
                        mItemClick.mClick(item);
                    }

                });
            }

        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mChatList.setLayoutManager(layoutManager);
        mChatList.setAdapter(mChatAdapter);
    }



    private static String htmlText(Object value) {
        // String.valueOf turns a null value into the text "null".
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @Override
    public void onMsgLiveChat(IMBus item) {
        super.onMsgLiveChat(item);
        // On an empty list the welcome line goes in first: the first chat message gives two rows,
        // the welcome at 0 and the message at 1. After cleanData, the welcome comes back with the
        // next message.
        if (mChatAdapter.getList().size() == 0) {
            //设置默认提示消息
            IMBus defaultMes = new IMBus();
            defaultMes.setName("");
            defaultMes.setImType(-3);
            defaultMes.setText("欢迎使用直播，网络监管24小时在线排查，请遵守本直播文明公约。");
            mChatAdapter.addMes(defaultMes);
        }
        mChatAdapter.addMes(item);
        // The last index is size minus one, so the newest message is scrolled into view.
        mChatList.scrollToPosition(mChatAdapter.getList().size() - 1);
    }
}
