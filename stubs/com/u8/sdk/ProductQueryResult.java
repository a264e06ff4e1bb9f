/*
 * Stand-in for the U8 SDK's product query result; QuqiSDK only names it in a listener signature.
 */
package com.u8.sdk;

public class ProductQueryResult {
}
