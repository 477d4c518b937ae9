/*
 * Gives typed access to the activity_ocr_main layout: a ScrollView root containing a LinearLayout
 * and twenty-six Buttons, all of them required. inflate turns the layout into views and hands the
 * root to bind. bind looks up the twenty-seven children one by one in alphabetical order of ID and
 * passes them positionally to the private constructor. If any lookup fails, it throws
 * NullPointerException naming the first ID not found. Callers read the public final fields, for
 * example to attach click handlers, and install getRoot on screen.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbedex.ziyoubusiness.R;

public final class ActivityOcrMainBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a ScrollView, and bind casts the incoming view to
   * that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every Button field is set once by the constructor and is never null, since bind constructs
   * only after all lookups succeed.
   */
  @NonNull
  public final Button accurateBasicButton;

  @NonNull
  public final Button accurateButton;

  /**
   * A LinearLayout found beneath the ScrollView root, not the root itself; it is looked up like
   * any other child.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button bankcardButton;

  @NonNull
  public final Button businessCardButton;

  @NonNull
  public final Button businessLicenseButton;

  @NonNull
  public final Button customButton;

  @NonNull
  public final Button drivingLicenseButton;

  /**
   * generalBasicButton and generalButton are distinct views under the IDs general_basic_button and
   * general_button.
   */
  @NonNull
  public final Button generalBasicButton;

  @NonNull
  public final Button generalButton;

  @NonNull
  public final Button generalEnhanceButton;

  @NonNull
  public final Button generalWebimageButton;

  /**
   * The field keeps the spelling of its ID, handwritting_button; renaming one without the other
   * breaks the lookup.
   */
  @NonNull
  public final Button handwrittingButton;

  @NonNull
  public final Button idcardButton;

  @NonNull
  public final Button licensePlateButton;

  @NonNull
  public final Button lotteryButton;

  /**
   * numberButton and numbersButton differ by one letter and map to the separate IDs number_button
   * and numbers_button.
   */
  @NonNull
  public final Button numberButton;

  @NonNull
  public final Button numbersButton;

  @NonNull
  public final Button passportButton;

  @NonNull
  public final Button qrcodeButton;

  @NonNull
  public final Button receiptButton;

  @NonNull
  public final Button taxiCouponButton;

  @NonNull
  public final Button trainTicketButton;

  @NonNull
  public final Button valueAddButton;

  @NonNull
  public final Button vatInvoiceButton;

  @NonNull
  public final Button vehicleLicenseButton;

  @NonNull
  public final Button vinButton;

  /**
   * Twenty-six of the twenty-eight parameters are Buttons, so an argument swapped in bind's
   * constructor call compiles silently and wires each field to the other's widget; keep both lists
   * in the same order.
   */
  private ActivityOcrMainBinding(@NonNull ScrollView rootView, @NonNull Button accurateBasicButton,
      @NonNull Button accurateButton, @NonNull LinearLayout activityMain,
      @NonNull Button bankcardButton, @NonNull Button businessCardButton,
      @NonNull Button businessLicenseButton, @NonNull Button customButton,
      @NonNull Button drivingLicenseButton, @NonNull Button generalBasicButton,
      @NonNull Button generalButton, @NonNull Button generalEnhanceButton,
      @NonNull Button generalWebimageButton, @NonNull Button handwrittingButton,
      @NonNull Button idcardButton, @NonNull Button licensePlateButton,
      @NonNull Button lotteryButton, @NonNull Button numberButton, @NonNull Button numbersButton,
      @NonNull Button passportButton, @NonNull Button qrcodeButton, @NonNull Button receiptButton,
      @NonNull Button taxiCouponButton, @NonNull Button trainTicketButton,
      @NonNull Button valueAddButton, @NonNull Button vatInvoiceButton,
      @NonNull Button vehicleLicenseButton, @NonNull Button vinButton) {
    this.rootView = rootView;
    this.accurateBasicButton = accurateBasicButton;
    this.accurateButton = accurateButton;
    this.activityMain = activityMain;
    this.bankcardButton = bankcardButton;
    this.businessCardButton = businessCardButton;
    this.businessLicenseButton = businessLicenseButton;
    this.customButton = customButton;
    this.drivingLicenseButton = drivingLicenseButton;
    this.generalBasicButton = generalBasicButton;
    this.generalButton = generalButton;
    this.generalEnhanceButton = generalEnhanceButton;
    this.generalWebimageButton = generalWebimageButton;
    this.handwrittingButton = handwrittingButton;
    this.idcardButton = idcardButton;
    this.licensePlateButton = licensePlateButton;
    this.lotteryButton = lotteryButton;
    this.numberButton = numberButton;
    this.numbersButton = numbersButton;
    this.passportButton = passportButton;
    this.qrcodeButton = qrcodeButton;
    this.receiptButton = receiptButton;
    this.taxiCouponButton = taxiCouponButton;
    this.trainTicketButton = trainTicketButton;
    this.valueAddButton = valueAddButton;
    this.vatInvoiceButton = vatInvoiceButton;
    this.vehicleLicenseButton = vehicleLicenseButton;
    this.vinButton = vinButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView, not activityMain, so the whole scrollable layout is what callers
    // install.
    return rootView;
  }

  @NonNull
  public static ActivityOcrMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the ScrollView's layout_ attributes are not turned into layout parameters at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the result is the ScrollView itself; with true,
    // the inflater would return parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_ocr_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each of the twenty-seven lookups, so a break always leaves it naming
    // the view just found missing.
    missingId: {
      // Order is alphabetical by ID: accurate_basic_button comes before accurate_button, and
      // activity_main sits between the buttons.
      id = R.id.accurate_basic_button;
      // Cast to Button at assignment; a view with this ID but of another class throws
      // ClassCastException rather than taking the missing-view path.
      Button accurateBasicButton = ViewBindings.findChildViewById(rootView, id);
      if (accurateBasicButton == null) {
        break missingId;
      }

      id = R.id.accurate_button;
      Button accurateButton = ViewBindings.findChildViewById(rootView, id);
      if (accurateButton == null) {
        break missingId;
      }

      id = R.id.activity_main;
      // Found as a descendant of the ScrollView; the same ID on the root view itself would not be
      // matched as a child.
      LinearLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.bankcard_button;
      Button bankcardButton = ViewBindings.findChildViewById(rootView, id);
      if (bankcardButton == null) {
        break missingId;
      }

      id = R.id.business_card_button;
      Button businessCardButton = ViewBindings.findChildViewById(rootView, id);
      if (businessCardButton == null) {
        break missingId;
      }

      id = R.id.business_license_button;
      Button businessLicenseButton = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseButton == null) {
        break missingId;
      }

      id = R.id.custom_button;
      Button customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      id = R.id.driving_license_button;
      Button drivingLicenseButton = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseButton == null) {
        break missingId;
      }

      id = R.id.general_basic_button;
      Button generalBasicButton = ViewBindings.findChildViewById(rootView, id);
      if (generalBasicButton == null) {
        break missingId;
      }

      id = R.id.general_button;
      Button generalButton = ViewBindings.findChildViewById(rootView, id);
      if (generalButton == null) {
        break missingId;
      }

      id = R.id.general_enhance_button;
      Button generalEnhanceButton = ViewBindings.findChildViewById(rootView, id);
      if (generalEnhanceButton == null) {
        break missingId;
      }

      id = R.id.general_webimage_button;
      Button generalWebimageButton = ViewBindings.findChildViewById(rootView, id);
      if (generalWebimageButton == null) {
        break missingId;
      }

      // The ID is spelled handwritting_button in the layout, and the lookup must use that exact
      // spelling.
      id = R.id.handwritting_button;
      Button handwrittingButton = ViewBindings.findChildViewById(rootView, id);
      if (handwrittingButton == null) {
        break missingId;
      }

      id = R.id.idcard_button;
      Button idcardButton = ViewBindings.findChildViewById(rootView, id);
      if (idcardButton == null) {
        break missingId;
      }

      id = R.id.license_plate_button;
      Button licensePlateButton = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateButton == null) {
        break missingId;
      }

      id = R.id.lottery_button;
      Button lotteryButton = ViewBindings.findChildViewById(rootView, id);
      if (lotteryButton == null) {
        break missingId;
      }

      id = R.id.number_button;
      Button numberButton = ViewBindings.findChildViewById(rootView, id);
      if (numberButton == null) {
        break missingId;
      }

      // Checked right after number_button; if both are absent, only number_button is named.
      id = R.id.numbers_button;
      Button numbersButton = ViewBindings.findChildViewById(rootView, id);
      if (numbersButton == null) {
        break missingId;
      }

      id = R.id.passport_button;
      Button passportButton = ViewBindings.findChildViewById(rootView, id);
      if (passportButton == null) {
        break missingId;
      }

      id = R.id.qrcode_button;
      Button qrcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeButton == null) {
        break missingId;
      }

      id = R.id.receipt_button;
      Button receiptButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptButton == null) {
        break missingId;
      }

      id = R.id.taxi_coupon_button;
      Button taxiCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (taxiCouponButton == null) {
        break missingId;
      }

      id = R.id.train_ticket_button;
      Button trainTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (trainTicketButton == null) {
        break missingId;
      }

      id = R.id.value_add_button;
      Button valueAddButton = ViewBindings.findChildViewById(rootView, id);
      if (valueAddButton == null) {
        break missingId;
      }

      id = R.id.vat_invoice_button;
      Button vatInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (vatInvoiceButton == null) {
        break missingId;
      }

      id = R.id.vehicle_license_button;
      Button vehicleLicenseButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseButton == null) {
        break missingId;
      }

      id = R.id.vin_button;
      // vin_button is the last check; reaching the return below means every earlier lookup
      // returned a view.
      Button vinButton = ViewBindings.findChildViewById(rootView, id);
      if (vinButton == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all twenty-seven children are found, so a missing
      // child is reported before a wrong root type.
      return new ActivityOcrMainBinding((ScrollView) rootView, accurateBasicButton, accurateButton,
          activityMain, bankcardButton, businessCardButton, businessLicenseButton, customButton,
          drivingLicenseButton, generalBasicButton, generalButton, generalEnhanceButton,
          generalWebimageButton, handwrittingButton, idcardButton, licensePlateButton,
          lotteryButton, numberButton, numbersButton, passportButton, qrcodeButton, receiptButton,
          taxiCouponButton, trainTicketButton, valueAddButton, vatInvoiceButton,
          vehicleLicenseButton, vinButton);
    }
    // getResourceName returns a package:type/entry name; if only idcard_button is absent, the
    // message ends in id/idcard_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller sees a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
