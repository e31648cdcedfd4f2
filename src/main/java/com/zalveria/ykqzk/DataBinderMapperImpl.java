/*
 * Maps the app's data-binding layouts to the binding classes that wrap their inflated views, and
 * answers the runtime's lookups from tag to layout and from variable id to name. A layout resource
 * id is first translated through layoutCodes into a local code from 1 to 36, which selects a
 * switch case. That case checks the root view's tag string and either constructs the matching
 * binding class or throws. getLayoutId goes the other way, from such a tag string back to the
 * resource id, through InnerLayoutIdLookup, while convertBrIdToString reads names from
 * InnerBrLookup. All tables are static and filled once in static initializers, so instances carry
 * no state of their own.
 */
package com.zalveria.ykqzk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveria.ykqzk.databinding.ActivityCityBindingImpl;
import com.zalveria.ykqzk.databinding.ActivityCityItemBindingImpl;
import com.zalveria.ykqzk.databinding.ActivityCityListBindingImpl;
import com.zalveria.ykqzk.databinding.ActivityCityListItemBindingImpl;
import com.zalveria.ykqzk.databinding.ActivityCityQueryItemBindingImpl;
import com.zalveria.ykqzk.databinding.ActivitySplashBindingImpl;
import com.zalveria.ykqzk.databinding.BaseFragmentListBindingImpl;
import com.zalveria.ykqzk.databinding.DialogInfraredRayBindingImpl;
import com.zalveria.ykqzk.databinding.DialogReconnectBindingImpl;
import com.zalveria.ykqzk.databinding.DialogRewardBindingImpl;
import com.zalveria.ykqzk.databinding.DialogUnlockBindingImpl;
import com.zalveria.ykqzk.databinding.DialogUsableBindingImpl;
import com.zalveria.ykqzk.databinding.EmptyLayoutBindingImpl;
import com.zalveria.ykqzk.databinding.FragmentAirBindingImpl;
import com.zalveria.ykqzk.databinding.FragmentDescribeBuyBindingImpl;
import com.zalveria.ykqzk.databinding.FragmentFanBindingImpl;
import com.zalveria.ykqzk.databinding.FragmentHomeMainBindingImpl;
import com.zalveria.ykqzk.databinding.FragmentHomePageBindingImpl;
import com.zalveria.ykqzk.databinding.FragmentItemHistoryMachineBindingImpl;
import com.zalveria.ykqzk.databinding.FragmentMineBindingImpl;
import com.zalveria.ykqzk.databinding.FragmentProjectorBindingImpl;
import com.zalveria.ykqzk.databinding.FragmentPurchaseBindingImpl;
import com.zalveria.ykqzk.databinding.FragmentSearchWebPageBindingImpl;
import com.zalveria.ykqzk.databinding.FragmentSelectorBindingImpl;
import com.zalveria.ykqzk.databinding.FragmentTabHomeBindingImpl;
import com.zalveria.ykqzk.databinding.FragmentTurnOnBindingImpl;
import com.zalveria.ykqzk.databinding.FragmentTvBindingImpl;
import com.zalveria.ykqzk.databinding.FragmentUnitConbersionBindingImpl;
import com.zalveria.ykqzk.databinding.HistoryFragmentListBindingImpl;
import com.zalveria.ykqzk.databinding.HomeItemBindingImpl;
import com.zalveria.ykqzk.databinding.ItemBannerBindingImpl;
import com.zalveria.ykqzk.databinding.ItemBrandBindingImpl;
import com.zalveria.ykqzk.databinding.ItemHistoryBindingImpl;
import com.zalveria.ykqzk.databinding.ItemHotChannelBindingImpl;
import com.zalveria.ykqzk.databinding.ItemSearchBindingImpl;
import com.zalveria.ykqzk.databinding.SearchFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Concrete implementation of DataBinderMapper,
 * used to locate and instantiate classes related to data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 and stay distinct because getDataBinder treats 0 as an unknown layout;
   * 0 is what SparseIntArray.get returns for a missing key. Adding a layout needs four things: an
   * unused code here, an entry in layoutCodes, a switch case, and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYCITY = 1;

  private static final int LAYOUT_ACTIVITYCITYITEM = 2;

  private static final int LAYOUT_ACTIVITYCITYLIST = 3;

  private static final int LAYOUT_ACTIVITYCITYLISTITEM = 4;

  private static final int LAYOUT_ACTIVITYCITYQUERYITEM = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_BASEFRAGMENTLIST = 7;

  private static final int LAYOUT_DIALOGINFRAREDRAY = 8;

  private static final int LAYOUT_DIALOGRECONNECT = 9;

  private static final int LAYOUT_DIALOGREWARD = 10;

  private static final int LAYOUT_DIALOGUNLOCK = 11;

  private static final int LAYOUT_DIALOGUSABLE = 12;

  private static final int LAYOUT_EMPTYLAYOUT = 13;

  private static final int LAYOUT_FRAGMENTAIR = 14;

  private static final int LAYOUT_FRAGMENTDESCRIBEBUY = 15;

  private static final int LAYOUT_FRAGMENTFAN = 16;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 17;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 18;

  private static final int LAYOUT_FRAGMENTITEMHISTORYMACHINE = 19;

  private static final int LAYOUT_FRAGMENTMINE = 20;

  private static final int LAYOUT_FRAGMENTPROJECTOR = 21;

  private static final int LAYOUT_FRAGMENTPURCHASE = 22;

  private static final int LAYOUT_FRAGMENTSEARCHWEBPAGE = 23;

  private static final int LAYOUT_FRAGMENTSELECTOR = 24;

  private static final int LAYOUT_FRAGMENTTABHOME = 25;

  private static final int LAYOUT_FRAGMENTTURNON = 26;

  private static final int LAYOUT_FRAGMENTTV = 27;

  private static final int LAYOUT_FRAGMENTUNITCONBERSION = 28;

  private static final int LAYOUT_HISTORYFRAGMENTLIST = 29;

  private static final int LAYOUT_HOMEITEM = 30;

  private static final int LAYOUT_ITEMBANNER = 31;

  private static final int LAYOUT_ITEMBRAND = 32;

  private static final int LAYOUT_ITEMHISTORY = 33;

  private static final int LAYOUT_ITEMHOTCHANNEL = 34;

  private static final int LAYOUT_ITEMSEARCH = 35;

  /**
   * The highest code equals the number of registered layouts, which is also the initial capacity
   * given to layoutCodes and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_SEARCHFRAGMENTLIST = 36;

  /**
   * Keyed by generated R.layout resource ids, with the local codes above as values. The field is
   * public and mutable, so an entry put here from elsewhere would change which layouts
   * getDataBinder accepts.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(36);

  static {
    // Each of the 36 layouts is registered once. If a layout id is left out here, both
    // getDataBinder overloads return null for it even though its switch case still exists.
    layoutCodes.put(com.zalveria.ykqzk.R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.activity_city_item, LAYOUT_ACTIVITYCITYITEM);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.activity_city_list_item, LAYOUT_ACTIVITYCITYLISTITEM);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.activity_city_query_item, LAYOUT_ACTIVITYCITYQUERYITEM);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.dialog_infrared_ray, LAYOUT_DIALOGINFRAREDRAY);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.dialog_reconnect, LAYOUT_DIALOGRECONNECT);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.dialog_unlock, LAYOUT_DIALOGUNLOCK);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.dialog_usable, LAYOUT_DIALOGUSABLE);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.fragment_air, LAYOUT_FRAGMENTAIR);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.fragment_describe_buy, LAYOUT_FRAGMENTDESCRIBEBUY);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.fragment_fan, LAYOUT_FRAGMENTFAN);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.fragment_item_history_machine, LAYOUT_FRAGMENTITEMHISTORYMACHINE);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.fragment_projector, LAYOUT_FRAGMENTPROJECTOR);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.fragment_purchase, LAYOUT_FRAGMENTPURCHASE);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.fragment_search_web_page, LAYOUT_FRAGMENTSEARCHWEBPAGE);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.fragment_selector, LAYOUT_FRAGMENTSELECTOR);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.fragment_turn_on, LAYOUT_FRAGMENTTURNON);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.fragment_tv, LAYOUT_FRAGMENTTV);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.fragment_unit_conbersion, LAYOUT_FRAGMENTUNITCONBERSION);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.history_fragment_list, LAYOUT_HISTORYFRAGMENTLIST);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.home_item, LAYOUT_HOMEITEM);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.item_banner, LAYOUT_ITEMBANNER);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.item_brand, LAYOUT_ITEMBRAND);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.item_history, LAYOUT_ITEMHISTORY);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.item_hot_channel, LAYOUT_ITEMHOTCHANNEL);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.item_search, LAYOUT_ITEMSEARCH);
    layoutCodes.put(com.zalveria.ykqzk.R.layout.search_fragment_list, LAYOUT_SEARCHFRAGMENTLIST);
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local code, a
   * null-tag check, then a per-layout tag comparison. For example, R.layout.fragment_tv gives code
   * 27. A root tagged "layout/fragment_tv_0" then yields a FragmentTvBindingImpl, while any other
   * tag throws IllegalArgumentException naming fragment_tv. A layout id not registered in
   * layoutCodes skips all of this and returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unregistered ids come back as 0, which the positive check below rejects.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered here. Untagged views of
      // unregistered layouts therefore get null rather than an exception.
      Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched to a variant, so this fails
      // with an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases are selected by constant name, so layoutCodes and this switch both follow any change
      // to a constant's value. The one rule is that values stay distinct, since Java rejects
      // duplicate case labels at compile time.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCITY: {
          // The string constant is written first, so a tag that is not a String just fails equals
          // and reaches the throw. In every case here, only the variant with the suffix _0 is
          // recognised.
          if("layout/activity_city_0".equals(tag)) {
            return new ActivityCityBindingImpl(component, view);
          }
          // The message echoes the actual tag. For example, a root tagged "layout/fragment_air_0"
          // passed with the activity_city layout id reports that tag here.
          throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYITEM: {
          if("layout/activity_city_item_0".equals(tag)) {
            return new ActivityCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLIST: {
          if("layout/activity_city_list_0".equals(tag)) {
            return new ActivityCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLISTITEM: {
          if("layout/activity_city_list_item_0".equals(tag)) {
            return new ActivityCityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYQUERYITEM: {
          if("layout/activity_city_query_item_0".equals(tag)) {
            return new ActivityCityQueryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_query_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTLIST: {
          if("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFRAREDRAY: {
          if("layout/dialog_infrared_ray_0".equals(tag)) {
            return new DialogInfraredRayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_infrared_ray is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECONNECT: {
          if("layout/dialog_reconnect_0".equals(tag)) {
            return new DialogReconnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reconnect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCK: {
          if("layout/dialog_unlock_0".equals(tag)) {
            return new DialogUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSABLE: {
          if("layout/dialog_usable_0".equals(tag)) {
            return new DialogUsableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_usable is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLAYOUT: {
          if("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIR: {
          if("layout/fragment_air_0".equals(tag)) {
            return new FragmentAirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_air is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESCRIBEBUY: {
          if("layout/fragment_describe_buy_0".equals(tag)) {
            return new FragmentDescribeBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_describe_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAN: {
          if("layout/fragment_fan_0".equals(tag)) {
            return new FragmentFanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAIN: {
          if("layout/fragment_home_main_0".equals(tag)) {
            return new FragmentHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMHISTORYMACHINE: {
          if("layout/fragment_item_history_machine_0".equals(tag)) {
            return new FragmentItemHistoryMachineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_history_machine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTOR: {
          if("layout/fragment_projector_0".equals(tag)) {
            return new FragmentProjectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_projector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASE: {
          if("layout/fragment_purchase_0".equals(tag)) {
            return new FragmentPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHWEBPAGE: {
          if("layout/fragment_search_web_page_0".equals(tag)) {
            return new FragmentSearchWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTOR: {
          if("layout/fragment_selector_0".equals(tag)) {
            return new FragmentSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTURNON: {
          if("layout/fragment_turn_on_0".equals(tag)) {
            return new FragmentTurnOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_turn_on is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTV: {
          if("layout/fragment_tv_0".equals(tag)) {
            return new FragmentTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITCONBERSION: {
          if("layout/fragment_unit_conbersion_0".equals(tag)) {
            return new FragmentUnitConbersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit_conbersion is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYFRAGMENTLIST: {
          if("layout/history_fragment_list_0".equals(tag)) {
            return new HistoryFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_fragment_list is invalid. Received: " + tag);
        }
        // home_item is the one layout whose binding class takes an array of roots. The single view
        // is therefore wrapped in a one-element array, and the same class is also built by the
        // View[] overload below.
        case  LAYOUT_HOMEITEM: {
          if("layout/home_item_0".equals(tag)) {
            return new HomeItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRAND: {
          if("layout/item_brand_0".equals(tag)) {
            return new ItemBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTCHANNEL: {
          if("layout/item_hot_channel_0".equals(tag)) {
            return new ItemHotChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENTLIST: {
          if("layout/search_fragment_list_0".equals(tag)) {
            return new SearchFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from layoutCodes. Every registered code from 1 to 36
    // has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views, and only home_item is handled. Any other
   * registered layout falls through the switch and returns null. Unregistered layouts and a null
   * or empty array also return null. The whole array, not just views[0], is passed to the binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first because views[0] below would otherwise throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view supplies the tag; tags on the other roots are not checked here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only one case exists, for home_item, so the other local codes from 1 to 36 fall through to
      // the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEITEM: {
          if("layout/home_item_0".equals(tag)) {
            return new HomeItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the R.layout id. For example, "layout/item_brand_0"
   * gives R.layout.item_brand, while null or an unlisted tag such as "layout/item_brand_1" gives
   * 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns null for an unknown tag, and unboxing that null directly would throw
    // NullPointerException, which is why the explicit check is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name through InnerBrLookup. Ids outside 0 to 23 are
   * absent from the SparseArray and yield null rather than an exception.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed straight back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding ten mappers: the data-binding base adapters mapper
   * followed by nine mappers from other packages. Layouts not registered in this class are left to
   * those mappers. The initial capacity of 10 matches the number of adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index from variable id to variable name, holding 24 entries with contiguous ids 0 to 23. The
   * names appear in alphabetical order as the ids ascend, starting with "_all" at 0.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is "_all", the id the data-binding library uses when a change notification covers
      // every variable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "addIsShow");
      sKeys.put(2, "application");
      sKeys.put(3, "checked");
      sKeys.put(4, "countDown");
      sKeys.put(5, "descColor");
      sKeys.put(6, "detail");
      sKeys.put(7, "goneImage");
      sKeys.put(8, "goneRight");
      sKeys.put(9, "icon");
      sKeys.put(10, "imgRs");
      sKeys.put(11, "isEdit");
      sKeys.put(12, "isGone");
      sKeys.put(13, "lineColor");
      sKeys.put(14, "loadMoreState");
      sKeys.put(15, "onClickBack");
      sKeys.put(16, "onClickJump");
      sKeys.put(17, "onItemClickListener");
      sKeys.put(18, "page");
      sKeys.put(19, "region");
      sKeys.put(20, "title");
      sKeys.put(21, "titleColor");
      sKeys.put(22, "url");
      sKeys.put(23, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key is the exact tag string that one switch
   * case compares against, and its value is that layout's resource id. A tag accepted there
   * therefore maps back to the same layout here, as long as the literals in both places stay
   * identical.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Keys follow the pattern layout/<name>_0, the same suffix that the single-view
      // getDataBinder cases require.
      sKeys.put("layout/activity_city_0", com.zalveria.ykqzk.R.layout.activity_city);
      sKeys.put("layout/activity_city_item_0", com.zalveria.ykqzk.R.layout.activity_city_item);
      sKeys.put("layout/activity_city_list_0", com.zalveria.ykqzk.R.layout.activity_city_list);
      sKeys.put("layout/activity_city_list_item_0", com.zalveria.ykqzk.R.layout.activity_city_list_item);
      sKeys.put("layout/activity_city_query_item_0", com.zalveria.ykqzk.R.layout.activity_city_query_item);
      sKeys.put("layout/activity_splash_0", com.zalveria.ykqzk.R.layout.activity_splash);
      sKeys.put("layout/base_fragment_list_0", com.zalveria.ykqzk.R.layout.base_fragment_list);
      sKeys.put("layout/dialog_infrared_ray_0", com.zalveria.ykqzk.R.layout.dialog_infrared_ray);
      sKeys.put("layout/dialog_reconnect_0", com.zalveria.ykqzk.R.layout.dialog_reconnect);
      sKeys.put("layout/dialog_reward_0", com.zalveria.ykqzk.R.layout.dialog_reward);
      sKeys.put("layout/dialog_unlock_0", com.zalveria.ykqzk.R.layout.dialog_unlock);
      sKeys.put("layout/dialog_usable_0", com.zalveria.ykqzk.R.layout.dialog_usable);
      sKeys.put("layout/empty_layout_0", com.zalveria.ykqzk.R.layout.empty_layout);
      sKeys.put("layout/fragment_air_0", com.zalveria.ykqzk.R.layout.fragment_air);
      sKeys.put("layout/fragment_describe_buy_0", com.zalveria.ykqzk.R.layout.fragment_describe_buy);
      sKeys.put("layout/fragment_fan_0", com.zalveria.ykqzk.R.layout.fragment_fan);
      sKeys.put("layout/fragment_home_main_0", com.zalveria.ykqzk.R.layout.fragment_home_main);
      sKeys.put("layout/fragment_home_page_0", com.zalveria.ykqzk.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_item_history_machine_0", com.zalveria.ykqzk.R.layout.fragment_item_history_machine);
      sKeys.put("layout/fragment_mine_0", com.zalveria.ykqzk.R.layout.fragment_mine);
      sKeys.put("layout/fragment_projector_0", com.zalveria.ykqzk.R.layout.fragment_projector);
      sKeys.put("layout/fragment_purchase_0", com.zalveria.ykqzk.R.layout.fragment_purchase);
      sKeys.put("layout/fragment_search_web_page_0", com.zalveria.ykqzk.R.layout.fragment_search_web_page);
      sKeys.put("layout/fragment_selector_0", com.zalveria.ykqzk.R.layout.fragment_selector);
      sKeys.put("layout/fragment_tab_home_0", com.zalveria.ykqzk.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_turn_on_0", com.zalveria.ykqzk.R.layout.fragment_turn_on);
      sKeys.put("layout/fragment_tv_0", com.zalveria.ykqzk.R.layout.fragment_tv);
      sKeys.put("layout/fragment_unit_conbersion_0", com.zalveria.ykqzk.R.layout.fragment_unit_conbersion);
      sKeys.put("layout/history_fragment_list_0", com.zalveria.ykqzk.R.layout.history_fragment_list);
      // home_item maps like every other layout even though its binding takes a View array;
      // getLayoutId does not distinguish between the two getDataBinder overloads.
      sKeys.put("layout/home_item_0", com.zalveria.ykqzk.R.layout.home_item);
      sKeys.put("layout/item_banner_0", com.zalveria.ykqzk.R.layout.item_banner);
      sKeys.put("layout/item_brand_0", com.zalveria.ykqzk.R.layout.item_brand);
      sKeys.put("layout/item_history_0", com.zalveria.ykqzk.R.layout.item_history);
      sKeys.put("layout/item_hot_channel_0", com.zalveria.ykqzk.R.layout.item_hot_channel);
      sKeys.put("layout/item_search_0", com.zalveria.ykqzk.R.layout.item_search);
      sKeys.put("layout/search_fragment_list_0", com.zalveria.ykqzk.R.layout.search_fragment_list);
    }
  }
}
