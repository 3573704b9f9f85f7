/*
 * Builds the mine tab by inflating the my layout and giving it, with this fragment, to a
 * MinePresenter. bindViews wires the views before loadUserInfo fetches the profile, so the empty
 * callback is enough. The binding and presenter stay in public fields while the view lives.
 */
package com.sellero.recovery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sellero.recovery.R;
import com.sellero.recovery.databinding.MyBinding;

import app.presenter.MinePresenter;

/**
 * Mine tab: the collector's profile and the menu of account screens.
 */
public class MyFragment extends Fragment {

    public MyBinding binding;
    public MinePresenter presenter;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.my, container, false);
        presenter = new MinePresenter(binding, this);
        presenter.bindViews();
        // The presenter binds the profile itself; nothing more to do once it arrives.
        presenter.loadUserInfo(() -> { });
        return binding.getRoot();
    }
}
