/*
 * Sets up the main screen's four-page pager and its tab bar. init builds the fragments in the
 * order index, home, order, my, and onTabClick maps each tab to pager index 0 to 3. The two must
 * keep the same order, because tabs address pages only by position.
 */
package app.presenter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.sellero.common.adapter.FeiFragmentPageAdapter;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.MainBinding;
import com.sellero.recovery.fragment.HomeFragment;
import com.sellero.recovery.fragment.IndexFragment;
import com.sellero.recovery.fragment.MyFragment;
import com.sellero.recovery.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter {

    public MainBinding binding;
    public AppCompatActivity activity;

    public FeiFragmentPageAdapter pagerAdapter;

    public List<Fragment> fragments;

    public MainPresenter(MainBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private void onTabClick(View view) {
        // An unknown id matches no case and leaves the page unchanged.
        switch (view.getId()) {
            // index tab
            case R.id.tab_index:
                binding.viewPager.setCurrentItem(0);
                break;
            // home tab
            case R.id.tab_home:
                binding.viewPager.setCurrentItem(1);
                break;
            // order tab
            case R.id.tab_order:
                binding.viewPager.setCurrentItem(2);
                break;
            // my tab
            case R.id.tab_my:
                binding.viewPager.setCurrentItem(3);
                break;
        }
    }

    public void init() {

        fragments = new ArrayList<>();
        fragments.add(IndexFragment.newInstance());
        fragments.add(HomeFragment.newInstance());
        fragments.add(OrderFragment.newInstance());
        fragments.add(MyFragment.newInstance());

        pagerAdapter =
                new FeiFragmentPageAdapter(activity.getSupportFragmentManager(), fragments);

        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 4 with 4 pages keeps every fragment alive across tab switches, so far pages
        // are not recreated.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setCurrentItem(0);
        binding.setOnClickListener(this::onTabClick);
    }
}
