/*
 * Builds the reception hall tab: it inflates the home layout, hands it with this fragment to a
 * ReceptionHallHomeController that fills the grid and its filter tabs, and starts the first load.
 * The binding and controller stay in public fields while the view lives.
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
import com.sellero.recovery.databinding.HomeBinding;

import app.presenter.ReceptionHallHomeController;

/**
 * Reception hall tab: the open orders in a grid with the four filter tabs.
 */
public class HomeFragment extends Fragment {

    public HomeBinding binding;
    public ReceptionHallHomeController controller;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home, container, false);
        // The query text is put on the binding before the controller is built, so the controller
        // receives a binding that already carries it.
        binding.setQuery(getString(R.string.tab_hall_text));
        controller = new ReceptionHallHomeController(binding, this);
        // init runs before loadData, so the first page is requested only once the controller has
        // been initialised over this binding.
        controller.init();
        // The controller shows the list and its states itself; nothing more to do once a page arrives.
        controller.loadData(() -> { });
        return binding.getRoot();
    }
}
