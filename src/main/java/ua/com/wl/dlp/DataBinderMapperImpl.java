/*
 * Maps 118 layouts to local indexes 1 to 118 and builds the binding object that belongs to an
 * inflated view. INTERNAL_LAYOUT_ID_LOOKUP turns the caller's R.layout value into one of these
 * indexes. getDataBinder then checks that the root view's tag equals the exact "layout/<name>_0"
 * string for that index and calls the matching binding constructor, passing indexes 101 to 118 to
 * getDataBinderForTag. getLayoutId goes the other way, from a tag string to an R.layout value
 * through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. Each lookup
 * table is filled once by a static initializer, and the methods shown here only read from it.
 */
package ua.com.wl.dlp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.uployal.simeynalavka.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ua.com.wl.dlp.databinding.ActivityAuthBindingImpl;
import ua.com.wl.dlp.databinding.ActivityBarcodeScannerBindingImpl;
import ua.com.wl.dlp.databinding.DeliveryBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.DialogBarcodeBindingImpl;
import ua.com.wl.dlp.databinding.DialogOrderingCreatedBindingImpl;
import ua.com.wl.dlp.databinding.DialogOrderingNotPayBindingImpl;
import ua.com.wl.dlp.databinding.DialogPersonalInfoBindingImpl;
import ua.com.wl.dlp.databinding.DialogShowQrCodeBindingImpl;
import ua.com.wl.dlp.databinding.DialogViewCustomFeedbackSentBindingImpl;
import ua.com.wl.dlp.databinding.FragmentAboutDeveloperBindingImpl;
import ua.com.wl.dlp.databinding.FragmentAuthCitySelectorBindingImpl;
import ua.com.wl.dlp.databinding.FragmentAuthenticationBindingImpl;
import ua.com.wl.dlp.databinding.FragmentBookBindingImpl;
import ua.com.wl.dlp.databinding.FragmentBookingBindingImpl;
import ua.com.wl.dlp.databinding.FragmentBookingsBindingImpl;
import ua.com.wl.dlp.databinding.FragmentCardBindingImpl;
import ua.com.wl.dlp.databinding.FragmentCartBindingImpl;
import ua.com.wl.dlp.databinding.FragmentChainBindingImpl;
import ua.com.wl.dlp.databinding.FragmentChainInfoBindingImpl;
import ua.com.wl.dlp.databinding.FragmentCitiesFilterBindingImpl;
import ua.com.wl.dlp.databinding.FragmentCouponBindingImpl;
import ua.com.wl.dlp.databinding.FragmentCouponsBindingImpl;
import ua.com.wl.dlp.databinding.FragmentDeleteAccountFirstStepBindingImpl;
import ua.com.wl.dlp.databinding.FragmentDeleteAccountSecondStepBindingImpl;
import ua.com.wl.dlp.databinding.FragmentFeedbackBindingImpl;
import ua.com.wl.dlp.databinding.FragmentLoyaltyOnboardingBindingImpl;
import ua.com.wl.dlp.databinding.FragmentMapOnboardingBindingImpl;
import ua.com.wl.dlp.databinding.FragmentMenuOnboardingBindingImpl;
import ua.com.wl.dlp.databinding.FragmentNoveltyOffersBindingImpl;
import ua.com.wl.dlp.databinding.FragmentOnboardingViewPagerBindingImpl;
import ua.com.wl.dlp.databinding.FragmentOrdersBindingImpl;
import ua.com.wl.dlp.databinding.FragmentPreOrdersBindingImpl;
import ua.com.wl.dlp.databinding.FragmentPromotionsBindingImpl;
import ua.com.wl.dlp.databinding.FragmentPromotionsFilterBindingImpl;
import ua.com.wl.dlp.databinding.FragmentPromotionsFilterRetailBindingImpl;
import ua.com.wl.dlp.databinding.FragmentPromotionsOnboardingBindingImpl;
import ua.com.wl.dlp.databinding.FragmentPromotionsOverallBindingImpl;
import ua.com.wl.dlp.databinding.FragmentPurchasesBindingImpl;
import ua.com.wl.dlp.databinding.FragmentPushOnboardingBindingImpl;
import ua.com.wl.dlp.databinding.FragmentRanksBindingImpl;
import ua.com.wl.dlp.databinding.FragmentReferralSystemOnboardingBindingImpl;
import ua.com.wl.dlp.databinding.FragmentRubricOffersBindingImpl;
import ua.com.wl.dlp.databinding.FragmentRubricsBindingImpl;
import ua.com.wl.dlp.databinding.FragmentSearchOffersBindingImpl;
import ua.com.wl.dlp.databinding.FragmentShopBindingImpl;
import ua.com.wl.dlp.databinding.FragmentShopInfoBindingImpl;
import ua.com.wl.dlp.databinding.FragmentSignInBindingImpl;
import ua.com.wl.dlp.databinding.FragmentSignUpBindingImpl;
import ua.com.wl.dlp.databinding.FragmentSignUpByLoyaltyCardBindingImpl;
import ua.com.wl.dlp.databinding.FragmentSocialProjectsBindingImpl;
import ua.com.wl.dlp.databinding.FragmentSocialProjectsDetailBindingImpl;
import ua.com.wl.dlp.databinding.FragmentSocialProjectsListBindingImpl;
import ua.com.wl.dlp.databinding.FragmentSplashBindingImpl;
import ua.com.wl.dlp.databinding.FragmentToParticipateInSocialProjectBindingImpl;
import ua.com.wl.dlp.databinding.FragmentTransactionsHistoryBindingImpl;
import ua.com.wl.dlp.databinding.InfoHowWorksSocialProjectBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.ItemAppendBindingImpl;
import ua.com.wl.dlp.databinding.ItemBookingBindingImpl;
import ua.com.wl.dlp.databinding.ItemCartBindingImpl;
import ua.com.wl.dlp.databinding.ItemContainerBodyRankBindingImpl;
import ua.com.wl.dlp.databinding.ItemContainerRankBindingImpl;
import ua.com.wl.dlp.databinding.ItemContainerRankSelectionCriteriaBindingImpl;
import ua.com.wl.dlp.databinding.ItemCouponBindingImpl;
import ua.com.wl.dlp.databinding.ItemFlipperBindingImpl;
import ua.com.wl.dlp.databinding.ItemGuestBindingImpl;
import ua.com.wl.dlp.databinding.ItemImageBindingImpl;
import ua.com.wl.dlp.databinding.ItemListSeparatorDateBindingImpl;
import ua.com.wl.dlp.databinding.ItemNewsFeedBindingImpl;
import ua.com.wl.dlp.databinding.ItemNewsFeedHomeBindingImpl;
import ua.com.wl.dlp.databinding.ItemOfferBindingImpl;
import ua.com.wl.dlp.databinding.ItemOfferNoveltyBindingImpl;
import ua.com.wl.dlp.databinding.ItemOfferPromoBindingImpl;
import ua.com.wl.dlp.databinding.ItemOrderBindingImpl;
import ua.com.wl.dlp.databinding.ItemOrderPromoBindingImpl;
import ua.com.wl.dlp.databinding.ItemPreOrderBindingImpl;
import ua.com.wl.dlp.databinding.ItemPreOrderReceiptBindingImpl;
import ua.com.wl.dlp.databinding.ItemPromotionBindingImpl;
import ua.com.wl.dlp.databinding.ItemShopBindingImpl;
import ua.com.wl.dlp.databinding.ItemShopHappyHoursBindingImpl;
import ua.com.wl.dlp.databinding.ItemShopPreOrderDeliveryPriceBindingImpl;
import ua.com.wl.dlp.databinding.ItemShopPreOrderWorkScheduleBindingImpl;
import ua.com.wl.dlp.databinding.ItemShopRewardBindingImpl;
import ua.com.wl.dlp.databinding.ItemShopRewardReceiptBindingImpl;
import ua.com.wl.dlp.databinding.ItemShopServiceBindingImpl;
import ua.com.wl.dlp.databinding.ItemSocialProjectBindingImpl;
import ua.com.wl.dlp.databinding.ItemTimeBindingImpl;
import ua.com.wl.dlp.databinding.ItemTransactionHistoryBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptyBookingsBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptyCartBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptyCouponsBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptyHomePageBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptyNotificationsHistoryBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptyOffersBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptyOrdersBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptyPageBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptyPreOrdersBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptyPromotionsBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptySearchBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptySocialProjectsBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubEmptyTransactionsHistoryBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubErrorListBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubErrorPageBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubLoginWithoutRegistrationBindingImpl;
import ua.com.wl.dlp.databinding.LayoutStubSearchOffersBindingImpl;
import ua.com.wl.dlp.databinding.MaterialAlertDialogBindingImpl;
import ua.com.wl.dlp.databinding.MaterialAlertDialogInputTextBindingImpl;
import ua.com.wl.dlp.databinding.MaterialDialogProgressLayoutBindingImpl;
import ua.com.wl.dlp.databinding.OrderingDateTimeBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.OrderingPaymentTypeBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.OrderingPersonCountBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.ProgressLayoutBindingImpl;
import ua.com.wl.dlp.databinding.ReservationBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.ShopHappyHoursBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.ShopRewardBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.ShopRewardReceiptBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.StubLayoutBindingImpl;
import ua.com.wl.dlp.databinding.ThankYouForParticipatingSocialProjectBottomSheetDialogBindingImpl;
import ua.com.wl.dlp.databinding.ViewRatingBindingImpl;

