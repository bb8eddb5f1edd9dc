/*
 * Binds a subject-compare screen to its view model: a grid list of subjects, and a label that
 * shows the currently selected subject. Calling setViewModel, or a change in either observed
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose mask matches. A tap on a
 * list item comes back through onIndexChange, which hands the subject to the view model's
 * selectSubject.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.IndexedChangeListener;
import com.alsarex.faceschool.model.Subject;
import com.alsarex.faceschool.viewmodel.school.ExaminationResultCompareViewModel;

import org.galdara.item.Item;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.textview.TextViewBindingAdapters;

import java.util.List;

public class CompareResultBinding extends CompareResultBaseBinding implements IndexedChangeListener.IndexedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout IDs to slots in the array that mapBindings fills. Slot 0 is the root. Slots 1
     * and 2, the subject label and the list, have no entry here and are found by their binding
     * tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.commit, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView subjectList;
    // listeners
    private final Item.ItemClickListener itemListener;

    public CompareResultBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two tagged views and the four IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompareResultBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observer slot to subjectList (id 0) and one to
        // selectedSubject (id 1), the same ids used in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each tagged view has its binding tag cleared once captured; setRootTag links the root
        // view back to this binding.
        this.subjectView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subjectList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.subjectList.setTag(null);
        setRootTag(root);
        // listeners
        itemListener = new IndexedChangeListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x8 lies inside both masks 0xd and 0xe, so on its
                // own it forces the list and the label to rebind, and other pending bits would add
                // nothing. This also replaces the all-ones start value of the field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable id accepted and goes to setViewModel; any other id returns
        // false, so the caller knows this binding did not take it.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.school.ExaminationResultCompareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.school.ExaminationResultCompareViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new or null view model rereads both LiveData fields
            // and moves both observers to them.
            mDirtyFlags |= 0x4L;
        }
        // Notifies the same id that setVariable matches, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the subject list, 1
        // for the selected subject. Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onSubjectsChanged((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Subject>>) object, fieldId);
            case 1 :
                return onSelectedSubjectChanged((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Subject>) object, fieldId);
        }
        return false;
    }
    private boolean onSubjectsChanged(android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Subject>> ViewModelSubjectList, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set and true
        // returned, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedSubjectChanged(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Subject> ViewModelSelectedSubject, int fieldId) {
        // Same rule for the selected subject, using bit 0x2, so only the label rebinds. For
        // example, flags 0x2 pass mask 0xe but fail 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectedSubjectSubjectName = null;
        String viewModelSelectedSubjectTextColor = null;
        Drawable viewModelSelectedSubjectBackground = null;
        List<Subject> viewModelSubjectListGetValue = null;
        MutableLiveData<List<Subject>> viewModelSubjectList = null;
        MutableLiveData<Subject> viewModelSelectedSubject = null;
        Subject viewModelSelectedSubjectGetValue = null;
        boolean viewModelSelectedSubjectSelected = false;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        ExaminationResultCompareViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the subjectList, viewModel and invalidate bits. With a null view
            // model, the list value stays null.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subjectList
                        viewModelSubjectList = viewModel.subjectList;
                    }
                    // Registering on every pass moves observation to whatever LiveData the current
                    // view model holds and drops the previous one. It runs even when that value is
                    // null.
                    updateLiveDataRegistration(0, viewModelSubjectList);


                    if (viewModelSubjectList != null) {
                        // read viewModel.subjectList.getValue()
                        viewModelSubjectListGetValue = viewModelSubjectList.getValue();
                    }
            }
            // Mask 0xe covers the selectedSubject, viewModel and invalidate bits.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedSubject
                        viewModelSelectedSubject = viewModel.selectedSubject;
                    }
                    updateLiveDataRegistration(1, viewModelSelectedSubject);


                    if (viewModelSelectedSubject != null) {
                        // read viewModel.selectedSubject.getValue()
                        viewModelSelectedSubjectGetValue = viewModelSelectedSubject.getValue();
                    }


                    // A null selected subject leaves the name null and selected false, so the
                    // label is cleared and drawn in the unselected style.
                    if (viewModelSelectedSubjectGetValue != null) {
                        // read viewModel.selectedSubject.getValue().getSubjectName()
                        viewModelSelectedSubjectSubjectName = viewModelSelectedSubjectGetValue.getSubjectName();
                        // read viewModel.selectedSubject.getValue().getSelected()
                        viewModelSelectedSubjectSelected = viewModelSelectedSubjectGetValue.getSelected();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSelectedSubjectSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // A selected subject gets the first color and shape_bg_rect_boder_orange;
                    // otherwise it gets the second color and shape_bg_rect_boder_gray. The
                    // drawable is looked up against subjectView each time this branch runs.
                    viewModelSelectedSubjectTextColor = viewModelSelectedSubjectSelected ? "#FF921C" : "#333333";
                    viewModelSelectedSubjectBackground = viewModelSelectedSubjectSelected ? getDrawableFromResource(subjectView, R.drawable.shape_bg_rect_boder_orange) : getDrawableFromResource(subjectView, R.drawable.shape_bg_rect_boder_gray);
            }
        }
        // Text, color and background are set under one mask, so all three always reflect the same
        // selected state.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.subjectView, viewModelSelectedSubjectSubjectName);
            TextViewBindingAdapters.setTextColor(this.subjectView, viewModelSelectedSubjectTextColor);
            ViewBindingAdapter.setBackground(this.subjectView, viewModelSelectedSubjectBackground);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Each list rebind passes a new grid layout manager from createGrid(3), the shared
            // itemListener and item_choice_subject as the item layout. A null list value is passed
            // through as it is.
            RecyclerBindingAdapters.bindRecyclerData(this.subjectList, viewModelSubjectListGetValue, LayoutManagerFactory.createGrid(3), this.itemListener, R.layout.item_choice_subject, 10, (String) null);
        }
    }

    @Override
    public final void onIndexChange(int groupIndex , int childIndex , Item item ) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.alsarex.faceschool.viewmodel.school.ExaminationResultCompareViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.selectSubject((com.alsarex.faceschool.model.Subject) item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subjectList
        flag 1 (0x2L): viewModel.selectedSubject
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): selected subject not selected
        flag 5 (0x20L): selected subject selected
        flag 6 (0x40L): selected subject not selected
        flag 7 (0x80L): selected subject selected
    flag mapping end*/
}
