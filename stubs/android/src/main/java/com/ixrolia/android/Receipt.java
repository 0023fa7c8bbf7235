// Stand-in for Receipt of the Ixrolia payment SDK (com.ixrolia.android), which no registry here
// serves: the receipt of a processed payment. The app reads only its field d, the payment id.
package com.ixrolia.android;

public final class Receipt {
    public final Integer d;

    public Receipt(Integer d) {
        this.d = d;
    }
}
