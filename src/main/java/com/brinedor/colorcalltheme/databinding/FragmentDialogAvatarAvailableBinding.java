/*
 * Declares the typed handle for the avatar-picker dialog layout. The constructor sets three public
 * view fields once, and two bindable variables, an adapter and a view model, have getters here
 * while their setters are left to the subclass. Every inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_dialog_avatar_available layout.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.brinedor.colorcalltheme.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.adapter.AvatarAdapter;
import com.brinedor.colorcalltheme.ui.viewmodel.AvatarViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentDialogAvatarAvailableBinding extends androidx.databinding.ViewDataBinding {


    @Bindable
    protected AvatarAdapter mAvatarAdapter;
    @Bindable
    protected AvatarViewModel mVm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnDone;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvAvatar;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate; the
     * implementation passes 1, for the view model.
     */
    protected FragmentDialogAvatarAvailableBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnBack
        , androidx.appcompat.widget.AppCompatTextView btnDone
        , androidx.recyclerview.widget.RecyclerView rcvAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.rcvAvatar = rcvAvatar;
    }

    public AvatarAdapter getAvatarAdapter() {
        return mAvatarAdapter;
    }
    public abstract void setAvatarAdapter(@Nullable AvatarAdapter AvatarAdapter);

    public AvatarViewModel getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable AvatarViewModel Vm);


    @NonNull
    public static FragmentDialogAvatarAvailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogAvatarAvailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout resolves to this binding class, because
        // inflateInternal returns a plain ViewDataBinding.
        return (FragmentDialogAvatarAvailableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_avatar_available, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDialogAvatarAvailableBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogAvatarAvailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned view is not attached
        // to any container.
        return (FragmentDialogAvatarAvailableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_avatar_available, null, false, component);
    }
    @NonNull
    public static FragmentDialogAvatarAvailableBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogAvatarAvailableBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The given view must be the root of fragment_dialog_avatar_available for bind to produce
        // this type.
        return (FragmentDialogAvatarAvailableBinding)bind(component, view, R.layout.fragment_dialog_avatar_available);
    }
}
