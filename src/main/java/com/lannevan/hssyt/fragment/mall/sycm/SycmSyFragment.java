/*
 * Shows the shop's summary statistics as text only: running totals, yesterday's figures, and month
 * figures with their change and conversion rates. initData creates the SycmP presenter with this
 * fragment as its SyjlFace, and codeLogic uses it to request data, so initData must run first.
 * getSyjlSuccess writes the answer into fifteen text views. It formats counts as whole numbers,
 * amounts with two decimals, and changes as signed percentages.
 */
package com.lannevan.hssyt.fragment.mall.sycm;

import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.LazyFragment;
import com.lannevan.hssyt.bean.mall.SycmSyjlBean;
import com.lannevan.hssyt.presenter.mall.SycmP;
import com.lannevan.hssyt.utils.DataFlageUtil;

import java.text.DecimalFormat;

/**
 * Class: 商业参谋
 */

public class SycmSyFragment extends LazyFragment implements SycmP.SyjlFace{
    @BindView(R.id.tv_ljbgcs)
    TextView tv_ljbgcs;//累计曝光次数
    @BindView(R.id.tv_ljllcs)
    TextView  tv_ljllcs;//累计浏览次数
    @BindView(R.id.tv_ljzfje)
    TextView tv_ljzfje;//累计支付金额
    @BindView(R.id.tv_zrbgcs)
    TextView tv_zrbgcs;//昨日曝光次数
    @BindView(R.id.tv_zrxjl)
    TextView tv_zrxjl;//昨日曝光变化率
    @BindView(R.id.tv_zrllcs)
    TextView tv_zrllcs;//昨日浏览次数
    @BindView(R.id.tv_zrzfje)
    TextView tv_zrzfje;//昨日支付金额
    @BindView(R.id.tv_bgrs)
    TextView tv_bgrs;//近30日曝光人数
    @BindView(R.id.tv_bgrsbl)
    TextView tv_bgrsbl;//近30日曝光人数变化率
    @BindView(R.id.tv_llrs)
    TextView tv_llrs;//近30日浏览人数
    @BindView(R.id.tv_llrsbl)
    TextView tv_llrsbl;//近30日浏览人数变化率
    @BindView(R.id.tv_llrszhl)
    TextView tv_llrszhl;//近30日浏览人数转化率
    @BindView(R.id.tv_jyrs)
    TextView tv_jyrs;//近30日交易人数
    @BindView(R.id.tv_jyrsbl)
    TextView tv_jyrsbl;//近30日交易人数变化率
    @BindView(R.id.tv_jyrszhl)
    TextView tv_jyrszhl;//近30日交易人数转化率
    /**
     * Null until initData runs; codeLogic depends on it.
     */
    private SycmP sycmP;
    /**
     * Two decimal places and no grouping separator, so 1234.5 shows as "1234.50". It is used for
     * the two amounts.
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");
    /**
     * Two-decimal change value with its own sign, so 3.456 shows as "+3.46" and -3.456 as "-3.46".
     */
    private DecimalFormat mLiftFormat = new DecimalFormat("+0.00;-0.00");


    public static SycmSyFragment getInstance() {
        return new SycmSyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_sycm_sy;
    }

    @Override
    protected void initData() {
        super.initData();
        sycmP = new SycmP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Depends on sycmP from initData; the answer is handled by getSyjlSuccess.
        sycmP.getSycmSyjlData();
    }

    @Override
    public void getSyjlSuccess(SycmSyjlBean bean) {
        // A null bean leaves all fifteen views as they were.
        if(bean != null){
            // Counts go through DataFlageUtil.getIntValue and are concatenated with an empty
            // string to become text, e.g. 57 becomes "57".
            tv_ljbgcs.setText(DataFlageUtil.getIntValue(bean.getTotalExposureNumber())+"");
            tv_ljllcs.setText(DataFlageUtil.getIntValue(bean.getTotalBrowseNumber())+"");
            // Amounts use mFormat, e.g. 1234.5 becomes "1234.50".
            tv_ljzfje.setText(mFormat.format(bean.getTotalCount()));
            tv_zrbgcs.setText(DataFlageUtil.getIntValue(bean.getYesterdayExposureNumber())+"");
            // The sign comes from the value itself and "%" is appended. For example,
            // 3.456 shows as "+3.46%" and -3.456 as "-3.46%".
            tv_zrxjl.setText(mLiftFormat.format(bean.getYesterdayExposureLift())+"%");
            tv_zrllcs.setText(DataFlageUtil.getIntValue(bean.getYesterdayBrowseNumber())+"");
            tv_zrzfje.setText(mFormat.format(bean.getYesterdayCount()));
            tv_bgrs.setText(DataFlageUtil.getIntValue(bean.getMonthExposureNumber())+"");
            // The month change rates follow the same signed-percentage pattern as the yesterday
            // rate above.
            tv_bgrsbl.setText(mLiftFormat.format(bean.getMonthExposureNumberLift())+"%");
            tv_llrs.setText(DataFlageUtil.getIntValue(bean.getMonthBrowseNumber())+"");
            tv_llrsbl.setText(mLiftFormat.format(bean.getMonthBrowseNumberLift())+"%");
            // Conversion rates show the string that getStringValue returns, with no "%" added
            // here, unlike the change rates.
            tv_llrszhl.setText(DataFlageUtil.getStringValue(bean.getMonthBrowseRate()));
            tv_jyrs.setText(DataFlageUtil.getIntValue(bean.getMonthOrderNumber())+"");
            tv_jyrsbl.setText(mLiftFormat.format(bean.getMonthOrderNumberLift())+"%");
            tv_jyrszhl.setText(DataFlageUtil.getStringValue(bean.getMonthOrderRate()));
        }
    }
}
