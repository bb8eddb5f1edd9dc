package com.alsarex.faceschool.activity.settings;

/**
 * The Alipay accounts list with its unbind buttons: the list part of the accounts screen, whose lists,
 * adapter and unbind request AliPayBindingctivity holds.
 */
public class AliPayBindingListActivity extends AliPayBindingctivity {
}
