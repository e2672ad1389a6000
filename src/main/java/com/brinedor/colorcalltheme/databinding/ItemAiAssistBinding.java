/*
 * Gives typed access to the views of the item_ai_assist layout, which is rooted in a CardView and
 * holds a button, two image views, an inner ConstraintLayout and a title text. Both inflate
 * overloads inflate the layout unattached and then funnel into bind. bind looks up all five
 * children by id in a fixed order. The resulting object holds references only; no listeners or
 * data are set here.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

@SuppressWarnings("unused")
public final class ItemAiAssistBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnTryOut;

    @NonNull
    public final AppCompatImageView imgAiBanner;

    @NonNull
    public final AppCompatImageView imgAiBannerBlurred;

    @NonNull
    public final ConstraintLayout rootwood;

    @NonNull
    public final AppCompatTextView txtTitleAi;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ItemAiAssistBinding(
        @NonNull CardView rootView,
        @NonNull AppCompatButton btnTryOut,
        @NonNull AppCompatImageView imgAiBanner,
        @NonNull AppCompatImageView imgAiBannerBlurred,
        @NonNull ConstraintLayout rootwood,
        @NonNull AppCompatTextView txtTitleAi
    ) {
        this.rootView = rootView;
        this.btnTryOut = btnTryOut;
        this.imgAiBanner = imgAiBanner;
        this.imgAiBannerBlurred = imgAiBannerBlurred;
        this.rootwood = rootwood;
        this.txtTitleAi = txtTitleAi;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiAssistBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiAssistBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is inflated unattached even when attachToParent is true and is then added by
        // hand, so in that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_ai_assist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiAssistBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btn_try_out, img_ai_banner, img_ai_banner_blurred, rootwood,
        // txt_title_ai. The first one that returns null breaks out with id still set to it. For
        // example, a layout lacking img_ai_banner_blurred reports that id even if later views are
        // also absent.
        missingId: {
            id = R.id.btn_try_out;
            AppCompatButton btnTryOut = ViewBindings.findChildViewById(rootView, id);
            if (btnTryOut == null) {
                break missingId;
            }

            id = R.id.img_ai_banner;
            AppCompatImageView imgAiBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgAiBanner == null) {
                break missingId;
            }

            id = R.id.img_ai_banner_blurred;
            AppCompatImageView imgAiBannerBlurred = ViewBindings.findChildViewById(rootView, id);
            if (imgAiBannerBlurred == null) {
                break missingId;
            }

            id = R.id.rootwood;
            ConstraintLayout rootwood = ViewBindings.findChildViewById(rootView, id);
            if (rootwood == null) {
                break missingId;
            }

            id = R.id.txt_title_ai;
            AppCompatTextView txtTitleAi = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleAi == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CardView, matching the return type of
            // getRoot.
            return new ItemAiAssistBinding((CardView) rootView, btnTryOut, imgAiBanner,
                    imgAiBannerBlurred, rootwood, txtTitleAi);
        }
        // Reached only through a break, so id holds the id of a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
