/*
 * Shows ImgBean items as image cells for publishing: the item whose string is "add" shows an add
 * icon with no delete button, and every other item shows a delete button. Type 0 strings are local
 * file paths, turned into a Uri by FileUtils and loaded by Glide, and other types go to Glide as
 * they are. onItemMove reorders the adapter's data list in place and keeps the last slot fixed.
 */
package com.lannevan.hssyt.adapter.img;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.img.ImgBean;
import com.lannevan.hssyt.utils.FileUtils;
import com.lannevan.hssyt.utils.OnItemMoveListener;

import java.io.File;
import java.util.List;

public class PublishImgAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> implements OnItemMoveListener {

    private Context context;

    public PublishImgAdapter(@Nullable Context context, List<ImgBean> data) {
        super(R.layout.view_item_publish_img, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgBean item) {
        ImageView iv_img = helper.getView(R.id.img);
        ImageView delete_img = helper.getView(R.id.img_delete);
        // Only registers the delete icon for child clicks; the adapter's child-click listener
        // decides what a tap does.
        helper.addOnClickListener(R.id.img_delete);
        if (item.getImg().equals("add")) {
            delete_img.setVisibility(View.GONE);
            iv_img.setImageResource(R.mipmap.ic_photo_tjtp);
        } else {
            delete_img.setVisibility(View.VISIBLE);

            // Type 0 builds a File from the stored string, so it must be a path on the device, not
            // an address.
            if (item.getImgType() == 0) {
                try {
                    Uri uri = FileUtils.getUriForFile(context, new File(item.getImg()));
                    Glide.with(context).load(uri).into(iv_img);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Glide.with(context).load(item.getImg()).into(iv_img);
            }
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves from or to the final index are refused, so with 3 items only positions 0 and 1 can
        // trade places.
        if (toPosition == getData().size() - 1 || fromPosition == getData().size() - 1) {
            return;
        }
        // The item is taken out and put back at toPosition, shifting the items between;
        // notifyItemMoved then animates only that single move.
        ImgBean marketImgsH0Bean = getData().get(fromPosition);
        getData().remove(fromPosition);
        getData().add(toPosition, marketImgsH0Bean);
        notifyItemMoved(fromPosition, toPosition);
    }
}
