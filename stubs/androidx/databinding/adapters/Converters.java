// Stands in for the androidx.databinding runtime (adapters: Converters), which Maven Central does not
// serve.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

/** The value conversions the generated classes call. */
public class Converters {
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
