/*
 * Shows the available user identities in a two-column grid and returns the tapped one to the
 * caller. The adapter is set up before the identities are requested through UserInfoP, so the
 * reply only has to hand the list over in onGetIdentitySuccess.
 */
package com.lannevan.hssyt.ui.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.adapter.mine.UserIdentityAdapter;
import com.lannevan.hssyt.base.SuperActivity;
import com.lannevan.hssyt.bean.mine.IdentityBean;
import com.lannevan.hssyt.presenter.mine.UserInfoP;

import java.util.ArrayList;

public class ChooseIdentityUI extends SuperActivity implements UserInfoP.FaceIdentity
{
    private UserInfoP mUserInfoP;
    @BindView(R.id.mrv_identity)
    RecyclerView mrv_identity;
    private UserIdentityAdapter<IdentityBean> mAdapter;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_choose_identity;
    }

    @Override
    protected void initData()
    {
        super.initData();
        mUserInfoP = new UserInfoP(this, activity);
    }

    @Override
    protected void codeLogic()
    {
        super.codeLogic();
        setBackBtn();
        // Must run before the request below, since onGetIdentitySuccess writes into mAdapter.
        initAdapter();
        setTitle("选择身份");
        mUserInfoP.accountUserIdentity();
    }

    private void initAdapter()
    {
        GridLayoutManager mGridManager = new GridLayoutManager(activity, 2);
        mGridManager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_identity.setLayoutManager(mGridManager);
        mAdapter = new UserIdentityAdapter<IdentityBean>();
        mAdapter.setActivity(activity);
        mrv_identity.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View v, int position)
            {
                // The position indexes the adapter's current list, which onGetIdentitySuccess
                // filled.
                IdentityBean roleBean = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                // The role name and its id as a string go back under "purchaseUserRole" and
                // "purchaseUserRoleId"; for example, role id 2 is returned as "2".
                bundle.putString("purchaseUserRole", roleBean.getRoleName());
                bundle.putString("purchaseUserRoleId", roleBean.getRoleId() + "");
                finishActivityForResult(bundle);
            }
        });
    }

    @Override
    public void onGetIdentitySuccess(ArrayList<IdentityBean> bean)
    {
        // A null list leaves the grid as it was.
        if (bean != null)
        {
            mAdapter.setList(bean);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key is consumed and closes the screen without returning a choice.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
