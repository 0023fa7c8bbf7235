// Stand-in for IxroliaView of the Ixrolia payment SDK (com.ixrolia.android), which no registry
// here serves: the view the SDK shows its checkout in. No members are called.
package com.ixrolia.android;

public interface IxroliaView {
}
