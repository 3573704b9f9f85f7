/*
 * Builds the index tab: onCreateView inflates the index layout, wraps it with this fragment in an
 * IndexPresenter and calls initView, which shows the banners, business banner and menu tiles.
 * Unlike the other tabs it starts no separate load here, and the binding and presenter stay in
 * public fields.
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
import com.sellero.recovery.databinding.IndexBinding;

import app.presenter.IndexPresenter;

/**
 * Index tab: banners, the business banner and the menu tiles, driven by IndexPresenter.
 */
public class IndexFragment extends Fragment {

    public IndexBinding binding;
    public IndexPresenter presenter;

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.index, container, false);
        presenter = new IndexPresenter(binding, this);
        presenter.initView();
        return binding.getRoot();
    }
}
