/*
 * Stand-in for the Tencent map SDK's place search (com.tencent.lbssearch): a search answer.
 */
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
