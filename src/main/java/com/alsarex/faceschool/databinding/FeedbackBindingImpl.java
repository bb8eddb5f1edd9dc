/*
 * Binds a feedback form to a FeedbackViewModel. Seven LiveData fields of the view model are
 * observed in numbered slots, and each change sets a bit in mDirtyFlags. executeBindings later
 * reads those bits, pulls the current values and pushes only the affected ones into the views.
 * Edits in three text fields flow back into the view model through InverseBindingListener objects,
 * and three click listeners route taps through onItemClick to view model actions. Until a view
 * model is set through setViewModel or setVariable, the views get empty or default values and
 * clicks do nothing.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.settings.FeedbackViewModel;

import java.util.List;

import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.ClearEditText;

public class FeedbackBindingImpl extends FeedbackBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps the ids of views that carry no binding tag to their index in the bindings array.
     * Indices 0 to 8 are tagged views and 9 to 14 are found through these ids, which gives the 15
     * slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.contentTitle, 10);
        sViewsWithIds.put(R.id.contactLayout, 11);
        sViewsWithIds.put(R.id.contactTitle, 12);
        sViewsWithIds.put(R.id.verifyLayout, 13);
        sViewsWithIds.put(R.id.verifyTitle, 14);
    }

    /**
     * The layout root at bindings[0], held separately from the base-class rootLayout, which is
     * bindings[1].
     */
    @NonNull
    private final ConstraintLayout rootLayout4;

    /**
     * bindings[2]. It shows the selected member's name and opens the choice dialog when tapped.
     */
    @NonNull
    private final TextView memberNameView;

    /**
     * Each ClickListener carries an id (1, 2 or 3) that onItemClick switches on. The listeners are
     * created once in the constructor and attached to views only when bit 256 is set.
     */
    @Nullable
    private final View.OnClickListener memberClickListener;

    @Nullable
    private final View.OnClickListener avatarClickListener;

    @Nullable
    private final View.OnClickListener submitClickListener;

    /**
     * Pending-change bits: 1 to 64 stand for LiveData slots 0 to 6 (1 << slot), 128 for a new view
     * model and 256 for a full rebind. The field starts at -1, so everything is dirty until
     * invalidateAll narrows it to 256.
     */
    private long mDirtyFlags = -1L;

    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-element array, using tags for indices
        // 0 to 8 and sViewsWithIds for 9 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, sViewsWithIds));
    }

    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots this binding observes, matching onFieldChange cases 0
        // to 6. The casts map array indices to the base class's view fields in constructor order.
        super(bindingComponent, root,
            7,
            (ConstraintLayout) bindings[1],
            (ImageView) bindings[7],
            (ClearEditText) bindings[5],
            (ConstraintLayout) bindings[11],
            (TextView) bindings[12],
            (EditText) bindings[3],
            (ConstraintLayout) bindings[9],
            (TextView) bindings[10],
            (TextView) bindings[4],
            (TextView) bindings[8],
            (ClearEditText) bindings[6],
            (ConstraintLayout) bindings[13],
            (TextView) bindings[14]);

        // Clears the tags that were used to locate these views, now that each view is held in a
        // field.
        rootLayout.setTag(null);
        backImage.setTag(null);
        feedbackEdit.setTag(null);
        contactEdit.setTag(null);
        countText.setTag(null);
        rootLayout4 = (ConstraintLayout) bindings[0];
        rootLayout4.setTag(null);
        memberNameView = (TextView) bindings[2];
        memberNameView.setTag(null);
        counterText.setTag(null);
        nameEdit.setTag(null);

        setRootTag(root);
        memberClickListener = new ClickListener(this, 1);
        avatarClickListener = new ClickListener(this, 2);
        submitClickListener = new ClickListener(this, 3);
        // Must run after the listeners exist, because the first pass sees bit 256 and attaches
        // them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 256 alone is enough, because every mask in executeBindings includes it. For example,
            // 256 & 385 is 256, so each value is re-read and the listeners are re-attached.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * Slot 0, which executeBindings fills with viewModel.imgUrl. Only fieldId 0, a new LiveData
     * value, counts: it sets bit 1 and returns true so the base class schedules a rebind. Any
     * other field id is ignored. The six handlers below follow the same pattern for bits 2 to 64.
     */
    private boolean onTitleChanged(MutableLiveData<String> title, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onMemberChanged(MutableLiveData<Member> member, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onEmailChanged(MutableLiveData<String> email, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onMembersChanged(MutableLiveData<List<Member>> members, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneChanged(MutableLiveData<String> phone, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> loading, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onWordCountChanged(MutableLiveData<String> wordCount, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change from observed slot localFieldId to its handler; slot n sets bit 1 << n.
     * Slots as registered in executeBindings: 0 imgUrl, 1 selectedMember, 2 contactWay, 3 members,
     * 4 imageCode, 5 canSubmit, 6 content. An unknown slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            }

            case 1: {
                return onMemberChanged((MutableLiveData<Member>) object, fieldId);
            }

            case 2: {
                return onEmailChanged((MutableLiveData<String>) object, fieldId);
            }

            case 3: {
                return onMembersChanged((MutableLiveData<List<Member>>) object, fieldId);
            }

            case 4: {
                return onPhoneChanged((MutableLiveData<String>) object, fieldId);
            }

            case 5: {
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            }

            case 6: {
                return onWordCountChanged((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Bit 128 is in every per-value mask, so a new view model makes executeBindings re-read all
     * seven LiveData fields and move each slot's observer to the new instance. Id 8 is the same id
     * setVariable accepts, and the rebind is scheduled rather than run at once.
     */
    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under the lock keeps any bits that observers set
        // while this pass runs; they are handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MutableLiveData<String> imgUrl = null;
        String imageUrl = null;
        Member member = null;
        MutableLiveData<Member> selectedMember = null;
        String memberName = null;
        MutableLiveData<String> contactWay = null;
        String titleText = null;
        MutableLiveData<List<Member>> members = null;
        List<Member> memberList = null;
        boolean memberListNotNull = false;
        MutableLiveData<String> imgCode = null;
        String phoneText = null;
        MutableLiveData<Boolean> loading = null;
        boolean isEnable = false;
        MutableLiveData<String> feedbackText = null;
        String contentText = null;
        String countText = null;
        int countVisibility = 0;

        FeedbackViewModel viewModel = this.viewModel;
        // 511 covers bits 1 through 256. If none of them is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 511) != 0) {
            // Each block tests its slot bit plus 128 and 256, for example 385 = 256 + 128 + 1. So
            // it runs when that LiveData changed, when the view model was replaced, or on a full
            // rebind.
            if ((dirtyFlags & 385) != 0) {
                imgUrl = viewModel != null ? viewModel.imgUrl : null;
                // Registering again on every pass makes slot 0 follow whichever LiveData the
                // current view model holds; with no view model, null is registered.
                updateLiveDataRegistration(0, imgUrl);

                if (imgUrl != null) {
                    imageUrl = imgUrl.getValue();
                }
            }
            if ((dirtyFlags & 386) != 0) {
                selectedMember = viewModel != null ? viewModel.selectedMember : null;
                updateLiveDataRegistration(1, selectedMember);

                if (selectedMember != null) {
                    member = selectedMember.getValue();
                }

                // memberName stays null when either the LiveData or its value is null, and the
                // name view then receives null.
                if (member != null) {
                    memberName = member.getMemberName();
                }
            }
            if ((dirtyFlags & 388) != 0) {
                contactWay = viewModel != null ? viewModel.contactWay : null;
                updateLiveDataRegistration(2, contactWay);

                if (contactWay != null) {
                    titleText = contactWay.getValue();
                }
            }
            if ((dirtyFlags & 392) != 0) {
                members = viewModel != null ? viewModel.members : null;
                updateLiveDataRegistration(3, members);

                if (members != null) {
                    memberList = members.getValue();
                }

                // Bit 16384 in the local copy marks a non-null list. The size check further down
                // runs only when that bit is set.
                memberListNotNull = memberList != null;
                if ((dirtyFlags & 392) != 0) {
                    if (memberListNotNull) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
            }
            if ((dirtyFlags & 400) != 0) {
                imgCode = viewModel != null ? viewModel.imageCode : null;
                updateLiveDataRegistration(4, imgCode);

                if (imgCode != null) {
                    phoneText = imgCode.getValue();
                }
            }
            if ((dirtyFlags & 416) != 0) {
                loading = viewModel != null ? viewModel.canSubmit : null;
                updateLiveDataRegistration(5, loading);

                if (loading != null) {
                    // Compares by identity with Boolean.TRUE, so a null value, or no LiveData at
                    // all, leaves submit disabled.
                    isEnable = loading.getValue() == Boolean.TRUE;
                }

                if ((dirtyFlags & 416) != 0) {
                    if (isEnable) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
            }
            if ((dirtyFlags & 448) != 0) {
                feedbackText = viewModel != null ? viewModel.content : null;
                updateLiveDataRegistration(6, feedbackText);

                if (feedbackText != null) {
                    contentText = feedbackText.getValue();
                }

                // Worked numbers: 120 characters give countText "380" with the counter GONE, and
                // 520 give "-20" with VISIBLE. Exactly 500 is not over, so the counter stays
                // hidden. A null value counts as length 0 and gives "500".
                int contentLength = contentText != null ? contentText.length() : 0;
                boolean textOver = contentLength > 500;

                int countValue = 500 - contentLength;
                countText = String.valueOf(countValue);
                if ((dirtyFlags & 448) != 0) {
                    if (textOver) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }

                countVisibility = textOver?View.VISIBLE:View.GONE;
            }
        }

        Drawable submitBackground = null;
        if ((dirtyFlags & 416) != 0) {
            isEnable = ViewDataBinding.safeUnbox(isEnable);
            if ((dirtyFlags & 416) != 0) {
                dirtyFlags |= isEnable?262144:131072;
            }

            // Enabled uses the orange round drawable and disabled the light one. counterText
            // receives this background and the submit listener further down.
            submitBackground = isEnable ? getDrawableFromResource(counterText, R.drawable.shape_bg_round_orange) : getDrawableFromResource(counterText, R.drawable.shape_bg_round_orange_light);
        }

        boolean multipleMembers = false;
        // Only reached with bit 16384, so the list read here is non-null. A list of one member
        // leaves multipleMembers false.
        if ((dirtyFlags & 16384) != 0) {
            int memberCount = memberList != null? memberList.size() : 0;
            multipleMembers = memberCount > 1;
        }
        int collectionVisibility = 0;
        if ((dirtyFlags & 392) != 0) {
            // the member row is shown only when there is more than one member to choose from
            boolean showMemberLayout = memberListNotNull && multipleMembers;
            if ((dirtyFlags & 392) != 0) {
                dirtyFlags |= showMemberLayout?65536:32768;
            }
            // For example, two members give VISIBLE, while one member or a null list gives GONE.
            collectionVisibility = showMemberLayout?View.VISIBLE:View.GONE;
        }

        if ((dirtyFlags & 392) != 0) {
            // rootLayout here is the base-class view at bindings[1], not the root held in
            // rootLayout4.
            this.rootLayout.setVisibility(collectionVisibility);
        }
        // The listeners and watchers depend on no LiveData value, because each reads viewModel
        // when it fires. They are therefore attached only on a full rebind (bit 256), not on every
        // value change.
        if ((dirtyFlags & 256) != 0) {
            ViewBindingAdapters.setThrottledOnClick(this.backImage, avatarClickListener);
            // Each edit field gets only an after-text-changed inverse listener: feedbackEdit
            // writes contactWay, contactEdit writes content and nameEdit writes imageCode.
            TextViewBindingAdapter.setTextWatcher(this.feedbackEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.contactEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailWatcher);
            ViewBindingAdapters.setThrottledOnClick(this.memberNameView, memberClickListener);
            TextViewBindingAdapter.setTextWatcher(nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
        }

        if ((dirtyFlags & 385) != 0) {
            // backImage loads the URL read from slot 0; the remaining arguments are fixed options
            // of bindImage.
            ImageViewBindings.bindImage(this.backImage, imageUrl, 0, false, 0,true,null,0f,null,0,0);
        }
        if ((dirtyFlags & 388) != 0) {
            // Text flows from contactWay into feedbackEdit here, and back through titleWatcher on
            // each edit.
            TextViewBindingAdapter.setText(this.feedbackEdit, titleText);
        }
        if ((dirtyFlags & 448) != 0) {
            // contactEdit and the counter are updated in the same pass because both come from slot
            // 6.
            TextViewBindingAdapter.setText(this.contactEdit, contentText);
            this.countText.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.countText, countText);
        }
        if ((dirtyFlags & 386) != 0) {
            TextViewBindingAdapter.setText(this.memberNameView, memberName);
        }
        if ((dirtyFlags & 416) != 0) {
            ViewBindingAdapter.setBackground(this.counterText, submitBackground);
            // The third argument sets clickability, so taps on counterText reach submit only while
            // canSubmit is true.
            ViewBindingAdapter.setOnClick(this.counterText, submitClickListener, isEnable);
        }
        if ((dirtyFlags & 400) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, phoneText);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactWay.getValue()
            String textValue = TextViewBindingAdapter.getTextString(feedbackEdit);
            // viewModel is read when the edit happens, not at bind time, so the watcher follows a
            // view model set later. With no view model or no contactWay, the typed text is
            // dropped.
            FeedbackViewModel viewModel = FeedbackBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> contactWay = viewModel.contactWay;
                // viewModel.contactWay != null
                boolean viewModelContactWayJavaLangObjectNull = (contactWay) != (null);
                if (viewModelContactWayJavaLangObjectNull) {
                    // LiveData.setValue must run on the main thread, which is where text change
                    // callbacks arrive.
                    contactWay.setValue(textValue);
                }
            }
        }
    };
    /**
     * Pushes contactEdit's text into viewModel.content. Changing content marks slot 6, which
     * recomputes the remaining-character counter on the next pass.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            String textValue = TextViewBindingAdapter.getTextString(contactEdit);
            FeedbackViewModel viewModel = FeedbackBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> content = viewModel.content;
                // viewModel.content != null
                boolean viewModelContentJavaLangObjectNull = (content) != (null);
                if (viewModelContentJavaLangObjectNull) {
                    content.setValue(textValue);
                }
            }
        }
    };
    /**
     * Copies nameEdit's text into viewModel.imageCode. It does nothing when the view model or its
     * imageCode is null.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.imageCode.getValue()
            String textValue = TextViewBindingAdapter.getTextString(nameEdit);
            FeedbackViewModel viewModel = FeedbackBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> imageCode = viewModel.imageCode;
                // viewModel.imageCode != null
                boolean viewModelImageCodeJavaLangObjectNull = (imageCode) != (null);
                if (viewModelImageCodeJavaLangObjectNull) {
                    imageCode.setValue(textValue);
                }
            }
        }
    };
    /**
     * Called by each ClickListener with the id it was built with: 1 from memberNameView opens the
     * choice dialog, 2 from backImage refreshes the image code, and 3 from counterText submits.
     * Each case does nothing without a view model, and any other id is ignored.
     */
    @Override
    public final void onItemClick(int module, View view) {
        switch(module) {
            case 1: {
                FeedbackViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showChoiceDialog();
                }
                break;
            }
            case 2: {
                FeedbackViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refreshImageCode();
                }
                break;
            }
            case 3: {
                FeedbackViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
        }
    }
}
