// Stand-in for the budiyev code scanner (com.budiyev.android:code-scanner, not served on Maven Central):
// ScanMode: SINGLE stops the preview after one code, CONTINUOUS keeps scanning.
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE,
    CONTINUOUS
}
