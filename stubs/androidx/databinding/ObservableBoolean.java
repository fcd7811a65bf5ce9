// Stands in for the androidx.databinding runtime (ObservableBoolean), which Maven Central does not serve.
package androidx.databinding;

/**
 * Holds a boolean; setting a different value notifies the callbacks with id 0.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
