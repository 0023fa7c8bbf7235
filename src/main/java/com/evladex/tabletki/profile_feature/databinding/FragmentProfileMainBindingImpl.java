/*
 * Binds the profile screen layout to a ProfileMainViewModel. The view model's isAuthorized flag
 * picks between avatarCard and rootLayout, and its user field fills the avatar image, the
 * initials, and the full name, email and phone rows. Setters and observable callbacks only set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the groups they cover and pushes the results to the views.
 * updateRegistration ties each observable to a local field id, so its later changes come back
 * through onFieldChange with that id.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.evladex.tabletki.base.custom_views.CustomListView;
import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.UserDomain;
import com.evladex.tabletki.profile_feature.profile_main.ProfileMainViewModel;

public class FragmentProfileMainBindingImpl extends FragmentProfileMainBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills, for views found by id
     * rather than by binding tag; slots 8 to 16 are filled from here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363476, 8);
        sViewsWithIds.put(2131361986, 9);
        sViewsWithIds.put(2131362858, 10);
        sViewsWithIds.put(2131362134, 11);
        sViewsWithIds.put(2131362135, 12);
        sViewsWithIds.put(2131362000, 13);
        sViewsWithIds.put(2131362531, 14);
        sViewsWithIds.put(2131361982, 15);
        sViewsWithIds.put(2131362691, 16);
    }
    /**
     * Pending-change bits: 0x1 means isAuthorized changed, 0x2 means user changed, 0x4 means the
     * view model was replaced, and 0x8 means full invalidation. executeBindings also ORs bits 0x10
     * to 0x2000 into its local copy to record which user fields are null. The initial -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * The layout in binding slot 1; it is shown only when the user is not authorized.
     */
    public final ConstraintLayout rootLayout;

    public FragmentProfileMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Builds the 17-slot view array from root, with no included layouts, and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentProfileMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the typed views to the base class by slot number; these numbers must match the
        // slots that mapBindings assigned, or the casts fail.
        super(bindingComponent, root
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (CardView) bindings[2]
            , (CircularImageView) bindings[3]
            , (CustomListView) bindings[16]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.avatarCard.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.tvName.setTag(null);
        this.tvProfileSubtitle.setTag(null);
        this.tvFullName.setTag(null);
        this.tvPhone.setTag(null);
        // Attaches this binding to root, so later lookups for that view return this instance.
        setRootTag(root);
        // Queues the first bind, with every group that depends on the view model marked dirty.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0xe, so the next executeBindings re-reads
                // both isAuthorized and user.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 117 is accepted and routed to setViewModel; any other id returns false,
        // so the caller knows the variable was not handled here.
        if (117 == variableId) {
            setViewModel((ProfileMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ProfileMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so a new view model refreshes both the
            // authorization views and the user views.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under the same id that setVariable accepts, then schedules the rebind
        // in which the new model's observables get registered.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration: 0 for isAuthorized, 1
        // for user. Only fieldId 0, the whole-value change that ObservableBoolean and
        // ObservableField report, sets a bit. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAuthorized(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Marks isAuthorized dirty with bit 0x1 on a whole-value change; any other field id is
     * ignored.
     */
    public final boolean onChangeViewModelIsAuthorized(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives mid-bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileMainViewModel viewModel = mViewModel;
        boolean viewModelIsAuthorizedGet = false;
        boolean notViewModelIsAuthorized = false;
        boolean viewModelUserPhotoIsNull = false;
        boolean viewModelUserPhotoNotNull = false;
        boolean viewModelUserFullNameNotNull = false;
        boolean viewModelUserEmailNotNull = false;
        boolean viewModelUserPhoneNotNull = false;
        String viewModelUserPhoto = null;
        String viewModelUserFullName = null;
        String viewModelUserFirstName = null;
        String viewModelUserEmail = null;
        String viewModelUserPhone = null;
        String viewModelUserPhoneFormatted = null;

        // 0xf covers every bit a setter or listener can set; with none set, all reads are skipped
        // and the defaults declared above stay in place.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means an isAuthorized change, a new view model or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableBoolean viewModelIsAuthorized = null;
                    if (viewModel != null) {
                        // read viewModel.isAuthorized
                        viewModelIsAuthorized = viewModel.isAuthorized();
                    }
                    // Registers slot 0 again on each pass, so a replaced view model's flag is the
                    // one observed. With no view model the flag stays false, which yields the
                    // not-authorized layout.
                    updateRegistration(0, viewModelIsAuthorized);

                    if (viewModelIsAuthorized != null) {
                        // read viewModel.isAuthorized.get()
                        viewModelIsAuthorizedGet = viewModelIsAuthorized.get();
                    }

                    // read !viewModel.isAuthorized.get()
                    notViewModelIsAuthorized = !viewModelIsAuthorizedGet;
            }
            // 0xe means a user change, a new view model or full invalidation; a null view model,
            // null field or null user leaves every string null.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<UserDomain> viewModelUser = null;
                    UserDomain viewModelUserGet = null;

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    updateRegistration(1, viewModelUser);

                    if (viewModelUser != null) {
                        // read viewModel.user.get()
                        viewModelUserGet = viewModelUser.get();
                    }

                    if (viewModelUserGet != null) {
                        // read viewModel.user.get().photo
                        viewModelUserPhoto = viewModelUserGet.getPhoto();
                        // read viewModel.user.get().fullName
                        viewModelUserFullName = viewModelUserGet.getFullName();
                        // read viewModel.user.get().firstName
                        viewModelUserFirstName = viewModelUserGet.getFirstName();
                        // read viewModel.user.get().email
                        viewModelUserEmail = viewModelUserGet.getEmail();
                        // read viewModel.user.get().phone
                        viewModelUserPhone = viewModelUserGet.getPhone();
                    }

                    viewModelUserPhotoIsNull = viewModelUserPhoto == null;
                    viewModelUserPhotoNotNull = viewModelUserPhoto != null;
                    viewModelUserFullNameNotNull = viewModelUserFullName != null;
                    viewModelUserEmailNotNull = viewModelUserEmail != null;
                    viewModelUserPhoneNotNull = viewModelUserPhone != null;
                    // formatPhone receives the raw phone even when it is null; its result is used
                    // only as the text of tvPhone.
                    viewModelUserPhoneFormatted = TextViewExtKt.formatPhone(viewModelUserPhone);

                    // remember which user fields are present so that only the needed checks run below
                    if(viewModelUserPhotoIsNull) {
                            // Each test sets exactly one bit of its pair. A null photo sets 0x80
                            // and 0x400, and a non-null photo sets 0x40 and 0x800. Email sets
                            // 0x200 or 0x100, phone 0x20 or 0x10, and full name 0x2000 or 0x1000.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    if(viewModelUserPhotoNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    if(viewModelUserFullNameNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    if(viewModelUserEmailNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    if(viewModelUserPhoneNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
        }

        // Email shows only when it was read, is non-null and is non-empty: "" gives false and
        // "a@b" gives true. A null email fails the 0x200 test and stays false. Phone and full name
        // follow the same rule.
        boolean viewModelUserEmailVisible = (dirtyFlags & 0x200L) != 0 ? !(viewModelUserEmail != null ? viewModelUserEmail.isEmpty() : false) : false;
        boolean viewModelUserPhoneVisible = (dirtyFlags & 0x20L) != 0 ? !(viewModelUserPhone != null ? viewModelUserPhone.isEmpty() : false) : false;
        boolean viewModelUserFullNameNotEmpty = (dirtyFlags & 0x2000L) != 0 ? !(viewModelUserFullName != null ? viewModelUserFullName.isEmpty() : false) : false;
        boolean avatarImageVisible;
        boolean tvNameVisible;
        // 0x840 can be set only by a non-null photo. For example, photo "" has length 0, so the
        // image is hidden and the initials shown; photo "p.jpg" has length 5, so the image shows
        // and the initials are hidden.
        if ((dirtyFlags & 0x840L) != 0) {
            int viewModelUserPhotoLength = viewModelUserPhoto != null ? viewModelUserPhoto.length() : 0;
            avatarImageVisible = (dirtyFlags & 0x800L) != 0 && viewModelUserPhotoLength > 0;
            tvNameVisible = (dirtyFlags & 0x40L) != 0 && viewModelUserPhotoLength < 1;
        }
        else {
            tvNameVisible = false;
            avatarImageVisible = false;
        }
        boolean viewModelUserFullNameVisible;
        if ((dirtyFlags & 0xeL) != 0) {
            // Once a user has been read, these overrides settle the null cases: a null photo shows
            // the initials and hides the image, and a null email or phone hides its row.
            if (!viewModelUserPhoneNotNull) {
                viewModelUserPhoneVisible = false;
            }
            if (viewModelUserPhotoIsNull) {
                tvNameVisible = true;
            }
            if (!viewModelUserEmailNotNull) {
                viewModelUserEmailVisible = false;
            }
            if (!viewModelUserPhotoNotNull) {
                avatarImageVisible = false;
            }
            viewModelUserFullNameVisible = viewModelUserFullNameNotNull ? viewModelUserFullNameNotEmpty : false;
        }
        else {
            // When no user was read, every user-driven flag is false; the same 0xe test also skips
            // the view updates below.
            viewModelUserEmailVisible = false;
            viewModelUserFullNameVisible = false;
            viewModelUserPhoneVisible = false;
            avatarImageVisible = false;
            tvNameVisible = false;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The two arguments are complementary, so exactly one of avatarCard and rootLayout
            // receives true.
            ViewExtKt.setVisibleOrGone(this.avatarCard, viewModelIsAuthorizedGet);
            ViewExtKt.setVisibleOrGone(this.rootLayout, notViewModelIsAuthorized);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewExtKt.setVisibleOrInvisible(this.avatarImage, avatarImageVisible);
            // The photo and the first name are passed on even when their view has just been set
            // hidden.
            ImageViewExtKt.loadImage(this.avatarImage, viewModelUserPhoto);
            ViewExtKt.setVisibleOrInvisible(this.tvName, tvNameVisible);
            TextViewExtKt.setInitials(this.tvName, viewModelUserFirstName, 1);
            ViewExtKt.setVisibleOrGone(this.tvProfileSubtitle, viewModelUserEmailVisible);
            TextViewBindingAdapter.setText(this.tvProfileSubtitle, viewModelUserEmail);
            ViewExtKt.setVisibleOrGone(this.tvFullName, viewModelUserFullNameVisible);
            TextViewBindingAdapter.setText(this.tvFullName, viewModelUserFullName);
            ViewExtKt.setVisibleOrGone(this.tvPhone, viewModelUserPhoneVisible);
            // The text is the formatted phone, while its visibility was decided from the raw phone
            // string.
            TextViewBindingAdapter.setText(this.tvPhone, viewModelUserPhoneFormatted);
        }
    }
}
