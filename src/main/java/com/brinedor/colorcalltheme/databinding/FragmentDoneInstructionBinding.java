/*
 * Holds the views of the done-instruction layout so callers reach its five child views through
 * fields instead of repeated id lookups. Both inflate overloads build the view tree from the
 * layout resource and pass the root to bind. bind finds each required child by id and either
 * builds the holder or throws, naming the first id it could not find. Fields are final, so a
 * holder always refers to the views found at bind time.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class FragmentDoneInstructionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView btnDone;

  public final FrameLayout nativeDoneInstruction;

  public final RecyclerView rcvInstruction;

  public final Guideline topBaseLine;

  public final AppCompatTextView txtTitle;

  private FragmentDoneInstructionBinding(ConstraintLayout rootView, TextView btnDone,
      FrameLayout nativeDoneInstruction, RecyclerView rcvInstruction, Guideline topBaseLine,
      AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.nativeDoneInstruction = nativeDoneInstruction;
    this.rcvInstruction = rcvInstruction;
    this.topBaseLine = topBaseLine;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoneInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoneInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, passing parent only so the root gets LayoutParams from
    // it; attaching is done by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_done_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoneInstructionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure reports the missing view.
    int id;
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.native_done_instruction;
      FrameLayout nativeDoneInstruction = ViewBindings.findChildViewById(rootView, id);
      if (nativeDoneInstruction == null) {
        break missingId;
      }

      id = R.id.rcv_instruction;
      RecyclerView rcvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rcvInstruction == null) {
        break missingId;
      }

      id = R.id.top_base_line;
      Guideline topBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (topBaseLine == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than with the missing-view error.
      return new FragmentDoneInstructionBinding((ConstraintLayout) rootView, btnDone,
          nativeDoneInstruction, rcvInstruction, topBaseLine, txtTitle);
    }
    // Reached only through a break, with id holding the first lookup that failed in the order
    // above; e.g. if both rcv_instruction and txtTitle are absent, only rcv_instruction is
    // reported, as a full resource name of the form package:id/rcv_instruction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
