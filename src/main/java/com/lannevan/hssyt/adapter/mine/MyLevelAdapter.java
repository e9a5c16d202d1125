/*
 * Displays level entries in a recycler list, one row per AllLevelBean. loadView inflates
 * view_item_all_level for every row and wraps it in a ViewHolder, whose reflectionView binds
 * fifteen badge layouts and two text views through ButterKnife. prepareData then writes the level
 * name and description from the bean, colours the name by the level's band, and leaves visible
 * only the badge whose number matches the level string. prepareData reads the bound fields, the
 * bean and the outer adapter's activity, so binding has to happen on a holder first.
 */
package com.lannevan.hssyt.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.AllLevelBean;
import com.lannevan.hssyt.utils.DataFlageUtil;

/**
 * T is bounded by AllLevelBean so that prepareData can call getLevel and getLevelDes on bean.
 */
public class MyLevelAdapter<T extends AllLevelBean> extends BaseRecyclerAdapter<T> {

    /**
     * viewType is ignored, so every row uses the same layout and holder type.
     */
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflates with attachToRoot false so that the inflater uses parent only for layout params
        // and the list itself adds the row.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_all_level, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the adapter position, so an item's id changes whenever rows are inserted
        // or removed before it.
        return position;
    }

    /**
     * The class is inner rather than static so that prepareData can reach the enclosing adapter's
     * getActivity to resolve colour resources.
     */
    protected class ViewHolder extends com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder<T> {
        /**
         * mylevel_1 to mylevel_15 are the badge layouts. For a level from V1 to V15, prepareData
         * leaves exactly one of them visible.
         */
        @BindView(R.id.mylevel_1)
        LinearLayout mylevel_1;
        @BindView(R.id.mylevel_2)
        LinearLayout mylevel_2;
        @BindView(R.id.mylevel_3)
        LinearLayout mylevel_3;
        @BindView(R.id.mylevel_4)
        LinearLayout mylevel_4;
        @BindView(R.id.mylevel_5)
        LinearLayout mylevel_5;
        @BindView(R.id.mylevel_6)
        LinearLayout mylevel_6;
        @BindView(R.id.mylevel_7)
        LinearLayout mylevel_7;
        @BindView(R.id.mylevel_8)
        LinearLayout mylevel_8;
        @BindView(R.id.mylevel_9)
        LinearLayout mylevel_9;
        @BindView(R.id.mylevel_10)
        LinearLayout mylevel_10;
        @BindView(R.id.mylevel_11)
        LinearLayout mylevel_11;
        @BindView(R.id.mylevel_12)
        LinearLayout mylevel_12;
        @BindView(R.id.mylevel_13)
        LinearLayout mylevel_13;
        @BindView(R.id.mylevel_14)
        LinearLayout mylevel_14;
        @BindView(R.id.mylevel_15)
        LinearLayout mylevel_15;
        @BindView(R.id.tv_levelName)
        TextView tv_levelName;
        @BindView(R.id.tv_levelDesc)
        TextView tv_levelDesc;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills every @BindView field of this holder from itemView. This must happen before
            // prepareData, which uses those fields without null checks.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            tv_levelName.setText(DataFlageUtil.getStringValue(bean.getLevel()));
            tv_levelDesc.setText(DataFlageUtil.getStringValue(bean.getLevelDes()));
            // The level string is derived again here for the two switches. Matching is exact and
            // case-sensitive, so a value such as "v3" or "V3 " matches no case in either switch.
            String level = DataFlageUtil.getStringValue(bean.getLevel());
            // There are three bands: V1–V5 use colorFFAE0B, while V6–V10 and V11–V15 both use
            // color666666. A level that matches no case leaves whatever colour this holder last
            // showed.
            switch (level) {
                case "V1":
                case "V2":
                case "V3":
                case "V4":
                case "V5":
                    // The colour is read through the outer adapter's activity, so that activity
                    // must be available whenever a row is bound.
                    tv_levelName.setTextColor(MyLevelAdapter.this.getActivity().getResources().getColor(R.color.colorFFAE0B));
                    break;
                case "V6":
                case "V7":
                case "V8":
                case "V9":
                case "V10":
                    tv_levelName.setTextColor(MyLevelAdapter.this.getActivity().getResources().getColor(R.color.color666666));
                    break;
                case "V11":
                case "V12":
                case "V13":
                case "V14":
                case "V15":
                    tv_levelName.setTextColor(MyLevelAdapter.this.getActivity().getResources().getColor(R.color.color666666));
                    break;
            }
            // Show only the badge layout matching the level
            switch (level) {
                // Each case passes the matching layout first and the other fourteen after it in
                // rotated order. Only the first argument matters; the rest just have to be the
                // remaining fourteen. Example: "V3" passes mylevel_3 first, so mylevel_3 becomes
                // VISIBLE and mylevel_1, mylevel_2 and mylevel_4 to mylevel_15 become GONE.
                case "V1":
                    flageLevelData(mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10, mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15);
                    break;
                case "V2":
                    flageLevelData(mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10, mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1);
                    break;
                case "V3":
                    flageLevelData(mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10, mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2);
                    break;
                case "V4":
                    flageLevelData(mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10, mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3);
                    break;
                case "V5":
                    flageLevelData(mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10, mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4);
                    break;
                case "V6":
                    flageLevelData(mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10, mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5);
                    break;
                case "V7":
                    flageLevelData(mylevel_7, mylevel_8, mylevel_9, mylevel_10, mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6);
                    break;
                case "V8":
                    flageLevelData(mylevel_8, mylevel_9, mylevel_10, mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7);
                    break;
                case "V9":
                    flageLevelData(mylevel_9, mylevel_10, mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8);
                    break;
                case "V10":
                    flageLevelData(mylevel_10, mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9);
                    break;
                case "V11":
                    flageLevelData(mylevel_11, mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10);
                    break;
                case "V12":
                    flageLevelData(mylevel_12, mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10, mylevel_11);
                    break;
                case "V13":
                    flageLevelData(mylevel_13, mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10, mylevel_11, mylevel_12);
                    break;
                case "V14":
                    flageLevelData(mylevel_14, mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10, mylevel_11, mylevel_12, mylevel_13);
                    break;
                case "V15":
                    // V15 wraps around the rotation: mylevel_15 comes first, then mylevel_1
                    // through mylevel_14. A level outside V1–V15 reaches no call, so badge
                    // visibility stays as this holder last left it.
                    flageLevelData(mylevel_15, mylevel_1, mylevel_2, mylevel_3, mylevel_4, mylevel_5, mylevel_6, mylevel_7, mylevel_8, mylevel_9, mylevel_10, mylevel_11, mylevel_12, mylevel_13, mylevel_14);
                    break;
            }
        }

        // Makes the first layout visible and hides all the others
        private void flageLevelData(LinearLayout level1, LinearLayout level2, LinearLayout level3, LinearLayout level4, LinearLayout level5, LinearLayout level6, LinearLayout level7, LinearLayout level8, LinearLayout level9, LinearLayout level10, LinearLayout level11, LinearLayout level12, LinearLayout level13, LinearLayout level14, LinearLayout level15) {
            // All fifteen visibilities are set on every call, which resets any badge that an
            // earlier level on the same holder made visible. GONE rather than INVISIBLE means the
            // hidden badges take no layout space.
            level1.setVisibility(View.VISIBLE);
            level2.setVisibility(View.GONE);
            level3.setVisibility(View.GONE);
            level4.setVisibility(View.GONE);
            level5.setVisibility(View.GONE);
            level6.setVisibility(View.GONE);
            level7.setVisibility(View.GONE);
            level8.setVisibility(View.GONE);
            level9.setVisibility(View.GONE);
            level10.setVisibility(View.GONE);
            level11.setVisibility(View.GONE);
            level12.setVisibility(View.GONE);
            level13.setVisibility(View.GONE);
            level14.setVisibility(View.GONE);
            level15.setVisibility(View.GONE);
        }

        /**
         * This list has no header or footer content, so both hooks are left empty.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
