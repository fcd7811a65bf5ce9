// Stand-in for com.ironz:binaryprefs (not served on Maven Central): Preferences, the store that
// BinaryPreferencesBuilder builds. It is read and written like Android's SharedPreferences.
package com.ironz.binaryprefs;

import android.content.SharedPreferences;

public interface Preferences extends SharedPreferences {
}
