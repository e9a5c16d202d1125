/*
 * Shows one row per purchase order line: a cover image, the name, the price, the quantity as "x"
 * followed by the count, and the attributes. prepareData reads everything from the bean's goods
 * object and keeps only the first of several comma-separated image URLs. jsonToMap turns JSON text
 * into nested maps and does not rely on the adapter.
 */
package com.lannevan.hssyt.adapter.main.order;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.PurchaseOrderDosBean;
import com.lannevan.hssyt.utils.ImageLoaderUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderGoodsAdapter<T extends PurchaseOrderDosBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // attachToRoot is false, so RecyclerView itself attaches the inflated row.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_goods, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.btv_attribute)
        TextView btv_attribute;
        @BindView(R.id.tv_num)
        TextView tvNum;

        private String str="";

        public ViewHolder(View view) {
            super(view);

        }

        @Override
        protected void prepareData() {

            // Only the first of several comma-separated images is shown
            String cover = "";
            // A null image leaves cover as "", which is passed to the loader. "a.jpg,b.jpg" gives
            // "a.jpg".
            if(bean.getGoods().getImage() != null){
                if(bean.getGoods().getImage().indexOf(",") != -1){
                    String[] cover_arr = bean.getGoods().getImage().split(",");
                    // split drops trailing empty strings, so an image value made only of commas
                    // gives an empty array and cover stays "".
                    if(cover_arr.length > 0){
                        cover = cover_arr[0];
                    }
                }else {
                    cover = bean.getGoods().getImage();
                }


            }
            ImageLoaderUtil.getInstance().LoadImage(cover,iv_cover);
            tvName.setText(bean.getGoods().getName());
            // The raw price is shown through String.valueOf, with no fixed two-decimal format.
            tvPrice.setText(String.valueOf(bean.getGoods().getPrice()));
            // A goods amount of 3 is shown as "x3".
            tvNum.setText("x"+bean.getGoodsAmount());

            btv_attribute.setText(bean.getGoods().getAttributes());
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }
    }

    //分解json
    public Map<String, Object> jsonToMap(String json) {
        // Arrays become maps keyed by the index strings "0", "1" and so on, objects keep their
        // keys, nested containers are converted recursively, and leaf values are stored as
        // strings. For example, [1,{"a":2}] gives {"0":"1","1":{"a":"2"}}. json must be non-null
        // and non-empty, because charAt(0) throws otherwise and that exception is not caught.
        json = json.trim();
        Map<String, Object> map= new HashMap<>();
        try {
            if (json.charAt(0) == '[') {
                //说明是jsonArray
                JSONArray jsonArray = new JSONArray(json);
                for(int i = 0 ; i < jsonArray.length() ; i ++ ) {
                    //判断json的每一个元素如果是jsonObject和jsonArray的话就递归，否则直接放入map
                    Object obj = jsonArray.get(i);
                    if (obj instanceof JSONArray || obj instanceof JSONObject) {
                        map.put(i + "", jsonToMap(obj.toString().trim()));
                    } else {
                        map.put(i + "", jsonArray.getString(i));
                    }
                }
            } else if (json.charAt(0) == '{') {
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> itrator = jsonObject.keys();
                while(itrator.hasNext()) {
                    String key = itrator.next();
                    Object obj = jsonObject.get(key);
                    //判断json的每一个元素如果是jsonObject和jsonArray的话就递归，否则直接放入map
                    if (obj instanceof JSONArray || obj instanceof JSONObject) {
                        map.put(key, jsonToMap(obj.toString().trim()));
                    } else {
                        map.put(key, obj.toString().trim());
                    }
                }
            } else {
                // Text that starts with neither '[' nor '{' is only logged, and an empty map is
                // returned.
                Log.e("异常", "json2Map: 字符串格式错误");
            }
        } catch (JSONException e) {
            Log.e("异常", "json2Map: ", e);
            // A parse failure returns null instead of a partly filled map, so callers must check
            // for null.
            map = null;
        }
        return map;
    }

}
