/*
 * Feeds an AdapterView with stored image strings plus one trailing placeholder cell. getView
 * reuses views through a tagged ViewHolder, loads each string as a picture through DataFlageUtil
 * and ImageLoaderUtil, and draws the placeholder with one of two icons picked by cameraType. Taps
 * on a delete icon are passed to the CallBack with the cell's position; dataList itself is never
 * changed here.
 */
package com.lannevan.hssyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.utils.DataFlageUtil;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class CameraAdapter extends BaseAdapter {

    /**
     * Picks the placeholder icon: 1 uses R.mipmap.ic_photo_tjtp, any other value
     * R.mipmap.ic_photo_tjsp.
     */
    private int cameraType = -1;

    private Context mContext;

    private List<String> dataList;

    private CallBack callBack;

    public CameraAdapter(Context context, ArrayList<String> list, int type) {
        mContext = context;
        // The list is held by reference, so the caller's later edits appear after
        // notifyDataSetChanged.
        dataList = list;
        cameraType = type;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        // The extra one is the placeholder, so an empty list still shows one cell.
        return dataList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the row root's layout_ attributes get no parent to
            // apply them.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_item_camera, null);
            holder.iv_cover = convertView.findViewById(R.id.iv_cover);
            holder.iv_delete = convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // the last cell is the "add" placeholder
        if (position + 1 > dataList.size()) {
            holder.iv_delete.setVisibility(View.GONE);
            // Removes any bitmap left by a reused picture cell so the background icon shows
            // through.
            holder.iv_cover.setImageBitmap(null);
            // Holds only when position equals dataList.size(): with 3 strings, position 3 is the
            // placeholder.
            if (1 == cameraType) {
                holder.iv_cover.setBackgroundResource(R.mipmap.ic_photo_tjtp);
            }else {
                holder.iv_cover.setBackgroundResource(R.mipmap.ic_photo_tjsp);
            }
        } else {
            holder.iv_delete.setVisibility(View.VISIBLE);
            String stringValue = dataList.get(position);
           String url= DataFlageUtil.getImgUrl(mContext,stringValue);
            // R.mipmap.empty_photo is passed to the loader together with the address.
            ImageLoaderUtil.getInstance().LoadImage(url, holder.iv_cover,R.mipmap.empty_photo);
        }
        // Set again on every call so it holds this call's position; a reused view would otherwise
        // report the position it was first built for.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no CallBack set, delete taps do nothing.
                if(callBack!=null){
                    callBack.cameraDelete(position);
                }
            }
        });
        return convertView;
    }

    public final class ViewHolder {
        private ImageView iv_cover, iv_delete;
    }


    public interface CallBack {
        void cameraDelete(int position);

    }
}
