/*
 * Gives typed access to the views of the dialog_reward_first_apply layout: a message text, two
 * buttons and the layouts around them. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves six required children by ID and either builds the holder or throws. The
 * fields are final and set once, so a holder always reflects the view tree it was bound to, and
 * getRoot returns the LinearLayout at the top of that tree.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class DialogRewardFirstApplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final AppCompatButton negativeBtn;

    @NonNull
    public final LinearLayout negativeLayout;

    @NonNull
    public final LinearLayout permissionsLayout;

    @NonNull
    public final AppCompatButton positiveBtn;

    @NonNull
    public final LinearLayout positiveLayout;

    /**
     * Private, so instances come only from bind, which has already checked that every child is
     * non-null.
     */
    private DialogRewardFirstApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
            @NonNull AppCompatButton negativeBtn, @NonNull LinearLayout negativeLayout,
            @NonNull LinearLayout permissionsLayout, @NonNull AppCompatButton positiveBtn,
            @NonNull LinearLayout positiveLayout) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.negativeBtn = negativeBtn;
        this.negativeLayout = negativeLayout;
        this.permissionsLayout = permissionsLayout;
        this.positiveBtn = positiveBtn;
        this.positiveLayout = positiveLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardFirstApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardFirstApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. When a parent is given, it only supplies the
        // root's layout params, and attaching is done by addView instead. Passing attachToParent
        // as true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_reward_first_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardFirstApplyBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported below.
        int id;
        // Each failed lookup breaks out with id still set to the view it was seeking. For example,
        // if messageText is found but negativeBtn is not, id equals R.id.negativeBtn and the later
        // lookups are skipped.
        missingId: {
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.negativeBtn;
            AppCompatButton negativeBtn = ViewBindings.findChildViewById(rootView, id);
            if (negativeBtn == null) {
                break missingId;
            }

            id = R.id.negativeLayout;
            LinearLayout negativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (negativeLayout == null) {
                break missingId;
            }

            id = R.id.permissionsLayout;
            LinearLayout permissionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (permissionsLayout == null) {
                break missingId;
            }

            id = R.id.positiveBtn;
            AppCompatButton positiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (positiveBtn == null) {
                break missingId;
            }

            id = R.id.positiveLayout;
            LinearLayout positiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (positiveLayout == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout; any other root type fails here
            // with a ClassCastException.
            return new DialogRewardFirstApplyBinding((LinearLayout) rootView, messageText,
                    negativeBtn, negativeLayout, permissionsLayout, positiveBtn, positiveLayout);
        }
        // Turns the numeric id into its full resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