/**
 * Concrete DataBinderMapper whose overrides all branch on the local index taken from
 * INTERNAL_LAYOUT_ID_LOOKUP, not on the caller's layout value. The annotation turns off unchecked
 * and cast warnings for the whole class. Adding a layout means adding one constant, one entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, one switch case in the method that owns that index's group, and one
 * tag entry in InnerLayoutIdLookup. If any one of these is missing, lookups for that layout either
 * return null or 0, or throw.
 */
@SuppressWarnings({"unchecked", "cast", "RedundantCast"})
public class DataBinderMapperImpl extends DataBinderMapper {

  // Local indexes start at 1 and follow the alphabetical order of the layout names. Index 0 is
  // never assigned because SparseIntArray.get returns 0 for a key it does not hold, and
  // getDataBinder reads 0 as "layout not known here". A layout given index 0 would look unknown
  // and always produce null.
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  // Each index must be unique. Every index is a case label, and two labels with the same value in
  // one switch do not compile. A repeated value that somehow landed in different switches would
  // still send two layouts to one constructor.
  private static final int LAYOUT_ACTIVITYBARCODESCANNER = 2;

  private static final int LAYOUT_DELIVERYBOTTOMSHEETDIALOG = 3;

  private static final int LAYOUT_DIALOGBARCODE = 4;

  private static final int LAYOUT_DIALOGORDERINGCREATED = 5;

  private static final int LAYOUT_DIALOGORDERINGNOTPAY = 6;

  private static final int LAYOUT_DIALOGPERSONALINFO = 7;

  private static final int LAYOUT_DIALOGSHOWQRCODE = 8;

  private static final int LAYOUT_DIALOGVIEWCUSTOMFEEDBACKSENT = 9;

  private static final int LAYOUT_FRAGMENTABOUTDEVELOPER = 10;

  private static final int LAYOUT_FRAGMENTAUTHCITYSELECTOR = 11;

  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 12;

  private static final int LAYOUT_FRAGMENTBOOK = 13;

  // Each constant is used twice in this class: as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a
  // case label. Its number also decides, through (index - 1) / 50, which of the two switches must
  // hold that case label.
  private static final int LAYOUT_FRAGMENTBOOKING = 14;

  private static final int LAYOUT_FRAGMENTBOOKINGS = 15;

  private static final int LAYOUT_FRAGMENTCARD = 16;

  private static final int LAYOUT_FRAGMENTCART = 17;

  private static final int LAYOUT_FRAGMENTCHAIN = 18;

  private static final int LAYOUT_FRAGMENTCHAININFO = 19;

  private static final int LAYOUT_FRAGMENTCITIESFILTER = 20;

  private static final int LAYOUT_FRAGMENTCOUPON = 21;

  private static final int LAYOUT_FRAGMENTCOUPONS = 22;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTFIRSTSTEP = 23;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTSECONDSTEP = 24;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 25;

  private static final int LAYOUT_FRAGMENTLOYALTYONBOARDING = 26;

  private static final int LAYOUT_FRAGMENTMAPONBOARDING = 27;

  private static final int LAYOUT_FRAGMENTMENUONBOARDING = 28;

  private static final int LAYOUT_FRAGMENTNOVELTYOFFERS = 29;

  private static final int LAYOUT_FRAGMENTONBOARDINGVIEWPAGER = 30;

  // Index 31 gives (31 - 1) / 50 = 0, so, like every index from 1 to 50, it is resolved by the
  // switch inside getDataBinder.
  private static final int LAYOUT_FRAGMENTORDERS = 31;

  private static final int LAYOUT_FRAGMENTPREORDERS = 32;

  private static final int LAYOUT_FRAGMENTPROMOTIONS = 33;

  private static final int LAYOUT_FRAGMENTPROMOTIONSFILTER = 34;

  private static final int LAYOUT_FRAGMENTPROMOTIONSFILTERRETAIL = 35;

  private static final int LAYOUT_FRAGMENTPROMOTIONSONBOARDING = 36;

  private static final int LAYOUT_FRAGMENTPROMOTIONSOVERALL = 37;

  private static final int LAYOUT_FRAGMENTPURCHASES = 38;

  private static final int LAYOUT_FRAGMENTPUSHONBOARDING = 39;

  private static final int LAYOUT_FRAGMENTRANKS = 40;

  private static final int LAYOUT_FRAGMENTREFERRALSYSTEMONBOARDING = 41;

  private static final int LAYOUT_FRAGMENTRUBRICOFFERS = 42;

  private static final int LAYOUT_FRAGMENTRUBRICS = 43;

  private static final int LAYOUT_FRAGMENTSEARCHOFFERS = 44;

  private static final int LAYOUT_FRAGMENTSHOP = 45;

  private static final int LAYOUT_FRAGMENTSHOPINFO = 46;

  private static final int LAYOUT_FRAGMENTSIGNIN = 47;

  private static final int LAYOUT_FRAGMENTSIGNUP = 48;

  private static final int LAYOUT_FRAGMENTSIGNUPBYLOYALTYCARD = 49;

  // Index 50 gives (50 - 1) / 50 = 0. It is the last index of the first group of fifty, and the
  // switch inside getDataBinder still handles it.
  private static final int LAYOUT_FRAGMENTSOCIALPROJECTS = 50;

  // Index 51 gives (51 - 1) / 50 = 1 and starts the second group. Only group 2 is sent elsewhere,
  // so indexes 51 to 100 stay in getDataBinder's own switch as well.
  private static final int LAYOUT_FRAGMENTSOCIALPROJECTSDETAIL = 51;

  private static final int LAYOUT_FRAGMENTSOCIALPROJECTSLIST = 52;

  private static final int LAYOUT_FRAGMENTSPLASH = 53;

  private static final int LAYOUT_FRAGMENTTOPARTICIPATEINSOCIALPROJECT = 54;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHISTORY = 55;

  private static final int LAYOUT_INFOHOWWORKSSOCIALPROJECTBOTTOMSHEETDIALOG = 56;

  private static final int LAYOUT_ITEMAPPEND = 57;

  private static final int LAYOUT_ITEMBOOKING = 58;

  private static final int LAYOUT_ITEMCART = 59;

  private static final int LAYOUT_ITEMCONTAINERBODYRANK = 60;

  private static final int LAYOUT_ITEMCONTAINERRANK = 61;

  private static final int LAYOUT_ITEMCONTAINERRANKSELECTIONCRITERIA = 62;

  private static final int LAYOUT_ITEMCOUPON = 63;

  private static final int LAYOUT_ITEMFLIPPER = 64;

  private static final int LAYOUT_ITEMGUEST = 65;

  private static final int LAYOUT_ITEMIMAGE = 66;

  private static final int LAYOUT_ITEMLISTSEPARATORDATE = 67;

  private static final int LAYOUT_ITEMNEWSFEED = 68;

  private static final int LAYOUT_ITEMNEWSFEEDHOME = 69;

  private static final int LAYOUT_ITEMOFFER = 70;

  private static final int LAYOUT_ITEMOFFERNOVELTY = 71;

  private static final int LAYOUT_ITEMOFFERPROMO = 72;

  private static final int LAYOUT_ITEMORDER = 73;

  private static final int LAYOUT_ITEMORDERPROMO = 74;

  private static final int LAYOUT_ITEMPREORDER = 75;

  private static final int LAYOUT_ITEMPREORDERRECEIPT = 76;

  private static final int LAYOUT_ITEMPROMOTION = 77;

  private static final int LAYOUT_ITEMSHOP = 78;

  private static final int LAYOUT_ITEMSHOPHAPPYHOURS = 79;

  private static final int LAYOUT_ITEMSHOPPREORDERDELIVERYPRICE = 80;

