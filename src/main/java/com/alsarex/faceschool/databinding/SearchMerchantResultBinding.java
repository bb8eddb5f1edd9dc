/*
 * Binds a SearchMerchantResult model to one result row that shows only the merchant name.
 * setSearchMerchantResult and invalidateAll raise dirty bits and ask for a rebind. executeBindings
 * takes and clears the bits under the lock, reads the name when the model is not null, and passes
 * it with 0.0f to setTextWithAspectRatio.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SearchMerchantResultBinding extends com.alsarex.faceschool.databinding.SearchMerchantResultBindingBase
    {

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
        @NonNull
        private final android.support.constraint.ConstraintLayout rootLayout;
                @NonNull
        private final android.widget.TextView merchantNameText;

        public SearchMerchantResultBinding (@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 2 slots: the root layout in 0 and the name text in 1; no view is mapped by id.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        private SearchMerchantResultBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The base receives no views, only 0 local fields, so the name view is kept in this
            // class.
            super(bindingComponent, root, 0
                );
            this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.merchantNameText = (android.widget.TextView) bindings[1];
            this.merchantNameText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Overwrites instead of OR-ing; both bits fall under the 0x3 mask, so the pass
                    // is the same.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Only id 14 is handled. A value of another type under that id throws
            // ClassCastException, and any other id returns false untouched.
            if (14 == variableId) {
                setSearchMerchantResult((com.alsarex.faceschool.model.SearchMerchantResult) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setSearchMerchantResult(@Nullable com.alsarex.faceschool.model.SearchMerchantResult searchMerchantResult) {
            this.searchMerchantResult = searchMerchantResult;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Always false: a name changed inside the model shows only after the setter or
            // invalidateAll runs again.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Snapshotting and clearing the flags under the lock lets a setter called during this
            // pass raise a new bit and get its own rebind.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String searchMerchantResultMerchantName = null;
            com.alsarex.faceschool.model.SearchMerchantResult searchMerchantResult = this.searchMerchantResult;

            if ((dirtyFlags & 0x3L) != 0) {




                    // A null model leaves the name null, and that null is what the text view
                    // receives.
                    if (searchMerchantResult != null) {
                        // read searchMerchantResult.merchantName
                        searchMerchantResultMerchantName = searchMerchantResult.getMerchantName();
                    }
            }

            if ((dirtyFlags & 0x3L) != 0) {

                    // Runs on every pass with bit 0x1 or 0x2, including the first one started by
                    // the constructor before any model is set.
                    org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.merchantNameText, searchMerchantResultMerchantName, 0.0f);
            }
        }
        /**
         * Every bit starts set so the binding is pending at once; the constructor's invalidateAll
         * leaves only 0x2.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): searchMerchantResult
            flag 1 (0x2L): null
        flag mapping end*/
    }
