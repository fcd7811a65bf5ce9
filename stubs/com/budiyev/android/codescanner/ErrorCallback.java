// Stand-in for the budiyev code scanner (com.budiyev.android:code-scanner, not served on Maven Central):
// ErrorCallback, told when the scanner fails.
package com.budiyev.android.codescanner;

public interface ErrorCallback {

    void onError(Exception error);
}
