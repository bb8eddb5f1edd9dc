/*
 * Picks the generated binding class for a view whose layout this mapper knows, and converts tag
 * strings and binding-variable ids back into layout ids and names for the data binding runtime. A
 * layout id goes through layoutIndexes to a local number from 1 to 150. The block of fifty that
 * number falls in picks one of three create methods. That method compares the view's root tag with
 * one exact string before it constructs the binding. getLayoutId and convertBrIdToString read two
 * tables held in nested holder classes, and collectDependencies returns two more mappers for
 * layouts outside this table.
 */
package com.alsarex.faceschool;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.databinding.AccountManageBindingImpl;
import com.alsarex.faceschool.databinding.AddContactBindingImpl;
import com.alsarex.faceschool.databinding.AgreementBinding;
import com.alsarex.faceschool.databinding.AliPayBindingImpl;
import com.alsarex.faceschool.databinding.ActivityTeacherDirectoryListBinding;
import com.alsarex.faceschool.databinding.AvatarBindingImpl;
import com.alsarex.faceschool.databinding.BasicInformationBinding;
import com.alsarex.faceschool.databinding.BillsOrderItemBinding;
import com.alsarex.faceschool.databinding.CalendarDayBindingImpl;
import com.alsarex.faceschool.databinding.CalendarMonthBindingImpl;
import com.alsarex.faceschool.databinding.CameraPickerBinding;
import com.alsarex.faceschool.databinding.CheckHeaderImgBinding;
import com.alsarex.faceschool.databinding.ClassNoticeBindingImpl;
import com.alsarex.faceschool.databinding.ClassNoticeListBindingImpl;
import com.alsarex.faceschool.databinding.ClassScheduleBinding;
import com.alsarex.faceschool.databinding.ClassScheduleBinding2;
import com.alsarex.faceschool.databinding.ClassScheduleDayBinding;
import com.alsarex.faceschool.databinding.CompareColumnBinding;
import com.alsarex.faceschool.databinding.CompareHeaderBinding;
import com.alsarex.faceschool.databinding.CompareResultBinding;
import com.alsarex.faceschool.databinding.ConfirmDialogBinding;
import com.alsarex.faceschool.databinding.ConsumeFavoriteItemBinding;
import com.alsarex.faceschool.databinding.ConsumeLimitBinding;
import com.alsarex.faceschool.databinding.ConsumeLimitManageListBinding;
import com.alsarex.faceschool.databinding.ConsumeNoticeListBindingImpl;
import com.alsarex.faceschool.databinding.CouponDetailBinding;
import com.alsarex.faceschool.databinding.CouponDetailItemBinding;
import com.alsarex.faceschool.databinding.CouponListItemBinding;
import com.alsarex.faceschool.databinding.CouponTinyItemBinding;
import com.alsarex.faceschool.databinding.CouponsBinding;
import com.alsarex.faceschool.databinding.DiningTerminalDisplayBinding;
import com.alsarex.faceschool.databinding.EmptyBinding;
import com.alsarex.faceschool.databinding.EmptyCouponBinding;
import com.alsarex.faceschool.databinding.EmptyOrderListBinding;
import com.alsarex.faceschool.databinding.EmptyOrderListBindingImpl;
import com.alsarex.faceschool.databinding.ExaminationResultBindingImpl;
import com.alsarex.faceschool.databinding.ExaminationResultCompareBindingImpl;
import com.alsarex.faceschool.databinding.ExaminationResultCompareBindingImpl2;
import com.alsarex.faceschool.databinding.ExaminationResultDetailBindingImpl;
import com.alsarex.faceschool.databinding.ExaminationResultDetailBindingImpl2;
import com.alsarex.faceschool.databinding.ExaminationResultDetailBinding3;
import com.alsarex.faceschool.databinding.ExaminationResultItemBinding;
import com.alsarex.faceschool.databinding.ExaminationResultListBindingImpl;
import com.alsarex.faceschool.databinding.FavoriteNewsItemBindingImpl;
import com.alsarex.faceschool.databinding.FavoritesBinding;
import com.alsarex.faceschool.databinding.FeedbackBindingImpl;
import com.alsarex.faceschool.databinding.FeedbackBinding3;
import com.alsarex.faceschool.databinding.FilterItemBindingImpl;
import com.alsarex.faceschool.databinding.GuidBindingImpl;
import com.alsarex.faceschool.databinding.GuidPagerBinding;
import com.alsarex.faceschool.databinding.HideCancelBinding;
import com.alsarex.faceschool.databinding.HomeBannerBindingImpl;
import com.alsarex.faceschool.databinding.HomeBindingImpl;
import com.alsarex.faceschool.databinding.HomeConsumeBindingImpl;
import com.alsarex.faceschool.databinding.HomeMenuBindingImpl;
import com.alsarex.faceschool.databinding.HomeNewsBindingImpl;
import com.alsarex.faceschool.databinding.HomeOperationBannerBindingImpl;
import com.alsarex.faceschool.databinding.HomeOrderBindingImpl;
import com.alsarex.faceschool.databinding.HomeOrderBindingImpl2;
import com.alsarex.faceschool.databinding.HomeStudyNoticeBindingImpl;
import com.alsarex.faceschool.databinding.HomeStudyNoticeWithIconBindingImpl;
import com.alsarex.faceschool.databinding.HomeStudyToolBinding;
import com.alsarex.faceschool.databinding.HomeTipsBinding;
import com.alsarex.faceschool.databinding.HomeworkBinding;
import com.alsarex.faceschool.databinding.HomeworkCalendarBinding;
import com.alsarex.faceschool.databinding.HomeworkManageBindingImpl;
import com.alsarex.faceschool.databinding.ImageClickItemBinding;
import com.alsarex.faceschool.databinding.ImageCropBinding;
import com.alsarex.faceschool.databinding.ImageItemBinding;
import com.alsarex.faceschool.databinding.ImagePagerBindingImpl;
import com.alsarex.faceschool.databinding.ImageViewBinding;
import com.alsarex.faceschool.databinding.IncreaseNewUserBindingImpl;
import com.alsarex.faceschool.databinding.LeaveApprovalItemBindingImpl;
import com.alsarex.faceschool.databinding.LeaveMessageDetailBindingImpl;
import com.alsarex.faceschool.databinding.LeaveMessageDetailBindingImpl2;
import com.alsarex.faceschool.databinding.LeaveMessageManageBindingImpl;
import com.alsarex.faceschool.databinding.LeaveTypeItemBindingImpl;
import com.alsarex.faceschool.databinding.LeaveTypeListBinding;
import com.alsarex.faceschool.databinding.ListBindingImpl;
import com.alsarex.faceschool.databinding.LoadingBinding;
import com.alsarex.faceschool.databinding.LoadingBinding2;
import com.alsarex.faceschool.databinding.LoadingBindingImpl;
import com.alsarex.faceschool.databinding.LoginBindingImpl;
import com.alsarex.faceschool.databinding.MainTabsBinding;
import com.alsarex.faceschool.databinding.MealBindingImpl;
import com.alsarex.faceschool.databinding.MemberAvatarBinding;
import com.alsarex.faceschool.databinding.MemberBinding;
import com.alsarex.faceschool.databinding.MemberCardBinding;
import com.alsarex.faceschool.databinding.MemberInfoBindingImpl;
import com.alsarex.faceschool.databinding.MemberItemBinding;
import com.alsarex.faceschool.databinding.MemberListBinding;
import com.alsarex.faceschool.databinding.MemberNameBinding;
import com.alsarex.faceschool.databinding.MemberNameBinding2;
import com.alsarex.faceschool.databinding.MenuItemBinding;
import com.alsarex.faceschool.databinding.MenuItemBindingImpl;
import com.alsarex.faceschool.databinding.MessageCenterBinding;
import com.alsarex.faceschool.databinding.MineBindingImpl;
import com.alsarex.faceschool.databinding.ModifyPwdBinding;
import com.alsarex.faceschool.databinding.MyBillBindingImpl;
import com.alsarex.faceschool.databinding.MyBillsOrderBindingImpl;
import com.alsarex.faceschool.databinding.NewsImageBindingImpl;
import com.alsarex.faceschool.databinding.NewsItemBindingImpl;
import com.alsarex.faceschool.databinding.NewsListBindingImpl;
import com.alsarex.faceschool.databinding.OptionsPickerBinding;
import com.alsarex.faceschool.databinding.OptionsPickerBinding2;
import com.alsarex.faceschool.databinding.OrderBinding;
import com.alsarex.faceschool.databinding.OrderDetailsBindingImpl;
import com.alsarex.faceschool.databinding.OrderEmptyBindingImpl;
import com.alsarex.faceschool.databinding.OrderItemBindingImpl;
import com.alsarex.faceschool.databinding.OrderListBindingImpl;
import com.alsarex.faceschool.databinding.PayModeItemBinding;
import com.alsarex.faceschool.databinding.PaymentAccountInformationBindingImpl;
import com.alsarex.faceschool.databinding.PaymentOrderBindingImpl;
import com.alsarex.faceschool.databinding.PrePayBinding2;
import com.alsarex.faceschool.databinding.PrePayBindingImpl;
import com.alsarex.faceschool.databinding.PrePayBindingImpl2;
import com.alsarex.faceschool.databinding.PrePayOrderBindingImpl;
import com.alsarex.faceschool.databinding.PrePayOrderDetailsBindingImpl;
import com.alsarex.faceschool.databinding.PrePayOrderListBindingImpl;
import com.alsarex.faceschool.databinding.PrePayResultBinding;
import com.alsarex.faceschool.databinding.ProcessItemBinding;
import com.alsarex.faceschool.databinding.PublishLeaveMessageBindingImpl;
import com.alsarex.faceschool.databinding.PublishLeaveMessageBinding3;
import com.alsarex.faceschool.databinding.RegisterBindingImpl;
import com.alsarex.faceschool.databinding.ScoreAnalysisBindingImpl;
import com.alsarex.faceschool.databinding.SchoolConsumeBinding;
import com.alsarex.faceschool.databinding.SchoolConsumeRecommendBinding;
import com.alsarex.faceschool.databinding.SchoolConsumeStatisticsBindingImpl;
import com.alsarex.faceschool.databinding.SearchMerchantBinding;
import com.alsarex.faceschool.databinding.SearchMerchantBinding2;
import com.alsarex.faceschool.databinding.SearchMerchantResultBinding;
import com.alsarex.faceschool.databinding.SecurityBindingImpl;
import com.alsarex.faceschool.databinding.SettingsBindingImpl;
import com.alsarex.faceschool.databinding.SignCheckIDCardBindingImpl;
import com.alsarex.faceschool.databinding.SignOutsideBindingImpl;
import com.alsarex.faceschool.databinding.SignResultBindingImpl;
import com.alsarex.faceschool.databinding.StudyNoticeBinding;
import com.alsarex.faceschool.databinding.StudyNoticeBindingImpl;
import com.alsarex.faceschool.databinding.StudyNoticeItemBindingImpl;
import com.alsarex.faceschool.databinding.StudyNoticeListBindingImpl;
import com.alsarex.faceschool.databinding.StudyToolBinding;
import com.alsarex.faceschool.databinding.SubjectBindingImpl;
import com.alsarex.faceschool.databinding.SubjectScoreBinding;
import com.alsarex.faceschool.databinding.TeacherItemBindingImpl;
import com.alsarex.faceschool.databinding.UnPayOrdersItemBindingImpl;
import com.alsarex.faceschool.databinding.UpdateEmergencyContactBindingImpl;
import com.alsarex.faceschool.databinding.UserDetailsBinding;
import com.alsarex.faceschool.databinding.WarningDialogBinding;
import com.alsarex.faceschool.databinding.WebViewBinding3;
import com.alsarex.faceschool.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must stay in step: the numbered constants with layoutIndexes, the cases in the
 * three create methods, and the tag strings in InnerLayoutIdLookup. Adding a layout takes four
 * steps. Give it the next free number, put its R.layout value into layoutIndexes, add a case with
 * its exact tag string to the create method whose block of fifty holds that number, and add the
 * same tag string to InnerLayoutIdLookup so getLayoutId can find it. If one step is skipped, that
 * layout either returns null or throws when it is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0. layoutIndexes.get returns 0 for a layout id it does not hold,
   * and getDataBinder reads 0 as "not one of ours". A layout numbered 0 could not be told apart
   * from an unknown layout, and getDataBinder would return null for it instead of building its
   * binding.
   */
  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_ACCOUNT_MANAGE = 1;

  /**
   * The numbers run consecutively in the order the layouts are put into layoutIndexes, and their
   * exact values matter. getDataBinder computes (number - 1) / 50 to choose a create method.
   * Number 2 gives 1 / 50 = 0 and goes to createActivityBinding. Renumbering a constant can move
   * its layout into another method's switch, where no case would exist for it.
   */
  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_ADD_CONTACT = 2;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_ALI_PAY_BINDINGCTIVITY = 3;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_AVATAR = 4;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_BASIC_INFORMATION = 5;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_CHECK_HEADER_IMG = 6;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_CLASS_NOTICE_LIST = 7;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_CLASS_SCHEDULE = 8;

  /**
   * activity_consume_limit (9) and activity_consume_limit_manage (10) are separate layouts with
   * separate tags. They build ConsumeLimitBinding and ConsumeLimitManageListBinding. The related
   * item layout item_consume_limit_manage has its own number, 82, and is handled in the second
   * block.
   */
  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_CONSUME_LIMIT = 9;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_CONSUME_LIMIT_MANAGE = 10;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_CONSUME_NOTICE_LIST = 11;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_COUPON_DETAIL = 12;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_COUPONS = 13;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_DINING_TERMINAL_DISPLAY = 14;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_EXAMINATION_RESULT_COMPARE = 15;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_EXAMINATION_RESULT_DETAIL = 16;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_EXAMINATION_RESULT_LIST = 17;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_FAVORITES = 18;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_FEEDBACK = 19;

  /**
   * activity_guid (20) and layout_guid_item (119) are different layouts with different numbers.
   * Number 20 builds GuidPagerBinding in createActivityBinding, and 119 builds GuidBindingImpl in
   * createItemBinding. The similar names never share a case.
   */
  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_GUID = 20;

  /**
   * activity_homework_list (21) builds HomeworkManageBindingImpl. The per-row item_homework (93)
   * builds HomeworkBinding in createDialogBinding, and dialog_choice_publish_date (57) builds
   * HomeworkCalendarBinding. Three homework-related classes therefore belong to three different
   * numbers.
   */
  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_HOMEWORK_LIST = 21;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_IMAGE_PAGER = 22;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_INCREASE_NEW_USER = 23;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_LEAVE_MESSAGE_DETAIL = 24;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_LEAVE_MESSAGE_LIST = 25;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_LOADING = 26;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_LOGIN = 27;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_MAIN = 28;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_MESSAGECENTER = 29;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_MODIFY_PWD = 30;

  /**
   * activity_my_bill_view (31) builds MyBillBindingImpl. item_bill_section (74) builds
   * MyBillsOrderBindingImpl and layout_mybill_item (134) builds BillsOrderItemBinding. The
   * bill-related layouts spread across all three blocks and so across all three create methods.
   */
  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_MY_BILL_VIEW = 31;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_ORDER_DETAILS = 32;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_PAYMENT_ACCOUNT_INFORMATION = 33;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_PAYMENT_ORDER = 34;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_PREPAY = 35;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_PREPAY_ORDER_DETAILS = 36;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_PREPAY_ORDERLIST = 37;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_PREPAY_RESULT = 38;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_PUBLISH_LEAVE_MESSAGE = 39;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_REGISTER = 40;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_SCHOOL_CONSUME = 41;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_SEARCH_MERCHANT = 42;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_SECURITY = 43;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_SETTINGS = 44;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_SIGN_IDCARD = 45;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_SIGN_OUTSIDE = 46;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_SIGN_RESULT = 47;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_STUDY_NOTICE_LIST = 48;

  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_TEACHER_DIRECTORY_LIST = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0, so createActivityBinding handles
   * it. The next number, 51, gives 50 / 50 = 1 and is handled by the second method.
   */
  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_UPDATE_EMERGENCY_CONTACT = 50;

  /**
   * Its layout name starts with activity_, but 51 falls in the second block: (51 - 1) / 50 = 1.
   * Its case therefore lives in createDialogBinding, not createActivityBinding. Only the number
   * chooses the create method; the prefix of the layout name plays no part.
   */
  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_USER_DETAILS = 51;

  /**
   * Likewise, 52 gives 51 / 50 = 1 and is built in createDialogBinding. Looking for
   * activity_webview among createActivityBinding's cases finds nothing.
   */
  private static final int COM_ALSAREX_FACESCHOOL_ACTIVITY_WEBVIEW = 52;

  /**
   * From 53 on, the dialog_ layouts take consecutive numbers up to 68. All sixteen sit in the
   * second block with the two activities before them.
   */
  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_EXAMINATION = 53;

  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_LEAVE_DATE = 54;

  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_MONTH = 55;

  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_PAYTYPE = 56;

  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_PUBLISH_DATE = 57;

  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_SINGLE = 58;

  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_SUBJECT = 59;

  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_DIAL_CONFIRM = 60;

  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_FEEDBACK_CHOICE_STUDENT = 61;

  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_IMAGE_PICKER = 62;

  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_LEAVE_CHOICE_STUDENT = 63;

  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_LEAVE_CHOICE_TYPE = 64;

  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_LIMIT_INTRODUCE = 65;

  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_SIGN_WARNING = 66;

  /**
   * The two terminal header dialogs, 67 and 68, have separate numbers and separate tags. They
   * build HideCancelBinding and MemberAvatarBinding. The names are used here exactly as they stand
   * in the layout names.
   */
  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_TERMINAL_HEADER_K12 = 67;

  private static final int COM_ALSAREX_FACESCHOOL_DIALOG_TERMINAL_HEADER_NORMAL = 68;

  /**
   * Fragment layouts 69 to 72 are in the second block too, and createDialogBinding builds them.
   * That method's name does not limit which kinds of layout it serves.
   */
  private static final int COM_ALSAREX_FACESCHOOL_FRAGMENT_HOME = 69;

  private static final int COM_ALSAREX_FACESCHOOL_FRAGMENT_MINE = 70;

  private static final int COM_ALSAREX_FACESCHOOL_FRAGMENT_NEWS = 71;

  private static final int COM_ALSAREX_FACESCHOOL_FRAGMENT_ORDERLIST = 72;

  /**
   * Item layouts 73 to 100 are in the second block and those from 101 on are in the third. So
   * layouts with the item_ prefix are split between createDialogBinding and createItemBinding at
   * the boundary between 100 and 101.
   */
  private static final int COM_ALSAREX_FACESCHOOL_ITEM_ANALYSIS = 73;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_BILL_SECTION = 74;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_CALENDAR_DAY = 75;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_CALENDAR_MONTH = 76;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_CHOICE_EXAMINATION = 77;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_CHOICE_SUBJECT = 78;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_CLASS_NOTICE = 79;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_COMPARE_COLUMN = 80;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_COMPARE_HEADER = 81;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_CONSUME_LIMIT_MANAGE = 82;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_CONSUME_NOTICE = 83;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_COUPON_DISCOUNT = 84;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_COUPON_FOOD = 85;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_COUPON_MONEY = 86;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_DROP_DOWN = 87;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_EXAMINATION_RESULT = 88;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_EXAMINATION_RESULT_DETAIL = 89;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_HOME_MENU = 90;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_HOME_STUDY_NOTICE = 91;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_HOME_STUDY_TOOL = 92;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_HOMEWORK = 93;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_IMAGE_DETAIL = 94;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_LEAVE_MESSAGE = 95;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_LEAVE_TYPE = 96;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_NEWS_BIG = 97;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_NEWS_FAVORITES = 98;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_NEWS_SMALL = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the last number createDialogBinding serves.
   */
  private static final int COM_ALSAREX_FACESCHOOL_ITEM_PAYTYPE = 100;

  /**
   * (101 - 1) / 50 = 2, so 101 is the first number createItemBinding serves.
   */
  private static final int COM_ALSAREX_FACESCHOOL_ITEM_PROCESS = 101;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_SCHEDULE = 102;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_SCHEDULE_WEEK_DAY = 103;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_SEARCH_MERCHANT = 104;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_STUDYNOTICE_EXAMINATION_RESULT = 105;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_STUDYNOTICE_HOMEWORK = 106;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_STUDYNOTICE_LEAVE_MESSAGE = 107;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_TEACHER_DIRECTORY = 108;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_UPLOAD_ADD = 109;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_UPLOAD_ITEM = 110;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_UPLOAD_SHOW = 111;

  private static final int COM_ALSAREX_FACESCHOOL_ITEM_USER_ICON_DROP_DOWN = 112;

  /**
   * Layouts named layout_ take numbers 113 to 150, all of them in the third block.
   */
  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_BILLLIST_EMPTY = 113;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_COUPONLIST_EMPTY = 114;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_EXAMINATION_RESULT_DETAIL_MULTI = 115;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_EXAMINATION_RESULT_DETAIL_SINGLE = 116;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_FEEDBACK_MEMBER_ITEM = 117;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_FOOD_LV_ITEM = 118;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_GUID_ITEM = 119;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_BANNER = 120;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_CONSUME = 121;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_MEMBER_EMPTY = 122;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_MENU = 123;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_NEWS = 124;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_OPERATION_BANNER = 125;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_ORDER = 126;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_ORDER_ITEM = 127;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_STUDY_NOTICE_EMPTY = 128;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_STUDY_NOTICE_LIST = 129;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_STUDY_TOOLS = 130;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_TIPS = 131;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_LEAVE_CHOICE_DATE_TAB = 132;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_MINE_MEMBER_ITEM = 133;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_MYBILL_ITEM = 134;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_NET_ERROR = 135;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_NEWSFAVORITELIST_EMPTY = 136;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_ORDERLIST_EMPTY = 137;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_ORDERLIST_ITEM = 138;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_ORDERLIST_LOADING = 139;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_PAYMENT_ORDER_ITEM = 140;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_POP_DROPDOWN = 141;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_PREPAY_ITEM = 142;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_PREPAY_ORDERLIST_EMPTY = 143;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_PREPAY_ORDERLIST_ITEM = 144;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_SCHOOL_CONSUME_FAVORITE = 145;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_SCHOOL_CONSUME_MEMBER_ITEM = 146;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_SCHOOL_CONSUME_RECOMMEND = 147;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_SCHOOL_CONSUME_STATISTICS = 148;

  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_SEARCH_MERCHANT_TOPBAR = 149;

  /**
   * 150 is the highest number, and (150 - 1) / 50 = 2. A 151st layout would give 150 / 50 = 3. No
   * case in getDataBinder's switch handles 3, so getDataBinder would return null for that layout
   * even though layoutIndexes held it.
   */
  private static final int COM_ALSAREX_FACESCHOOL_LAYOUT_WEBVIEW_TOPBAR = 150;

  /**
   * Keys are the R.layout values passed into getDataBinder, and values are the local numbers 1 to
   * 150. The argument 150 is only an initial capacity, equal to the number of entries, so filling
   * the array below needs no growth. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so the order of the puts has no effect on lookups.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(150);
  static {
    // Each put pairs a layout with its local number. If two puts used the same R.layout value, the
    // later one would overwrite the earlier. If two layouts shared a local number, both would
    // reach the same case, and the one whose tag is not that case's string would throw
    // IllegalArgumentException every time.
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_account_manage, COM_ALSAREX_FACESCHOOL_ACTIVITY_ACCOUNT_MANAGE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_add_contact, COM_ALSAREX_FACESCHOOL_ACTIVITY_ADD_CONTACT);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_ali_pay_bindingctivity, COM_ALSAREX_FACESCHOOL_ACTIVITY_ALI_PAY_BINDINGCTIVITY);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_avatar, COM_ALSAREX_FACESCHOOL_ACTIVITY_AVATAR);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_basic_information, COM_ALSAREX_FACESCHOOL_ACTIVITY_BASIC_INFORMATION);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_check_header_img, COM_ALSAREX_FACESCHOOL_ACTIVITY_CHECK_HEADER_IMG);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_class_notice_list, COM_ALSAREX_FACESCHOOL_ACTIVITY_CLASS_NOTICE_LIST);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_class_schedule, COM_ALSAREX_FACESCHOOL_ACTIVITY_CLASS_SCHEDULE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_consume_limit, COM_ALSAREX_FACESCHOOL_ACTIVITY_CONSUME_LIMIT);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_consume_limit_manage, COM_ALSAREX_FACESCHOOL_ACTIVITY_CONSUME_LIMIT_MANAGE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_consume_notice_list, COM_ALSAREX_FACESCHOOL_ACTIVITY_CONSUME_NOTICE_LIST);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_coupon_detail, COM_ALSAREX_FACESCHOOL_ACTIVITY_COUPON_DETAIL);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_coupons, COM_ALSAREX_FACESCHOOL_ACTIVITY_COUPONS);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_dining_terminal_display, COM_ALSAREX_FACESCHOOL_ACTIVITY_DINING_TERMINAL_DISPLAY);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_examination_result_compare, COM_ALSAREX_FACESCHOOL_ACTIVITY_EXAMINATION_RESULT_COMPARE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_examination_result_detail, COM_ALSAREX_FACESCHOOL_ACTIVITY_EXAMINATION_RESULT_DETAIL);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_examination_result_list, COM_ALSAREX_FACESCHOOL_ACTIVITY_EXAMINATION_RESULT_LIST);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_favorites, COM_ALSAREX_FACESCHOOL_ACTIVITY_FAVORITES);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_feedback, COM_ALSAREX_FACESCHOOL_ACTIVITY_FEEDBACK);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_guid, COM_ALSAREX_FACESCHOOL_ACTIVITY_GUID);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_homework_list, COM_ALSAREX_FACESCHOOL_ACTIVITY_HOMEWORK_LIST);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_image_pager, COM_ALSAREX_FACESCHOOL_ACTIVITY_IMAGE_PAGER);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_increase_new_user, COM_ALSAREX_FACESCHOOL_ACTIVITY_INCREASE_NEW_USER);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_leave_message_detail, COM_ALSAREX_FACESCHOOL_ACTIVITY_LEAVE_MESSAGE_DETAIL);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_leave_message_list, COM_ALSAREX_FACESCHOOL_ACTIVITY_LEAVE_MESSAGE_LIST);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_loading, COM_ALSAREX_FACESCHOOL_ACTIVITY_LOADING);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_login, COM_ALSAREX_FACESCHOOL_ACTIVITY_LOGIN);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_main, COM_ALSAREX_FACESCHOOL_ACTIVITY_MAIN);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_messagecenter, COM_ALSAREX_FACESCHOOL_ACTIVITY_MESSAGECENTER);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_modify_pwd, COM_ALSAREX_FACESCHOOL_ACTIVITY_MODIFY_PWD);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_my_bill_view, COM_ALSAREX_FACESCHOOL_ACTIVITY_MY_BILL_VIEW);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_order_details, COM_ALSAREX_FACESCHOOL_ACTIVITY_ORDER_DETAILS);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_payment_account_information, COM_ALSAREX_FACESCHOOL_ACTIVITY_PAYMENT_ACCOUNT_INFORMATION);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_payment_order, COM_ALSAREX_FACESCHOOL_ACTIVITY_PAYMENT_ORDER);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_prepay, COM_ALSAREX_FACESCHOOL_ACTIVITY_PREPAY);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_prepay_order_details, COM_ALSAREX_FACESCHOOL_ACTIVITY_PREPAY_ORDER_DETAILS);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_prepay_orderlist, COM_ALSAREX_FACESCHOOL_ACTIVITY_PREPAY_ORDERLIST);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_prepay_result, COM_ALSAREX_FACESCHOOL_ACTIVITY_PREPAY_RESULT);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_publish_leave_message, COM_ALSAREX_FACESCHOOL_ACTIVITY_PUBLISH_LEAVE_MESSAGE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_register, COM_ALSAREX_FACESCHOOL_ACTIVITY_REGISTER);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_school_consume, COM_ALSAREX_FACESCHOOL_ACTIVITY_SCHOOL_CONSUME);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_search_merchant, COM_ALSAREX_FACESCHOOL_ACTIVITY_SEARCH_MERCHANT);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_security, COM_ALSAREX_FACESCHOOL_ACTIVITY_SECURITY);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_settings, COM_ALSAREX_FACESCHOOL_ACTIVITY_SETTINGS);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_sign_idcard, COM_ALSAREX_FACESCHOOL_ACTIVITY_SIGN_IDCARD);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_sign_outside, COM_ALSAREX_FACESCHOOL_ACTIVITY_SIGN_OUTSIDE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_sign_result, COM_ALSAREX_FACESCHOOL_ACTIVITY_SIGN_RESULT);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_study_notice_list, COM_ALSAREX_FACESCHOOL_ACTIVITY_STUDY_NOTICE_LIST);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_teacher_directory_list, COM_ALSAREX_FACESCHOOL_ACTIVITY_TEACHER_DIRECTORY_LIST);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_update_emergency_contact, COM_ALSAREX_FACESCHOOL_ACTIVITY_UPDATE_EMERGENCY_CONTACT);
    // activity_user_details gets 51 here. That number, not its name, sends it to
    // createDialogBinding rather than createActivityBinding.
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_user_details, COM_ALSAREX_FACESCHOOL_ACTIVITY_USER_DETAILS);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.activity_webview, COM_ALSAREX_FACESCHOOL_ACTIVITY_WEBVIEW);
    // From here until the fragment_ entries, dialog layouts receive 53 to 68 in the same order as
    // their constants.
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_choice_examination, COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_EXAMINATION);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_choice_leave_date, COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_LEAVE_DATE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_choice_month, COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_MONTH);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_choice_paytype, COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_PAYTYPE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_choice_publish_date, COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_PUBLISH_DATE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_choice_single, COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_SINGLE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_choice_subject, COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_SUBJECT);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_dial_confirm, COM_ALSAREX_FACESCHOOL_DIALOG_DIAL_CONFIRM);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_feedback_choice_student, COM_ALSAREX_FACESCHOOL_DIALOG_FEEDBACK_CHOICE_STUDENT);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_image_picker, COM_ALSAREX_FACESCHOOL_DIALOG_IMAGE_PICKER);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_leave_choice_student, COM_ALSAREX_FACESCHOOL_DIALOG_LEAVE_CHOICE_STUDENT);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_leave_choice_type, COM_ALSAREX_FACESCHOOL_DIALOG_LEAVE_CHOICE_TYPE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_limit_introduce, COM_ALSAREX_FACESCHOOL_DIALOG_LIMIT_INTRODUCE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_sign_warning, COM_ALSAREX_FACESCHOOL_DIALOG_SIGN_WARNING);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_terminal_header_k12, COM_ALSAREX_FACESCHOOL_DIALOG_TERMINAL_HEADER_K12);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.dialog_terminal_header_normal, COM_ALSAREX_FACESCHOOL_DIALOG_TERMINAL_HEADER_NORMAL);
    // The fragment layouts get 69 to 72 here. The switch in getDataBinder sends them to the same
    // method as the dialogs, because (69 - 1) / 50 through (72 - 1) / 50 all give 1.
    layoutIndexes.put(com.alsarex.faceschool.R.layout.fragment_home, COM_ALSAREX_FACESCHOOL_FRAGMENT_HOME);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.fragment_mine, COM_ALSAREX_FACESCHOOL_FRAGMENT_MINE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.fragment_news, COM_ALSAREX_FACESCHOOL_FRAGMENT_NEWS);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.fragment_orderlist, COM_ALSAREX_FACESCHOOL_FRAGMENT_ORDERLIST);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_analysis, COM_ALSAREX_FACESCHOOL_ITEM_ANALYSIS);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_bill_section, COM_ALSAREX_FACESCHOOL_ITEM_BILL_SECTION);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_calendar_day, COM_ALSAREX_FACESCHOOL_ITEM_CALENDAR_DAY);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_calendar_month, COM_ALSAREX_FACESCHOOL_ITEM_CALENDAR_MONTH);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_choice_examination, COM_ALSAREX_FACESCHOOL_ITEM_CHOICE_EXAMINATION);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_choice_subject, COM_ALSAREX_FACESCHOOL_ITEM_CHOICE_SUBJECT);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_class_notice, COM_ALSAREX_FACESCHOOL_ITEM_CLASS_NOTICE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_compare_column, COM_ALSAREX_FACESCHOOL_ITEM_COMPARE_COLUMN);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_compare_header, COM_ALSAREX_FACESCHOOL_ITEM_COMPARE_HEADER);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_consume_limit_manage, COM_ALSAREX_FACESCHOOL_ITEM_CONSUME_LIMIT_MANAGE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_consume_notice, COM_ALSAREX_FACESCHOOL_ITEM_CONSUME_NOTICE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_coupon_discount, COM_ALSAREX_FACESCHOOL_ITEM_COUPON_DISCOUNT);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_coupon_food, COM_ALSAREX_FACESCHOOL_ITEM_COUPON_FOOD);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_coupon_money, COM_ALSAREX_FACESCHOOL_ITEM_COUPON_MONEY);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_drop_down, COM_ALSAREX_FACESCHOOL_ITEM_DROP_DOWN);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_examination_result, COM_ALSAREX_FACESCHOOL_ITEM_EXAMINATION_RESULT);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_examination_result_detail, COM_ALSAREX_FACESCHOOL_ITEM_EXAMINATION_RESULT_DETAIL);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_home_menu, COM_ALSAREX_FACESCHOOL_ITEM_HOME_MENU);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_home_study_notice, COM_ALSAREX_FACESCHOOL_ITEM_HOME_STUDY_NOTICE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_home_study_tool, COM_ALSAREX_FACESCHOOL_ITEM_HOME_STUDY_TOOL);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_homework, COM_ALSAREX_FACESCHOOL_ITEM_HOMEWORK);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_image_detail, COM_ALSAREX_FACESCHOOL_ITEM_IMAGE_DETAIL);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_leave_message, COM_ALSAREX_FACESCHOOL_ITEM_LEAVE_MESSAGE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_leave_type, COM_ALSAREX_FACESCHOOL_ITEM_LEAVE_TYPE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_news_big, COM_ALSAREX_FACESCHOOL_ITEM_NEWS_BIG);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_news_favorites, COM_ALSAREX_FACESCHOOL_ITEM_NEWS_FAVORITES);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_news_small, COM_ALSAREX_FACESCHOOL_ITEM_NEWS_SMALL);
    // This put and the next straddle the block boundary. item_paytype gets 100 and item_process
    // gets 101, so two neighbouring item layouts are built by different create methods.
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_paytype, COM_ALSAREX_FACESCHOOL_ITEM_PAYTYPE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_process, COM_ALSAREX_FACESCHOOL_ITEM_PROCESS);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_schedule, COM_ALSAREX_FACESCHOOL_ITEM_SCHEDULE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_schedule_week_day, COM_ALSAREX_FACESCHOOL_ITEM_SCHEDULE_WEEK_DAY);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_search_merchant, COM_ALSAREX_FACESCHOOL_ITEM_SEARCH_MERCHANT);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_studynotice_examination_result, COM_ALSAREX_FACESCHOOL_ITEM_STUDYNOTICE_EXAMINATION_RESULT);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_studynotice_homework, COM_ALSAREX_FACESCHOOL_ITEM_STUDYNOTICE_HOMEWORK);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_studynotice_leave_message, COM_ALSAREX_FACESCHOOL_ITEM_STUDYNOTICE_LEAVE_MESSAGE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_teacher_directory, COM_ALSAREX_FACESCHOOL_ITEM_TEACHER_DIRECTORY);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_upload_add, COM_ALSAREX_FACESCHOOL_ITEM_UPLOAD_ADD);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_upload_item, COM_ALSAREX_FACESCHOOL_ITEM_UPLOAD_ITEM);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_upload_show, COM_ALSAREX_FACESCHOOL_ITEM_UPLOAD_SHOW);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.item_user_icon_drop_down, COM_ALSAREX_FACESCHOOL_ITEM_USER_ICON_DROP_DOWN);
    // layout_billlist_empty gets 113, the first of the layout_ entries. Every layout_ entry after
    // it stays within the third block up to 150.
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_billlist_empty, COM_ALSAREX_FACESCHOOL_LAYOUT_BILLLIST_EMPTY);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_couponlist_empty, COM_ALSAREX_FACESCHOOL_LAYOUT_COUPONLIST_EMPTY);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_examination_result_detail_multi, COM_ALSAREX_FACESCHOOL_LAYOUT_EXAMINATION_RESULT_DETAIL_MULTI);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_examination_result_detail_single, COM_ALSAREX_FACESCHOOL_LAYOUT_EXAMINATION_RESULT_DETAIL_SINGLE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_feedback_member_item, COM_ALSAREX_FACESCHOOL_LAYOUT_FEEDBACK_MEMBER_ITEM);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_food_lv_item, COM_ALSAREX_FACESCHOOL_LAYOUT_FOOD_LV_ITEM);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_guid_item, COM_ALSAREX_FACESCHOOL_LAYOUT_GUID_ITEM);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_home_banner, COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_BANNER);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_home_consume, COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_CONSUME);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_home_member_empty, COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_MEMBER_EMPTY);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_home_menu, COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_MENU);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_home_news, COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_NEWS);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_home_operation_banner, COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_OPERATION_BANNER);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_home_order, COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_ORDER);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_home_order_item, COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_ORDER_ITEM);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_home_study_notice_empty, COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_STUDY_NOTICE_EMPTY);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_home_study_notice_list, COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_STUDY_NOTICE_LIST);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_home_study_tools, COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_STUDY_TOOLS);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_home_tips, COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_TIPS);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_leave_choice_date_tab, COM_ALSAREX_FACESCHOOL_LAYOUT_LEAVE_CHOICE_DATE_TAB);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_mine_member_item, COM_ALSAREX_FACESCHOOL_LAYOUT_MINE_MEMBER_ITEM);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_mybill_item, COM_ALSAREX_FACESCHOOL_LAYOUT_MYBILL_ITEM);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_net_error, COM_ALSAREX_FACESCHOOL_LAYOUT_NET_ERROR);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_newsfavoritelist_empty, COM_ALSAREX_FACESCHOOL_LAYOUT_NEWSFAVORITELIST_EMPTY);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_orderlist_empty, COM_ALSAREX_FACESCHOOL_LAYOUT_ORDERLIST_EMPTY);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_orderlist_item, COM_ALSAREX_FACESCHOOL_LAYOUT_ORDERLIST_ITEM);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_orderlist_loading, COM_ALSAREX_FACESCHOOL_LAYOUT_ORDERLIST_LOADING);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_payment_order_item, COM_ALSAREX_FACESCHOOL_LAYOUT_PAYMENT_ORDER_ITEM);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_pop_dropdown, COM_ALSAREX_FACESCHOOL_LAYOUT_POP_DROPDOWN);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_prepay_item, COM_ALSAREX_FACESCHOOL_LAYOUT_PREPAY_ITEM);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_prepay_orderlist_empty, COM_ALSAREX_FACESCHOOL_LAYOUT_PREPAY_ORDERLIST_EMPTY);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_prepay_orderlist_item, COM_ALSAREX_FACESCHOOL_LAYOUT_PREPAY_ORDERLIST_ITEM);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_school_consume_favorite, COM_ALSAREX_FACESCHOOL_LAYOUT_SCHOOL_CONSUME_FAVORITE);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_school_consume_member_item, COM_ALSAREX_FACESCHOOL_LAYOUT_SCHOOL_CONSUME_MEMBER_ITEM);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_school_consume_recommend, COM_ALSAREX_FACESCHOOL_LAYOUT_SCHOOL_CONSUME_RECOMMEND);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_school_consume_statistics, COM_ALSAREX_FACESCHOOL_LAYOUT_SCHOOL_CONSUME_STATISTICS);
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_search_merchant_topbar, COM_ALSAREX_FACESCHOOL_LAYOUT_SEARCH_MERCHANT_TOPBAR);
    // This is the last entry, number 150. After the block runs, layoutIndexes holds 150 keys and
    // is only read by the two getDataBinder methods.
    layoutIndexes.put(com.alsarex.faceschool.R.layout.layout_webview_topbar, COM_ALSAREX_FACESCHOOL_LAYOUT_WEBVIEW_TOPBAR);
  }

  /**
   * Resolves a layout whose root is a single view to its binding. The steps come in a fixed order:
   * an unknown layout returns null before the tag is read, a known layout with no tag throws
   * RuntimeException, and only then is a create method chosen. For example, layoutId =
   * R.layout.item_process gives local number 101, and (101 - 1) / 50 = 2. createItemBinding is
   * called, and if the tag equals layout/item_process_0 it returns a new ProcessItemBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. A layout this mapper does not hold
    // therefore comes back as 0 here instead of throwing.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // This test is the only filter for layouts outside the table. Every stored value is between 1
    // and 150, so any positive result lands in one of the three switch cases below.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the create method, which compares it with its
      // expected string. The view is not consulted again for it.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error, not a miss. The exception
        // stops the binding, so for one of this mapper's own layouts, a missing tag never turns
        // into a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the local numbers into blocks of fifty: 1 gives 0, 50 gives 49 /
      // 50 = 0, 51 gives 1, 100 gives 1, 101 gives 2 and 150 gives 2. Subtracting 1 first keeps 50
      // and 100 in the blocks of 1 and 51. Without it, 50 would give 1 and 100 would give 2.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Numbers 1 to 50, where every number has a case.
          return createActivityBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 100: two activity_ layouts, the dialogs, the fragments and the item
          // layouts up to item_paytype.
          return createDialogBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Numbers 101 to 150: the remaining item_ layouts and all layout_ layouts.
          return createItemBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout is not in layoutIndexes. Returning null instead of throwing
    // lets a caller that consults several mappers try the others for this layout id.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. For one of this mapper's layouts it requires
   * views[0] to carry a tag and throws RuntimeException if it does not. It never constructs a
   * binding, so every path ends by returning null or throwing. Only views[0] is inspected; later
   * elements are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so views[0] cannot throw ArrayIndexOutOfBoundsException on an empty
    // array. A null array and an empty array both return null without reading layoutIndexes.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule for absent keys as the single-view method: an unknown layout gives 0, and the tag
    // check is skipped.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // If views[0] is itself null, getTag throws NullPointerException here. The earlier check
      // covers only a null or empty array, not null elements.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Turns a tag string back into a layout id through InnerLayoutIdLookup, whose keys are the same
   * strings the create methods compare against. For example, "layout/activity_login_0" gives
   * R.layout.activity_login. layoutIndexes maps that to 27, and createActivityBinding accepts the
   * same tag and builds LoginBindingImpl. The method returns 0 for null or for any string not in
   * the table, so callers must read 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without reaching the map.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup, which fills its 150 entries; later
    // calls only read them. The result is held as an Integer because a miss gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test; unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name through InnerBrLookup. SparseArray.get returns
   * null for an id it does not hold, so any id outside 0 to 15 yields null rather than an
   * exception. Callers must therefore handle a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and stores its 16 names; later calls only read
    // them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two more mappers. A caller that merges mappers can ask them about layouts that are not
   * in layoutIndexes, which is why getDataBinder returns null for unknown ids instead of throwing.
   * Each call builds a new list and new mapper instances, so the result holds no state shared
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the data binding library's base adapters package.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency, a mapper from another base package. Binding requests for layouts
    // missing from layoutIndexes can be answered by it.
    result.add(new org.android.galdara.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local numbers 1 to 50, and every one of them has a case here. Each case
   * follows one pattern. If the tag equals the exact string "layout/<layout name>_0", a new
   * binding is constructed from component and view. Any other tag, including an object that is not
   * a String, throws IllegalArgumentException naming the layout and the tag it received.
   */
  private ViewDataBinding createActivityBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the local number that getDataBinder has already looked up, so there is no second
    // lookup in layoutIndexes.
    switch(internalId) {
      // Case labels must be compile-time constants, so the static final int values above must stay
      // that way. If they were not final, this switch and the two like it would not compile.
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_ACCOUNT_MANAGE: {
        // The constant string is the receiver of equals, so a tag of any type can be passed
        // without a cast. Only a String with exactly this text matches; a String with other text,
        // or an object of another type, falls through to the throw.
        if ("layout/activity_account_manage_0".equals(tag)) {
          return new AccountManageBindingImpl(component, view);
        }
        // Throwing instead of returning null reports at once a view whose layout id is known but
        // whose tag differs. String concatenation puts the received tag into the message through
        // its toString.
        throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_ADD_CONTACT: {
        if ("layout/activity_add_contact_0".equals(tag)) {
          return new AddContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_contact is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_ALI_PAY_BINDINGCTIVITY: {
        if ("layout/activity_ali_pay_bindingctivity_0".equals(tag)) {
          return new AliPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ali_pay_bindingctivity is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_AVATAR: {
        if ("layout/activity_avatar_0".equals(tag)) {
          return new AvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar is invalid. Received: " + tag);
      }
      // Some cases construct a class without the Impl suffix, as this one does. The case is built
      // the same way whatever the class name, and getDataBinder returns the object typed as
      // ViewDataBinding.
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_BASIC_INFORMATION: {
        if ("layout/activity_basic_information_0".equals(tag)) {
          return new BasicInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_information is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_CHECK_HEADER_IMG: {
        if ("layout/activity_check_header_img_0".equals(tag)) {
          return new CheckHeaderImgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_header_img is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_CLASS_NOTICE_LIST: {
        if ("layout/activity_class_notice_list_0".equals(tag)) {
          return new ClassNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_notice_list is invalid. Received: " + tag);
      }
      // activity_class_schedule (8) builds ClassScheduleBinding2, while item_schedule (102) builds
      // ClassScheduleBinding in createItemBinding, and item_schedule_week_day (103) builds
      // ClassScheduleDayBinding. The classes are chosen per layout, not by how alike their names
      // are.
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_CLASS_SCHEDULE: {
        if ("layout/activity_class_schedule_0".equals(tag)) {
          return new ClassScheduleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_schedule is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_CONSUME_LIMIT: {
        if ("layout/activity_consume_limit_0".equals(tag)) {
          return new ConsumeLimitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consume_limit is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_CONSUME_LIMIT_MANAGE: {
        if ("layout/activity_consume_limit_manage_0".equals(tag)) {
          return new ConsumeLimitManageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consume_limit_manage is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_CONSUME_NOTICE_LIST: {
        if ("layout/activity_consume_notice_list_0".equals(tag)) {
          return new ConsumeNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consume_notice_list is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_COUPON_DETAIL: {
        if ("layout/activity_coupon_detail_0".equals(tag)) {
          return new CouponDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_COUPONS: {
        if ("layout/activity_coupons_0".equals(tag)) {
          return new CouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_DINING_TERMINAL_DISPLAY: {
        if ("layout/activity_dining_terminal_display_0".equals(tag)) {
          return new DiningTerminalDisplayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dining_terminal_display is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_EXAMINATION_RESULT_COMPARE: {
        if ("layout/activity_examination_result_compare_0".equals(tag)) {
          return new ExaminationResultCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination_result_compare is invalid. Received: " + tag);
      }
      // Examination result layouts are spread over all three create methods.
      // activity_examination_result_detail (16) builds ExaminationResultDetailBindingImpl here,
      // and item_choice_examination (77) builds ExaminationResultBindingImpl in
      // createDialogBinding. The multi and single detail layouts (115, 116) build
      // ExaminationResultDetailBindingImpl2 and ExaminationResultDetailBinding3 in
      // createItemBinding.
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_EXAMINATION_RESULT_DETAIL: {
        if ("layout/activity_examination_result_detail_0".equals(tag)) {
          return new ExaminationResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination_result_detail is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_EXAMINATION_RESULT_LIST: {
        if ("layout/activity_examination_result_list_0".equals(tag)) {
          return new ExaminationResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination_result_list is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_FAVORITES: {
        if ("layout/activity_favorites_0".equals(tag)) {
          return new FavoritesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_FEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          // FeedbackBindingImpl belongs to this activity. dialog_feedback_choice_student (61) builds
          // FeedbackBinding3.
          return new FeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_GUID: {
        if ("layout/activity_guid_0".equals(tag)) {
          return new GuidPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guid is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_HOMEWORK_LIST: {
        if ("layout/activity_homework_list_0".equals(tag)) {
          return new HomeworkManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homework_list is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_IMAGE_PAGER: {
        if ("layout/activity_image_pager_0".equals(tag)) {
          return new ImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_pager is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_INCREASE_NEW_USER: {
        if ("layout/activity_increase_new_user_0".equals(tag)) {
          return new IncreaseNewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_increase_new_user is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_LEAVE_MESSAGE_DETAIL: {
        if ("layout/activity_leave_message_detail_0".equals(tag)) {
          return new LeaveMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_message_detail is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_LEAVE_MESSAGE_LIST: {
        if ("layout/activity_leave_message_list_0".equals(tag)) {
          return new LeaveMessageManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_message_list is invalid. Received: " + tag);
      }
      // Three loading-related layouts use three different classes. activity_loading (26) gives
      // LoadingBinding, layout_net_error (135) gives LoadingBinding2 and layout_orderlist_loading
      // (139) gives LoadingBindingImpl.
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_LOADING: {
        if ("layout/activity_loading_0".equals(tag)) {
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_LOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main (28) is bound to MainTabsBinding. Here as elsewhere the class name need not
      // echo the layout name, so trace a layout by its tag string, not by its class name.
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_MAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_MESSAGECENTER: {
        if ("layout/activity_messagecenter_0".equals(tag)) {
          return new MessageCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messagecenter is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_MODIFY_PWD: {
        if ("layout/activity_modify_pwd_0".equals(tag)) {
          return new ModifyPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_MY_BILL_VIEW: {
        if ("layout/activity_my_bill_view_0".equals(tag)) {
          return new MyBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bill_view is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_ORDER_DETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new OrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_PAYMENT_ACCOUNT_INFORMATION: {
        if ("layout/activity_payment_account_information_0".equals(tag)) {
          return new PaymentAccountInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_account_information is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_PAYMENT_ORDER: {
        if ("layout/activity_payment_order_0".equals(tag)) {
          return new PaymentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_order is invalid. Received: " + tag);
      }
      // activity_prepay (35) gives PrePayBindingImpl. dialog_choice_paytype (56) gives
      // PrePayBinding2 and layout_prepay_item (142) gives PrePayBindingImpl2. The three similarly
      // named classes belong to different layouts in different create methods.
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_PREPAY: {
        if ("layout/activity_prepay_0".equals(tag)) {
          return new PrePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prepay is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_PREPAY_ORDER_DETAILS: {
        if ("layout/activity_prepay_order_details_0".equals(tag)) {
          return new PrePayOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prepay_order_details is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_PREPAY_ORDERLIST: {
        if ("layout/activity_prepay_orderlist_0".equals(tag)) {
          return new PrePayOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prepay_orderlist is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_PREPAY_RESULT: {
        if ("layout/activity_prepay_result_0".equals(tag)) {
          return new PrePayResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prepay_result is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_PUBLISH_LEAVE_MESSAGE: {
        if ("layout/activity_publish_leave_message_0".equals(tag)) {
          return new PublishLeaveMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_leave_message is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_REGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_SCHOOL_CONSUME: {
        if ("layout/activity_school_consume_0".equals(tag)) {
          return new SchoolConsumeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_consume is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_SEARCH_MERCHANT: {
        if ("layout/activity_search_merchant_0".equals(tag)) {
          return new SearchMerchantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_merchant is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_SECURITY: {
        if ("layout/activity_security_0".equals(tag)) {
          return new SecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_SETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_SIGN_IDCARD: {
        if ("layout/activity_sign_idcard_0".equals(tag)) {
          return new SignCheckIDCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_idcard is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_SIGN_OUTSIDE: {
        if ("layout/activity_sign_outside_0".equals(tag)) {
          return new SignOutsideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_outside is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_SIGN_RESULT: {
        if ("layout/activity_sign_result_0".equals(tag)) {
          return new SignResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_result is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_STUDY_NOTICE_LIST: {
        if ("layout/activity_study_notice_list_0".equals(tag)) {
          return new StudyNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_notice_list is invalid. Received: " + tag);
      }
      // activity_teacher_directory_list (49) builds ActivityTeacherDirectoryListBinding. Its row
      // layout, item_teacher_directory (108), builds TeacherItemBindingImpl in createItemBinding.
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_TEACHER_DIRECTORY_LIST: {
        if ("layout/activity_teacher_directory_list_0".equals(tag)) {
          return new ActivityTeacherDirectoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_directory_list is invalid. Received: " + tag);
      }
      // Case 50 is the last case of this method; getDataBinder sends every higher number to
      // another method.
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_UPDATE_EMERGENCY_CONTACT: {
        if ("layout/activity_update_emergency_contact_0".equals(tag)) {
          return new UpdateEmergencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_emergency_contact is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId matches no case. getDataBinder passes this method only 1 to 50,
    // and each of those has a case above, so control from that caller never gets here.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100, and every one of them has a case. Despite its
   * name it serves two activity_ layouts (51, 52), the sixteen dialog_ layouts (53 to 68), four
   * fragment_ layouts (69 to 72) and item_ layouts 73 to 100. The range, not the kind of layout,
   * decides membership. Tag checks and exceptions follow the same pattern as
   * createActivityBinding.
   */
  private ViewDataBinding createDialogBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 51 is the first number of the second block: an activity layout built here because (51
      // - 1) / 50 = 1.
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_USER_DETAILS: {
        if ("layout/activity_user_details_0".equals(tag)) {
          return new UserDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ACTIVITY_WEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // dialog_choice_examination (53) builds ExaminationResultCompareBindingImpl2. That is a
      // different class from the ExaminationResultCompareBindingImpl that
      // activity_examination_result_compare (15) builds in createActivityBinding.
      case  COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_EXAMINATION: {
        if ("layout/dialog_choice_examination_0".equals(tag)) {
          return new ExaminationResultCompareBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_examination is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_LEAVE_DATE: {
        if ("layout/dialog_choice_leave_date_0".equals(tag)) {
          return new PublishLeaveMessageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_leave_date is invalid. Received: " + tag);
      }
      // The two picker dialogs dialog_choice_month (55) and dialog_choice_single (58) build
      // OptionsPickerBinding and OptionsPickerBinding2. Each accepts only its own tag string.
      case  COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_MONTH: {
        if ("layout/dialog_choice_month_0".equals(tag)) {
          return new OptionsPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_month is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_PAYTYPE: {
        if ("layout/dialog_choice_paytype_0".equals(tag)) {
          return new PrePayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_paytype is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_PUBLISH_DATE: {
        if ("layout/dialog_choice_publish_date_0".equals(tag)) {
          return new HomeworkCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_publish_date is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_SINGLE: {
        if ("layout/dialog_choice_single_0".equals(tag)) {
          return new OptionsPickerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_single is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_DIALOG_CHOICE_SUBJECT: {
        if ("layout/dialog_choice_subject_0".equals(tag)) {
          return new CompareResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_subject is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_DIALOG_DIAL_CONFIRM: {
        if ("layout/dialog_dial_confirm_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dial_confirm is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_DIALOG_FEEDBACK_CHOICE_STUDENT: {
        if ("layout/dialog_feedback_choice_student_0".equals(tag)) {
          return new FeedbackBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_choice_student is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_DIALOG_IMAGE_PICKER: {
        if ("layout/dialog_image_picker_0".equals(tag)) {
          return new CameraPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_picker is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_DIALOG_LEAVE_CHOICE_STUDENT: {
        if ("layout/dialog_leave_choice_student_0".equals(tag)) {
          return new MemberListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_leave_choice_student is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_DIALOG_LEAVE_CHOICE_TYPE: {
        if ("layout/dialog_leave_choice_type_0".equals(tag)) {
          return new LeaveTypeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_leave_choice_type is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_DIALOG_LIMIT_INTRODUCE: {
        if ("layout/dialog_limit_introduce_0".equals(tag)) {
          return new AgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_limit_introduce is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_DIALOG_SIGN_WARNING: {
        if ("layout/dialog_sign_warning_0".equals(tag)) {
          return new WarningDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_warning is invalid. Received: " + tag);
      }
      // The two terminal header dialogs, 67 and 68, each accept only their own tag. A view from
      // one, passed with the other's layout id, would throw IllegalArgumentException.
      case  COM_ALSAREX_FACESCHOOL_DIALOG_TERMINAL_HEADER_K12: {
        if ("layout/dialog_terminal_header_k12_0".equals(tag)) {
          return new HideCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_terminal_header_k12 is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_DIALOG_TERMINAL_HEADER_NORMAL: {
        if ("layout/dialog_terminal_header_normal_0".equals(tag)) {
          return new MemberAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_terminal_header_normal is invalid. Received: " + tag);
      }
      // Fragment layouts start here, at 69. Their bindings are created the same way as activity
      // and dialog bindings, from the component and the root view.
      case  COM_ALSAREX_FACESCHOOL_FRAGMENT_HOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_FRAGMENT_MINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_FRAGMENT_NEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new NewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_FRAGMENT_ORDERLIST: {
        if ("layout/fragment_orderlist_0".equals(tag)) {
          return new OrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orderlist is invalid. Received: " + tag);
      }
      // item_analysis (73) is the first item_ layout this method handles. The item_ layouts from
      // 101 on are handled by createItemBinding.
      case  COM_ALSAREX_FACESCHOOL_ITEM_ANALYSIS: {
        if ("layout/item_analysis_0".equals(tag)) {
          return new ScoreAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_BILL_SECTION: {
        if ("layout/item_bill_section_0".equals(tag)) {
          return new MyBillsOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_section is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_CALENDAR_DAY: {
        if ("layout/item_calendar_day_0".equals(tag)) {
          return new CalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_CALENDAR_MONTH: {
        if ("layout/item_calendar_month_0".equals(tag)) {
          return new CalendarMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_month is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_CHOICE_EXAMINATION: {
        if ("layout/item_choice_examination_0".equals(tag)) {
          return new ExaminationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_examination is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_CHOICE_SUBJECT: {
        if ("layout/item_choice_subject_0".equals(tag)) {
          return new SubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_subject is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_CLASS_NOTICE: {
        if ("layout/item_class_notice_0".equals(tag)) {
          return new ClassNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_notice is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_COMPARE_COLUMN: {
        if ("layout/item_compare_column_0".equals(tag)) {
          return new CompareColumnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compare_column is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_COMPARE_HEADER: {
        if ("layout/item_compare_header_0".equals(tag)) {
          return new CompareHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compare_header is invalid. Received: " + tag);
      }
      // item_consume_limit_manage (82) is bound to MemberBinding, while its activity counterpart
      // activity_consume_limit_manage (10) uses ConsumeLimitManageListBinding.
      case  COM_ALSAREX_FACESCHOOL_ITEM_CONSUME_LIMIT_MANAGE: {
        if ("layout/item_consume_limit_manage_0".equals(tag)) {
          return new MemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consume_limit_manage is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_CONSUME_NOTICE: {
        if ("layout/item_consume_notice_0".equals(tag)) {
          return new OrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consume_notice is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_COUPON_DISCOUNT: {
        if ("layout/item_coupon_discount_0".equals(tag)) {
          return new CouponListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_discount is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_COUPON_FOOD: {
        if ("layout/item_coupon_food_0".equals(tag)) {
          return new CouponTinyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_food is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_COUPON_MONEY: {
        if ("layout/item_coupon_money_0".equals(tag)) {
          return new CouponDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_money is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_DROP_DOWN: {
        if ("layout/item_drop_down_0".equals(tag)) {
          return new FilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_down is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_EXAMINATION_RESULT: {
        if ("layout/item_examination_result_0".equals(tag)) {
          return new ExaminationResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examination_result is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_EXAMINATION_RESULT_DETAIL: {
        if ("layout/item_examination_result_detail_0".equals(tag)) {
          return new SubjectScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examination_result_detail is invalid. Received: " + tag);
      }
      // item_home_menu (90) builds MenuItemBinding, while layout_food_lv_item (118) builds
      // MenuItemBindingImpl in createItemBinding. They are separate classes for separate layouts.
      case  COM_ALSAREX_FACESCHOOL_ITEM_HOME_MENU: {
        if ("layout/item_home_menu_0".equals(tag)) {
          return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_HOME_STUDY_NOTICE: {
        if ("layout/item_home_study_notice_0".equals(tag)) {
          return new StudyNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_study_notice is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_HOME_STUDY_TOOL: {
        if ("layout/item_home_study_tool_0".equals(tag)) {
          return new StudyToolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_study_tool is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_HOMEWORK: {
        if ("layout/item_homework_0".equals(tag)) {
          return new HomeworkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_IMAGE_DETAIL: {
        if ("layout/item_image_detail_0".equals(tag)) {
          return new ImageCropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_detail is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_LEAVE_MESSAGE: {
        if ("layout/item_leave_message_0".equals(tag)) {
          return new LeaveMessageDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_message is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_LEAVE_TYPE: {
        if ("layout/item_leave_type_0".equals(tag)) {
          return new LeaveTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_type is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_NEWS_BIG: {
        if ("layout/item_news_big_0".equals(tag)) {
          return new NewsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_big is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_NEWS_FAVORITES: {
        if ("layout/item_news_favorites_0".equals(tag)) {
          return new FavoriteNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_favorites is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_NEWS_SMALL: {
        if ("layout/item_news_small_0".equals(tag)) {
          return new NewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_small is invalid. Received: " + tag);
      }
      // Case 100 is the last number of this block; 101 onwards belongs to createItemBinding.
      case  COM_ALSAREX_FACESCHOOL_ITEM_PAYTYPE: {
        if ("layout/item_paytype_0".equals(tag)) {
          return new PayModeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paytype is invalid. Received: " + tag);
      }
    }
    // As with createActivityBinding's final return, every number from 51 to 100 has a case above,
    // so calls from getDataBinder never reach this line.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 150: the remaining item_ layouts from item_process
   * on, and all layout_ layouts. Each number in the range has a case, and each case uses the same
   * exact-tag pattern as the other two create methods.
   */
  private ViewDataBinding createItemBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 101 is the first number whose block index, (101 - 1) / 50, is 2.
      case  COM_ALSAREX_FACESCHOOL_ITEM_PROCESS: {
        if ("layout/item_process_0".equals(tag)) {
          return new ProcessItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_process is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_SCHEDULE: {
        if ("layout/item_schedule_0".equals(tag)) {
          return new ClassScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_SCHEDULE_WEEK_DAY: {
        if ("layout/item_schedule_week_day_0".equals(tag)) {
          return new ClassScheduleDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_week_day is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_SEARCH_MERCHANT: {
        if ("layout/item_search_merchant_0".equals(tag)) {
          return new SearchMerchantResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_merchant is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_STUDYNOTICE_EXAMINATION_RESULT: {
        if ("layout/item_studynotice_examination_result_0".equals(tag)) {
          return new StudyNoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_studynotice_examination_result is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_STUDYNOTICE_HOMEWORK: {
        if ("layout/item_studynotice_homework_0".equals(tag)) {
          return new StudyNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_studynotice_homework is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_STUDYNOTICE_LEAVE_MESSAGE: {
        if ("layout/item_studynotice_leave_message_0".equals(tag)) {
          return new LeaveApprovalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_studynotice_leave_message is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_TEACHER_DIRECTORY: {
        if ("layout/item_teacher_directory_0".equals(tag)) {
          return new TeacherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_directory is invalid. Received: " + tag);
      }
      // The three upload item layouts, 109 to 111, build ImageItemBinding, ImageClickItemBinding
      // and ImageViewBinding. Each accepts only its own tag.
      case  COM_ALSAREX_FACESCHOOL_ITEM_UPLOAD_ADD: {
        if ("layout/item_upload_add_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_add is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_UPLOAD_ITEM: {
        if ("layout/item_upload_item_0".equals(tag)) {
          return new ImageClickItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_item is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_UPLOAD_SHOW: {
        if ("layout/item_upload_show_0".equals(tag)) {
          return new ImageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_show is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_ITEM_USER_ICON_DROP_DOWN: {
        if ("layout/item_user_icon_drop_down_0".equals(tag)) {
          return new MemberItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_icon_drop_down is invalid. Received: " + tag);
      }
      // layout_billlist_empty (113) builds EmptyOrderListBinding, while
      // layout_prepay_orderlist_empty (143) builds EmptyOrderListBindingImpl. The empty-list
      // layouts do not share one class.
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_BILLLIST_EMPTY: {
        if ("layout/layout_billlist_empty_0".equals(tag)) {
          return new EmptyOrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_billlist_empty is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_COUPONLIST_EMPTY: {
        if ("layout/layout_couponlist_empty_0".equals(tag)) {
          return new EmptyCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_couponlist_empty is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_EXAMINATION_RESULT_DETAIL_MULTI: {
        if ("layout/layout_examination_result_detail_multi_0".equals(tag)) {
          return new ExaminationResultDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_examination_result_detail_multi is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_EXAMINATION_RESULT_DETAIL_SINGLE: {
        if ("layout/layout_examination_result_detail_single_0".equals(tag)) {
          return new ExaminationResultDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_examination_result_detail_single is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_FEEDBACK_MEMBER_ITEM: {
        if ("layout/layout_feedback_member_item_0".equals(tag)) {
          return new MemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feedback_member_item is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_FOOD_LV_ITEM: {
        if ("layout/layout_food_lv_item_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_food_lv_item is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_GUID_ITEM: {
        if ("layout/layout_guid_item_0".equals(tag)) {
          return new GuidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guid_item is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_BANNER: {
        if ("layout/layout_home_banner_0".equals(tag)) {
          return new HomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_CONSUME: {
        if ("layout/layout_home_consume_0".equals(tag)) {
          return new HomeConsumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_consume is invalid. Received: " + tag);
      }
      // layout_home_member_empty (122) builds HomeOrderBindingImpl, and layout_home_order (126)
      // builds HomeOrderBindingImpl2. The suffix, not the base name, tells them apart.
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_MEMBER_EMPTY: {
        if ("layout/layout_home_member_empty_0".equals(tag)) {
          return new HomeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_member_empty is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_MENU: {
        if ("layout/layout_home_menu_0".equals(tag)) {
          return new HomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_menu is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_NEWS: {
        if ("layout/layout_home_news_0".equals(tag)) {
          return new HomeNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_news is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_OPERATION_BANNER: {
        if ("layout/layout_home_operation_banner_0".equals(tag)) {
          return new HomeOperationBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_operation_banner is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_ORDER: {
        if ("layout/layout_home_order_0".equals(tag)) {
          return new HomeOrderBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_order is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_ORDER_ITEM: {
        if ("layout/layout_home_order_item_0".equals(tag)) {
          return new MealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_order_item is invalid. Received: " + tag);
      }
      // layout_home_study_notice_empty (128) builds HomeStudyNoticeWithIconBindingImpl, and
      // layout_home_study_notice_list (129) builds HomeStudyNoticeBindingImpl.
      // item_home_study_notice (91) builds yet another class, StudyNoticeBinding.
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_STUDY_NOTICE_EMPTY: {
        if ("layout/layout_home_study_notice_empty_0".equals(tag)) {
          return new HomeStudyNoticeWithIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_study_notice_empty is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_STUDY_NOTICE_LIST: {
        if ("layout/layout_home_study_notice_list_0".equals(tag)) {
          return new HomeStudyNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_study_notice_list is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_STUDY_TOOLS: {
        if ("layout/layout_home_study_tools_0".equals(tag)) {
          return new HomeStudyToolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_study_tools is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_HOME_TIPS: {
        if ("layout/layout_home_tips_0".equals(tag)) {
          return new HomeTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tips is invalid. Received: " + tag);
      }
      // layout_leave_choice_date_tab (132) builds MemberNameBinding, while
      // layout_school_consume_member_item (146) builds MemberNameBinding2.
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_LEAVE_CHOICE_DATE_TAB: {
        if ("layout/layout_leave_choice_date_tab_0".equals(tag)) {
          return new MemberNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_leave_choice_date_tab is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_MINE_MEMBER_ITEM: {
        if ("layout/layout_mine_member_item_0".equals(tag)) {
          return new MemberCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_member_item is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_MYBILL_ITEM: {
        if ("layout/layout_mybill_item_0".equals(tag)) {
          return new BillsOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mybill_item is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_NET_ERROR: {
        if ("layout/layout_net_error_0".equals(tag)) {
          return new LoadingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_net_error is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_NEWSFAVORITELIST_EMPTY: {
        if ("layout/layout_newsfavoritelist_empty_0".equals(tag)) {
          return new EmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_newsfavoritelist_empty is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_ORDERLIST_EMPTY: {
        if ("layout/layout_orderlist_empty_0".equals(tag)) {
          return new OrderEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_orderlist_empty is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_ORDERLIST_ITEM: {
        if ("layout/layout_orderlist_item_0".equals(tag)) {
          return new OrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_orderlist_item is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_ORDERLIST_LOADING: {
        if ("layout/layout_orderlist_loading_0".equals(tag)) {
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_orderlist_loading is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_PAYMENT_ORDER_ITEM: {
        if ("layout/layout_payment_order_item_0".equals(tag)) {
          return new UnPayOrdersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_order_item is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_POP_DROPDOWN: {
        if ("layout/layout_pop_dropdown_0".equals(tag)) {
          return new ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_dropdown is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_PREPAY_ITEM: {
        if ("layout/layout_prepay_item_0".equals(tag)) {
          return new PrePayBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prepay_item is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_PREPAY_ORDERLIST_EMPTY: {
        if ("layout/layout_prepay_orderlist_empty_0".equals(tag)) {
          return new EmptyOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prepay_orderlist_empty is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_PREPAY_ORDERLIST_ITEM: {
        if ("layout/layout_prepay_orderlist_item_0".equals(tag)) {
          return new PrePayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prepay_orderlist_item is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_SCHOOL_CONSUME_FAVORITE: {
        if ("layout/layout_school_consume_favorite_0".equals(tag)) {
          return new ConsumeFavoriteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_consume_favorite is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_SCHOOL_CONSUME_MEMBER_ITEM: {
        if ("layout/layout_school_consume_member_item_0".equals(tag)) {
          return new MemberNameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_consume_member_item is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_SCHOOL_CONSUME_RECOMMEND: {
        if ("layout/layout_school_consume_recommend_0".equals(tag)) {
          return new SchoolConsumeRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_consume_recommend is invalid. Received: " + tag);
      }
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_SCHOOL_CONSUME_STATISTICS: {
        if ("layout/layout_school_consume_statistics_0".equals(tag)) {
          return new SchoolConsumeStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_consume_statistics is invalid. Received: " + tag);
      }
      // layout_search_merchant_topbar (149) builds SearchMerchantBinding2. It is separate from
      // SearchMerchantBinding for activity_search_merchant (42) and from
      // SearchMerchantResultBinding for item_search_merchant (104).
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_SEARCH_MERCHANT_TOPBAR: {
        if ("layout/layout_search_merchant_topbar_0".equals(tag)) {
          return new SearchMerchantBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_merchant_topbar is invalid. Received: " + tag);
      }
      // Case 150 is the highest local number. The webview layouts span two blocks:
      // activity_webview (52) in createDialogBinding, and this topbar layout here. They build
      // WebViewBindingImpl and WebViewBinding3.
      case  COM_ALSAREX_FACESCHOOL_LAYOUT_WEBVIEW_TOPBAR: {
        if ("layout/layout_webview_topbar_0".equals(tag)) {
          return new WebViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webview_topbar is invalid. Received: " + tag);
      }
    }
    // Every number from 101 to 150 has a case above, so calls from getDataBinder do not reach this
    // return.
    return null;
  }

  /**
   * Holder for the table of variable names. As a static nested class it is initialized, and its
   * table filled, only on first access from convertBrIdToString, so the table costs nothing until
   * a name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * Keys are variable ids 0 to 15, as put below, and values are their names. The constructor
     * argument is only an initial capacity and places no limit on the keys.
     */
    private static final SparseArray<String> sKeys = new SparseArray<String>(17);
    static {
      // Id 0 holds the name "_all". Names are plain strings and are returned as stored.
      sKeys.put(0, "_all");
      sKeys.put(1, "emptyImg");
      sKeys.put(2, "controller");
      sKeys.put(3, "emptyMsg");
      // Each id appears once here; a second put with the same id would replace the earlier name.
      sKeys.put(4, "layoutManager");
      sKeys.put(5, "itemResourceId");
      sKeys.put(6, "loadingResId");
      sKeys.put(7, "loadingLayoutController");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "errorResId");
      sKeys.put(10, "emptyDesc");
      sKeys.put(11, "emptyResId");
      sKeys.put(12, "item");
      sKeys.put(13, "builder");
      sKeys.put(14, "model");
      // 15 is the highest id stored, so convertBrIdToString(16) or any larger id returns null.
      sKeys.put(15, "order");
    }
  }

  /**
   * Holder for the table getLayoutId reads, initialized on first access in the same way as
   * InnerBrLookup. Its 150 keys are the tag strings the create methods compare against. Each value
   * is the R.layout entry with the same name, so getLayoutId and the create methods agree on every
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 150 is rounded up to 256 buckets with a resize threshold of 256 *
     * 0.75 = 192. The 150 puts below therefore fill the map without a resize.
     */
    private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(150);
    static {
      // Keys must match the create-method strings character for character.
      // getLayoutId("layout/activity_account_manage_0") returns R.layout.activity_account_manage,
      // which layoutIndexes maps to 1.
      sKeys.put("layout/activity_account_manage_0", com.alsarex.faceschool.R.layout.activity_account_manage);
      sKeys.put("layout/activity_add_contact_0", com.alsarex.faceschool.R.layout.activity_add_contact);
      sKeys.put("layout/activity_ali_pay_bindingctivity_0", com.alsarex.faceschool.R.layout.activity_ali_pay_bindingctivity);
      sKeys.put("layout/activity_avatar_0", com.alsarex.faceschool.R.layout.activity_avatar);
      sKeys.put("layout/activity_basic_information_0", com.alsarex.faceschool.R.layout.activity_basic_information);
      sKeys.put("layout/activity_check_header_img_0", com.alsarex.faceschool.R.layout.activity_check_header_img);
      sKeys.put("layout/activity_class_notice_list_0", com.alsarex.faceschool.R.layout.activity_class_notice_list);
      sKeys.put("layout/activity_class_schedule_0", com.alsarex.faceschool.R.layout.activity_class_schedule);
      sKeys.put("layout/activity_consume_limit_0", com.alsarex.faceschool.R.layout.activity_consume_limit);
      sKeys.put("layout/activity_consume_limit_manage_0", com.alsarex.faceschool.R.layout.activity_consume_limit_manage);
      sKeys.put("layout/activity_consume_notice_list_0", com.alsarex.faceschool.R.layout.activity_consume_notice_list);
      sKeys.put("layout/activity_coupon_detail_0", com.alsarex.faceschool.R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_coupons_0", com.alsarex.faceschool.R.layout.activity_coupons);
      sKeys.put("layout/activity_dining_terminal_display_0", com.alsarex.faceschool.R.layout.activity_dining_terminal_display);
      sKeys.put("layout/activity_examination_result_compare_0", com.alsarex.faceschool.R.layout.activity_examination_result_compare);
      sKeys.put("layout/activity_examination_result_detail_0", com.alsarex.faceschool.R.layout.activity_examination_result_detail);
      sKeys.put("layout/activity_examination_result_list_0", com.alsarex.faceschool.R.layout.activity_examination_result_list);
      sKeys.put("layout/activity_favorites_0", com.alsarex.faceschool.R.layout.activity_favorites);
      sKeys.put("layout/activity_feedback_0", com.alsarex.faceschool.R.layout.activity_feedback);
      sKeys.put("layout/activity_guid_0", com.alsarex.faceschool.R.layout.activity_guid);
      sKeys.put("layout/activity_homework_list_0", com.alsarex.faceschool.R.layout.activity_homework_list);
      sKeys.put("layout/activity_image_pager_0", com.alsarex.faceschool.R.layout.activity_image_pager);
      sKeys.put("layout/activity_increase_new_user_0", com.alsarex.faceschool.R.layout.activity_increase_new_user);
      sKeys.put("layout/activity_leave_message_detail_0", com.alsarex.faceschool.R.layout.activity_leave_message_detail);
      sKeys.put("layout/activity_leave_message_list_0", com.alsarex.faceschool.R.layout.activity_leave_message_list);
      sKeys.put("layout/activity_loading_0", com.alsarex.faceschool.R.layout.activity_loading);
      sKeys.put("layout/activity_login_0", com.alsarex.faceschool.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.alsarex.faceschool.R.layout.activity_main);
      sKeys.put("layout/activity_messagecenter_0", com.alsarex.faceschool.R.layout.activity_messagecenter);
      sKeys.put("layout/activity_modify_pwd_0", com.alsarex.faceschool.R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_my_bill_view_0", com.alsarex.faceschool.R.layout.activity_my_bill_view);
      sKeys.put("layout/activity_order_details_0", com.alsarex.faceschool.R.layout.activity_order_details);
      sKeys.put("layout/activity_payment_account_information_0", com.alsarex.faceschool.R.layout.activity_payment_account_information);
      sKeys.put("layout/activity_payment_order_0", com.alsarex.faceschool.R.layout.activity_payment_order);
      sKeys.put("layout/activity_prepay_0", com.alsarex.faceschool.R.layout.activity_prepay);
      sKeys.put("layout/activity_prepay_order_details_0", com.alsarex.faceschool.R.layout.activity_prepay_order_details);
      sKeys.put("layout/activity_prepay_orderlist_0", com.alsarex.faceschool.R.layout.activity_prepay_orderlist);
      sKeys.put("layout/activity_prepay_result_0", com.alsarex.faceschool.R.layout.activity_prepay_result);
      sKeys.put("layout/activity_publish_leave_message_0", com.alsarex.faceschool.R.layout.activity_publish_leave_message);
      sKeys.put("layout/activity_register_0", com.alsarex.faceschool.R.layout.activity_register);
      sKeys.put("layout/activity_school_consume_0", com.alsarex.faceschool.R.layout.activity_school_consume);
      sKeys.put("layout/activity_search_merchant_0", com.alsarex.faceschool.R.layout.activity_search_merchant);
      sKeys.put("layout/activity_security_0", com.alsarex.faceschool.R.layout.activity_security);
      sKeys.put("layout/activity_settings_0", com.alsarex.faceschool.R.layout.activity_settings);
      sKeys.put("layout/activity_sign_idcard_0", com.alsarex.faceschool.R.layout.activity_sign_idcard);
      sKeys.put("layout/activity_sign_outside_0", com.alsarex.faceschool.R.layout.activity_sign_outside);
      sKeys.put("layout/activity_sign_result_0", com.alsarex.faceschool.R.layout.activity_sign_result);
      sKeys.put("layout/activity_study_notice_list_0", com.alsarex.faceschool.R.layout.activity_study_notice_list);
      sKeys.put("layout/activity_teacher_directory_list_0", com.alsarex.faceschool.R.layout.activity_teacher_directory_list);
      sKeys.put("layout/activity_update_emergency_contact_0", com.alsarex.faceschool.R.layout.activity_update_emergency_contact);
      // activity_user_details and activity_webview sit here in alphabetical order with the other
      // activity_ entries. The block split that sends them to createDialogBinding exists only in
      // the local numbers, not in this table.
      sKeys.put("layout/activity_user_details_0", com.alsarex.faceschool.R.layout.activity_user_details);
      sKeys.put("layout/activity_webview_0", com.alsarex.faceschool.R.layout.activity_webview);
      sKeys.put("layout/dialog_choice_examination_0", com.alsarex.faceschool.R.layout.dialog_choice_examination);
      sKeys.put("layout/dialog_choice_leave_date_0", com.alsarex.faceschool.R.layout.dialog_choice_leave_date);
      sKeys.put("layout/dialog_choice_month_0", com.alsarex.faceschool.R.layout.dialog_choice_month);
      sKeys.put("layout/dialog_choice_paytype_0", com.alsarex.faceschool.R.layout.dialog_choice_paytype);
      sKeys.put("layout/dialog_choice_publish_date_0", com.alsarex.faceschool.R.layout.dialog_choice_publish_date);
      sKeys.put("layout/dialog_choice_single_0", com.alsarex.faceschool.R.layout.dialog_choice_single);
      sKeys.put("layout/dialog_choice_subject_0", com.alsarex.faceschool.R.layout.dialog_choice_subject);
      sKeys.put("layout/dialog_dial_confirm_0", com.alsarex.faceschool.R.layout.dialog_dial_confirm);
      sKeys.put("layout/dialog_feedback_choice_student_0", com.alsarex.faceschool.R.layout.dialog_feedback_choice_student);
      sKeys.put("layout/dialog_image_picker_0", com.alsarex.faceschool.R.layout.dialog_image_picker);
      sKeys.put("layout/dialog_leave_choice_student_0", com.alsarex.faceschool.R.layout.dialog_leave_choice_student);
      sKeys.put("layout/dialog_leave_choice_type_0", com.alsarex.faceschool.R.layout.dialog_leave_choice_type);
      sKeys.put("layout/dialog_limit_introduce_0", com.alsarex.faceschool.R.layout.dialog_limit_introduce);
      sKeys.put("layout/dialog_sign_warning_0", com.alsarex.faceschool.R.layout.dialog_sign_warning);
      sKeys.put("layout/dialog_terminal_header_k12_0", com.alsarex.faceschool.R.layout.dialog_terminal_header_k12);
      sKeys.put("layout/dialog_terminal_header_normal_0", com.alsarex.faceschool.R.layout.dialog_terminal_header_normal);
      sKeys.put("layout/fragment_home_0", com.alsarex.faceschool.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.alsarex.faceschool.R.layout.fragment_mine);
      sKeys.put("layout/fragment_news_0", com.alsarex.faceschool.R.layout.fragment_news);
      sKeys.put("layout/fragment_orderlist_0", com.alsarex.faceschool.R.layout.fragment_orderlist);
      sKeys.put("layout/item_analysis_0", com.alsarex.faceschool.R.layout.item_analysis);
      sKeys.put("layout/item_bill_section_0", com.alsarex.faceschool.R.layout.item_bill_section);
      sKeys.put("layout/item_calendar_day_0", com.alsarex.faceschool.R.layout.item_calendar_day);
      sKeys.put("layout/item_calendar_month_0", com.alsarex.faceschool.R.layout.item_calendar_month);
      sKeys.put("layout/item_choice_examination_0", com.alsarex.faceschool.R.layout.item_choice_examination);
      sKeys.put("layout/item_choice_subject_0", com.alsarex.faceschool.R.layout.item_choice_subject);
      sKeys.put("layout/item_class_notice_0", com.alsarex.faceschool.R.layout.item_class_notice);
      sKeys.put("layout/item_compare_column_0", com.alsarex.faceschool.R.layout.item_compare_column);
      sKeys.put("layout/item_compare_header_0", com.alsarex.faceschool.R.layout.item_compare_header);
      sKeys.put("layout/item_consume_limit_manage_0", com.alsarex.faceschool.R.layout.item_consume_limit_manage);
      sKeys.put("layout/item_consume_notice_0", com.alsarex.faceschool.R.layout.item_consume_notice);
      sKeys.put("layout/item_coupon_discount_0", com.alsarex.faceschool.R.layout.item_coupon_discount);
      sKeys.put("layout/item_coupon_food_0", com.alsarex.faceschool.R.layout.item_coupon_food);
      sKeys.put("layout/item_coupon_money_0", com.alsarex.faceschool.R.layout.item_coupon_money);
      sKeys.put("layout/item_drop_down_0", com.alsarex.faceschool.R.layout.item_drop_down);
      sKeys.put("layout/item_examination_result_0", com.alsarex.faceschool.R.layout.item_examination_result);
      sKeys.put("layout/item_examination_result_detail_0", com.alsarex.faceschool.R.layout.item_examination_result_detail);
      sKeys.put("layout/item_home_menu_0", com.alsarex.faceschool.R.layout.item_home_menu);
      sKeys.put("layout/item_home_study_notice_0", com.alsarex.faceschool.R.layout.item_home_study_notice);
      sKeys.put("layout/item_home_study_tool_0", com.alsarex.faceschool.R.layout.item_home_study_tool);
      sKeys.put("layout/item_homework_0", com.alsarex.faceschool.R.layout.item_homework);
      sKeys.put("layout/item_image_detail_0", com.alsarex.faceschool.R.layout.item_image_detail);
      sKeys.put("layout/item_leave_message_0", com.alsarex.faceschool.R.layout.item_leave_message);
      sKeys.put("layout/item_leave_type_0", com.alsarex.faceschool.R.layout.item_leave_type);
      sKeys.put("layout/item_news_big_0", com.alsarex.faceschool.R.layout.item_news_big);
      sKeys.put("layout/item_news_favorites_0", com.alsarex.faceschool.R.layout.item_news_favorites);
      sKeys.put("layout/item_news_small_0", com.alsarex.faceschool.R.layout.item_news_small);
      sKeys.put("layout/item_paytype_0", com.alsarex.faceschool.R.layout.item_paytype);
      sKeys.put("layout/item_process_0", com.alsarex.faceschool.R.layout.item_process);
      sKeys.put("layout/item_schedule_0", com.alsarex.faceschool.R.layout.item_schedule);
      sKeys.put("layout/item_schedule_week_day_0", com.alsarex.faceschool.R.layout.item_schedule_week_day);
      sKeys.put("layout/item_search_merchant_0", com.alsarex.faceschool.R.layout.item_search_merchant);
      sKeys.put("layout/item_studynotice_examination_result_0", com.alsarex.faceschool.R.layout.item_studynotice_examination_result);
      sKeys.put("layout/item_studynotice_homework_0", com.alsarex.faceschool.R.layout.item_studynotice_homework);
      sKeys.put("layout/item_studynotice_leave_message_0", com.alsarex.faceschool.R.layout.item_studynotice_leave_message);
      sKeys.put("layout/item_teacher_directory_0", com.alsarex.faceschool.R.layout.item_teacher_directory);
      sKeys.put("layout/item_upload_add_0", com.alsarex.faceschool.R.layout.item_upload_add);
      sKeys.put("layout/item_upload_item_0", com.alsarex.faceschool.R.layout.item_upload_item);
      sKeys.put("layout/item_upload_show_0", com.alsarex.faceschool.R.layout.item_upload_show);
      sKeys.put("layout/item_user_icon_drop_down_0", com.alsarex.faceschool.R.layout.item_user_icon_drop_down);
      sKeys.put("layout/layout_billlist_empty_0", com.alsarex.faceschool.R.layout.layout_billlist_empty);
      sKeys.put("layout/layout_couponlist_empty_0", com.alsarex.faceschool.R.layout.layout_couponlist_empty);
      sKeys.put("layout/layout_examination_result_detail_multi_0", com.alsarex.faceschool.R.layout.layout_examination_result_detail_multi);
      sKeys.put("layout/layout_examination_result_detail_single_0", com.alsarex.faceschool.R.layout.layout_examination_result_detail_single);
      sKeys.put("layout/layout_feedback_member_item_0", com.alsarex.faceschool.R.layout.layout_feedback_member_item);
      sKeys.put("layout/layout_food_lv_item_0", com.alsarex.faceschool.R.layout.layout_food_lv_item);
      sKeys.put("layout/layout_guid_item_0", com.alsarex.faceschool.R.layout.layout_guid_item);
      sKeys.put("layout/layout_home_banner_0", com.alsarex.faceschool.R.layout.layout_home_banner);
      sKeys.put("layout/layout_home_consume_0", com.alsarex.faceschool.R.layout.layout_home_consume);
      sKeys.put("layout/layout_home_member_empty_0", com.alsarex.faceschool.R.layout.layout_home_member_empty);
      sKeys.put("layout/layout_home_menu_0", com.alsarex.faceschool.R.layout.layout_home_menu);
      sKeys.put("layout/layout_home_news_0", com.alsarex.faceschool.R.layout.layout_home_news);
      sKeys.put("layout/layout_home_operation_banner_0", com.alsarex.faceschool.R.layout.layout_home_operation_banner);
      sKeys.put("layout/layout_home_order_0", com.alsarex.faceschool.R.layout.layout_home_order);
      sKeys.put("layout/layout_home_order_item_0", com.alsarex.faceschool.R.layout.layout_home_order_item);
      sKeys.put("layout/layout_home_study_notice_empty_0", com.alsarex.faceschool.R.layout.layout_home_study_notice_empty);
      sKeys.put("layout/layout_home_study_notice_list_0", com.alsarex.faceschool.R.layout.layout_home_study_notice_list);
      sKeys.put("layout/layout_home_study_tools_0", com.alsarex.faceschool.R.layout.layout_home_study_tools);
      sKeys.put("layout/layout_home_tips_0", com.alsarex.faceschool.R.layout.layout_home_tips);
      sKeys.put("layout/layout_leave_choice_date_tab_0", com.alsarex.faceschool.R.layout.layout_leave_choice_date_tab);
      sKeys.put("layout/layout_mine_member_item_0", com.alsarex.faceschool.R.layout.layout_mine_member_item);
      sKeys.put("layout/layout_mybill_item_0", com.alsarex.faceschool.R.layout.layout_mybill_item);
      sKeys.put("layout/layout_net_error_0", com.alsarex.faceschool.R.layout.layout_net_error);
      sKeys.put("layout/layout_newsfavoritelist_empty_0", com.alsarex.faceschool.R.layout.layout_newsfavoritelist_empty);
      sKeys.put("layout/layout_orderlist_empty_0", com.alsarex.faceschool.R.layout.layout_orderlist_empty);
      sKeys.put("layout/layout_orderlist_item_0", com.alsarex.faceschool.R.layout.layout_orderlist_item);
      sKeys.put("layout/layout_orderlist_loading_0", com.alsarex.faceschool.R.layout.layout_orderlist_loading);
      sKeys.put("layout/layout_payment_order_item_0", com.alsarex.faceschool.R.layout.layout_payment_order_item);
      sKeys.put("layout/layout_pop_dropdown_0", com.alsarex.faceschool.R.layout.layout_pop_dropdown);
      sKeys.put("layout/layout_prepay_item_0", com.alsarex.faceschool.R.layout.layout_prepay_item);
      sKeys.put("layout/layout_prepay_orderlist_empty_0", com.alsarex.faceschool.R.layout.layout_prepay_orderlist_empty);
      sKeys.put("layout/layout_prepay_orderlist_item_0", com.alsarex.faceschool.R.layout.layout_prepay_orderlist_item);
      sKeys.put("layout/layout_school_consume_favorite_0", com.alsarex.faceschool.R.layout.layout_school_consume_favorite);
      sKeys.put("layout/layout_school_consume_member_item_0", com.alsarex.faceschool.R.layout.layout_school_consume_member_item);
      sKeys.put("layout/layout_school_consume_recommend_0", com.alsarex.faceschool.R.layout.layout_school_consume_recommend);
      sKeys.put("layout/layout_school_consume_statistics_0", com.alsarex.faceschool.R.layout.layout_school_consume_statistics);
      sKeys.put("layout/layout_search_merchant_topbar_0", com.alsarex.faceschool.R.layout.layout_search_merchant_topbar);
      // This is the last of the 150 entries. After this block the map is only read, by
      // getLayoutId.
      sKeys.put("layout/layout_webview_topbar_0", com.alsarex.faceschool.R.layout.layout_webview_topbar);
    }
  }
}