  private static final int LAYOUT_ITEMSHOPPREORDERWORKSCHEDULE = 81;

  private static final int LAYOUT_ITEMSHOPREWARD = 82;

  private static final int LAYOUT_ITEMSHOPREWARDRECEIPT = 83;

  private static final int LAYOUT_ITEMSHOPSERVICE = 84;

  private static final int LAYOUT_ITEMSOCIALPROJECT = 85;

  private static final int LAYOUT_ITEMTIME = 86;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORY = 87;

  // Index 88 gives (88 - 1) / 50 = 1. Together with the eleven constants after it, it fills the
  // rest of the second group up to 100.
  private static final int LAYOUT_LAYOUTSTUBEMPTYBOOKINGS = 88;

  private static final int LAYOUT_LAYOUTSTUBEMPTYCART = 89;

  private static final int LAYOUT_LAYOUTSTUBEMPTYCOUPONS = 90;

  private static final int LAYOUT_LAYOUTSTUBEMPTYHOMEPAGE = 91;

  private static final int LAYOUT_LAYOUTSTUBEMPTYNOTIFICATIONSHISTORY = 92;

  private static final int LAYOUT_LAYOUTSTUBEMPTYOFFERS = 93;

  private static final int LAYOUT_LAYOUTSTUBEMPTYORDERS = 94;

  private static final int LAYOUT_LAYOUTSTUBEMPTYPAGE = 95;

  private static final int LAYOUT_LAYOUTSTUBEMPTYPREORDERS = 96;

  private static final int LAYOUT_LAYOUTSTUBEMPTYPROMOTIONS = 97;

  private static final int LAYOUT_LAYOUTSTUBEMPTYSEARCH = 98;

  private static final int LAYOUT_LAYOUTSTUBEMPTYSOCIALPROJECTS = 99;

  // Index 100 gives (100 - 1) / 50 = 1, the highest index that getDataBinder's own switch handles.
  // If renumbering pushes this layout above 100, its case must move into getDataBinderForTag;
  // otherwise that method finds no case and the caller receives null.
  private static final int LAYOUT_LAYOUTSTUBEMPTYTRANSACTIONSHISTORY = 100;

  // Index 101 gives (101 - 1) / 50 = 2, the first index that getDataBinder forwards to
  // getDataBinderForTag instead of matching it in its own switch.
  private static final int LAYOUT_LAYOUTSTUBERRORLIST = 101;

  private static final int LAYOUT_LAYOUTSTUBERRORPAGE = 102;

  private static final int LAYOUT_LAYOUTSTUBLOGINWITHOUTREGISTRATION = 103;

  private static final int LAYOUT_LAYOUTSTUBSEARCHOFFERS = 104;

  private static final int LAYOUT_MATERIALALERTDIALOG = 105;

  private static final int LAYOUT_MATERIALALERTDIALOGINPUTTEXT = 106;

  private static final int LAYOUT_MATERIALDIALOGPROGRESSLAYOUT = 107;

  private static final int LAYOUT_ORDERINGDATETIMEBOTTOMSHEETDIALOG = 108;

  private static final int LAYOUT_ORDERINGPAYMENTTYPEBOTTOMSHEETDIALOG = 109;

  private static final int LAYOUT_ORDERINGPERSONCOUNTBOTTOMSHEETDIALOG = 110;

  private static final int LAYOUT_PROGRESSLAYOUT = 111;

  private static final int LAYOUT_RESERVATIONBOTTOMSHEETDIALOG = 112;

  private static final int LAYOUT_SHOPHAPPYHOURSBOTTOMSHEETDIALOG = 113;

  private static final int LAYOUT_SHOPREWARDBOTTOMSHEETDIALOG = 114;

  private static final int LAYOUT_SHOPREWARDRECEIPTBOTTOMSHEETDIALOG = 115;

  private static final int LAYOUT_STUBLAYOUT = 116;

  private static final int LAYOUT_THANKYOUFORPARTICIPATINGSOCIALPROJECTBOTTOMSHEETDIALOG = 117;

  // Index 118 is the highest; (118 - 1) / 50 = 2 keeps it in the third group. New indexes up to
  // 150 would land in group 2 as well. Index 151 would give group 3, which getDataBinder neither
  // forwards nor lists as a case, so it would reach the final return null.
  private static final int LAYOUT_VIEWRATING = 118;

