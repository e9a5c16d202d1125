/*
 * Shows a titled popup listing NameValueBean items in a vertical RecyclerView. After construction
 * the caller sets a CallBack and passes the title and items to setValuesData, which also installs
 * the item listener. Tapping an item closes the popup and hands that bean to the callback, while
 * the close button only closes it.
 */
package com.lannevan.hssyt.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.main.NameValueAdapter;
import com.lannevan.hssyt.bean.main.NameValueBean;

import java.util.List;

public class NameValuePopUtil extends CorePopUtil {

    private RecyclerView mrv_value;
    private NameValueAdapter<NameValueBean> valueAdapter;
    private LinearLayout popBg;
    private LinearLayout btn_close;
    private TextView tv_name;
    private CallBack callBack;

    public interface CallBack{
        void valueItemClick(NameValueBean clickBean);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public NameValuePopUtil(View parent ,Context context) {
        super(parent, context,R.layout.view_pop_name_value);
        this.mContext = context;
        initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View convertView, Context mContext) {
        tv_name = convertView.findViewById(R.id.tv_name);
        popBg = convertView.findViewById(R.id.ll_pop_bg);
        btn_close = convertView.findViewById(R.id.btn_close);
        mrv_value = convertView.findViewById(R.id.mrv_value);
        // Alpha runs from 0 to 255, so 80 draws the background at about 31% opacity.
        popBg.getBackground().setAlpha(80);
        this.setFocusable(false);
        initAdapter();
        btn_close.setOnClickListener(new popItemClick());
    }
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_value.setLayoutManager(layoutManager);
        valueAdapter = new NameValueAdapter<>();
        mrv_value.setAdapter(valueAdapter);
    }

    /**
     * A null listData throws on size(). With an empty list only the title changes: the adapter
     * keeps its previous items and no listener is attached, so item taps do nothing until a
     * non-empty call has been made.
     */
    public void setValuesData(String title, List<NameValueBean> listData , boolean isIntro){
        tv_name.setText(title);
        if(listData.size() > 0){
            valueAdapter.setList(listData);
            valueAdapter.setShowIntro(isIntro);
            valueAdapter.notifyDataSetChanged();
            valueAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    NameValueBean bean = valueAdapter.getList().get(position);
                    // With no callback set, a tap neither dismisses nor reports; when one is set,
                    // the popup closes before the bean is passed on.
                    if(callBack != null){
                        dismissPop();
                        callBack.valueItemClick(bean);
                    }
                }
            });
        }
    }

    /**
     * Attached only to btn_close; the id check makes it do nothing for any other view.
     */
    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_close) {
                dismissPop();
            }
        }
    }
}
