/*
 * Maps Android layout resource ids and view tags to this package's data binding classes, and lists
 * the mappers from other packages that it relies on. A layout id passed to getDataBinder is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding class is
 * built. getLayoutId goes the other way, from a tag string back to a layout id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a bindable property number into its name through
 * InnerBrLookup. All of these tables are filled in static initializers, so adding or renaming a
 * layout means changing the constants, the id lookup, the switch and the tag map together.
 */
package com.gartelix.galtetec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartelix.galtetec.databinding.ActivityMainBindingImpl;
import com.gartelix.galtetec.databinding.ActivitySplashBindingImpl;
import com.gartelix.galtetec.databinding.DialogDeductBindingImpl;
import com.gartelix.galtetec.databinding.DialogDeriveLayoutBindingImpl;
import com.gartelix.galtetec.databinding.DialogEtLayoutBindingImpl;
import com.gartelix.galtetec.databinding.DialogHintLayoutBindingImpl;
import com.gartelix.galtetec.databinding.DialogInvoiceDeleteBindingImpl;
import com.gartelix.galtetec.databinding.DialogInvoiceVerifyTipBindingImpl;
import com.gartelix.galtetec.databinding.DialogListLayoutBindingImpl;
import com.gartelix.galtetec.databinding.DialogRecentInvoiceDeleteBindingImpl;
import com.gartelix.galtetec.databinding.DialogSelectMoneyBindingImpl;
import com.gartelix.galtetec.databinding.DialogSelectMonthBindingImpl;
import com.gartelix.galtetec.databinding.DialogSelectTimeLayoutBindingImpl;
import com.gartelix.galtetec.databinding.DialogVipWlBindingImpl;
import com.gartelix.galtetec.databinding.EmptyListLayoutBindingImpl;
import com.gartelix.galtetec.databinding.FragmentInvoiceAlbumBindingImpl;
import com.gartelix.galtetec.databinding.FragmentInvoiceDetailsBindingImpl;
import com.gartelix.galtetec.databinding.FragmentMineBindingImpl;
import com.gartelix.galtetec.databinding.FragmentMorDetailBindingImpl;
import com.gartelix.galtetec.databinding.FragmentMortgageDetYearBindingImpl;
import com.gartelix.galtetec.databinding.FragmentRateConversionBindingImpl;
import com.gartelix.galtetec.databinding.FragmentReceiptBindingImpl;
import com.gartelix.galtetec.databinding.FragmentReceiptDetailsBindingImpl;
import com.gartelix.galtetec.databinding.FragmentSelectCityListBindingImpl;
import com.gartelix.galtetec.databinding.FragmentTab2BindingImpl;
import com.gartelix.galtetec.databinding.FragmentTab3BindingImpl;
import com.gartelix.galtetec.databinding.FragmentTexInfBindingImpl;
import com.gartelix.galtetec.databinding.FragmentVipBindingImpl;
import com.gartelix.galtetec.databinding.FragmentVipTab1BindingImpl;
import com.gartelix.galtetec.databinding.ItemCalcBindingImpl;
import com.gartelix.galtetec.databinding.ItemDialogBindingImpl;
import com.gartelix.galtetec.databinding.ItemDialogMoneyBindingImpl;
import com.gartelix.galtetec.databinding.ItemHomePageBeanBindingImpl;
import com.gartelix.galtetec.databinding.ItemInfBindingImpl;
import com.gartelix.galtetec.databinding.ItemInsuBindingImpl;
import com.gartelix.galtetec.databinding.ItemInvoiceBindingImpl;
import com.gartelix.galtetec.databinding.ItemInvoiceInfoBindingImpl;
import com.gartelix.galtetec.databinding.ItemInvoiceListBindingImpl;
import com.gartelix.galtetec.databinding.ItemMineBindingImpl;
import com.gartelix.galtetec.databinding.ItemVipPriceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask this package for
 * bindings; each public method below overrides one lookup that the base class declares.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 40 with no gaps or repeats. They only need to be unique and
   * above zero, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0
   * as "not one of ours". Adding a layout needs a new number here, a put below, a switch case and
   * a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_DIALOGDEDUCT = 3;

  private static final int LAYOUT_DIALOGDERIVELAYOUT = 4;

  private static final int LAYOUT_DIALOGETLAYOUT = 5;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 6;

  private static final int LAYOUT_DIALOGINVOICEDELETE = 7;

  private static final int LAYOUT_DIALOGINVOICEVERIFYTIP = 8;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 9;

  private static final int LAYOUT_DIALOGRECENTINVOICEDELETE = 10;

  private static final int LAYOUT_DIALOGSELECTMONEY = 11;

  private static final int LAYOUT_DIALOGSELECTMONTH = 12;

  private static final int LAYOUT_DIALOGSELECTTIMELAYOUT = 13;

  private static final int LAYOUT_DIALOGVIPWL = 14;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 15;

  private static final int LAYOUT_FRAGMENTINVOICEALBUM = 16;

  private static final int LAYOUT_FRAGMENTINVOICEDETAILS = 17;

  private static final int LAYOUT_FRAGMENTMINE = 18;

  private static final int LAYOUT_FRAGMENTMORDETAIL = 19;

  private static final int LAYOUT_FRAGMENTMORTGAGEDETYEAR = 20;

  private static final int LAYOUT_FRAGMENTRATECONVERSION = 21;

  private static final int LAYOUT_FRAGMENTRECEIPT = 22;

  private static final int LAYOUT_FRAGMENTRECEIPTDETAILS = 23;

  private static final int LAYOUT_FRAGMENTSELECTCITYLIST = 24;

  private static final int LAYOUT_FRAGMENTTAB2 = 25;

  private static final int LAYOUT_FRAGMENTTAB3 = 26;

  private static final int LAYOUT_FRAGMENTTEXINF = 27;

  private static final int LAYOUT_FRAGMENTVIP = 28;

  private static final int LAYOUT_FRAGMENTVIPTAB1 = 29;

  private static final int LAYOUT_ITEMCALC = 30;

  private static final int LAYOUT_ITEMDIALOG = 31;

  private static final int LAYOUT_ITEMDIALOGMONEY = 32;

  private static final int LAYOUT_ITEMHOMEPAGEBEAN = 33;

  private static final int LAYOUT_ITEMINF = 34;

  private static final int LAYOUT_ITEMINSU = 35;

  private static final int LAYOUT_ITEMINVOICE = 36;

  private static final int LAYOUT_ITEMINVOICEINFO = 37;

  private static final int LAYOUT_ITEMINVOICELIST = 38;

  private static final int LAYOUT_ITEMMINE = 39;

  /**
   * The highest number, 40, equals the count of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. Capacity is only a size hint, so going past it grows the array
   * rather than failing.
   */
  private static final int LAYOUT_ITEMVIPPRICE = 40;

  /**
   * Keyed by R.layout resource id, with the local number above as the value. The static block
   * below fills it when the class is first initialized, before any method here can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs one resource id with one local number; a second put for the same resource id
    // would replace the first pairing rather than add to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deduct, LAYOUT_DIALOGDEDUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_derive_layout, LAYOUT_DIALOGDERIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_et_layout, LAYOUT_DIALOGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invoice_delete, LAYOUT_DIALOGINVOICEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invoice_verify_tip, LAYOUT_DIALOGINVOICEVERIFYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recent_invoice_delete, LAYOUT_DIALOGRECENTINVOICEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_money, LAYOUT_DIALOGSELECTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_month, LAYOUT_DIALOGSELECTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_time_layout, LAYOUT_DIALOGSELECTTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_wl, LAYOUT_DIALOGVIPWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_album, LAYOUT_FRAGMENTINVOICEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_details, LAYOUT_FRAGMENTINVOICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mor_detail, LAYOUT_FRAGMENTMORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mortgage_det_year, LAYOUT_FRAGMENTMORTGAGEDETYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_conversion, LAYOUT_FRAGMENTRATECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt, LAYOUT_FRAGMENTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt_details, LAYOUT_FRAGMENTRECEIPTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_city_list, LAYOUT_FRAGMENTSELECTCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab2, LAYOUT_FRAGMENTTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab3, LAYOUT_FRAGMENTTAB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tex_inf, LAYOUT_FRAGMENTTEXINF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_tab1, LAYOUT_FRAGMENTVIPTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calc, LAYOUT_ITEMCALC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_money, LAYOUT_ITEMDIALOGMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_bean, LAYOUT_ITEMHOMEPAGEBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inf, LAYOUT_ITEMINF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insu, LAYOUT_ITEMINSU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_info, LAYOUT_ITEMINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_list, LAYOUT_ITEMINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_price, LAYOUT_ITEMVIPPRICE);
  }

  /**
   * Lists the mappers from other packages whose layouts are resolved alongside this package's own.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Fifteen mappers are added below, so the initial capacity matches the final size of the list;
    // every call builds a new list with new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.dalviren.opencalculator.DataBinderMapperImpl());
    result.add(new com.njbk.tizhong.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.saikei.moudel_aa.DataBinderMapperImpl());
    result.add(new com.saikei.moudel_conversion.DataBinderMapperImpl());
    result.add(new com.ralveza.jisuanqi.DataBinderMapperImpl());
    result.add(new com.ydyh.fangdai.DataBinderMapperImpl());
    result.add(new com.ydyh.jsq.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view in three steps: local number from the resource id, then
   * the tag check, then the constructor of the matching binding class. The result is a new
   * binding, null for a layout this class does not list, or an exception for a known layout with a
   * missing or wrong tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.item_mine the lookup yields 39 and the item_mine case runs. A layout
    // id that is not in the table makes get return 0, so the if is skipped and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here, so an untagged view of
      // an unlisted layout still gets null instead of an exception.
      final Object tag = view.getTag();
      // A null tag on a listed layout throws a RuntimeException instead of reaching the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with String.equals. A tag of another
      // type, such as an Integer, therefore fails the check and leads to the
      // IllegalArgumentException rather than a ClassCastException.
      switch(localizedLayoutId) {
        // The string this case expects must stay identical to the key for the same layout in
        // InnerLayoutIdLookup, or getLayoutId and this method would disagree about which tag
        // belongs to activity_main.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A listed layout whose root carries any other tag, for example
          // "layout/activity_main_1", ends here with an exception that names the layout and the
          // received tag; this path never falls back to null.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEDUCT: {
          if ("layout/dialog_deduct_0".equals(tag)) {
            return new DialogDeductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deduct is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDERIVELAYOUT: {
          if ("layout/dialog_derive_layout_0".equals(tag)) {
            return new DialogDeriveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_derive_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETLAYOUT: {
          if ("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVOICEDELETE: {
          if ("layout/dialog_invoice_delete_0".equals(tag)) {
            return new DialogInvoiceDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invoice_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVOICEVERIFYTIP: {
          if ("layout/dialog_invoice_verify_tip_0".equals(tag)) {
            return new DialogInvoiceVerifyTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invoice_verify_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECENTINVOICEDELETE: {
          if ("layout/dialog_recent_invoice_delete_0".equals(tag)) {
            return new DialogRecentInvoiceDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recent_invoice_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTMONEY: {
          if ("layout/dialog_select_money_0".equals(tag)) {
            return new DialogSelectMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_money is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTMONTH: {
          if ("layout/dialog_select_month_0".equals(tag)) {
            return new DialogSelectMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_month is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTIMELAYOUT: {
          if ("layout/dialog_select_time_layout_0".equals(tag)) {
            return new DialogSelectTimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPWL: {
          if ("layout/dialog_vip_wl_0".equals(tag)) {
            return new DialogVipWlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_wl is invalid. Received: " + tag);
        }
        // Like every case, this one either returns or throws, so control never falls through into
        // the next case.
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEALBUM: {
          if ("layout/fragment_invoice_album_0".equals(tag)) {
            return new FragmentInvoiceAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEDETAILS: {
          if ("layout/fragment_invoice_details_0".equals(tag)) {
            return new FragmentInvoiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORDETAIL: {
          if ("layout/fragment_mor_detail_0".equals(tag)) {
            return new FragmentMorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORTGAGEDETYEAR: {
          if ("layout/fragment_mortgage_det_year_0".equals(tag)) {
            return new FragmentMortgageDetYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mortgage_det_year is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATECONVERSION: {
          if ("layout/fragment_rate_conversion_0".equals(tag)) {
            return new FragmentRateConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIPT: {
          if ("layout/fragment_receipt_0".equals(tag)) {
            return new FragmentReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIPTDETAILS: {
          if ("layout/fragment_receipt_details_0".equals(tag)) {
            return new FragmentReceiptDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receipt_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCITYLIST: {
          if ("layout/fragment_select_city_list_0".equals(tag)) {
            return new FragmentSelectCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB2: {
          if ("layout/fragment_tab2_0".equals(tag)) {
            return new FragmentTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB3: {
          if ("layout/fragment_tab3_0".equals(tag)) {
            return new FragmentTab3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXINF: {
          if ("layout/fragment_tex_inf_0".equals(tag)) {
            return new FragmentTexInfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tex_inf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPTAB1: {
          if ("layout/fragment_vip_tab1_0".equals(tag)) {
            return new FragmentVipTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_tab1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALC: {
          if ("layout/item_calc_0".equals(tag)) {
            return new ItemCalcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGMONEY: {
          if ("layout/item_dialog_money_0".equals(tag)) {
            return new ItemDialogMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEBEAN: {
          if ("layout/item_home_page_bean_0".equals(tag)) {
            return new ItemHomePageBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page_bean is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINF: {
          if ("layout/item_inf_0".equals(tag)) {
            return new ItemInfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSU: {
          if ("layout/item_insu_0".equals(tag)) {
            return new ItemInsuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICE: {
          if ("layout/item_invoice_0".equals(tag)) {
            return new ItemInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICEINFO: {
          if ("layout/item_invoice_info_0".equals(tag)) {
            return new ItemInvoiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICELIST: {
          if ("layout/item_invoice_list_0".equals(tag)) {
            return new ItemInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE: {
          if ("layout/item_mine_0".equals(tag)) {
            return new ItemMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        }
        // This is the last case. A local number put into the lookup without a matching case here
        // would skip the switch and reach the final null, so each number needs its own case.
        case  LAYOUT_ITEMVIPPRICE: {
          if ("layout/item_vip_price_0".equals(tag)) {
            return new ItemVipPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its local number has no
    // case. Returning null instead of throwing tells the caller that this mapper has no binding
    // for that layout.
    return null;
  }

  /**
   * Overload that takes an array of root views for one layout id instead of a single view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule applies as in the single-view overload: 0 means the layout is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every layout id ends with null. The one
      // exception is a listed layout whose first view has no tag, which throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id for a view tag; 0 stands for both a null tag and an unknown one.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag yields 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_mine_0" yields R.layout.item_mine. For "layout/item_mine_1" or any
    // unlisted string the map returns null, and the next line turns that into 0, so the unboxing
    // cannot throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a bindable property id; this method does no range check of its own.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Ids 0 to 39 give a name (17 gives "name"),
    // and any other id, such as 40 or -1, gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the name of each numeric property id that convertBrIdToString is asked about.
   */
  public static final class InnerBrLookup {
    /**
     * Forty entries, ids 0 through 39, matching the capacity hint.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0, "_all", is the data binding library's name for all properties at once. The remaining
      // ids follow the case-sensitive character order of the names, where capitals sort first:
      // "onClickBack" (18) comes before "onItemClickListener" (25), which comes before "onclick"
      // (26).
      sKeys.put(0, "_all");
      sKeys.put(1, "barName");
      sKeys.put(2, "bean");
      sKeys.put(3, "checked");
      sKeys.put(4, "content");
      sKeys.put(5, "descColor");
      sKeys.put(6, "detail");
      sKeys.put(7, "email");
      sKeys.put(8, "goneImage");
      sKeys.put(9, "goneRight");
      sKeys.put(10, "icon");
      sKeys.put(11, "imgRs");
      sKeys.put(12, "isGone");
      sKeys.put(13, "item");
      sKeys.put(14, "lineColor");
      sKeys.put(15, "loadMoreState");
      sKeys.put(16, "log");
      sKeys.put(17, "name");
      sKeys.put(18, "onClickBack");
      sKeys.put(19, "onClickCancel");
      sKeys.put(20, "onClickClose");
      sKeys.put(21, "onClickConfirm");
      sKeys.put(22, "onClickJump");
      sKeys.put(23, "onClickListener");
      sKeys.put(24, "onClickShowPage");
      sKeys.put(25, "onItemClickListener");
      sKeys.put(26, "onclick");
      sKeys.put(27, "onclickAdd");
      sKeys.put(28, "onclickAll");
      sKeys.put(29, "onclickBack");
      sKeys.put(30, "page");
      sKeys.put(31, "position");
      sKeys.put(32, "show");
      sKeys.put(33, "time");
      sKeys.put(34, "title");
      sKeys.put(35, "titleColor");
      sKeys.put(36, "url");
      sKeys.put(37, "viewModel");
      // "viewModel" (37), "viewModule" (38) and "vm" (39) each have their own id, so a lookup
      // returns exactly the spelling stored for that number.
      sKeys.put(38, "viewModule");
      sKeys.put(39, "vm");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: it maps a tag string to an R.layout id and is
   * read by getLayoutId. Each key must stay identical to the string that its layout's case
   * compares against.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Forty entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. HashMap rounds a capacity of 40
     * up to a table of 64 slots with a resize threshold of 48 at the default load factor, so
     * filling it never triggers a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // The fully qualified R class used here is the same class as the plain R used in
      // INTERNAL_LAYOUT_ID_LOOKUP, because this class lives in that package, so both tables hold
      // the same resource ids.
      sKeys.put("layout/activity_main_0", com.gartelix.galtetec.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.gartelix.galtetec.R.layout.activity_splash);
      sKeys.put("layout/dialog_deduct_0", com.gartelix.galtetec.R.layout.dialog_deduct);
      sKeys.put("layout/dialog_derive_layout_0", com.gartelix.galtetec.R.layout.dialog_derive_layout);
      sKeys.put("layout/dialog_et_layout_0", com.gartelix.galtetec.R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_hint_layout_0", com.gartelix.galtetec.R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_invoice_delete_0", com.gartelix.galtetec.R.layout.dialog_invoice_delete);
      sKeys.put("layout/dialog_invoice_verify_tip_0", com.gartelix.galtetec.R.layout.dialog_invoice_verify_tip);
      sKeys.put("layout/dialog_list_layout_0", com.gartelix.galtetec.R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_recent_invoice_delete_0", com.gartelix.galtetec.R.layout.dialog_recent_invoice_delete);
      sKeys.put("layout/dialog_select_money_0", com.gartelix.galtetec.R.layout.dialog_select_money);
      sKeys.put("layout/dialog_select_month_0", com.gartelix.galtetec.R.layout.dialog_select_month);
      sKeys.put("layout/dialog_select_time_layout_0", com.gartelix.galtetec.R.layout.dialog_select_time_layout);
      sKeys.put("layout/dialog_vip_wl_0", com.gartelix.galtetec.R.layout.dialog_vip_wl);
      sKeys.put("layout/empty_list_layout_0", com.gartelix.galtetec.R.layout.empty_list_layout);
      sKeys.put("layout/fragment_invoice_album_0", com.gartelix.galtetec.R.layout.fragment_invoice_album);
      sKeys.put("layout/fragment_invoice_details_0", com.gartelix.galtetec.R.layout.fragment_invoice_details);
      sKeys.put("layout/fragment_mine_0", com.gartelix.galtetec.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mor_detail_0", com.gartelix.galtetec.R.layout.fragment_mor_detail);
      sKeys.put("layout/fragment_mortgage_det_year_0", com.gartelix.galtetec.R.layout.fragment_mortgage_det_year);
      sKeys.put("layout/fragment_rate_conversion_0", com.gartelix.galtetec.R.layout.fragment_rate_conversion);
      sKeys.put("layout/fragment_receipt_0", com.gartelix.galtetec.R.layout.fragment_receipt);
      sKeys.put("layout/fragment_receipt_details_0", com.gartelix.galtetec.R.layout.fragment_receipt_details);
      sKeys.put("layout/fragment_select_city_list_0", com.gartelix.galtetec.R.layout.fragment_select_city_list);
      sKeys.put("layout/fragment_tab2_0", com.gartelix.galtetec.R.layout.fragment_tab2);
      sKeys.put("layout/fragment_tab3_0", com.gartelix.galtetec.R.layout.fragment_tab3);
      sKeys.put("layout/fragment_tex_inf_0", com.gartelix.galtetec.R.layout.fragment_tex_inf);
      sKeys.put("layout/fragment_vip_0", com.gartelix.galtetec.R.layout.fragment_vip);
      sKeys.put("layout/fragment_vip_tab1_0", com.gartelix.galtetec.R.layout.fragment_vip_tab1);
      sKeys.put("layout/item_calc_0", com.gartelix.galtetec.R.layout.item_calc);
      sKeys.put("layout/item_dialog_0", com.gartelix.galtetec.R.layout.item_dialog);
      sKeys.put("layout/item_dialog_money_0", com.gartelix.galtetec.R.layout.item_dialog_money);
      sKeys.put("layout/item_home_page_bean_0", com.gartelix.galtetec.R.layout.item_home_page_bean);
      sKeys.put("layout/item_inf_0", com.gartelix.galtetec.R.layout.item_inf);
      sKeys.put("layout/item_insu_0", com.gartelix.galtetec.R.layout.item_insu);
      sKeys.put("layout/item_invoice_0", com.gartelix.galtetec.R.layout.item_invoice);
      sKeys.put("layout/item_invoice_info_0", com.gartelix.galtetec.R.layout.item_invoice_info);
      sKeys.put("layout/item_invoice_list_0", com.gartelix.galtetec.R.layout.item_invoice_list);
      sKeys.put("layout/item_mine_0", com.gartelix.galtetec.R.layout.item_mine);
      // This is the last entry. A layout listed in INTERNAL_LAYOUT_ID_LOOKUP but missing here
      // would still bind through getDataBinder, while getLayoutId would return 0 for its tag.
      sKeys.put("layout/item_vip_price_0", com.gartelix.galtetec.R.layout.item_vip_price);
    }
  }
}
