/*
 * Shows provinces as groups and each province's cities as children of an expandable list, with a
 * selection icon on every row. The counts and getters read the province list and its city lists,
 * and getGroupView and getChildView fill reused rows through holders kept in each row's tag. Taps
 * do not change any selection here: they go to the registered CallBack with the row's positions,
 * name and code. The caller then updates the beans' selected flags, can swap the list with
 * setYfmbAreaModeList, and must trigger the redraw itself.
 */
package com.lannevan.hssyt.adapter.mall.shop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lannevan.hssyt.R;
import com.lannevan.hssyt.bean.main.AreaListBean;

import java.util.List;

public class YfmbAreaAdapter extends BaseExpandableListAdapter {

	/**
	 * Shared with the caller, not copied. The count methods treat null as empty, and getGroup
	 * returns null for it.
	 */
	private List<AreaListBean> areaModeList;
    private Context mContext;
    /**
     * While this is null, taps on rows do nothing.
     */
    private CallBack callBack;//点击事件接口
	
	//构造
	public YfmbAreaAdapter(List<AreaListBean> listModeList,Context context) {
        this.areaModeList = listModeList;
        this.mContext = context;
    }
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns null when the whole list or this province's city list is null. A position out of
		// range still throws from List.get.
		if (areaModeList != null) {
			List<AreaListBean.CityBean> list = areaModeList.get(groupPosition).getCities();
			if (list != null) {
				return list.get(childPosition);
			}
		}
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Every child id is 0, and hasStableIds reports false, so ids never tell rows apart.
		return 0;
	}

	@Override
	public View getChildView(final int groupPosition,  final int childPosition,  boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder holder = null;
		// A row is inflated and its views looked up once; a reused row gets its holder back from
		// the tag, so findViewById is not repeated on every scroll.
		if (convertView == null) {
			holder = new ChildViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_item_yfmb_area_child, null);
		    holder.ll_selected = convertView.findViewById(R.id.ll_selected);
		    holder.iv_selected = convertView.findViewById(R.id.iv_selected);
		    holder.tv_childName = convertView.findViewById(R.id.tv_childName);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		
		// The list only asks for children below getChildrenCount, so a province with a null city
		// list, which counts as 0, never reaches this line.
		final AreaListBean.CityBean childDataBean = areaModeList.get(groupPosition).getCities().get(childPosition);
		holder.tv_childName.setText(childDataBean.getCity_name());
		
		// 判断选项状态
        if (childDataBean.getSelected()) {
        	holder.iv_selected.setBackgroundResource(R.mipmap.icon_click_true);// 选中
        } else {
        	holder.iv_selected.setBackgroundResource(R.mipmap.icon_click_fasle);// 未选中
        }
		
		// A new listener is set on every bind because a reused row may now show another city. The
		// captured positions and bean keep the tap tied to the row on screen.
		holder.ll_selected.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (callBack != null) {
					callBack.childItemSelected(groupPosition,childPosition,childDataBean.getCity_name(),childDataBean.getCity_code());
				}
			}
		});

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A province with a null city list also gives 0, so that group expands to nothing.
		if (areaModeList == null) {
			return 0;
		}
		List<AreaListBean.CityBean> list = areaModeList.get(groupPosition).getCities();
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return areaModeList==null?null:areaModeList.get(groupPosition);//获取组
	}

	@Override
	public int getGroupCount() {
		return areaModeList==null?0:areaModeList.size();//获取组的数量
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public View getGroupView(final int groupPosition,  boolean isExpanded,View convertView, ViewGroup parent) {
		GroupViewHolder holder = null;
		if (convertView == null) {
			holder = new GroupViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_item_yfmb_area_group, null);
			holder.ll_selected = convertView.findViewById(R.id.ll_selected);
			holder.iv_selected = convertView.findViewById(R.id.iv_selected);
			holder.tv_groupName = convertView.findViewById(R.id.tv_groupName);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		// Only called for positions below getGroupCount, so a null list never gets here.
		final AreaListBean areaMode = areaModeList.get(groupPosition);
		holder.tv_groupName.setText(areaMode.getProvince_name());
		// 判断选项状态
        if (areaMode.getSelected()) {
        	holder.iv_selected.setBackgroundResource(R.mipmap.icon_click_true);// 选中
        } else {
        	holder.iv_selected.setBackgroundResource(R.mipmap.icon_click_fasle);// 未选中
        }
        
	    holder.ll_selected.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (callBack != null) {
						callBack.groupItemSelected(groupPosition, areaMode.getProvince_name(), areaMode.getCode());
					}
				}
			});
	    
	    // The arrow goes right of the name: down when expanded, right otherwise. It is set on
	    // every bind so a reused row never keeps the arrow of its last group.
	    Drawable drawable_no = ContextCompat.getDrawable(mContext,R.mipmap.ic_arrow_right);
        Drawable drawable;
        if (isExpanded) {
            drawable = ContextCompat.getDrawable(mContext,R.mipmap.ic_arrow_down);
        } else {
            drawable = drawable_no;
        }
        holder.tv_groupName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	public void setExpandableModeList(List<AreaListBean> areaModeList) {
		
	}
	
	/**
	 * Only replaces the reference; nothing here redraws the list.
	 */
	public void setYfmbAreaModeList(List<AreaListBean> areaModeList) {
        this.areaModeList = areaModeList;
    }
	
     //设置监听
  	public void setCallBack(CallBack callBackk) {
  		this.callBack = callBackk;
  	}
     
  //回调函数的使用
     public interface CallBack{
    	 /**
    	  * position is the group index; name and code are the province's name and getCode value.
    	  */
    	 void groupItemSelected(int position, String name,String code); 
    	 /**
    	  * name and code are the tapped city's name and city code.
    	  */
    	 void childItemSelected(int groupPosition,int childPosition,String name,String code); 
     }
	
	/**
	 * Cached in a group row's tag so its three views are looked up only once.
	 */
	public final class GroupViewHolder {
		private LinearLayout ll_selected; 
		private ImageView iv_selected;
		private TextView tv_groupName;
	}
	
	public final class ChildViewHolder {
		private LinearLayout ll_selected; 
		private ImageView iv_selected;
		private TextView tv_childName;
	}

}
