/*
 * Binds a list of ImgBean items into image cells: the item whose image string is "add" shows a
 * fixed add icon with no delete button, and every other item shows a delete button and its
 * picture. Type 0 strings are turned into an address by DataFlageUtil and loaded with
 * ImageLoaderUtil, while other types go to Glide unchanged. Drag reordering arrives through
 * onItemMove, which moves items inside the adapter's own data list and leaves the last position
 * alone.
 */
package com.lannevan.hssyt.adapter.img;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.img.ImgBean;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;
import com.lannevan.hssyt.utils.OnItemMoveListener;

import java.util.List;

public class OnlineImgAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> implements OnItemMoveListener {

    private final Context mContext;

    public OnlineImgAdapter(Context context, List<ImgBean> imgBeans) {
        super(R.layout.view_item_online_img, imgBeans);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgBean item) {
        ImageView img = holder.getView(R.id.img);
        ImageView delete_img = holder.getView(R.id.img_delete);
        // Makes the delete icon a child click target, so taps reach the child-click listener set
        // on the adapter; the removal is not done here.
        holder.addOnClickListener(R.id.img_delete);
        // getImg() must not be null here, or equals throws.
        if (item.getImg().equals("add")) {
            delete_img.setVisibility(View.GONE);
            img.setImageResource(R.mipmap.ic_photo_tjtp);
        } else {
            delete_img.setVisibility(View.VISIBLE);
            String iamgUrl = DataFlageUtil.getImgUrl(mContext, DataFlageUtil.getStringValue(item.getImg()));

            if (item.getImgType() == 0) {
                try {
                    ImageLoaderUtil.getInstance().LoadImage(iamgUrl, img);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Glide.with(mContext).load(item.getImg()).into(img);
            }
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // A move that starts or ends at the last index is ignored, so the last slot stays pinned;
        // with 4 items, moving 1 to 3 or 3 to 0 does nothing.
        if (toPosition == getData().size() - 1 || fromPosition == getData().size() - 1) {
            return;
        }
        ImgBean marketImgsH0Bean = getData().get(fromPosition);
        // Removing and then inserting at toPosition shifts the items between by one: moving 0 to 2
        // in [a,b,c,d] gives [b,c,a,d].
        getData().remove(fromPosition);
        getData().add(toPosition, marketImgsH0Bean);
        notifyItemMoved(fromPosition, toPosition);
    }
}
