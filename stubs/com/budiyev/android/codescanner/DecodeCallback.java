// Stand-in for the budiyev code scanner (com.budiyev.android:code-scanner, not served on Maven Central):
// DecodeCallback, told each code the scanner decodes.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {

    void onDecoded(Result result);
}
