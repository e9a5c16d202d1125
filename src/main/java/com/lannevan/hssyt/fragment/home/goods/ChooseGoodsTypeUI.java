/*
 * Forwards the user to one of two goods type pickers and returns the chosen type to its own
 * caller. codeLogic reads position and hidenSearch from the starting intent. A click then opens
 * MarketGoodsTypeUI or GoodsTypeUI with request code 1. A matching result with code 101 packs the
 * type name, the second-level id and the position into a bundle and finishes the activity.
 */
package com.lannevan.hssyt.fragment.home.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLTextView;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.ui.main.goods.GoodsTypeUI;
import com.lannevan.hssyt.ui.main.goods.MarketGoodsTypeUI;

public class ChooseGoodsTypeUI extends SuperActivity {

    @BindView(R.id.et_type)
    TextView etType;
    @BindView(R.id.btv_choose_type)
    BLTextView btvChooseType;

    /**
     * Filled only from the picker result, then copied into the returned bundle.
     */
    private String typeName = "", typeId = "";//获取数据
    private int position;
    private boolean hidenSearch;

    protected void codeLogic() {
        super.codeLogic();
        Intent intent = getIntent();
        // Is -1 when the caller gives no position. The value passes unchanged to the picker and
        // into the result under the key "pos".
        position = intent.getIntExtra("position", -1);
        // When true, the market picker is used instead of the regular one.
        hidenSearch = intent.getBooleanExtra("hidenSearch", false);
        setTitle("货品分类");
        setBackBtn();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_goods_type;
    }

    /**
     * Both views lead to the same picker launch.
     */
    @OnClick({R.id.btv_choose_type, R.id.et_type})
    public void onViewClicked(View view) {
        Intent action = new Intent();
        switch (view.getId()) {
            case R.id.btv_choose_type:
            case R.id.et_type:
                action.putExtra("shouldBack", true);
                action.putExtra("position", position);
                if (hidenSearch) {
                    action.setClass(activity, MarketGoodsTypeUI.class);
                } else {
                    action.setClass(activity, GoodsTypeUI.class);
                }
                // Request code 1 is the only code that onActivityResult accepts.
                startActivityForResult(action, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other code or result leaves the activity open. data is read only after both codes
        // match.
        if (requestCode == 1 && resultCode == 101) {
            typeName = data.getStringExtra("typeName");
            typeId = data.getStringExtra("typeSecondId");
            Bundle bundle = new Bundle();
            bundle.putInt("pos", position);
            bundle.putString("typeName", typeName);
            bundle.putString("typeSecondId", typeId);
            // Hands the bundle back to the caller through SuperActivity, which is expected to
            // finish this screen.
            finishActivityForResult(bundle);
        }
    }
}
