/*
 * Base class for AppCompatActivity screens. onCreate hides the support action bar, inflates
 * getLayoutId, registers with the app's activity stack, binds views, then calls initData,
 * codeLogic and setStatusBar. initData creates the shared Intent that every launch and
 * finish-for-result helper reuses, so subclasses that override it must call super. The remaining
 * members are title-bar setters keyed to fixed view ids, styled toasts, a shortcut to the app's
 * system settings page, and cleanup in onDestroy. There is no EventBus or share-SDK handling here.
 */
package com.lannevan.hssyt.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.api.MApplication;
import com.lannevan.hssyt.utils.ToastUtil;

/**
 * 父Activity类
 *
 */
public abstract class SuperActivitys extends AppCompatActivity {
	protected Activity activity;
	protected Intent intent;
	/**
	 * Set by setGotoBtn, after which subclasses can reach the right-hand button directly. It is
	 * null until then.
	 */
	public LinearLayout mGotoBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With the action bar hidden, the layout's own title bar is the only header.
		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.hide();
		}
		setContentView(getLayoutId());
		// 添加Activity到堆栈
		MApplication.getAppManager().addActivity(this);
		// Binding follows setContentView so the views it looks up already exist.
		ButterKnife.bind(this);
		initData();
		codeLogic();
		setStatusBar();
	}

	/**
	 * 获取页面布局
	 * 
	 * @return int
	 */
	protected abstract int getLayoutId();

	/**
	 * 初始化数据
	 */
	protected void initData() {
		activity = SuperActivitys.this;
		intent = new Intent();
	}

	/**
	 * 代码逻辑
	 */
	protected void codeLogic() {
	}


	protected void backClick(){
		finishActivity();
	}

	/**
	 * Styling is picked by the subclass's simple name. VideoUI, VideoDetailUI and WelcomeUI get
	 * dark status-bar text, SaleOrderDetailsUI gets light text, and every other class gets the
	 * default white bar.
	 */
	protected void setStatusBar() {
		String classSimpleName = this.getClass().getSimpleName();
		switch (classSimpleName) {
			case "VideoUI":
			case "VideoDetailUI"://状态栏字体黑色
				ImmersionBar.with(this).statusBarDarkFont(true).init();
				break;
			case "SaleOrderDetailsUI"://状态栏字体白色
				ImmersionBar.with(this).statusBarDarkFont(false).init();
				break;
			case "WelcomeUI"://状态栏字体黑色
				ImmersionBar.with(this).statusBarDarkFont(true).init();
				break;
			default://默认白色状态栏
				ImmersionBar.with(this)
						.statusBarColor(R.color.white)
						.fitsSystemWindows(true)
						.autoDarkModeEnable(true)
						.init();
				break;
		}
	}

	/**
	 * 启动Activity
	 * 
	 * @param cls
	 * @param bundle
	 * @param useAnim
	 */
	protected void startActivity(Class<? extends Activity> cls,
			Bundle bundle, boolean useAnim) {
		// putExtras merges into the shared intent, so extras from earlier launches remain unless a
		// key is overwritten.
		intent.setClass(activity, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
		if (useAnim)
			overridePendingTransition(R.anim.left_in, R.anim.left_out);
	}

	/**
	 * 启动Activity
	 * 
	 * @param cls,bundle
	 */
	protected void startActivity(Class<? extends Activity> cls,
			Bundle bundle) {
		intent.setClass(activity, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}

	/**
	 * 启动Activity并等待返回结果
	 * 
	 */
	protected void startActivityForResult(Class<? extends Activity> cls,
			Bundle bundle, boolean useAnim, int requestCode) {
		intent.setClass(activity, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}



		startActivityForResult(intent, requestCode);
		if (useAnim)
			overridePendingTransition(R.anim.left_in, R.anim.left_out);
	}

	protected void startActivityForResult(Class<? extends Activity> cls,
			Bundle bundle, int requestCode) {
		intent.setClass(activity, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivityForResult(intent, requestCode);
	}

	/**
	 * 替代finish()
	 */
	protected void finishActivity() {
		activity.finish();
	}

	/**
	 * 替代finish()
	 */
	protected void activityFinish() {
		overridePendingTransition(R.anim.right_in, R.anim.right_out);
		finishActivity();
	}

	protected void finishActivityForResult(Bundle bundle) {
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		// The result data is the shared intent, carrying its last target class and accumulated
		// extras along with this bundle.
		activity.setResult(Activity.RESULT_OK, intent);
		finishActivity();
	}

	protected void activityFinishForResult(Bundle bundle) {
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		activity.setResult(Activity.RESULT_OK, intent);
		overridePendingTransition(R.anim.right_in, R.anim.right_out);
		finishActivity();
	}

	/**
	 * 设置标题值
	 * 
	 * @param title
	 */
	protected void setTitle(String title) {
		TextView view = findViewById(R.id.tv_title);
		if (view != null) {
			view.setText(title);
		}
	}

	public void setTitColor(String color){
		TextView title = findViewById(R.id.tv_title);
		// Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
		// IllegalArgumentException for text it cannot parse.
		title.setTextColor(Color.parseColor(color));//从布局中取出title视图修改文字颜色
	}

	/**
	 * 设置左键返回
	 */
	protected void setBackBtnIv(int backIV, View.OnClickListener l) {
		// Assumes btn_back and iv_back both exist. The listener is attached only when it is
		// non-null.
		LinearLayout back = findViewById(R.id.btn_back);
		back.setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.iv_back)).setImageResource(backIV);
		if (l != null) back.setOnClickListener(l);

	}

	/*
	下面是常用方法，没有就自行添加
	 */
	public void setBackIv(int id) {
		ImageView backIv = findViewById(R.id.iv_back);
		backIv.setImageResource(id);//在布局中取出backIv视图，修改返回按钮图标
	}

	protected void setGotoBtnIv(int gotoIV, View.OnClickListener l) {
		ImageView view = findViewById(R.id.iv_goto);
		view.setVisibility(View.VISIBLE);
		((ImageView) findViewById(R.id.iv_goto)).setImageResource(gotoIV);
		if (l != null) view.setOnClickListener(l);
	}

	/**
	 * 设置左键返回
	 */
	protected void setBackBtn() {
		LinearLayout back = findViewById(R.id.btn_back);
		if (back != null) {
			back.setVisibility(View.VISIBLE);
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Routes the back button through backClick, which subclasses can override. The
					// default finishes the activity.
					backClick();
				}
			});
		}
	}

	/**
	 * 设置页面title背景
	 */
	protected  void setTitleBg(int id){
		View findViewById = findViewById(R.id.title_bg);
		findViewById.setBackgroundResource(id);
	}

	/**
	 * 设置右键按钮
	 */
	protected void setGotoBtn(String goToName) {
		// Stores the button in mGotoBtn. Only btn_goto is null-checked, so tv_goto must exist
		// whenever btn_goto does.
		mGotoBtn = findViewById(R.id.btn_goto);
		TextView view = findViewById(R.id.tv_goto);
		if (mGotoBtn != null) {
			view.setText(goToName);
			mGotoBtn.setVisibility(View.VISIBLE);
			mGotoBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					gotoClick();
				}
			});
		}

	}

	/**
	 * Sets the background on the tv_goto text view, not on the btn_goto container, and does
	 * nothing when tv_goto is missing.
	 */
	protected void setGotoBenBg(int id){
		TextView view = findViewById(R.id.tv_goto);
		if (view != null) {
			view.setBackgroundResource(id);
		}
	}

	/**
	 * 点击事件
	 */
	protected void gotoClick() {
	}

	/**
	 * 点击事件
	 */
	protected void shareClick() {
	}

	protected void showErrorMsg(String msg) {
		Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 20, 20);
		LinearLayout layout = (LinearLayout) toast.getView();
		if (layout == null) {
			toast.show();
			return;
		}
		layout.setBackgroundResource(R.drawable.view_progress_dialog_bg);
		TextView tv = (TextView) layout.getChildAt(0);
		tv.setTextColor(0xffffffff);
		ImageView ico = new ImageView(activity);
		ico.setImageResource(R.mipmap.ico_warning);
		layout.addView(ico, 0);
		layout.setPadding(100, 85, 100, 85);
		toast.show();

	}

	/**
	 * 显示设置权限
	 * @param context
	 */
	public void goSetPermissions(Context context) {
		// 跳转到系统的应用详情设置界面
		Uri localUri = Uri.parse("package:" + context.getPackageName());
		// Opens this app's page in system settings. FLAG_ACTIVITY_NEW_TASK lets a context that is
		// not an Activity start it.
		Intent localIntent = new Intent(
				"android.settings.APPLICATION_DETAILS_SETTINGS", localUri);
		localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(localIntent);
	}


	protected void showSuccMsg(String msg) {

		// Same styling as showErrorMsg except for the success icon. A toast with no view is shown
		// plain.
		Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 20, 20);
		LinearLayout layout = (LinearLayout) toast.getView();
		if (layout == null) {
			toast.show();
			return;
		}
		layout.setBackgroundResource(R.drawable.view_progress_dialog_bg);
		TextView tv = (TextView) layout.getChildAt(0);
		tv.setTextColor(0xffffffff);
		ImageView ico = new ImageView(activity);
		ico.setImageResource(R.mipmap.ico_succeed);
		layout.addView(ico, 0);
		layout.setPadding(100, 85, 100, 85);
		toast.show();

	}

	/**
	 * 提示信息
	 * 
	 * @param content
	 */
	protected void makeText(String content) {
		Toast.makeText(activity, content, Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears ToastUtil's toast and removes this activity from the stack it joined in onCreate.
		ToastUtil.removeToast();
		MApplication.getAppManager().finishActivity(this);
	}

}
