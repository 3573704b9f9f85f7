/*
 * Maps Android layout resource ids to data binding objects, so that a typed binding can be
 * attached to an inflated view tree. A lookup starts in getDataBinder, which turns the resource id
 * into a dense index from 1 to 56 through resourceToLayoutIndex. It then requires the root view to
 * carry a tag and passes the index to one of two creation methods, split at 50. Each case in those
 * methods compares the view tag with the expected "layout/<name>_0" string, then either builds the
 * matching binding class or throws. getLayoutId works in the reverse direction, from a tag string
 * to a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * binding-variable id into its name through InnerBrLookup; all these tables are static, filled
 * once in class initialisers and shared by every instance.
 */
package com.sellero.recovery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.databinding.AllCommunityItemBindingImpl;
import com.sellero.recovery.databinding.AllServiceItemBindingImpl;
import com.sellero.recovery.databinding.BillBindingImpl;
import com.sellero.recovery.databinding.BillDetailBindingImpl;
import com.sellero.recovery.databinding.BillItemBindingImpl;
import com.sellero.recovery.databinding.BusinessCardBindingImpl;
import com.sellero.recovery.databinding.BusinessCardFriendItemBindingImpl;
import com.sellero.recovery.databinding.BusinessCardFriendTitleBindingImpl;
import com.sellero.recovery.databinding.BusinessCardFriendTotalBindingImpl;
import com.sellero.recovery.databinding.BusinessCardHeaderBindingImpl;
import com.sellero.recovery.databinding.BusinessCardNoFriendBindingImpl;
import com.sellero.recovery.databinding.ChangePhoneBindingImpl;
import com.sellero.recovery.databinding.CommentDetailBindingImpl;
import com.sellero.recovery.databinding.CommonProblemBindingImpl;
import com.sellero.recovery.databinding.CommonProblemItemBindingImpl;
import com.sellero.recovery.databinding.FeiMediaNetImageItemBindingImpl;
import com.sellero.recovery.databinding.FindPasswordBindingImpl;
import com.sellero.recovery.databinding.FinishOrderDiaBindingImpl;
import com.sellero.recovery.databinding.HomeAreaItemBindingImpl;
import com.sellero.recovery.databinding.HomeBindingImpl;
import com.sellero.recovery.databinding.HomeCategoryItemBindingImpl;
import com.sellero.recovery.databinding.HomeDateItemBindingImpl;
import com.sellero.recovery.databinding.HomeDistanceItemBindingImpl;
import com.sellero.recovery.databinding.HomePopBindingImpl;
import com.sellero.recovery.databinding.IndexBindingImpl;
import com.sellero.recovery.databinding.LoginBindingImpl;
import com.sellero.recovery.databinding.MainBindingImpl;
import com.sellero.recovery.databinding.MainTopBarBindingImpl;
import com.sellero.recovery.databinding.MessageDetailBindingImpl;
import com.sellero.recovery.databinding.MessageItemBindingImpl;
import com.sellero.recovery.databinding.MessageListBindingImpl;
import com.sellero.recovery.databinding.MyBindingImpl;
import com.sellero.recovery.databinding.NearbyRecyclingSitListBindingImpl;
import com.sellero.recovery.databinding.NearbySiteItemBindingImpl;
import com.sellero.recovery.databinding.OrderBindingImpl;
import com.sellero.recovery.databinding.OrderDetailBindingImpl;
import com.sellero.recovery.databinding.OrderListItemBindingImpl;
import com.sellero.recovery.databinding.OrderSubBindingImpl;
import com.sellero.recovery.databinding.PayResultBindingImpl;
import com.sellero.recovery.databinding.PayTypeDialogBindingImpl;
import com.sellero.recovery.databinding.ProblemDetailBindingImpl;
import com.sellero.recovery.databinding.RealAuthSubmitSuccessBindingImpl;
import com.sellero.recovery.databinding.RealNameAuthBindingImpl;
import com.sellero.recovery.databinding.ReceptionHallItemBindingImpl;
import com.sellero.recovery.databinding.RechargeBindingImpl;
import com.sellero.recovery.databinding.RegBindingImpl;
import com.sellero.recovery.databinding.ScoreExchangeBindingImpl;
import com.sellero.recovery.databinding.ServiceItemBindingImpl;
import com.sellero.recovery.databinding.SettingBindingImpl;
import com.sellero.recovery.databinding.SiteDetailBindingImpl;
import com.sellero.recovery.databinding.TopBarBindingImpl;
import com.sellero.recovery.databinding.VideoPlayBindingImpl;
import com.sellero.recovery.databinding.WalletHomeBindingImpl;
import com.sellero.recovery.databinding.WalletHomeItemBindingImpl;
import com.sellero.recovery.databinding.WebBindingImpl;
import com.sellero.recovery.databinding.WithdrawalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only the 56 layouts listed in this class are resolved here; any other layout id makes the lookup
 * methods return null or 0, and collectDependencies exposes two further mappers alongside this
 * one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds resource id to local index, 56 entries numbered 1 to 56 with no gaps. The switch cases
   * select on the index, not on the resource id, which keeps the case labels a small contiguous
   * range. A missing key reads back as 0 from SparseIntArray.get, and getDataBinder treats that as
   * not a layout of this mapper. Adding a layout means giving it the next index here, a matching
   * case in a creation method and a tag entry in InnerLayoutIdLookup; if the three disagree,
   * lookups fail.
   */
  public static final SparseIntArray resourceToLayoutIndex = new SparseIntArray(56);

  static {
    // Indexes follow the alphabetical order of the layout names, and the case labels in the
    // creation methods use the same numbers, e.g. all_community_item is 1 here and case 1 builds
    // AllCommunityItemBindingImpl.
    resourceToLayoutIndex.put(R.layout.all_community_item, 1);
    resourceToLayoutIndex.put(R.layout.all_service_item, 2);
    resourceToLayoutIndex.put(R.layout.bill, 3);
    resourceToLayoutIndex.put(R.layout.bill_detail, 4);
    resourceToLayoutIndex.put(R.layout.bill_item, 5);
    resourceToLayoutIndex.put(R.layout.business_card, 6);
    resourceToLayoutIndex.put(R.layout.business_card_friend_item, 7);
    resourceToLayoutIndex.put(R.layout.business_card_friend_title, 8);
    resourceToLayoutIndex.put(R.layout.business_card_friend_total, 9);
    resourceToLayoutIndex.put(R.layout.business_card_header, 10);
    resourceToLayoutIndex.put(R.layout.business_card_no_friend, 11);
    resourceToLayoutIndex.put(R.layout.change_phone, 12);
    resourceToLayoutIndex.put(R.layout.comment_detail, 13);
    resourceToLayoutIndex.put(R.layout.common_problem, 14);
    resourceToLayoutIndex.put(R.layout.common_problem_item, 15);
    resourceToLayoutIndex.put(R.layout.fei_media_net_image_item, 16);
    resourceToLayoutIndex.put(R.layout.find_password, 17);
    resourceToLayoutIndex.put(R.layout.finish_order_dia, 18);
    resourceToLayoutIndex.put(R.layout.home, 19);
    resourceToLayoutIndex.put(R.layout.home_area_item, 20);
    resourceToLayoutIndex.put(R.layout.home_category_item, 21);
    resourceToLayoutIndex.put(R.layout.home_date_item, 22);
    resourceToLayoutIndex.put(R.layout.home_distance_item, 23);
    resourceToLayoutIndex.put(R.layout.home_pop, 24);
    resourceToLayoutIndex.put(R.layout.index, 25);
    resourceToLayoutIndex.put(R.layout.login, 26);
    resourceToLayoutIndex.put(R.layout.main, 27);
    resourceToLayoutIndex.put(R.layout.main_top_bar, 28);
    resourceToLayoutIndex.put(R.layout.message_detail, 29);
    resourceToLayoutIndex.put(R.layout.message_item, 30);
    resourceToLayoutIndex.put(R.layout.message_list, 31);
    resourceToLayoutIndex.put(R.layout.my, 32);
    resourceToLayoutIndex.put(R.layout.nearby_recycling_sit_list, 33);
    resourceToLayoutIndex.put(R.layout.nearby_site_item, 34);
    resourceToLayoutIndex.put(R.layout.order, 35);
    resourceToLayoutIndex.put(R.layout.order_detail, 36);
    resourceToLayoutIndex.put(R.layout.order_list_item, 37);
    resourceToLayoutIndex.put(R.layout.order_sub, 38);
    resourceToLayoutIndex.put(R.layout.pay_result, 39);
    resourceToLayoutIndex.put(R.layout.pay_type_dialog, 40);
    resourceToLayoutIndex.put(R.layout.problem_detail, 41);
    resourceToLayoutIndex.put(R.layout.real_auth_submit_success, 42);
    resourceToLayoutIndex.put(R.layout.real_name_auth, 43);
    resourceToLayoutIndex.put(R.layout.reception_hall_item, 44);
    resourceToLayoutIndex.put(R.layout.recharge, 45);
    resourceToLayoutIndex.put(R.layout.reg, 46);
    resourceToLayoutIndex.put(R.layout.score_exchange, 47);
    resourceToLayoutIndex.put(R.layout.service_item, 48);
    resourceToLayoutIndex.put(R.layout.setting, 49);
    resourceToLayoutIndex.put(R.layout.site_detail, 50);
    resourceToLayoutIndex.put(R.layout.top_bar, 51);
    resourceToLayoutIndex.put(R.layout.video_play, 52);
    resourceToLayoutIndex.put(R.layout.wallet_home, 53);
    resourceToLayoutIndex.put(R.layout.wallet_home_item, 54);
    resourceToLayoutIndex.put(R.layout.web, 55);
    // Index 56 is the highest; getDataBinder computes (56 - 1) / 50 = 1 for it, so it lands in
    // createSecondGroupBinding.
    resourceToLayoutIndex.put(R.layout.withdrawal, 56);
  }

  // Creates the bindings for layout indexes 1 to 50.
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // getDataBinder passes only positive indexes; a value with no case here falls through to the
    // null return below. The tag is compared by calling equals on the constant string, so a tag
    // that is not a String, or is another string, takes the throw path rather than failing with a
    // cast error.
    switch(localizedLayoutId) {
      // Each case follows the same two steps: the tag must equal "layout/" plus the layout name
      // plus "_0", and then the binding is built from the component and the root view. A
      // mismatched tag throws IllegalArgumentException that names the layout and echoes the tag
      // received, so a view whose tag does not fit its layout fails at once instead of getting the
      // wrong binding class.
      case  1: {
        if ("layout/all_community_item_0".equals(tag)) {
          return new AllCommunityItemBindingImpl(component, view);
        }
        // For example, a view reached through the resource id of all_community_item but tagged
        // "layout/bill_0" arrives at case 1 and fails here, because that tag belongs to index 3.
        throw new IllegalArgumentException("The tag for all_community_item is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/all_service_item_0".equals(tag)) {
          return new AllServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_service_item is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/bill_0".equals(tag)) {
          return new BillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/bill_detail_0".equals(tag)) {
          return new BillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_detail is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/bill_item_0".equals(tag)) {
          return new BillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_item is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/business_card_0".equals(tag)) {
          return new BusinessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_card is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/business_card_friend_item_0".equals(tag)) {
          return new BusinessCardFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_card_friend_item is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/business_card_friend_title_0".equals(tag)) {
          return new BusinessCardFriendTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_card_friend_title is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/business_card_friend_total_0".equals(tag)) {
          return new BusinessCardFriendTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_card_friend_total is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/business_card_header_0".equals(tag)) {
          return new BusinessCardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_card_header is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/business_card_no_friend_0".equals(tag)) {
          return new BusinessCardNoFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_card_no_friend is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/change_phone_0".equals(tag)) {
          return new ChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_phone is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/comment_detail_0".equals(tag)) {
          return new CommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_detail is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/common_problem_0".equals(tag)) {
          return new CommonProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_problem is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/common_problem_item_0".equals(tag)) {
          return new CommonProblemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_problem_item is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/fei_media_net_image_item_0".equals(tag)) {
          return new FeiMediaNetImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fei_media_net_image_item is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/find_password_0".equals(tag)) {
          return new FindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_password is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/finish_order_dia_0".equals(tag)) {
          return new FinishOrderDiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for finish_order_dia is invalid. Received: " + tag);
      }
      case  19: {
        // home is index 19, and "layout/home_0" must match exactly, so the tag of home_area_item
        // ("layout/home_area_item_0") does not satisfy this case even though it shares the prefix.
        if ("layout/home_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/home_area_item_0".equals(tag)) {
          return new HomeAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_area_item is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/home_category_item_0".equals(tag)) {
          return new HomeCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_category_item is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/home_date_item_0".equals(tag)) {
          return new HomeDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_date_item is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/home_distance_item_0".equals(tag)) {
          return new HomeDistanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_distance_item is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/home_pop_0".equals(tag)) {
          return new HomePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pop is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/index_0".equals(tag)) {
          return new IndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/main_0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
      }
      case  28: {
        // The match is on the whole string, so "layout/main_0" from case 27 is rejected here even
        // though both names start with main.
        if ("layout/main_top_bar_0".equals(tag)) {
          return new MainTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_top_bar is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/message_detail_0".equals(tag)) {
          return new MessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_detail is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/message_list_0".equals(tag)) {
          return new MessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_list is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/my_0".equals(tag)) {
          return new MyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/nearby_recycling_sit_list_0".equals(tag)) {
          return new NearbyRecyclingSitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_recycling_sit_list is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/nearby_site_item_0".equals(tag)) {
          return new NearbySiteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_site_item is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/order_0".equals(tag)) {
          return new OrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/order_detail_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/order_list_item_0".equals(tag)) {
          return new OrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/order_sub_0".equals(tag)) {
          return new OrderSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_sub is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/pay_result_0".equals(tag)) {
          return new PayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_result is invalid. Received: " + tag);
      }
      case  40: {
        // The binding class name is the layout name in camel case plus BindingImpl, e.g.
        // pay_type_dialog gives PayTypeDialogBindingImpl, which makes a missing or misnumbered
        // case easy to spot.
        if ("layout/pay_type_dialog_0".equals(tag)) {
          return new PayTypeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_type_dialog is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/problem_detail_0".equals(tag)) {
          return new ProblemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for problem_detail is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/real_auth_submit_success_0".equals(tag)) {
          return new RealAuthSubmitSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for real_auth_submit_success is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/real_name_auth_0".equals(tag)) {
          return new RealNameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for real_name_auth is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/reception_hall_item_0".equals(tag)) {
          return new ReceptionHallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reception_hall_item is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/recharge_0".equals(tag)) {
          return new RechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/reg_0".equals(tag)) {
          return new RegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reg is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/score_exchange_0".equals(tag)) {
          return new ScoreExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_exchange is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/service_item_0".equals(tag)) {
          return new ServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/setting_0".equals(tag)) {
          return new SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting is invalid. Received: " + tag);
      }
      // Case 50 is the last one this method can receive: (50 - 1) / 50 = 0 sends it here, while 51
      // gives 50 / 50 = 1 and goes to the second method.
      case  50: {
        if ("layout/site_detail_0".equals(tag)) {
          return new SiteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for site_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case, such as one above 50 passed in directly; null tells
    // the caller that no binding was made.
    return null;
  }

  // Creates the bindings for layout indexes 51 to 56.
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Only six cases exist here; getDataBinder also routes indexes 57 to 100 to this method, and
    // they find no case and return null.
    switch(localizedLayoutId) {
      case  51: {
        if ("layout/top_bar_0".equals(tag)) {
          return new TopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/video_play_0".equals(tag)) {
          return new VideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_play is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/wallet_home_0".equals(tag)) {
          return new WalletHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_home is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/wallet_home_item_0".equals(tag)) {
          return new WalletHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_home_item is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/web_0".equals(tag)) {
          return new WebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web is invalid. Received: " + tag);
      }
      case  56: {
        // Index 56 is the top of the table and the last case; both must move together if a layout
        // is added after withdrawal.
        if ("layout/withdrawal_0".equals(tag)) {
          return new WithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdrawal is invalid. Received: " + tag);
      }
    }
    // Returns null for any index without a case, the same convention as the first group.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that is not in the table, so such ids skip
    // all of the work below and end in null. That null result tells the caller this mapper has no
    // binding for that layout.
    int localizedLayoutId = resourceToLayoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is needed because every case checks it against that layout's expected
      // string.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch with a RuntimeException, so a view inflated without
      // a tag never reaches the case checks, where equals would only report a mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout indexes are split into groups of 50, one creation method per group
      int groupIndex = (localizedLayoutId - 1) / 50;
      // For example, index 27 (main) gives (27 - 1) / 50 = 0 and goes to the first group, and
      // index 53 (wallet_home) gives 52 / 50 = 1 and goes to the second. An index of 101 or more
      // would give 2 and match neither branch, so the two branches cover at most 100 indexes.
      if(groupIndex == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      if(groupIndex == 1) {
        return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for resource ids unknown here and for any groupIndex other than 0 or 1.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource id to index step as the single-view method; ids unknown here give 0
    // and skip the tag check.
    int localizedLayoutId = resourceToLayoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array supplies the tag; if that tag is null, a RuntimeException
      // is thrown with the same message as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from a tag string to a layout resource id; a null tag gives 0 without
    // touching the map.
    if (tag == null) {
      return 0;
    }
    // An unknown tag also gives 0, so 0 is the single not-found value, and the Integer is unboxed
    // only when it is present, which avoids a NullPointerException. For example, "layout/web_0"
    // yields R.layout.web and "layout/web_1" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so an id outside 0 to 31 gives null
    // rather than an exception; e.g. 12 gives "money".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, sized for the two mappers added below, and keeps them in
    // the order of the add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper of the data binding library comes first, followed by the mapper in
    // the com.sellero.common package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellero.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names, 32 entries keyed 0 to 31, and is read only by
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 32 equals the number of put calls below, so every key from 0 to 31 has a
     * name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Id 0 is "_all"; ids 1 to 31 follow case-sensitive sorted order of the names, which is why
      // "onClickListener" (16) comes before "onClicklistener" (17). Names are matched exactly, so
      // those two are separate variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "area");
      sKeys.put(3, "bean");
      sKeys.put(4, "category");
      sKeys.put(5, "code");
      sKeys.put(6, "date");
      sKeys.put(7, "distance");
      sKeys.put(8, "entity");
      sKeys.put(9, "hallBean");
      sKeys.put(10, "hbj");
      sKeys.put(11, "idCardNo");
      sKeys.put(12, "money");
      sKeys.put(13, "name");
      sKeys.put(14, "newPhone");
      sKeys.put(15, "oldPhone");
      sKeys.put(16, "onClickListener");
      sKeys.put(17, "onClicklistener");
      sKeys.put(18, "order");
      sKeys.put(19, "orderBean");
      sKeys.put(20, "orderPrice");
      sKeys.put(21, "password");
      sKeys.put(22, "phone");
      sKeys.put(23, "regEntity");
      sKeys.put(24, "status");
      sKeys.put(25, "statusEntity");
      sKeys.put(26, "title");
      sKeys.put(27, "top");
      sKeys.put(28, "total");
      sKeys.put(29, "useBalance");
      sKeys.put(30, "verCode");
      sKeys.put(31, "walletBean");
    }
  }

  /**
   * Maps tag strings to layout resource ids for getLayoutId, covering the same 56 layouts as
   * resourceToLayoutIndex, each keyed by the exact tag that the creation methods accept.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, so a lookup succeeds only on an exact, case-sensitive match,
     * including the "layout/" prefix and the "_0" suffix.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      sKeys.put("layout/all_community_item_0", R.layout.all_community_item);
      sKeys.put("layout/all_service_item_0", R.layout.all_service_item);
      sKeys.put("layout/bill_0", R.layout.bill);
      sKeys.put("layout/bill_detail_0", R.layout.bill_detail);
      sKeys.put("layout/bill_item_0", R.layout.bill_item);
      sKeys.put("layout/business_card_0", R.layout.business_card);
      sKeys.put("layout/business_card_friend_item_0", R.layout.business_card_friend_item);
      sKeys.put("layout/business_card_friend_title_0", R.layout.business_card_friend_title);
      sKeys.put("layout/business_card_friend_total_0", R.layout.business_card_friend_total);
      sKeys.put("layout/business_card_header_0", R.layout.business_card_header);
      sKeys.put("layout/business_card_no_friend_0", R.layout.business_card_no_friend);
      sKeys.put("layout/change_phone_0", R.layout.change_phone);
      sKeys.put("layout/comment_detail_0", R.layout.comment_detail);
      sKeys.put("layout/common_problem_0", R.layout.common_problem);
      sKeys.put("layout/common_problem_item_0", R.layout.common_problem_item);
      sKeys.put("layout/fei_media_net_image_item_0", R.layout.fei_media_net_image_item);
      sKeys.put("layout/find_password_0", R.layout.find_password);
      sKeys.put("layout/finish_order_dia_0", R.layout.finish_order_dia);
      sKeys.put("layout/home_0", R.layout.home);
      sKeys.put("layout/home_area_item_0", R.layout.home_area_item);
      sKeys.put("layout/home_category_item_0", R.layout.home_category_item);
      sKeys.put("layout/home_date_item_0", R.layout.home_date_item);
      sKeys.put("layout/home_distance_item_0", R.layout.home_distance_item);
      sKeys.put("layout/home_pop_0", R.layout.home_pop);
      sKeys.put("layout/index_0", R.layout.index);
      sKeys.put("layout/login_0", R.layout.login);
      sKeys.put("layout/main_0", R.layout.main);
      sKeys.put("layout/main_top_bar_0", R.layout.main_top_bar);
      sKeys.put("layout/message_detail_0", R.layout.message_detail);
      sKeys.put("layout/message_item_0", R.layout.message_item);
      sKeys.put("layout/message_list_0", R.layout.message_list);
      sKeys.put("layout/my_0", R.layout.my);
      sKeys.put("layout/nearby_recycling_sit_list_0", R.layout.nearby_recycling_sit_list);
      sKeys.put("layout/nearby_site_item_0", R.layout.nearby_site_item);
      sKeys.put("layout/order_0", R.layout.order);
      sKeys.put("layout/order_detail_0", R.layout.order_detail);
      sKeys.put("layout/order_list_item_0", R.layout.order_list_item);
      sKeys.put("layout/order_sub_0", R.layout.order_sub);
      sKeys.put("layout/pay_result_0", R.layout.pay_result);
      sKeys.put("layout/pay_type_dialog_0", R.layout.pay_type_dialog);
      sKeys.put("layout/problem_detail_0", R.layout.problem_detail);
      sKeys.put("layout/real_auth_submit_success_0", R.layout.real_auth_submit_success);
      sKeys.put("layout/real_name_auth_0", R.layout.real_name_auth);
      sKeys.put("layout/reception_hall_item_0", R.layout.reception_hall_item);
      sKeys.put("layout/recharge_0", R.layout.recharge);
      sKeys.put("layout/reg_0", R.layout.reg);
      sKeys.put("layout/score_exchange_0", R.layout.score_exchange);
      sKeys.put("layout/service_item_0", R.layout.service_item);
      sKeys.put("layout/setting_0", R.layout.setting);
      sKeys.put("layout/site_detail_0", R.layout.site_detail);
      sKeys.put("layout/top_bar_0", R.layout.top_bar);
      sKeys.put("layout/video_play_0", R.layout.video_play);
      sKeys.put("layout/wallet_home_0", R.layout.wallet_home);
      sKeys.put("layout/wallet_home_item_0", R.layout.wallet_home_item);
      sKeys.put("layout/web_0", R.layout.web);
      // The tag strings here must stay identical to those compared in the creation methods;
      // otherwise getLayoutId and getDataBinder disagree about the same layout.
      sKeys.put("layout/withdrawal_0", R.layout.withdrawal);
    }
  }
}
