package com.alsarex.faceschool.model;

/**
 * 商户（学校），与学校搜索结果同为 merchantId、merchantName
 */
public class Merchant extends SearchMerchantResult {
}
