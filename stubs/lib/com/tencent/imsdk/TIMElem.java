// Stand-in for Tencent IM SDK 4.x's com.tencent.imsdk.TIMElem: the base type of a message's elements.
package com.tencent.imsdk;

public class TIMElem {
}
