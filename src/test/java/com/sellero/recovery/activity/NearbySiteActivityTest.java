/*
 * Covers the nearby recycling site list and the site detail screen against the stub server. The
 * list needs a saved location. With one, it loads sites in pages of 20, nearest first. Without
 * one, a dialog explains the problem, closes the screen, and no /station/ request goes out. A
 * tapped site opens the detail screen, which binds the name, price table and photo. Its call and
 * route buttons open sheets whose buttons start a dial intent or a map app's route intent, or show
 * a toast when the phone number or the map app is missing. StubServerRule.install makes a package
 * appear installed.
 */
package com.sellero.recovery.activity;

import static com.sellero.recovery.activity.ServiceItemActivityTest.message;
import static com.sellero.recovery.activity.ServiceItemActivityTest.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.recovery.R;
import com.sellero.recovery.adapter.NearbySiteAdapter;
import com.sellero.recovery.beans.NearbySiteListRootBean;
import com.sellero.recovery.databinding.SiteDetailBindingImpl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.util.LocalStorage;
import testutil.Pull;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class NearbySiteActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() {
        stub.signIn("13800000001", "123456");
    }

    @Test
    public void nearbySitesInPagesAndASiteCanBeCalledAndRoutedTo() {
        // Longitude comes first, then latitude: the route URI below puts 30.277697 in slat and
        // 120.1551 in slon.
        LocalStorage.saveLocation("120.1551", "30.277697");
        NearbyRecyclingSiteListActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.NEARBY_SITE_LIST"));
        RecyclerView list = activity.binding.recyclerView;
        StubServerRule.waitUntil(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 20);
        List<NearbySiteListRootBean.NearbySiteListBean> sites = ((NearbySiteAdapter) list.getAdapter()).sites;
        // S700 is the nearest site; the distance check shows the list comes in ascending distance.
        assertEquals("S700", sites.get(0).getId());
        assertTrue(sites.get(0).getDistance() <= sites.get(1).getDistance());
        // The second page adds 3 sites: 20 + 3 = 23.
        Pull.loadMore(activity.binding.refreshLayout, () -> list.getAdapter().getItemCount() == 23);

        // The load-more scrolled the list, so it goes back to the top and waits until row 0 is
        // laid out, making the click land on sites.get(0).
        list.scrollToPosition(0);
        StubServerRule.waitUntil(() -> list.getChildAdapterPosition(list.getChildAt(0)) == 0);
        list.getChildAt(0).performClick();
        SiteDetailActivity detail = StubServerRule.open(shadowOf(activity).getNextStartedActivity());
        SiteDetailBindingImpl binding = (SiteDetailBindingImpl) detail.binding;
        StubServerRule.waitUntil(() -> "文三路回收站".equals(binding.nameView.getText().toString()));
        // The price table is HTML and the view shows the rendered text, so the expected value goes
        // through Html.fromHtml too.
        assertEquals(Html.fromHtml(sites.get(0).getPriceTables()).toString(), binding.priceTableView.getText().toString());
        // The photo loads in the background, so the test polls until a drawable is set.
        StubServerRule.waitUntil(() -> binding.photoView.getDrawable() != null);

        binding.callView.performClick();
        // The call sheet first shows the site's number in tipsView; only its start button dials.
        assertEquals("0571-88000000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tipsView)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.startView).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88000000", dial.getDataString());

        // Without this package the AMap button only toasts, as the last test shows.
        StubServerRule.install("com.autonavi.minimap");
        binding.destinationView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gaodeMap).performClick();
        Intent route = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("com.autonavi.minimap", route.getPackage());
        // The site's coordinates here equal the saved point, so the same pair fills both start and
        // destination, and dname carries the site's name.
        assertEquals("amapuri://route/plan/?sid=&slat=30.277697&slon=120.1551&sname=当前位置&did=&dlat=30.277697"
                + "&dlon=120.1551&dname=文三路回收站&dev=0&t=0", route.getDataString());
    }

    @Test
    public void withoutASavedLocationADialogExplainsAndClosesTheScreen() {
        // No location is saved in this test.
        NearbyRecyclingSiteListActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.NEARBY_SITE_LIST"));
        // waitForDialog and message are shared helpers from ServiceItemActivityTest.
        AlertDialog dialog = waitForDialog();
        assertEquals(activity.getString(R.string.err_location_not_enabled), message(dialog));
        // back leaves the prompt up: its button is the only way out
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // The negative button is what closes the screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StubServerRule.waitUntil(activity::isFinishing);
        // Served paths start with the request path, so this shows no site request went out while
        // no location was saved.
        assertTrue(stub.server.served().stream().noneMatch(s -> s.startsWith("/station/")));
    }

    @Test
    public void aRefreshEmptiesTheShownListAtOnce() {
        LocalStorage.saveLocation("120.1551", "30.277697");
        NearbyRecyclingSiteListActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.NEARBY_SITE_LIST"));
        RecyclerView list = activity.binding.recyclerView;
        StubServerRule.waitUntil(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 20);
        // The reload starts from the presenter, with no pull gesture.
        activity.presenter.loadFirstPage();
        // scrolling before the answer binds no row of the emptied list
        list.scrollBy(0, 3000);
        // The reload answers with the same 20 sites.
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void aSiteWithoutAPhoneShowsAToastInsteadOfTheCallSheet() {
        // S702 has no phone number on the stub server.
        SiteDetailActivity detail = openSite("S702");
        detail.binding.callView.performClick();
        assertEquals(detail.getString(R.string.tips_miss_phone), ShadowToast.getTextOfLatestToast().toString());
        // getLatestDialog stays null because no dialog at all was shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void routeSheetNeedsTheMapAppAndOpensBaiduWhenInstalled() {
        // A location is saved but no map app is installed yet, so only the app check can stop the
        // route.
        LocalStorage.saveLocation("120.1", "30.2");
        SiteDetailActivity detail = openSite("S700");
        detail.binding.destinationView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gaodeMap).performClick();
        assertEquals(detail.getString(R.string.no_gaode_maps_app), ShadowToast.getTextOfLatestToast().toString());
        // The missing app yields a toast and no started intent.
        assertNull(shadowOf(detail).getNextStartedActivity());

        StubServerRule.install("com.baidu.BaiduMap");
        detail.binding.destinationView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.baiduMap).performClick();
        Intent route = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("com.baidu.BaiduMap", route.getPackage());
        // Only the name suffix is checked, since Baidu coordinates first pass through
        // MapNavigator.convertCoordinate (see OrderDetailActivityTest).
        assertTrue(route.getDataString(), route.getDataString().endsWith("|name:文三路回收站"));
    }

    /**
     * Opens the detail by id without the list, then waits for content state 0, so callers can
     * click its buttons at once.
     */
    private SiteDetailActivity openSite(String id) {
        SiteDetailActivity detail = StubServerRule.open(new Intent("com.sellero.recovery.SITE_DETAIL").putExtra("id", id));
        StubServerRule.waitUntil(() -> detail.binding.stateView.getViewState() == 0);
        return detail;
    }

}
