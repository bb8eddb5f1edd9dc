/*
 * Holds only the bindable SearchMerchantResult model, which SearchMerchantResultBinding sets and
 * reads; the row's views are kept in that subclass.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.alsarex.faceschool.model.SearchMerchantResult;

public abstract class SearchMerchantResultBindingBase extends android.databinding.ViewDataBinding
    {
    @android.databinding.Bindable
    protected SearchMerchantResult searchMerchantResult;

    protected SearchMerchantResultBindingBase(DataBindingComponent bindingComponent,
                              View root,
                              int localFieldCount
                              ) {
        super(bindingComponent, root, localFieldCount);
        }

}