  // Keys are R.layout values and values are the local indexes above. Its capacity of 118 matches
  // the 118 puts in the static block, so filling it never grows the backing arrays. The field is
  // public and static, so every instance of this mapper reads the same table.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // This block runs once, when the class is initialized, before any method here can read the
    // table. SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
    // these puts has no effect on lookups. If two puts used the same key, the later one would
    // replace the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_bottom_sheet_dialog, LAYOUT_DELIVERYBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_barcode, LAYOUT_DIALOGBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ordering_created, LAYOUT_DIALOGORDERINGCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ordering_not_pay, LAYOUT_DIALOGORDERINGNOTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_personal_info, LAYOUT_DIALOGPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_qr_code, LAYOUT_DIALOGSHOWQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_custom_feedback_sent, LAYOUT_DIALOGVIEWCUSTOMFEEDBACKSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_developer, LAYOUT_FRAGMENTABOUTDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_city_selector, LAYOUT_FRAGMENTAUTHCITYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking, LAYOUT_FRAGMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookings, LAYOUT_FRAGMENTBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    // Example: R.layout.fragment_cart is stored with index 17. getDataBinder computes (17 - 1) /
    // 50 = 0 and handles it in its own switch by comparing the tag with "layout/fragment_cart_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chain, LAYOUT_FRAGMENTCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chain_info, LAYOUT_FRAGMENTCHAININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cities_filter, LAYOUT_FRAGMENTCITIESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_first_step, LAYOUT_FRAGMENTDELETEACCOUNTFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_second_step, LAYOUT_FRAGMENTDELETEACCOUNTSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_onboarding, LAYOUT_FRAGMENTLOYALTYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_onboarding, LAYOUT_FRAGMENTMAPONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_onboarding, LAYOUT_FRAGMENTMENUONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novelty_offers, LAYOUT_FRAGMENTNOVELTYOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_view_pager, LAYOUT_FRAGMENTONBOARDINGVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_orders, LAYOUT_FRAGMENTPREORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions, LAYOUT_FRAGMENTPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions_filter, LAYOUT_FRAGMENTPROMOTIONSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions_filter_retail, LAYOUT_FRAGMENTPROMOTIONSFILTERRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions_onboarding, LAYOUT_FRAGMENTPROMOTIONSONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions_overall, LAYOUT_FRAGMENTPROMOTIONSOVERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchases, LAYOUT_FRAGMENTPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_onboarding, LAYOUT_FRAGMENTPUSHONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranks, LAYOUT_FRAGMENTRANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_system_onboarding, LAYOUT_FRAGMENTREFERRALSYSTEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rubric_offers, LAYOUT_FRAGMENTRUBRICOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rubrics, LAYOUT_FRAGMENTRUBRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_offers, LAYOUT_FRAGMENTSEARCHOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_info, LAYOUT_FRAGMENTSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_by_loyalty_card, LAYOUT_FRAGMENTSIGNUPBYLOYALTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_projects, LAYOUT_FRAGMENTSOCIALPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_projects_detail, LAYOUT_FRAGMENTSOCIALPROJECTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_projects_list, LAYOUT_FRAGMENTSOCIALPROJECTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_to_participate_in_social_project, LAYOUT_FRAGMENTTOPARTICIPATEINSOCIALPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions_history, LAYOUT_FRAGMENTTRANSACTIONSHISTORY);
    // R.layout.info_how_works_social_project_bottom_sheet_dialog gets 56. Because (56 - 1) / 50 =
    // 1, its binding is built in getDataBinder's own switch, not in getDataBinderForTag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_how_works_social_project_bottom_sheet_dialog, LAYOUT_INFOHOWWORKSSOCIALPROJECTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_append, LAYOUT_ITEMAPPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking, LAYOUT_ITEMBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_container_body_rank, LAYOUT_ITEMCONTAINERBODYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_container_rank, LAYOUT_ITEMCONTAINERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_container_rank_selection_criteria, LAYOUT_ITEMCONTAINERRANKSELECTIONCRITERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flipper, LAYOUT_ITEMFLIPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest, LAYOUT_ITEMGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_separator_date, LAYOUT_ITEMLISTSEPARATORDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed, LAYOUT_ITEMNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_home, LAYOUT_ITEMNEWSFEEDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer, LAYOUT_ITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_novelty, LAYOUT_ITEMOFFERNOVELTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_promo, LAYOUT_ITEMOFFERPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_promo, LAYOUT_ITEMORDERPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_order, LAYOUT_ITEMPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_order_receipt, LAYOUT_ITEMPREORDERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop, LAYOUT_ITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_happy_hours, LAYOUT_ITEMSHOPHAPPYHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_pre_order_delivery_price, LAYOUT_ITEMSHOPPREORDERDELIVERYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_pre_order_work_schedule, LAYOUT_ITEMSHOPPREORDERWORKSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_reward, LAYOUT_ITEMSHOPREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_reward_receipt, LAYOUT_ITEMSHOPREWARDRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_service, LAYOUT_ITEMSHOPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_project, LAYOUT_ITEMSOCIALPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time, LAYOUT_ITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history, LAYOUT_ITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_bookings, LAYOUT_LAYOUTSTUBEMPTYBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_cart, LAYOUT_LAYOUTSTUBEMPTYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_coupons, LAYOUT_LAYOUTSTUBEMPTYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_home_page, LAYOUT_LAYOUTSTUBEMPTYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_notifications_history, LAYOUT_LAYOUTSTUBEMPTYNOTIFICATIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_offers, LAYOUT_LAYOUTSTUBEMPTYOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_orders, LAYOUT_LAYOUTSTUBEMPTYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_page, LAYOUT_LAYOUTSTUBEMPTYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_pre_orders, LAYOUT_LAYOUTSTUBEMPTYPREORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_promotions, LAYOUT_LAYOUTSTUBEMPTYPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_search, LAYOUT_LAYOUTSTUBEMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_social_projects, LAYOUT_LAYOUTSTUBEMPTYSOCIALPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_empty_transactions_history, LAYOUT_LAYOUTSTUBEMPTYTRANSACTIONSHISTORY);
    // Entries from here to the end of the block store values 101 to 118, the only values that make
    // getDataBinder return through getDataBinderForTag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_error_list, LAYOUT_LAYOUTSTUBERRORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_error_page, LAYOUT_LAYOUTSTUBERRORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_login_without_registration, LAYOUT_LAYOUTSTUBLOGINWITHOUTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stub_search_offers, LAYOUT_LAYOUTSTUBSEARCHOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_alert_dialog, LAYOUT_MATERIALALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_alert_dialog_input_text, LAYOUT_MATERIALALERTDIALOGINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_dialog_progress_layout, LAYOUT_MATERIALDIALOGPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordering_date_time_bottom_sheet_dialog, LAYOUT_ORDERINGDATETIMEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordering_payment_type_bottom_sheet_dialog, LAYOUT_ORDERINGPAYMENTTYPEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordering_person_count_bottom_sheet_dialog, LAYOUT_ORDERINGPERSONCOUNTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_bottom_sheet_dialog, LAYOUT_RESERVATIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_happy_hours_bottom_sheet_dialog, LAYOUT_SHOPHAPPYHOURSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_reward_bottom_sheet_dialog, LAYOUT_SHOPREWARDBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_reward_receipt_bottom_sheet_dialog, LAYOUT_SHOPREWARDRECEIPTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stub_layout, LAYOUT_STUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thank_you_for_participating_social_project_bottom_sheet_dialog, LAYOUT_THANKYOUFORPARTICIPATINGSOCIALPROJECTBOTTOMSHEETDIALOG);
    // After this last put the table holds 118 mappings, one for each constant. Any R.layout value
    // not listed reads back as 0, and the mapper treats that layout as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rating, LAYOUT_VIEWRATING);
  }

  // Builds the binding for indexes 101 to 118, in the same way getDataBinder does for the lower
  // indexes. The index selects a case, the tag must equal that layout's "layout/<name>_0" string,
  // and the view and component are passed to that binding's constructor. An index that matches no
  // case here, such as 5, gives null rather than an exception. The method is public and static, so
  // it can be called without a mapper instance. It does not check for a null tag first: a null tag
  // fails the comparison and reaches the case's throw.
  public static ViewDataBinding getDataBinderForTag(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // This switch has 18 cases, one for each index from 101 to 118. Those are the only indexes
    // getDataBinder forwards, because it does so only when (index - 1) / 50 equals 2.
    switch(localizedLayoutId) {
      case  LAYOUT_LAYOUTSTUBERRORLIST: {
        // The string literal is the receiver of equals, so a null tag, or a tag that is not a
        // String, compares false and goes to the throw below instead of causing a
        // NullPointerException.
        if ("layout/layout_stub_error_list_0".equals(tag)) {
          // Each call creates a new binding with new; nothing here caches it, so two calls for the
          // same view return two separate objects.
          return new LayoutStubErrorListBindingImpl(view, component);
        }
        // Reached when the index points to layout_stub_error_list but the tag is some other string
        // or a non-String object. String concatenation writes a null tag as "null" in the message.
        throw new IllegalArgumentException("The tag for layout_stub_error_list is invalid. Received: " + tag);
      }
      // Example: index 102 gives (102 - 1) / 50 = 2 in getDataBinder, so the call lands here. A
      // tag of "layout/layout_stub_error_page_0" returns a LayoutStubErrorPageBindingImpl; any
      // other tag throws.
      case  LAYOUT_LAYOUTSTUBERRORPAGE: {
        if ("layout/layout_stub_error_page_0".equals(tag)) {
          return new LayoutStubErrorPageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_stub_error_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTUBLOGINWITHOUTREGISTRATION: {
        if ("layout/layout_stub_login_without_registration_0".equals(tag)) {
          return new LayoutStubLoginWithoutRegistrationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_stub_login_without_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTUBSEARCHOFFERS: {
        if ("layout/layout_stub_search_offers_0".equals(tag)) {
          return new LayoutStubSearchOffersBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_stub_search_offers is invalid. Received: " + tag);
      }
      // The material dialog cases follow the same compare-then-construct pattern. The case label
      // and the tag literal must name the same layout, or a correctly tagged view would be
      // rejected.
      case  LAYOUT_MATERIALALERTDIALOG: {
        if ("layout/material_alert_dialog_0".equals(tag)) {
          return new MaterialAlertDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for material_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALALERTDIALOGINPUTTEXT: {
        if ("layout/material_alert_dialog_input_text_0".equals(tag)) {
          return new MaterialAlertDialogInputTextBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for material_alert_dialog_input_text is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALDIALOGPROGRESSLAYOUT: {
        if ("layout/material_dialog_progress_layout_0".equals(tag)) {
          return new MaterialDialogProgressLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for material_dialog_progress_layout is invalid. Received: " + tag);
      }
      // Indexes 108 to 110 belong to the three ordering sheets. Each has its own tag string, so a
      // view tagged for one ordering sheet cannot produce the binding of another.
      case  LAYOUT_ORDERINGDATETIMEBOTTOMSHEETDIALOG: {
        if ("layout/ordering_date_time_bottom_sheet_dialog_0".equals(tag)) {
          return new OrderingDateTimeBottomSheetDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ordering_date_time_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERINGPAYMENTTYPEBOTTOMSHEETDIALOG: {
        if ("layout/ordering_payment_type_bottom_sheet_dialog_0".equals(tag)) {
          return new OrderingPaymentTypeBottomSheetDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ordering_payment_type_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERINGPERSONCOUNTBOTTOMSHEETDIALOG: {
        if ("layout/ordering_person_count_bottom_sheet_dialog_0".equals(tag)) {
          return new OrderingPersonCountBottomSheetDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for ordering_person_count_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Matching needs the whole string, "_0" suffix included. A tag such as
      // "layout/progress_layout" with no suffix, or with a different number, fails and throws.
      case  LAYOUT_PROGRESSLAYOUT: {
        if ("layout/progress_layout_0".equals(tag)) {
          return new ProgressLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONBOTTOMSHEETDIALOG: {
        if ("layout/reservation_bottom_sheet_dialog_0".equals(tag)) {
          return new ReservationBottomSheetDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for reservation_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPHAPPYHOURSBOTTOMSHEETDIALOG: {
        if ("layout/shop_happy_hours_bottom_sheet_dialog_0".equals(tag)) {
          return new ShopHappyHoursBottomSheetDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for shop_happy_hours_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPREWARDBOTTOMSHEETDIALOG: {
        if ("layout/shop_reward_bottom_sheet_dialog_0".equals(tag)) {
          return new ShopRewardBottomSheetDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for shop_reward_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPREWARDRECEIPTBOTTOMSHEETDIALOG: {
        if ("layout/shop_reward_receipt_bottom_sheet_dialog_0".equals(tag)) {
          return new ShopRewardReceiptBottomSheetDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for shop_reward_receipt_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Index 116 for stub_layout: (116 - 1) / 50 = 2, so this case is the only place in the class
      // that builds a StubLayoutBindingImpl.
      case  LAYOUT_STUBLAYOUT: {
        if ("layout/stub_layout_0".equals(tag)) {
          return new StubLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for stub_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_THANKYOUFORPARTICIPATINGSOCIALPROJECTBOTTOMSHEETDIALOG: {
        if ("layout/thank_you_for_participating_social_project_bottom_sheet_dialog_0".equals(tag)) {
          return new ThankYouForParticipatingSocialProjectBottomSheetDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for thank_you_for_participating_social_project_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Index 118, the last case. New layouts numbered 119 to 150 would need their cases added
      // after this one, because getDataBinder forwards them here without checking.
      case  LAYOUT_VIEWRATING: {
        if ("layout/view_rating_0".equals(tag)) {
          return new ViewRatingBindingImpl(view, component);
        }
        // Thrown when view_rating's index comes with a tag that does not match. The message names
        // the layout and repeats the tag that was received, which helps find a view inflated from
        // a different layout.
        throw new IllegalArgumentException("The tag for view_rating is invalid. Received: " + tag);
      }
    }
    // Reached only when no case above matches: any index below 101 or above 118, including 0 and
    // negative values. getDataBinder never forwards such indexes, because it requires a positive
    // index in group 2.
    return null;
  }

  // Returns a new one-element list holding a fresh instance of the mapper from
  // androidx.databinding.library.baseAdapters. Being final, it cannot be overridden, so every
  // subclass reports the same single dependency.
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the one entry added next. A new list is built on every call, so
    // changing a returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency mapper is constructed on each call; this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Looks localId up in InnerBrLookup.array and returns the stored name. Keys 0 to 22 each give a
  // name; any other int gives null, because SparseArray.get returns null for a key it does not
  // hold. Example: 9 returns "item", 23 returns null.
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup is a nested static class, so its static block runs the first time this line
    // reads array, not when the outer class loads.
    return InnerBrLookup.array.get(localId);
  }

  // Resolves one root view. layoutId is translated through INTERNAL_LAYOUT_ID_LOOKUP, and an
  // unknown id returns null without any further checks. A known id requires a non-null tag;
  // indexes 101 to 118 are then forwarded, and indexes 1 to 100 are matched in the switch below.
  // Example: R.layout.item_time gives 86, (86 - 1) / 50 = 1, so case 86 compares the tag with
  // "layout/item_time_0" and returns an ItemTimeBindingImpl.
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not present, so 0 here means the layout is not
    // handled by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. An unknown layoutId returns null even when the view
    // has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once into a final local, so the group test and every comparison below work
      // on the same object.
      final Object tag = view.getTag();
      // A null tag stops here with a RuntimeException before any case runs. The
      // IllegalArgumentException messages further down, and the forwarded calls, therefore always
      // report a tag that is not null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are grouped by fifty; the third group is resolved by a separate method
      if ((localizedLayoutId - 1) / 50 == 2) {
        // Returns straight away, so the switch below never receives an index above 100. For
        // indexes 101 to 118, getDataBinderForTag either returns a binding or throws; it never
        // returns null for them.
        return getDataBinderForTag(component, view, localizedLayoutId, tag);
      }
      // One case for each index from 1 to 100. Every case ends in a return or a throw, so control
      // never falls from one case into the next, and the order of the cases makes no difference.
      switch(localizedLayoutId) {
        // Index 1: a view tagged "layout/activity_auth_0" gets an ActivityAuthBindingImpl wrapped
        // around it with the given component. Any other non-null tag throws.
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(view, component);
          }
          // The message names the expected layout and shows the tag that was received. This
          // separates a wrong tag from the null-tag RuntimeException thrown earlier.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODESCANNER: {
          if ("layout/activity_barcode_scanner_0".equals(tag)) {
            return new ActivityBarcodeScannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYBOTTOMSHEETDIALOG: {
          if ("layout/delivery_bottom_sheet_dialog_0".equals(tag)) {
            return new DeliveryBottomSheetDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for delivery_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBARCODE: {
          if ("layout/dialog_barcode_0".equals(tag)) {
            return new DialogBarcodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERINGCREATED: {
          if ("layout/dialog_ordering_created_0".equals(tag)) {
            return new DialogOrderingCreatedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_ordering_created is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERINGNOTPAY: {
          if ("layout/dialog_ordering_not_pay_0".equals(tag)) {
            return new DialogOrderingNotPayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_ordering_not_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERSONALINFO: {
          if ("layout/dialog_personal_info_0".equals(tag)) {
            return new DialogPersonalInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWQRCODE: {
          if ("layout/dialog_show_qr_code_0".equals(tag)) {
            return new DialogShowQrCodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_show_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWCUSTOMFEEDBACKSENT: {
          if ("layout/dialog_view_custom_feedback_sent_0".equals(tag)) {
            return new DialogViewCustomFeedbackSentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_view_custom_feedback_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTDEVELOPER: {
          if ("layout/fragment_about_developer_0".equals(tag)) {
            return new FragmentAboutDeveloperBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_about_developer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHCITYSELECTOR: {
          if ("layout/fragment_auth_city_selector_0".equals(tag)) {
            return new FragmentAuthCitySelectorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_city_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATION: {
          if ("layout/fragment_authentication_0".equals(tag)) {
            return new FragmentAuthenticationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOK: {
          // equals compares whole strings. A view tagged for fragment_booking or fragment_bookings
          // does not match here even though the tag begins with the same text, so the three
          // neighbouring book layouts never share a binding.
          if ("layout/fragment_book_0".equals(tag)) {
            return new FragmentBookBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKING: {
          if ("layout/fragment_booking_0".equals(tag)) {
            return new FragmentBookingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGS: {
          if ("layout/fragment_bookings_0".equals(tag)) {
            return new FragmentBookingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARD: {
          if ("layout/fragment_card_0".equals(tag)) {
            return new FragmentCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAIN: {
          if ("layout/fragment_chain_0".equals(tag)) {
            return new FragmentChainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_chain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAININFO: {
          if ("layout/fragment_chain_info_0".equals(tag)) {
            return new FragmentChainInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_chain_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITIESFILTER: {
          if ("layout/fragment_cities_filter_0".equals(tag)) {
            return new FragmentCitiesFilterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_cities_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          // fragment_coupon (21) and fragment_coupons (22) differ only by one letter before "_0".
          // Each case accepts only its own exact tag.
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONS: {
          if ("layout/fragment_coupons_0".equals(tag)) {
            return new FragmentCouponsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNTFIRSTSTEP: {
          if ("layout/fragment_delete_account_first_step_0".equals(tag)) {
            return new FragmentDeleteAccountFirstStepBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account_first_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNTSECONDSTEP: {
          if ("layout/fragment_delete_account_second_step_0".equals(tag)) {
            return new FragmentDeleteAccountSecondStepBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account_second_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYONBOARDING: {
          if ("layout/fragment_loyalty_onboarding_0".equals(tag)) {
            return new FragmentLoyaltyOnboardingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPONBOARDING: {
          if ("layout/fragment_map_onboarding_0".equals(tag)) {
            return new FragmentMapOnboardingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_map_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUONBOARDING: {
          if ("layout/fragment_menu_onboarding_0".equals(tag)) {
            return new FragmentMenuOnboardingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_onboarding is invalid. Received: " + tag);
        }
        // Index 29 is in the first group, so even this early a wrong tag on a
        // fragment_novelty_offers view is caught in this switch and never reaches
        // getDataBinderForTag.
        case  LAYOUT_FRAGMENTNOVELTYOFFERS: {
          if ("layout/fragment_novelty_offers_0".equals(tag)) {
            return new FragmentNoveltyOffersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_novelty_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGVIEWPAGER: {
          if ("layout/fragment_onboarding_view_pager_0".equals(tag)) {
            return new FragmentOnboardingViewPagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREORDERS: {
          if ("layout/fragment_pre_orders_0".equals(tag)) {
            return new FragmentPreOrdersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONS: {
          // fragment_promotions, its two filter variants, its onboarding and its overall layout
          // (33 to 37) have separate cases. A tag for one of them passed with another's index
          // throws.
          if ("layout/fragment_promotions_0".equals(tag)) {
            return new FragmentPromotionsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONSFILTER: {
          if ("layout/fragment_promotions_filter_0".equals(tag)) {
            return new FragmentPromotionsFilterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONSFILTERRETAIL: {
          if ("layout/fragment_promotions_filter_retail_0".equals(tag)) {
            return new FragmentPromotionsFilterRetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions_filter_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONSONBOARDING: {
          if ("layout/fragment_promotions_onboarding_0".equals(tag)) {
            return new FragmentPromotionsOnboardingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONSOVERALL: {
          if ("layout/fragment_promotions_overall_0".equals(tag)) {
            return new FragmentPromotionsOverallBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions_overall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASES: {
          if ("layout/fragment_purchases_0".equals(tag)) {
            return new FragmentPurchasesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHONBOARDING: {
          if ("layout/fragment_push_onboarding_0".equals(tag)) {
            return new FragmentPushOnboardingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_push_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKS: {
          if ("layout/fragment_ranks_0".equals(tag)) {
            return new FragmentRanksBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ranks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRALSYSTEMONBOARDING: {
          if ("layout/fragment_referral_system_onboarding_0".equals(tag)) {
            return new FragmentReferralSystemOnboardingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_referral_system_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUBRICOFFERS: {
          if ("layout/fragment_rubric_offers_0".equals(tag)) {
            return new FragmentRubricOffersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_rubric_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUBRICS: {
          if ("layout/fragment_rubrics_0".equals(tag)) {
            return new FragmentRubricsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_rubrics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHOFFERS: {
          if ("layout/fragment_search_offers_0".equals(tag)) {
            return new FragmentSearchOffersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_search_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPINFO: {
          if ("layout/fragment_shop_info_0".equals(tag)) {
            return new FragmentShopInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          // fragment_sign_up and fragment_sign_up_by_loyalty_card share a prefix. Only the full
          // literal decides which constructor runs.
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPBYLOYALTYCARD: {
          if ("layout/fragment_sign_up_by_loyalty_card_0".equals(tag)) {
            return new FragmentSignUpByLoyaltyCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_by_loyalty_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALPROJECTS: {
          if ("layout/fragment_social_projects_0".equals(tag)) {
            return new FragmentSocialProjectsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_social_projects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALPROJECTSDETAIL: {
          if ("layout/fragment_social_projects_detail_0".equals(tag)) {
            return new FragmentSocialProjectsDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_social_projects_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALPROJECTSLIST: {
          if ("layout/fragment_social_projects_list_0".equals(tag)) {
            return new FragmentSocialProjectsListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_social_projects_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPARTICIPATEINSOCIALPROJECT: {
          if ("layout/fragment_to_participate_in_social_project_0".equals(tag)) {
            return new FragmentToParticipateInSocialProjectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_to_participate_in_social_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONSHISTORY: {
          if ("layout/fragment_transactions_history_0".equals(tag)) {
            return new FragmentTransactionsHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_history is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOHOWWORKSSOCIALPROJECTBOTTOMSHEETDIALOG: {
          if ("layout/info_how_works_social_project_bottom_sheet_dialog_0".equals(tag)) {
            return new InfoHowWorksSocialProjectBottomSheetDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for info_how_works_social_project_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPEND: {
          if ("layout/item_append_0".equals(tag)) {
            return new ItemAppendBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_append is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKING: {
          if ("layout/item_booking_0".equals(tag)) {
            return new ItemBookingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCART: {
          if ("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTAINERBODYRANK: {
          if ("layout/item_container_body_rank_0".equals(tag)) {
            return new ItemContainerBodyRankBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_container_body_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTAINERRANK: {
          if ("layout/item_container_rank_0".equals(tag)) {
            return new ItemContainerRankBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_container_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTAINERRANKSELECTIONCRITERIA: {
          if ("layout/item_container_rank_selection_criteria_0".equals(tag)) {
            return new ItemContainerRankSelectionCriteriaBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_container_rank_selection_criteria is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPON: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIPPER: {
          if ("layout/item_flipper_0".equals(tag)) {
            return new ItemFlipperBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_flipper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUEST: {
          if ("layout/item_guest_0".equals(tag)) {
            return new ItemGuestBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_guest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEPARATORDATE: {
          if ("layout/item_list_separator_date_0".equals(tag)) {
            return new ItemListSeparatorDateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_list_separator_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSFEED: {
          if ("layout/item_news_feed_0".equals(tag)) {
            return new ItemNewsFeedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_news_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSFEEDHOME: {
          if ("layout/item_news_feed_home_0".equals(tag)) {
            return new ItemNewsFeedHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_news_feed_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFER: {
          // item_offer (70) is followed by item_offer_novelty (71) and item_offer_promo (72). Each
          // of the three checks its own complete tag string before building its binding class.
          if ("layout/item_offer_0".equals(tag)) {
            return new ItemOfferBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERNOVELTY: {
          if ("layout/item_offer_novelty_0".equals(tag)) {
            return new ItemOfferNoveltyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_offer_novelty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERPROMO: {
          if ("layout/item_offer_promo_0".equals(tag)) {
            return new ItemOfferPromoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_offer_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPROMO: {
          if ("layout/item_order_promo_0".equals(tag)) {
            return new ItemOrderPromoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_order_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREORDER: {
          if ("layout/item_pre_order_0".equals(tag)) {
            return new ItemPreOrderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_pre_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREORDERRECEIPT: {
          if ("layout/item_pre_order_receipt_0".equals(tag)) {
            return new ItemPreOrderReceiptBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_pre_order_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTION: {
          if ("layout/item_promotion_0".equals(tag)) {
            return new ItemPromotionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOP: {
          // Index 78 for item_shop opens a run of shop item layouts up to 84. None of them accepts
          // the plain item_shop tag, so each view must carry the tag of its own layout.
          if ("layout/item_shop_0".equals(tag)) {
            return new ItemShopBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPHAPPYHOURS: {
          if ("layout/item_shop_happy_hours_0".equals(tag)) {
            return new ItemShopHappyHoursBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shop_happy_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPREORDERDELIVERYPRICE: {
          if ("layout/item_shop_pre_order_delivery_price_0".equals(tag)) {
            return new ItemShopPreOrderDeliveryPriceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shop_pre_order_delivery_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPREORDERWORKSCHEDULE: {
          if ("layout/item_shop_pre_order_work_schedule_0".equals(tag)) {
            return new ItemShopPreOrderWorkScheduleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shop_pre_order_work_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPREWARD: {
          if ("layout/item_shop_reward_0".equals(tag)) {
            return new ItemShopRewardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shop_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPREWARDRECEIPT: {
          if ("layout/item_shop_reward_receipt_0".equals(tag)) {
            return new ItemShopRewardReceiptBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shop_reward_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPSERVICE: {
          if ("layout/item_shop_service_0".equals(tag)) {
            return new ItemShopServiceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shop_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIALPROJECT: {
          if ("layout/item_social_project_0".equals(tag)) {
            return new ItemSocialProjectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_social_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIME: {
          if ("layout/item_time_0".equals(tag)) {
            return new ItemTimeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONHISTORY: {
          if ("layout/item_transaction_history_0".equals(tag)) {
            return new ItemTransactionHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
        }
        // Index 88 starts the empty-state stub layouts. These cases, up to 100, are the last ones
        // resolved in this switch.
        case  LAYOUT_LAYOUTSTUBEMPTYBOOKINGS: {
          if ("layout/layout_stub_empty_bookings_0".equals(tag)) {
            return new LayoutStubEmptyBookingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYCART: {
          if ("layout/layout_stub_empty_cart_0".equals(tag)) {
            return new LayoutStubEmptyCartBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYCOUPONS: {
          if ("layout/layout_stub_empty_coupons_0".equals(tag)) {
            return new LayoutStubEmptyCouponsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYHOMEPAGE: {
          if ("layout/layout_stub_empty_home_page_0".equals(tag)) {
            return new LayoutStubEmptyHomePageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYNOTIFICATIONSHISTORY: {
          if ("layout/layout_stub_empty_notifications_history_0".equals(tag)) {
            return new LayoutStubEmptyNotificationsHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_notifications_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYOFFERS: {
          if ("layout/layout_stub_empty_offers_0".equals(tag)) {
            return new LayoutStubEmptyOffersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYORDERS: {
          if ("layout/layout_stub_empty_orders_0".equals(tag)) {
            return new LayoutStubEmptyOrdersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYPAGE: {
          if ("layout/layout_stub_empty_page_0".equals(tag)) {
            return new LayoutStubEmptyPageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYPREORDERS: {
          if ("layout/layout_stub_empty_pre_orders_0".equals(tag)) {
            return new LayoutStubEmptyPreOrdersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_pre_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYPROMOTIONS: {
          if ("layout/layout_stub_empty_promotions_0".equals(tag)) {
            return new LayoutStubEmptyPromotionsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYSEARCH: {
          if ("layout/layout_stub_empty_search_0".equals(tag)) {
            return new LayoutStubEmptySearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUBEMPTYSOCIALPROJECTS: {
          if ("layout/layout_stub_empty_social_projects_0".equals(tag)) {
            return new LayoutStubEmptySocialProjectsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_stub_empty_social_projects is invalid. Received: " + tag);
        }
        // Index 100, the final case of this switch. Layouts that come after it alphabetically are
        // numbered from 101 and are handled by getDataBinderForTag.
        case  LAYOUT_LAYOUTSTUBEMPTYTRANSACTIONSHISTORY: {
          if ("layout/layout_stub_empty_transactions_history_0".equals(tag)) {
            return new LayoutStubEmptyTransactionsHistoryBindingImpl(view, component);
          }
          // Like every throw in this switch, this one is reached only with a non-null tag, because
          // the null case was rejected before the switch.
          throw new IllegalArgumentException("The tag for layout_stub_empty_transactions_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown. Every known index from 1 to 118 returns or throws
    // before this point.
    return null;
  }

  // Handles a layout given as several root views. An empty array returns null before any lookup.
  // For a known layoutId, only the first view's tag is checked, and it must not be null. No layout
  // here is built from an array, so after that check the method returns null for known and unknown
  // ids alike.
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first so that views[0] below cannot go out of bounds. The array itself must not be
    // null, since views.length is read without a check.
    if(views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. A 0 result skips the tag check completely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through the method that does not throw ends here with null.
    return null;
  }

  // Turns a "layout/<name>_0" tag into its R.layout value through InnerLayoutIdLookup. A null tag
  // and an unknown tag both return 0, the same value INTERNAL_LAYOUT_ID_LOOKUP gives for a key it
  // does not hold. Example: "layout/fragment_shop_0" returns R.layout.fragment_shop, which
  // INTERNAL_LAYOUT_ID_LOOKUP maps to 45; "layout/fragment_shop" without the suffix returns 0.
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns before the map is touched. The map holds no null key, so the result is 0
    // either way.
    if (tag == null) {
      return 0;
    }
    // HashMap.get matches by String equality, so the tag must equal one of the keys exactly,
    // including case and suffix. The first call here also triggers InnerLayoutIdLookup's static
    // initializer.
    Integer tmpVal = InnerLayoutIdLookup.layoutTagIds.get(tag);
    // The null test protects the unboxing. Converting a null Integer to int would throw
    // NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Holds the map from tag to R.layout value that getLayoutId reads. As a nested static class it
  // is initialized the first time layoutTagIds is accessed, not when the outer class loads.
  public static class InnerLayoutIdLookup {
    /**
     * Its keys are the same literals that the switch cases in getDataBinder and
     * getDataBinderForTag compare against. Changing a tag in one place and not the other would
     * break either the tag-to-layout lookup or the binding step.
     */
    public static final HashMap<String, Integer> layoutTagIds;

    static {
      // Created with an initial capacity of 118, the number of puts that follow, one for each
      // local index.
      layoutTagIds = new HashMap<String, Integer>(118);
      // Keys are "layout/" plus the layout name plus "_0". Each value is the R.layout value of the
      // same name, which is also a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag reaches its local
      // index in two steps.
      layoutTagIds.put("layout/activity_auth_0", R.layout.activity_auth);
      layoutTagIds.put("layout/activity_barcode_scanner_0", R.layout.activity_barcode_scanner);
      layoutTagIds.put("layout/delivery_bottom_sheet_dialog_0", R.layout.delivery_bottom_sheet_dialog);
      layoutTagIds.put("layout/dialog_barcode_0", R.layout.dialog_barcode);
      layoutTagIds.put("layout/dialog_ordering_created_0", R.layout.dialog_ordering_created);
      layoutTagIds.put("layout/dialog_ordering_not_pay_0", R.layout.dialog_ordering_not_pay);
      layoutTagIds.put("layout/dialog_personal_info_0", R.layout.dialog_personal_info);
      layoutTagIds.put("layout/dialog_show_qr_code_0", R.layout.dialog_show_qr_code);
      layoutTagIds.put("layout/dialog_view_custom_feedback_sent_0", R.layout.dialog_view_custom_feedback_sent);
      layoutTagIds.put("layout/fragment_about_developer_0", R.layout.fragment_about_developer);
      layoutTagIds.put("layout/fragment_auth_city_selector_0", R.layout.fragment_auth_city_selector);
      layoutTagIds.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
      layoutTagIds.put("layout/fragment_book_0", R.layout.fragment_book);
      layoutTagIds.put("layout/fragment_booking_0", R.layout.fragment_booking);
      layoutTagIds.put("layout/fragment_bookings_0", R.layout.fragment_bookings);
      layoutTagIds.put("layout/fragment_card_0", R.layout.fragment_card);
      layoutTagIds.put("layout/fragment_cart_0", R.layout.fragment_cart);
      layoutTagIds.put("layout/fragment_chain_0", R.layout.fragment_chain);
      layoutTagIds.put("layout/fragment_chain_info_0", R.layout.fragment_chain_info);
      layoutTagIds.put("layout/fragment_cities_filter_0", R.layout.fragment_cities_filter);
      layoutTagIds.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      layoutTagIds.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
      layoutTagIds.put("layout/fragment_delete_account_first_step_0", R.layout.fragment_delete_account_first_step);
      layoutTagIds.put("layout/fragment_delete_account_second_step_0", R.layout.fragment_delete_account_second_step);
      layoutTagIds.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      layoutTagIds.put("layout/fragment_loyalty_onboarding_0", R.layout.fragment_loyalty_onboarding);
      layoutTagIds.put("layout/fragment_map_onboarding_0", R.layout.fragment_map_onboarding);
      layoutTagIds.put("layout/fragment_menu_onboarding_0", R.layout.fragment_menu_onboarding);
      layoutTagIds.put("layout/fragment_novelty_offers_0", R.layout.fragment_novelty_offers);
      layoutTagIds.put("layout/fragment_onboarding_view_pager_0", R.layout.fragment_onboarding_view_pager);
      layoutTagIds.put("layout/fragment_orders_0", R.layout.fragment_orders);
      layoutTagIds.put("layout/fragment_pre_orders_0", R.layout.fragment_pre_orders);
      layoutTagIds.put("layout/fragment_promotions_0", R.layout.fragment_promotions);
      layoutTagIds.put("layout/fragment_promotions_filter_0", R.layout.fragment_promotions_filter);
      layoutTagIds.put("layout/fragment_promotions_filter_retail_0", R.layout.fragment_promotions_filter_retail);
      layoutTagIds.put("layout/fragment_promotions_onboarding_0", R.layout.fragment_promotions_onboarding);
      layoutTagIds.put("layout/fragment_promotions_overall_0", R.layout.fragment_promotions_overall);
      layoutTagIds.put("layout/fragment_purchases_0", R.layout.fragment_purchases);
      layoutTagIds.put("layout/fragment_push_onboarding_0", R.layout.fragment_push_onboarding);
      layoutTagIds.put("layout/fragment_ranks_0", R.layout.fragment_ranks);
      layoutTagIds.put("layout/fragment_referral_system_onboarding_0", R.layout.fragment_referral_system_onboarding);
      layoutTagIds.put("layout/fragment_rubric_offers_0", R.layout.fragment_rubric_offers);
      layoutTagIds.put("layout/fragment_rubrics_0", R.layout.fragment_rubrics);
      layoutTagIds.put("layout/fragment_search_offers_0", R.layout.fragment_search_offers);
      layoutTagIds.put("layout/fragment_shop_0", R.layout.fragment_shop);
      layoutTagIds.put("layout/fragment_shop_info_0", R.layout.fragment_shop_info);
      layoutTagIds.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      layoutTagIds.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      layoutTagIds.put("layout/fragment_sign_up_by_loyalty_card_0", R.layout.fragment_sign_up_by_loyalty_card);
      layoutTagIds.put("layout/fragment_social_projects_0", R.layout.fragment_social_projects);
      layoutTagIds.put("layout/fragment_social_projects_detail_0", R.layout.fragment_social_projects_detail);
      layoutTagIds.put("layout/fragment_social_projects_list_0", R.layout.fragment_social_projects_list);
      layoutTagIds.put("layout/fragment_splash_0", R.layout.fragment_splash);
      layoutTagIds.put("layout/fragment_to_participate_in_social_project_0", R.layout.fragment_to_participate_in_social_project);
      layoutTagIds.put("layout/fragment_transactions_history_0", R.layout.fragment_transactions_history);
      // Keys are all distinct. A repeated key would make put replace the earlier value, leaving
      // one tag mapped to only the later layout.
      layoutTagIds.put("layout/info_how_works_social_project_bottom_sheet_dialog_0", R.layout.info_how_works_social_project_bottom_sheet_dialog);
      layoutTagIds.put("layout/item_append_0", R.layout.item_append);
      layoutTagIds.put("layout/item_booking_0", R.layout.item_booking);
      layoutTagIds.put("layout/item_cart_0", R.layout.item_cart);
      layoutTagIds.put("layout/item_container_body_rank_0", R.layout.item_container_body_rank);
      layoutTagIds.put("layout/item_container_rank_0", R.layout.item_container_rank);
      layoutTagIds.put("layout/item_container_rank_selection_criteria_0", R.layout.item_container_rank_selection_criteria);
      layoutTagIds.put("layout/item_coupon_0", R.layout.item_coupon);
      layoutTagIds.put("layout/item_flipper_0", R.layout.item_flipper);
      layoutTagIds.put("layout/item_guest_0", R.layout.item_guest);
      layoutTagIds.put("layout/item_image_0", R.layout.item_image);
      layoutTagIds.put("layout/item_list_separator_date_0", R.layout.item_list_separator_date);
      layoutTagIds.put("layout/item_news_feed_0", R.layout.item_news_feed);
      layoutTagIds.put("layout/item_news_feed_home_0", R.layout.item_news_feed_home);
      layoutTagIds.put("layout/item_offer_0", R.layout.item_offer);
      layoutTagIds.put("layout/item_offer_novelty_0", R.layout.item_offer_novelty);
      layoutTagIds.put("layout/item_offer_promo_0", R.layout.item_offer_promo);
      layoutTagIds.put("layout/item_order_0", R.layout.item_order);
      layoutTagIds.put("layout/item_order_promo_0", R.layout.item_order_promo);
      layoutTagIds.put("layout/item_pre_order_0", R.layout.item_pre_order);
      layoutTagIds.put("layout/item_pre_order_receipt_0", R.layout.item_pre_order_receipt);
      layoutTagIds.put("layout/item_promotion_0", R.layout.item_promotion);
      layoutTagIds.put("layout/item_shop_0", R.layout.item_shop);
      layoutTagIds.put("layout/item_shop_happy_hours_0", R.layout.item_shop_happy_hours);
      layoutTagIds.put("layout/item_shop_pre_order_delivery_price_0", R.layout.item_shop_pre_order_delivery_price);
      layoutTagIds.put("layout/item_shop_pre_order_work_schedule_0", R.layout.item_shop_pre_order_work_schedule);
      layoutTagIds.put("layout/item_shop_reward_0", R.layout.item_shop_reward);
      layoutTagIds.put("layout/item_shop_reward_receipt_0", R.layout.item_shop_reward_receipt);
      layoutTagIds.put("layout/item_shop_service_0", R.layout.item_shop_service);
      layoutTagIds.put("layout/item_social_project_0", R.layout.item_social_project);
      layoutTagIds.put("layout/item_time_0", R.layout.item_time);
      layoutTagIds.put("layout/item_transaction_history_0", R.layout.item_transaction_history);
      layoutTagIds.put("layout/layout_stub_empty_bookings_0", R.layout.layout_stub_empty_bookings);
      layoutTagIds.put("layout/layout_stub_empty_cart_0", R.layout.layout_stub_empty_cart);
      layoutTagIds.put("layout/layout_stub_empty_coupons_0", R.layout.layout_stub_empty_coupons);
      layoutTagIds.put("layout/layout_stub_empty_home_page_0", R.layout.layout_stub_empty_home_page);
      layoutTagIds.put("layout/layout_stub_empty_notifications_history_0", R.layout.layout_stub_empty_notifications_history);
      layoutTagIds.put("layout/layout_stub_empty_offers_0", R.layout.layout_stub_empty_offers);
      layoutTagIds.put("layout/layout_stub_empty_orders_0", R.layout.layout_stub_empty_orders);
      layoutTagIds.put("layout/layout_stub_empty_page_0", R.layout.layout_stub_empty_page);
      layoutTagIds.put("layout/layout_stub_empty_pre_orders_0", R.layout.layout_stub_empty_pre_orders);
      layoutTagIds.put("layout/layout_stub_empty_promotions_0", R.layout.layout_stub_empty_promotions);
      layoutTagIds.put("layout/layout_stub_empty_search_0", R.layout.layout_stub_empty_search);
      layoutTagIds.put("layout/layout_stub_empty_social_projects_0", R.layout.layout_stub_empty_social_projects);
      layoutTagIds.put("layout/layout_stub_empty_transactions_history_0", R.layout.layout_stub_empty_transactions_history);
      layoutTagIds.put("layout/layout_stub_error_list_0", R.layout.layout_stub_error_list);
      layoutTagIds.put("layout/layout_stub_error_page_0", R.layout.layout_stub_error_page);
      layoutTagIds.put("layout/layout_stub_login_without_registration_0", R.layout.layout_stub_login_without_registration);
      layoutTagIds.put("layout/layout_stub_search_offers_0", R.layout.layout_stub_search_offers);
      layoutTagIds.put("layout/material_alert_dialog_0", R.layout.material_alert_dialog);
      layoutTagIds.put("layout/material_alert_dialog_input_text_0", R.layout.material_alert_dialog_input_text);
      layoutTagIds.put("layout/material_dialog_progress_layout_0", R.layout.material_dialog_progress_layout);
      layoutTagIds.put("layout/ordering_date_time_bottom_sheet_dialog_0", R.layout.ordering_date_time_bottom_sheet_dialog);
      layoutTagIds.put("layout/ordering_payment_type_bottom_sheet_dialog_0", R.layout.ordering_payment_type_bottom_sheet_dialog);
      layoutTagIds.put("layout/ordering_person_count_bottom_sheet_dialog_0", R.layout.ordering_person_count_bottom_sheet_dialog);
      layoutTagIds.put("layout/progress_layout_0", R.layout.progress_layout);
      layoutTagIds.put("layout/reservation_bottom_sheet_dialog_0", R.layout.reservation_bottom_sheet_dialog);
      layoutTagIds.put("layout/shop_happy_hours_bottom_sheet_dialog_0", R.layout.shop_happy_hours_bottom_sheet_dialog);
      layoutTagIds.put("layout/shop_reward_bottom_sheet_dialog_0", R.layout.shop_reward_bottom_sheet_dialog);
      layoutTagIds.put("layout/shop_reward_receipt_bottom_sheet_dialog_0", R.layout.shop_reward_receipt_bottom_sheet_dialog);
      layoutTagIds.put("layout/stub_layout_0", R.layout.stub_layout);
      layoutTagIds.put("layout/thank_you_for_participating_social_project_bottom_sheet_dialog_0", R.layout.thank_you_for_participating_social_project_bottom_sheet_dialog);
      // The last entry. The map now has 118 keys, matching the 118 entries of
      // INTERNAL_LAYOUT_ID_LOOKUP and the 118 switch cases.
      layoutTagIds.put("layout/view_rating_0", R.layout.view_rating);
    }
  }

  // Maps ints 0 to 22 to names; convertBrIdToString is its only reader in this class. Unlike the
  // two layout tables, it has no counterpart in the binding switches.
  public static class InnerBrLookup {
    /**
     * Package-private, unlike the public layoutTagIds. Its capacity of 23 matches the puts below,
     * whose keys are the consecutive ints 0 to 22.
     */
    static final SparseArray<String> array = new SparseArray<>(23);

    static {
      // The names are kept in array, which convertBrIdToString reads
      array.put(0, "_all");
      // Keys rise by one per entry, and after "_all" the names are in alphabetical order.
      // SparseArray keeps its keys sorted whatever order the puts come in, so this order has no
      // effect on lookups.
      array.put(1, "activity");
      array.put(2, "dateTime");
      array.put(3, "fragment");
      array.put(4, "holder");
      array.put(5, "is12HourFormat");
      array.put(6, "isActive");
      array.put(7, "isBookingAllowed");
      array.put(8, "isCharityAllowed");
      array.put(9, "item");
      array.put(10, "message");
      array.put(11, "onActionListener");
      array.put(12, "onRetryListener");
      array.put(13, "pagingUiState");
      array.put(14, "preOrderNumber");
      array.put(15, "showInfoBlock");
      array.put(16, "subTitle");
      array.put(17, "title");
      array.put(18, "uiState");
      array.put(19, "useProhibitedLocale");
      array.put(20, "useWhiteSpaceFilter");
      array.put(21, "viewModel");
      // 22 is the highest key: convertBrIdToString(22) returns "visibility", and any larger int
      // returns null.
      array.put(22, "visibility");
    }
  }
}
