// Stands in for the Play billing client.
package com.android.billingclient.api;

/**
 * Empty here, whereas the Play library's SkuDetails parses product JSON and offers getters such as
 * getSku and getPrice.
 */
public class SkuDetails {
}
