/*
 * A lazily loaded fragment that packs a position and a lazy-load flag into its arguments through a
 * factory method, inflates a fixed layout when its view is first created, and ignores the clicks
 * it receives.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.os.Bundle;
import android.view.View;

import com.solrato.safe.R;
import com.solrato.safe.base.LazyFragment;

/**
 * 医院的个人中心
 */
public class HospitalMyFragment extends LazyFragment  implements View.OnClickListener{

    public static HospitalMyFragment newInstance(int position, boolean lazyLoad) {
        Bundle bundle = new Bundle();
        bundle.putInt("index",position);
        bundle.putBoolean("intent_boolean_lazyLoad", lazyLoad);
        HospitalMyFragment fragment = new HospitalMyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentLayout(R.layout.fragment_hospital_my);

    }

    @Override
    public void onClick(View v) {

    }
}
