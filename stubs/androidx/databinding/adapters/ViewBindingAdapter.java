// Stands in for the androidx.databinding runtime (adapters: ViewBindingAdapter), which Maven Central
// does not serve.
package androidx.databinding.adapters;

import android.view.View;

/** The View bindings the generated classes call. */
public class ViewBindingAdapter {
    /** android:onClick with android:clickable: sets the listener, then whether the view is clickable. */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
