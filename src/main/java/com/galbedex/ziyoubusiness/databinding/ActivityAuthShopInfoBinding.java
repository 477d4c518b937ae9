/*
 * Binds the views of the activity_auth_shop_info layout, whose root is a RelativeLayout, to typed
 * final fields so callers can reach them without repeated lookups. Either inflate overload builds
 * the view tree from the layout resource and hands the root to bind. bind looks up each required
 * child by id in a fixed order. Only when every lookup succeeds does bind call the private
 * constructor, so an instance never exists with a missing view. If any view is absent, bind throws
 * a NullPointerException naming the resource of the first id that was not found.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

/**
 * Implements ViewBinding by returning the RelativeLayout root from getRoot. Every field is final
 * and set exactly once, so an instance never changes which views it points to.
 */
public final class ActivityAuthShopInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete RelativeLayout type. It is the same
   * view object that was passed to bind and cast there in the final step.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, it is filled from the child whose id is the snake_case form of
   * its name, here R.id.btn_auth. It is never null, because the only caller of the private
   * constructor checks each lookup first.
   */
  @NonNull
  public final TextView btnAuth;

  /**
   * The ImageView fields from here through imgVSecondEquipmentLicense come from ids with an imgV_
   * prefix, so imgVBusinessLicense is found under R.id.imgV_business_license and the prefix keeps
   * its case in the field name.
   */
  @NonNull
  public final ImageView imgVBusinessLicense;

  @NonNull
  public final ImageView imgVEquipmentLicense;

  @NonNull
  public final ImageView imgVFoodLicense;

  @NonNull
  public final ImageView imgVIdcardBack;

  @NonNull
  public final ImageView imgVIdcardPositive;

  @NonNull
  public final ImageView imgVLssaLicense;

  @NonNull
  public final ImageView imgVMedicinalLicense;

  @NonNull
  public final ImageView imgVPhurmacistLicense;

  @NonNull
  public final ImageView imgVSecondEquipmentLicense;

  /**
   * The LinearLayout fields here through lnlyPositionMap are typed by the local variables bind
   * assigns them to. If the layout declares a different view class under one of these ids, that
   * assignment in bind throws ClassCastException instead of breaking out as a missing view.
   */
  @NonNull
  public final LinearLayout llFoodLicence;

  @NonNull
  public final LinearLayout llLssa;

  @NonNull
  public final LinearLayout llMedicinalModule;

  /**
   * Uses the lnly prefix from its id R.id.lnly_position_map rather than ll, so each field prefix
   * mirrors whatever the layout id uses, not a fixed convention.
   */
  @NonNull
  public final LinearLayout lnlyPositionMap;

  /**
   * A RelativeLayout found by R.id.rl_auth among the views under the root; it is a separate object
   * from rootView even though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlAuth;

  /**
   * The TextView fields from here to the end are looked up in bind in the same order they are
   * declared, and that order decides which id is reported when several views are missing.
   */
  @NonNull
  public final TextView tvAuthBusinessLicenseNo;

  @NonNull
  public final TextView tvAuthBusinessLicenseTime;

  @NonNull
  public final TextView tvAuthBusinessLicenseType;

  @NonNull
  public final TextView tvAuthBusinessLicenseYes;

  @NonNull
  public final TextView tvAuthCity;

  @NonNull
  public final TextView tvAuthClass;

  @NonNull
  public final TextView tvAuthFoodBusinessNum;

  @NonNull
  public final TextView tvAuthFoodLicenseNum;

  @NonNull
  public final TextView tvAuthFoodLicenseno;

  @NonNull
  public final TextView tvAuthFoodSocietyNum;

  @NonNull
  public final TextView tvAuthIdcardNo;

  @NonNull
  public final TextView tvAuthIdcardTime;

  @NonNull
  public final TextView tvAuthIdcardType;

  @NonNull
  public final TextView tvAuthPhone;

  @NonNull
  public final TextView tvAuthPosition;

  @NonNull
  public final TextView tvAuthShopname;

  @NonNull
  public final TextView tvAuthStatusMsg;

  @NonNull
  public final TextView tvAuthType;

  @NonNull
  public final TextView tvAuthUsername;

  /**
   * Groups such as the Expire, Update and Licenseno fields are each a distinct view with its own
   * id, so changing one id touches only the matching field, lookup and constructor argument.
   */
  @NonNull
  public final TextView tvBusinessLicenseExpire;

  @NonNull
  public final TextView tvBusinessLicenseUpdate;

  @NonNull
  public final TextView tvEquipmentBusineserPerson;

  @NonNull
  public final TextView tvEquipmentExpire;

  @NonNull
  public final TextView tvEquipmentLicenseExpire;

  @NonNull
  public final TextView tvEquipmentLicenseUpdate;

  @NonNull
  public final TextView tvEquipmentLicenseno;

  @NonNull
  public final TextView tvFoodLicenseExpire;

  @NonNull
  public final TextView tvFoodLicenseUpdate;

  @NonNull
  public final TextView tvIdcardExpire;

  @NonNull
  public final TextView tvIdcardUpdate;

  @NonNull
  public final TextView tvLssaLicenseUpdate;

  @NonNull
  public final TextView tvMedicinalBusineserPerson;

  @NonNull
  public final TextView tvMedicinalExpire;

  @NonNull
  public final TextView tvMedicinalLicenseExpire;

  @NonNull
  public final TextView tvMedicinalLicenseUpdate;

  @NonNull
  public final TextView tvMedicinalLicenseno;

  @NonNull
  public final TextView tvPhurmacistBusineserPerson;

  @NonNull
  public final TextView tvPhurmacistExpire;

  @NonNull
  public final TextView tvPhurmacistLicenseExpire;

  @NonNull
  public final TextView tvPhurmacistLicenseUpdate;

  @NonNull
  public final TextView tvPhurmacistLicenseno;

  @NonNull
  public final TextView tvSecondEquipmentBusineserPerson;

  @NonNull
  public final TextView tvSecondEquipmentExpire;

  @NonNull
  public final TextView tvSecondEquipmentLicenseExpire;

  @NonNull
  public final TextView tvSecondEquipmentLicenseUpdate;

  @NonNull
  public final TextView tvSecondEquipmentLicenseno;

  /**
   * Private, so bind is the only way to get an instance. Parameters arrive in the order bind
   * passes them, and because most share the TextView type, swapping two arguments would still
   * compile but would wire fields to the wrong views.
   */
  private ActivityAuthShopInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAuth,
      @NonNull ImageView imgVBusinessLicense, @NonNull ImageView imgVEquipmentLicense,
      @NonNull ImageView imgVFoodLicense, @NonNull ImageView imgVIdcardBack,
      @NonNull ImageView imgVIdcardPositive, @NonNull ImageView imgVLssaLicense,
      @NonNull ImageView imgVMedicinalLicense, @NonNull ImageView imgVPhurmacistLicense,
      @NonNull ImageView imgVSecondEquipmentLicense, @NonNull LinearLayout llFoodLicence,
      @NonNull LinearLayout llLssa, @NonNull LinearLayout llMedicinalModule,
      @NonNull LinearLayout lnlyPositionMap, @NonNull RelativeLayout rlAuth,
      @NonNull TextView tvAuthBusinessLicenseNo, @NonNull TextView tvAuthBusinessLicenseTime,
      @NonNull TextView tvAuthBusinessLicenseType, @NonNull TextView tvAuthBusinessLicenseYes,
      @NonNull TextView tvAuthCity, @NonNull TextView tvAuthClass,
      @NonNull TextView tvAuthFoodBusinessNum, @NonNull TextView tvAuthFoodLicenseNum,
      @NonNull TextView tvAuthFoodLicenseno, @NonNull TextView tvAuthFoodSocietyNum,
      @NonNull TextView tvAuthIdcardNo, @NonNull TextView tvAuthIdcardTime,
      @NonNull TextView tvAuthIdcardType, @NonNull TextView tvAuthPhone,
      @NonNull TextView tvAuthPosition, @NonNull TextView tvAuthShopname,
      @NonNull TextView tvAuthStatusMsg, @NonNull TextView tvAuthType,
      @NonNull TextView tvAuthUsername, @NonNull TextView tvBusinessLicenseExpire,
      @NonNull TextView tvBusinessLicenseUpdate, @NonNull TextView tvEquipmentBusineserPerson,
      @NonNull TextView tvEquipmentExpire, @NonNull TextView tvEquipmentLicenseExpire,
      @NonNull TextView tvEquipmentLicenseUpdate, @NonNull TextView tvEquipmentLicenseno,
      @NonNull TextView tvFoodLicenseExpire, @NonNull TextView tvFoodLicenseUpdate,
      @NonNull TextView tvIdcardExpire, @NonNull TextView tvIdcardUpdate,
      @NonNull TextView tvLssaLicenseUpdate, @NonNull TextView tvMedicinalBusineserPerson,
      @NonNull TextView tvMedicinalExpire, @NonNull TextView tvMedicinalLicenseExpire,
      @NonNull TextView tvMedicinalLicenseUpdate, @NonNull TextView tvMedicinalLicenseno,
      @NonNull TextView tvPhurmacistBusineserPerson, @NonNull TextView tvPhurmacistExpire,
      @NonNull TextView tvPhurmacistLicenseExpire, @NonNull TextView tvPhurmacistLicenseUpdate,
      @NonNull TextView tvPhurmacistLicenseno, @NonNull TextView tvSecondEquipmentBusineserPerson,
      @NonNull TextView tvSecondEquipmentExpire, @NonNull TextView tvSecondEquipmentLicenseExpire,
      @NonNull TextView tvSecondEquipmentLicenseUpdate,
      @NonNull TextView tvSecondEquipmentLicenseno) {
    // Stored as given; the constructor does no lookups or checks of its own and relies on bind
    // having already rejected every null view.
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.imgVBusinessLicense = imgVBusinessLicense;
    this.imgVEquipmentLicense = imgVEquipmentLicense;
    this.imgVFoodLicense = imgVFoodLicense;
    this.imgVIdcardBack = imgVIdcardBack;
    this.imgVIdcardPositive = imgVIdcardPositive;
    this.imgVLssaLicense = imgVLssaLicense;
    this.imgVMedicinalLicense = imgVMedicinalLicense;
    this.imgVPhurmacistLicense = imgVPhurmacistLicense;
    this.imgVSecondEquipmentLicense = imgVSecondEquipmentLicense;
    this.llFoodLicence = llFoodLicence;
    this.llLssa = llLssa;
    this.llMedicinalModule = llMedicinalModule;
    this.lnlyPositionMap = lnlyPositionMap;
    this.rlAuth = rlAuth;
    this.tvAuthBusinessLicenseNo = tvAuthBusinessLicenseNo;
    this.tvAuthBusinessLicenseTime = tvAuthBusinessLicenseTime;
    this.tvAuthBusinessLicenseType = tvAuthBusinessLicenseType;
    this.tvAuthBusinessLicenseYes = tvAuthBusinessLicenseYes;
    this.tvAuthCity = tvAuthCity;
    this.tvAuthClass = tvAuthClass;
    this.tvAuthFoodBusinessNum = tvAuthFoodBusinessNum;
    this.tvAuthFoodLicenseNum = tvAuthFoodLicenseNum;
    this.tvAuthFoodLicenseno = tvAuthFoodLicenseno;
    this.tvAuthFoodSocietyNum = tvAuthFoodSocietyNum;
    this.tvAuthIdcardNo = tvAuthIdcardNo;
    this.tvAuthIdcardTime = tvAuthIdcardTime;
    this.tvAuthIdcardType = tvAuthIdcardType;
    this.tvAuthPhone = tvAuthPhone;
    this.tvAuthPosition = tvAuthPosition;
    this.tvAuthShopname = tvAuthShopname;
    this.tvAuthStatusMsg = tvAuthStatusMsg;
    this.tvAuthType = tvAuthType;
    this.tvAuthUsername = tvAuthUsername;
    this.tvBusinessLicenseExpire = tvBusinessLicenseExpire;
    this.tvBusinessLicenseUpdate = tvBusinessLicenseUpdate;
    this.tvEquipmentBusineserPerson = tvEquipmentBusineserPerson;
    this.tvEquipmentExpire = tvEquipmentExpire;
    this.tvEquipmentLicenseExpire = tvEquipmentLicenseExpire;
    this.tvEquipmentLicenseUpdate = tvEquipmentLicenseUpdate;
    this.tvEquipmentLicenseno = tvEquipmentLicenseno;
    this.tvFoodLicenseExpire = tvFoodLicenseExpire;
    this.tvFoodLicenseUpdate = tvFoodLicenseUpdate;
    this.tvIdcardExpire = tvIdcardExpire;
    this.tvIdcardUpdate = tvIdcardUpdate;
    this.tvLssaLicenseUpdate = tvLssaLicenseUpdate;
    this.tvMedicinalBusineserPerson = tvMedicinalBusineserPerson;
    this.tvMedicinalExpire = tvMedicinalExpire;
    this.tvMedicinalLicenseExpire = tvMedicinalLicenseExpire;
    this.tvMedicinalLicenseUpdate = tvMedicinalLicenseUpdate;
    this.tvMedicinalLicenseno = tvMedicinalLicenseno;
    this.tvPhurmacistBusineserPerson = tvPhurmacistBusineserPerson;
    this.tvPhurmacistExpire = tvPhurmacistExpire;
    this.tvPhurmacistLicenseExpire = tvPhurmacistLicenseExpire;
    this.tvPhurmacistLicenseUpdate = tvPhurmacistLicenseUpdate;
    this.tvPhurmacistLicenseno = tvPhurmacistLicenseno;
    this.tvSecondEquipmentBusineserPerson = tvSecondEquipmentBusineserPerson;
    this.tvSecondEquipmentExpire = tvSecondEquipmentExpire;
    this.tvSecondEquipmentLicenseExpire = tvSecondEquipmentLicenseExpire;
    this.tvSecondEquipmentLicenseUpdate = tvSecondEquipmentLicenseUpdate;
    // Last assignment. Because every field is final it must be set here and nowhere else, so
    // adding a view means adding a field, a parameter, an assignment and a lookup in bind
    // together.
    this.tvSecondEquipmentLicenseno = tvSecondEquipmentLicenseno;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get a RelativeLayout, for
   * example to pass to setContentView, without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root is built without layout params from a parent and
   * is attached nowhere, so the caller must place getRoot() in a window or view hierarchy.
   */
  @NonNull
  public static ActivityAuthShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. parent may be null only while attachToParent is false, because
   * attaching calls addView on it.
   */
  @NonNull
  public static ActivityAuthShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true lets LayoutInflater use parent to build
    // layout params for the root while leaving attachment to the explicit addView below. In both
    // cases inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_auth_shop_info, parent, false);
    // Attaching happens before binding, but bind only reads the inflated subtree, so this order
    // does not change which views are found.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a layout and binding that are out of step fail here
    // rather than on a later field access.
    return bind(root);
  }

  /**
   * Works on any root already built from this layout, including one inflated elsewhere. rootView
   * must be a RelativeLayout, because the last step before returning casts it.
   */
  @NonNull
  public static ActivityAuthShopInfoBinding bind(@NonNull View rootView) {
    // Each lookup jumps out with the id of the first missing view, which is then reported.
    int id;
    // The labelled block is left in only two ways. Either the return at its end runs when all
    // lookups succeed, or a break skips to the code after the block with id holding the id of the
    // failing lookup.
    missingId: {
      // id is assigned before each lookup so that when the check below breaks, id already names
      // the view that was not found. Assigning it after the lookup instead would report the
      // previous id.
      id = R.id.btn_auth;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when none matches. The result is cast to the type of the local it is assigned to.
      TextView btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.imgV_business_license;
      ImageView imgVBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgVBusinessLicense == null) {
        break missingId;
      }

      id = R.id.imgV_equipment_license;
      ImageView imgVEquipmentLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgVEquipmentLicense == null) {
        break missingId;
      }

      id = R.id.imgV_food_license;
      ImageView imgVFoodLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgVFoodLicense == null) {
        break missingId;
      }

      id = R.id.imgV_idcard_back;
      ImageView imgVIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgVIdcardBack == null) {
        break missingId;
      }

      id = R.id.imgV_idcard_positive;
      ImageView imgVIdcardPositive = ViewBindings.findChildViewById(rootView, id);
      if (imgVIdcardPositive == null) {
        break missingId;
      }

      id = R.id.imgV_lssa_license;
      ImageView imgVLssaLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgVLssaLicense == null) {
        break missingId;
      }

      id = R.id.imgV_medicinal_license;
      ImageView imgVMedicinalLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgVMedicinalLicense == null) {
        break missingId;
      }

      id = R.id.imgV_phurmacist_license;
      ImageView imgVPhurmacistLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgVPhurmacistLicense == null) {
        break missingId;
      }

      id = R.id.imgV_second_equipment_license;
      ImageView imgVSecondEquipmentLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgVSecondEquipmentLicense == null) {
        break missingId;
      }

      // Lookups run strictly one after another. A failure here, for example, means the nine
      // ImageView lookups above all succeeded.
      id = R.id.ll_food_licence;
      LinearLayout llFoodLicence = ViewBindings.findChildViewById(rootView, id);
      if (llFoodLicence == null) {
        break missingId;
      }

      id = R.id.ll_lssa;
      LinearLayout llLssa = ViewBindings.findChildViewById(rootView, id);
      if (llLssa == null) {
        break missingId;
      }

      id = R.id.ll_medicinal_module;
      LinearLayout llMedicinalModule = ViewBindings.findChildViewById(rootView, id);
      if (llMedicinalModule == null) {
        break missingId;
      }

      id = R.id.lnly_position_map;
      LinearLayout lnlyPositionMap = ViewBindings.findChildViewById(rootView, id);
      if (lnlyPositionMap == null) {
        break missingId;
      }

      // A RelativeLayout inside the root. If the id is declared on a view of another class, this
      // assignment throws ClassCastException instead of breaking to the missing-view report.
      id = R.id.rl_auth;
      RelativeLayout rlAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_business_license_no;
      TextView tvAuthBusinessLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthBusinessLicenseNo == null) {
        break missingId;
      }

      id = R.id.tv_auth_business_license_time;
      TextView tvAuthBusinessLicenseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthBusinessLicenseTime == null) {
        break missingId;
      }

      id = R.id.tv_auth_business_license_type;
      TextView tvAuthBusinessLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthBusinessLicenseType == null) {
        break missingId;
      }

      id = R.id.tv_auth_business_license_yes;
      TextView tvAuthBusinessLicenseYes = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthBusinessLicenseYes == null) {
        break missingId;
      }

      id = R.id.tv_auth_city;
      TextView tvAuthCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCity == null) {
        break missingId;
      }

      id = R.id.tv_auth_class;
      TextView tvAuthClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthClass == null) {
        break missingId;
      }

      id = R.id.tv_auth_food_business_num;
      TextView tvAuthFoodBusinessNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthFoodBusinessNum == null) {
        break missingId;
      }

      id = R.id.tv_auth_food_license_num;
      TextView tvAuthFoodLicenseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthFoodLicenseNum == null) {
        break missingId;
      }

      id = R.id.tv_auth_food_licenseno;
      TextView tvAuthFoodLicenseno = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthFoodLicenseno == null) {
        break missingId;
      }

      id = R.id.tv_auth_food_society_num;
      TextView tvAuthFoodSocietyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthFoodSocietyNum == null) {
        break missingId;
      }

      id = R.id.tv_auth_idcard_no;
      TextView tvAuthIdcardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthIdcardNo == null) {
        break missingId;
      }

      id = R.id.tv_auth_idcard_time;
      TextView tvAuthIdcardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthIdcardTime == null) {
        break missingId;
      }

      id = R.id.tv_auth_idcard_type;
      TextView tvAuthIdcardType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthIdcardType == null) {
        break missingId;
      }

      id = R.id.tv_auth_phone;
      TextView tvAuthPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthPhone == null) {
        break missingId;
      }

      id = R.id.tv_auth_position;
      TextView tvAuthPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthPosition == null) {
        break missingId;
      }

      id = R.id.tv_auth_shopname;
      TextView tvAuthShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthShopname == null) {
        break missingId;
      }

      id = R.id.tv_auth_status_msg;
      TextView tvAuthStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatusMsg == null) {
        break missingId;
      }

      id = R.id.tv_auth_type;
      TextView tvAuthType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthType == null) {
        break missingId;
      }

      id = R.id.tv_auth_username;
      TextView tvAuthUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthUsername == null) {
        break missingId;
      }

      // From here the lookups leave the tv_auth_ ids. No view in this binding is optional, so a
      // layout variant lacking any later view still fails even when all earlier ones exist.
      id = R.id.tv_business_license_expire;
      TextView tvBusinessLicenseExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicenseExpire == null) {
        break missingId;
      }

      id = R.id.tv_business_license_update;
      TextView tvBusinessLicenseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicenseUpdate == null) {
        break missingId;
      }

      id = R.id.tv_equipment_busineser_person;
      TextView tvEquipmentBusineserPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentBusineserPerson == null) {
        break missingId;
      }

      id = R.id.tv_equipment_expire;
      TextView tvEquipmentExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentExpire == null) {
        break missingId;
      }

      id = R.id.tv_equipment_license_expire;
      TextView tvEquipmentLicenseExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentLicenseExpire == null) {
        break missingId;
      }

      id = R.id.tv_equipment_license_update;
      TextView tvEquipmentLicenseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentLicenseUpdate == null) {
        break missingId;
      }

      id = R.id.tv_equipment_licenseno;
      TextView tvEquipmentLicenseno = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentLicenseno == null) {
        break missingId;
      }

      id = R.id.tv_food_license_expire;
      TextView tvFoodLicenseExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodLicenseExpire == null) {
        break missingId;
      }

      id = R.id.tv_food_license_update;
      TextView tvFoodLicenseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodLicenseUpdate == null) {
        break missingId;
      }

      id = R.id.tv_idcard_expire;
      TextView tvIdcardExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardExpire == null) {
        break missingId;
      }

      id = R.id.tv_idcard_update;
      TextView tvIdcardUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardUpdate == null) {
        break missingId;
      }

      id = R.id.tv_lssa_license_update;
      TextView tvLssaLicenseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLssaLicenseUpdate == null) {
        break missingId;
      }

      id = R.id.tv_medicinal_busineser_person;
      TextView tvMedicinalBusineserPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinalBusineserPerson == null) {
        break missingId;
      }

      id = R.id.tv_medicinal_expire;
      TextView tvMedicinalExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinalExpire == null) {
        break missingId;
      }

      id = R.id.tv_medicinal_license_expire;
      TextView tvMedicinalLicenseExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinalLicenseExpire == null) {
        break missingId;
      }

      id = R.id.tv_medicinal_license_update;
      TextView tvMedicinalLicenseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinalLicenseUpdate == null) {
        break missingId;
      }

      id = R.id.tv_medicinal_licenseno;
      TextView tvMedicinalLicenseno = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinalLicenseno == null) {
        break missingId;
      }

      id = R.id.tv_phurmacist_busineser_person;
      TextView tvPhurmacistBusineserPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPhurmacistBusineserPerson == null) {
        break missingId;
      }

      id = R.id.tv_phurmacist_expire;
      TextView tvPhurmacistExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvPhurmacistExpire == null) {
        break missingId;
      }

      id = R.id.tv_phurmacist_license_expire;
      TextView tvPhurmacistLicenseExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvPhurmacistLicenseExpire == null) {
        break missingId;
      }

      id = R.id.tv_phurmacist_license_update;
      TextView tvPhurmacistLicenseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPhurmacistLicenseUpdate == null) {
        break missingId;
      }

      id = R.id.tv_phurmacist_licenseno;
      TextView tvPhurmacistLicenseno = ViewBindings.findChildViewById(rootView, id);
      if (tvPhurmacistLicenseno == null) {
        break missingId;
      }

      // The second_equipment ids are looked up last. On a layout missing both a tv_auth_ view and
      // one of these, only the tv_auth_ id is reported.
      id = R.id.tv_second_equipment_busineser_person;
      TextView tvSecondEquipmentBusineserPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondEquipmentBusineserPerson == null) {
        break missingId;
      }

      id = R.id.tv_second_equipment_expire;
      TextView tvSecondEquipmentExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondEquipmentExpire == null) {
        break missingId;
      }

      id = R.id.tv_second_equipment_license_expire;
      TextView tvSecondEquipmentLicenseExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondEquipmentLicenseExpire == null) {
        break missingId;
      }

      id = R.id.tv_second_equipment_license_update;
      TextView tvSecondEquipmentLicenseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondEquipmentLicenseUpdate == null) {
        break missingId;
      }

      // Last lookup; passing this check is the only path to the constructor call below.
      id = R.id.tv_second_equipment_licenseno;
      TextView tvSecondEquipmentLicenseno = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondEquipmentLicenseno == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a RelativeLayout; otherwise ClassCastException is
      // thrown here even though every child was found. The arguments must follow the constructor's
      // parameter order exactly.
      return new ActivityAuthShopInfoBinding((RelativeLayout) rootView, btnAuth,
          imgVBusinessLicense, imgVEquipmentLicense, imgVFoodLicense, imgVIdcardBack,
          imgVIdcardPositive, imgVLssaLicense, imgVMedicinalLicense, imgVPhurmacistLicense,
          imgVSecondEquipmentLicense, llFoodLicence, llLssa, llMedicinalModule, lnlyPositionMap,
          rlAuth, tvAuthBusinessLicenseNo, tvAuthBusinessLicenseTime, tvAuthBusinessLicenseType,
          tvAuthBusinessLicenseYes, tvAuthCity, tvAuthClass, tvAuthFoodBusinessNum,
          tvAuthFoodLicenseNum, tvAuthFoodLicenseno, tvAuthFoodSocietyNum, tvAuthIdcardNo,
          tvAuthIdcardTime, tvAuthIdcardType, tvAuthPhone, tvAuthPosition, tvAuthShopname,
          tvAuthStatusMsg, tvAuthType, tvAuthUsername, tvBusinessLicenseExpire,
          tvBusinessLicenseUpdate, tvEquipmentBusineserPerson, tvEquipmentExpire,
          tvEquipmentLicenseExpire, tvEquipmentLicenseUpdate, tvEquipmentLicenseno,
          tvFoodLicenseExpire, tvFoodLicenseUpdate, tvIdcardExpire, tvIdcardUpdate,
          tvLssaLicenseUpdate, tvMedicinalBusineserPerson, tvMedicinalExpire,
          tvMedicinalLicenseExpire, tvMedicinalLicenseUpdate, tvMedicinalLicenseno,
          tvPhurmacistBusineserPerson, tvPhurmacistExpire, tvPhurmacistLicenseExpire,
          tvPhurmacistLicenseUpdate, tvPhurmacistLicenseno, tvSecondEquipmentBusineserPerson,
          tvSecondEquipmentExpire, tvSecondEquipmentLicenseExpire, tvSecondEquipmentLicenseUpdate,
          tvSecondEquipmentLicenseno);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // that integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The name has the form package:type/entry, so a missing button gives, for example, "Missing
    // required view with ID: com.galbedex.ziyoubusiness:id/btn_auth".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
