// Stand-in for Tencent IM SDK 4.x's com.tencent.imsdk.TIMMessage: a list of elements, whether we sent it, and its
// time in seconds (set when the message is made).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    public final List<TIMElem> elements = new ArrayList<>();
    public boolean self;
    public long timestamp = System.currentTimeMillis() / 1000;

    public int addElement(TIMElem elem) {
        // Accepts every element with 0; the SDK gives nonzero on refusal.
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    public boolean isSelf() {
        return self;
    }

    public long timestamp() {
        return timestamp;
    }
}
