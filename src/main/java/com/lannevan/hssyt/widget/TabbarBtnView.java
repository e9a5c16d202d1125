/*
 * Builds a tab-bar button from an inflated layout holding an icon and a label, reading both visual
 * states from XML attributes once at construction. setChecked only stores the flag and reapplies
 * the matching icon, icon size and text color through updateViewAttr.
 */
package com.lannevan.hssyt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.hssyt.R;

public class TabbarBtnView extends LinearLayout{
	//私有属性
	private Context mContext;
	private int falseSize;//view未选中时大小
	private int trueSize;//view选中时大小
	private Drawable falseDraw;//未选中时图标
	private Drawable trueDraw;//选中时图标
	private int falseColor;//未选中时文字颜色
	private int trueColor;//选中时文字颜色
	private String viewText;//view名字
	private boolean isChecked;
	//可操作对象
	private ImageView iv_tabbarIco;
	private TextView tv_tabbarName;
	
	public TabbarBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext=context;
		initView(attrs);
	}

	public TabbarBtnView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext=context;
		initView(attrs);
	}

	private void initView(AttributeSet attrs) {
		// Inflation must come before the findViewById calls below, which find the icon and label
		// among the inflated children.
		LayoutInflater.from(getContext()).inflate(R.layout.view_tabbar_btn, this, true);
		// Values are read by position in the TabbarBtn styleable array, so reordering its declared
		// attributes changes what each index returns.
		TypedArray arr=mContext.obtainStyledAttributes(attrs, R.styleable.TabbarBtn);
		falseDraw=arr.getDrawable(1);
		trueDraw=arr.getDrawable(5);
		// getDimension returns pixels, the defaults 35 and 40 are taken as pixels too, and the
		// cast drops the fraction, so 40.7 becomes 40.
		falseSize=(int)arr.getDimension(2, 35);
		trueSize=(int)arr.getDimension(6, 40);
		isChecked=arr.getBoolean(3, false);
		viewText=arr.getString(7);
		falseColor=arr.getColor(0, getResources().getColor(R.color.color666666));
		trueColor=arr.getColor(4, getResources().getColor(R.color.black));
		arr.recycle();

		iv_tabbarIco=findViewById(R.id.iv_tabbarIco);
		tv_tabbarName=findViewById(R.id.tv_tabbarName);
		tv_tabbarName.setText(viewText);
		updateViewAttr();
	}

	/**
	 * 设置view是否选中
	 * @param isChecked
	 */
	public void setChecked(boolean isChecked){
		this.isChecked=isChecked;
		updateViewAttr();
	}

	/**
	 * 根据是否选中更新界面
	 */
	private void updateViewAttr(){
		// Edits the icon's existing layout params and sets width and height together, keeping the
		// icon square at the chosen size.
		ViewGroup.LayoutParams params=iv_tabbarIco.getLayoutParams();
		if(isChecked){
			tv_tabbarName.setTextColor(trueColor);
			params.width=params.height=trueSize;
			iv_tabbarIco.setLayoutParams(params);
			iv_tabbarIco.setImageDrawable(trueDraw);
		}else{
			tv_tabbarName.setTextColor(falseColor);
			params.width=params.height=falseSize;
			iv_tabbarIco.setLayoutParams(params);
			iv_tabbarIco.setImageDrawable(falseDraw);
		}
	}
}
