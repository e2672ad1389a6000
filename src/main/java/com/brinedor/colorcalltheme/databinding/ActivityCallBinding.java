/*
 * Binds the call screen layout to typed fields. inflate creates the view tree from
 * R.layout.activity_call, optionally adds it to a parent, and hands the root to bind. bind looks
 * up forty-five child views by id and passes them, with the root cast to MotionLayout, to the
 * private constructor. The resulting object holds only final references, so callers read views
 * through its public fields and the root through getRoot. If any required id is absent, bind
 * throws rather than returning a partly filled binding.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.customview.CallButtonView;
import com.brinedor.photoeditor.PhotoEditorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * A binding therefore always has every one of its view fields set.
 */
public final class ActivityCallBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * The add-call, Bluetooth and hold controls are LinearLayouts, bound to ids of the same
   * camelCase names.
   */
  @NonNull
  public final LinearLayout btnAddCall;

  @NonNull
  public final LinearLayout btnBluetooth;

  @NonNull
  public final LinearLayout btnHoldCall;

  /**
   * The twelve keypad keys, zero to nine plus star and sharp, are FrameLayouts. Their ids use
   * underscores (for example R.id.btn_key_eight) while the fields use camelCase, so renaming
   * either side needs the other kept in step.
   */
  @NonNull
  public final FrameLayout btnKeyEight;

  @NonNull
  public final FrameLayout btnKeyFive;

  @NonNull
  public final FrameLayout btnKeyFour;

  @NonNull
  public final FrameLayout btnKeyNine;

  @NonNull
  public final FrameLayout btnKeyOne;

  @NonNull
  public final FrameLayout btnKeySeven;

  @NonNull
  public final FrameLayout btnKeySharp;

  @NonNull
  public final FrameLayout btnKeySix;

  @NonNull
  public final FrameLayout btnKeyStar;

  @NonNull
  public final FrameLayout btnKeyThree;

  @NonNull
  public final FrameLayout btnKeyTwo;

  @NonNull
  public final FrameLayout btnKeyZero;

  /**
   * btnKeypad is a separate LinearLayout bound to R.id.btnKeypad. It is distinct from the twelve
   * key FrameLayouts above.
   */
  @NonNull
  public final LinearLayout btnKeypad;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final LinearLayout btnMute;

  @NonNull
  public final ImageView btnReject;

  /**
   * This is a LottieAnimationView rather than an ImageView, so it is looked up and cast as that
   * type in bind.
   */
  @NonNull
  public final LottieAnimationView btnRejectJson;

  @NonNull
  public final ImageView btnSilence;

  @NonNull
  public final LinearLayout btnSpeaker;

  /**
   * The type is CallButtonView from the app's own customview package. The layout's view with this
   * id must be that class or a subclass.
   */
  @NonNull
  public final CallButtonView callButton;

  @NonNull
  public final EditText edtPhoneNumber;

  /**
   * The avatar is declared as a CircleImageView and the background as an AppCompatImageView. Each
   * layout view must match the declared type for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgBackground;

  /**
   * This field is bound to R.id.img_bluetooth, an underscore id, unlike the camelCase ids of
   * imgHold, imgMute and imgSpeaker.
   */
  @NonNull
  public final ImageView imgBluetooth;

  @NonNull
  public final ImageView imgHold;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgSpeaker;

  /**
   * Both Guidelines are held as fields like any other child, so they must exist in the layout even
   * though they are ConstraintLayout helpers.
   */
  @NonNull
  public final Guideline lineAvatar;

  @NonNull
  public final Guideline lineResponseCall;

  /**
   * This field is bound to R.id.photo_editor_view and typed as PhotoEditorView from the
   * photoeditor package.
   */
  @NonNull
  public final PhotoEditorView photoEditorView;

  /**
   * The eleven TextViews below all use camelCase ids that match their field names.
   */
  @NonNull
  public final TextView txtBluetooth;

  @NonNull
  public final TextView txtCallState;

  @NonNull
  public final TextView txtHold;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMute;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtSilence;

  @NonNull
  public final TextView txtSpeaker;

  @NonNull
  public final TextView txtTimeline;

  @NonNull
  public final TextView txtTitle;

  /**
   * Both Flow helpers use underscore ids: R.id.wrapper_core_feat and R.id.wrapper_key_pad.
   */
  @NonNull
  public final Flow wrapperCoreFeat;

  @NonNull
  public final Flow wrapperKeyPad;

  /**
   * Arguments are positional and many share a type, such as the twelve FrameLayouts and eleven
   * TextViews. Swapping two of them in the call from bind would still compile but wire the wrong
   * views.
   */
  private ActivityCallBinding(@NonNull MotionLayout rootView, @NonNull LinearLayout btnAddCall,
      @NonNull LinearLayout btnBluetooth, @NonNull LinearLayout btnHoldCall,
      @NonNull FrameLayout btnKeyEight, @NonNull FrameLayout btnKeyFive,
      @NonNull FrameLayout btnKeyFour, @NonNull FrameLayout btnKeyNine,
      @NonNull FrameLayout btnKeyOne, @NonNull FrameLayout btnKeySeven,
      @NonNull FrameLayout btnKeySharp, @NonNull FrameLayout btnKeySix,
      @NonNull FrameLayout btnKeyStar, @NonNull FrameLayout btnKeyThree,
      @NonNull FrameLayout btnKeyTwo, @NonNull FrameLayout btnKeyZero,
      @NonNull LinearLayout btnKeypad, @NonNull ImageView btnMessage, @NonNull LinearLayout btnMute,
      @NonNull ImageView btnReject, @NonNull LottieAnimationView btnRejectJson,
      @NonNull ImageView btnSilence, @NonNull LinearLayout btnSpeaker,
      @NonNull CallButtonView callButton, @NonNull EditText edtPhoneNumber,
      @NonNull CircleImageView imgAvatar, @NonNull AppCompatImageView imgBackground,
      @NonNull ImageView imgBluetooth, @NonNull ImageView imgHold, @NonNull ImageView imgMute,
      @NonNull ImageView imgSpeaker, @NonNull Guideline lineAvatar,
      @NonNull Guideline lineResponseCall, @NonNull PhotoEditorView photoEditorView,
      @NonNull TextView txtBluetooth, @NonNull TextView txtCallState, @NonNull TextView txtHold,
      @NonNull TextView txtMessage, @NonNull TextView txtMute, @NonNull TextView txtNote,
      @NonNull TextView txtSilence, @NonNull TextView txtSpeaker, @NonNull TextView txtTimeline,
      @NonNull TextView txtTitle, @NonNull Flow wrapperCoreFeat, @NonNull Flow wrapperKeyPad) {
    // Each parameter is stored unchanged. No view is looked up or altered here; bind has already
    // resolved them all.
    this.rootView = rootView;
    this.btnAddCall = btnAddCall;
    this.btnBluetooth = btnBluetooth;
    this.btnHoldCall = btnHoldCall;
    this.btnKeyEight = btnKeyEight;
    this.btnKeyFive = btnKeyFive;
    this.btnKeyFour = btnKeyFour;
    this.btnKeyNine = btnKeyNine;
    this.btnKeyOne = btnKeyOne;
    this.btnKeySeven = btnKeySeven;
    this.btnKeySharp = btnKeySharp;
    this.btnKeySix = btnKeySix;
    this.btnKeyStar = btnKeyStar;
    this.btnKeyThree = btnKeyThree;
    this.btnKeyTwo = btnKeyTwo;
    this.btnKeyZero = btnKeyZero;
    this.btnKeypad = btnKeypad;
    this.btnMessage = btnMessage;
    this.btnMute = btnMute;
    this.btnReject = btnReject;
    this.btnRejectJson = btnRejectJson;
    this.btnSilence = btnSilence;
    this.btnSpeaker = btnSpeaker;
    this.callButton = callButton;
    this.edtPhoneNumber = edtPhoneNumber;
    this.imgAvatar = imgAvatar;
    this.imgBackground = imgBackground;
    this.imgBluetooth = imgBluetooth;
    this.imgHold = imgHold;
    this.imgMute = imgMute;
    this.imgSpeaker = imgSpeaker;
    this.lineAvatar = lineAvatar;
    this.lineResponseCall = lineResponseCall;
    this.photoEditorView = photoEditorView;
    this.txtBluetooth = txtBluetooth;
    this.txtCallState = txtCallState;
    this.txtHold = txtHold;
    this.txtMessage = txtMessage;
    this.txtMute = txtMute;
    this.txtNote = txtNote;
    this.txtSilence = txtSilence;
    this.txtSpeaker = txtSpeaker;
    this.txtTimeline = txtTimeline;
    this.txtTitle = txtTitle;
    this.wrapperCoreFeat = wrapperCoreFeat;
    this.wrapperKeyPad = wrapperKeyPad;
  }

  /**
   * Returns the same root object that bind received, now typed as MotionLayout.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. A given parent still supplies layout params. Attachment happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path used for an existing view checks that all required children exist.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_call hierarchy. It is cast to MotionLayout, so any
   * other root type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // A break from this labeled block skips the return and falls through to the exception code.
    // Reaching the return means every lookup found a view.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if btnAddCall and btnBluetooth are found but btnHoldCall is not, id is
      // R.id.btnHoldCall when the block exits.
      id = R.id.btnAddCall;
      LinearLayout btnAddCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCall == null) {
        break missingId;
      }

      id = R.id.btnBluetooth;
      LinearLayout btnBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetooth == null) {
        break missingId;
      }

      id = R.id.btnHoldCall;
      LinearLayout btnHoldCall = ViewBindings.findChildViewById(rootView, id);
      if (btnHoldCall == null) {
        break missingId;
      }

      // The key lookups run in the order eight, five, four, nine, one, seven, sharp, six, star,
      // three, two, zero. When several keys are missing, the one earliest in this order is
      // reported.
      id = R.id.btn_key_eight;
      FrameLayout btnKeyEight = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyEight == null) {
        break missingId;
      }

      id = R.id.btn_key_five;
      FrameLayout btnKeyFive = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyFive == null) {
        break missingId;
      }

      id = R.id.btn_key_four;
      FrameLayout btnKeyFour = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyFour == null) {
        break missingId;
      }

      id = R.id.btn_key_nine;
      FrameLayout btnKeyNine = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyNine == null) {
        break missingId;
      }

      id = R.id.btn_key_one;
      FrameLayout btnKeyOne = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyOne == null) {
        break missingId;
      }

      id = R.id.btn_key_seven;
      FrameLayout btnKeySeven = ViewBindings.findChildViewById(rootView, id);
      if (btnKeySeven == null) {
        break missingId;
      }

      id = R.id.btn_key_sharp;
      FrameLayout btnKeySharp = ViewBindings.findChildViewById(rootView, id);
      if (btnKeySharp == null) {
        break missingId;
      }

      id = R.id.btn_key_six;
      FrameLayout btnKeySix = ViewBindings.findChildViewById(rootView, id);
      if (btnKeySix == null) {
        break missingId;
      }

      id = R.id.btn_key_star;
      FrameLayout btnKeyStar = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyStar == null) {
        break missingId;
      }

      id = R.id.btn_key_three;
      FrameLayout btnKeyThree = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyThree == null) {
        break missingId;
      }

      id = R.id.btn_key_two;
      FrameLayout btnKeyTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyTwo == null) {
        break missingId;
      }

      id = R.id.btn_key_zero;
      FrameLayout btnKeyZero = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyZero == null) {
        break missingId;
      }

      // From here to the end the lookups follow the field order, so the reported id is the first
      // missing one in declaration order.
      id = R.id.btnKeypad;
      LinearLayout btnKeypad = ViewBindings.findChildViewById(rootView, id);
      if (btnKeypad == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      ImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnMute;
      LinearLayout btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btnReject;
      ImageView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnRejectJson;
      LottieAnimationView btnRejectJson = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectJson == null) {
        break missingId;
      }

      id = R.id.btnSilence;
      ImageView btnSilence = ViewBindings.findChildViewById(rootView, id);
      if (btnSilence == null) {
        break missingId;
      }

      id = R.id.btnSpeaker;
      LinearLayout btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.callButton;
      CallButtonView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_bluetooth;
      ImageView imgBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imgBluetooth == null) {
        break missingId;
      }

      id = R.id.imgHold;
      ImageView imgHold = ViewBindings.findChildViewById(rootView, id);
      if (imgHold == null) {
        break missingId;
      }

      id = R.id.imgMute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.lineAvatar;
      Guideline lineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lineAvatar == null) {
        break missingId;
      }

      id = R.id.lineResponseCall;
      Guideline lineResponseCall = ViewBindings.findChildViewById(rootView, id);
      if (lineResponseCall == null) {
        break missingId;
      }

      // This lookup uses the underscore id R.id.photo_editor_view while the field is named
      // photoEditorView.
      id = R.id.photo_editor_view;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.txtBluetooth;
      TextView txtBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (txtBluetooth == null) {
        break missingId;
      }

      id = R.id.txtCallState;
      TextView txtCallState = ViewBindings.findChildViewById(rootView, id);
      if (txtCallState == null) {
        break missingId;
      }

      id = R.id.txtHold;
      TextView txtHold = ViewBindings.findChildViewById(rootView, id);
      if (txtHold == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMute;
      TextView txtMute = ViewBindings.findChildViewById(rootView, id);
      if (txtMute == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtSilence;
      TextView txtSilence = ViewBindings.findChildViewById(rootView, id);
      if (txtSilence == null) {
        break missingId;
      }

      id = R.id.txtSpeaker;
      TextView txtSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeaker == null) {
        break missingId;
      }

      id = R.id.txtTimeline;
      TextView txtTimeline = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeline == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The two Flow lookups come last. A layout lacking only these still fails, with the Flow's
      // id in the message.
      id = R.id.wrapper_core_feat;
      Flow wrapperCoreFeat = ViewBindings.findChildViewById(rootView, id);
      if (wrapperCoreFeat == null) {
        break missingId;
      }

      id = R.id.wrapper_key_pad;
      Flow wrapperKeyPad = ViewBindings.findChildViewById(rootView, id);
      if (wrapperKeyPad == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Several adjacent
      // parameters share a type, so the compiler cannot catch a swap.
      return new ActivityCallBinding((MotionLayout) rootView, btnAddCall, btnBluetooth, btnHoldCall,
          btnKeyEight, btnKeyFive, btnKeyFour, btnKeyNine, btnKeyOne, btnKeySeven, btnKeySharp,
          btnKeySix, btnKeyStar, btnKeyThree, btnKeyTwo, btnKeyZero, btnKeypad, btnMessage, btnMute,
          btnReject, btnRejectJson, btnSilence, btnSpeaker, callButton, edtPhoneNumber, imgAvatar,
          imgBackground, imgBluetooth, imgHold, imgMute, imgSpeaker, lineAvatar, lineResponseCall,
          photoEditorView, txtBluetooth, txtCallState, txtHold, txtMessage, txtMute, txtNote,
          txtSilence, txtSpeaker, txtTimeline, txtTitle, wrapperCoreFeat, wrapperKeyPad);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, for example "Missing required view
    // with ID: " followed by the name of btnHoldCall's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
